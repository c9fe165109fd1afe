/*
 * Handles taps on FirstActivity's calculator list. Each tap logs an analytics event with the
 * tapped title. Positions 0–8 then pick a calculator screen, and a launch counter in the "GCM"
 * preferences is updated. At a count of exactly 50 the rate dialog may show in place of
 * navigation. Otherwise an interstitial of the configured kind is shown if it is loaded, and the
 * chosen screen is started directly if it is not. Every field it reads or writes lives on the
 * FirstActivity passed in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.CompoundCalulatorActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.FD_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GST_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.GoalPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.LoanMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.Loan_PPF_CalculatorActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RD_Activity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.RetirementPlannerActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.Calculator.SIPMainActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FirstActivity;

public class FirstActivityItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {

	public final FirstActivity firstActivity;

	public FirstActivityItemClickListener(FirstActivity firstActivity) {
		this.firstActivity = firstActivity;
	}

	@Override
	public void onItemClick(View view,int position) {
		Intent nextScreen = null;

		Bundle bundle = new Bundle();
		// position must be a valid index into calculatorTitles, because it is used here before any
		// range check. A larger value throws before anything else runs.
		bundle.putString("item_name", firstActivity.calculatorTitles[position]);
		firstActivity.analytics.logEvent("Fs_cals", bundle);

		// Positions 0–8 each pick a screen and set pendingCalculatorTarget to position + 1. Any other
		// position leaves nextScreen null, so only the analytics event happens.
		if(position == 0){
			// pendingCalculatorTarget is the only record of the choice left on the activity when
			// an ad shows in place of nextScreen.
			firstActivity.pendingCalculatorTarget = 1;
			nextScreen = new Intent(firstActivity, LoanMainActivity.class);
		}
		else if(position == 1){
			firstActivity.pendingCalculatorTarget = 2;
			nextScreen = new Intent(firstActivity,FD_Activity.class);
		}
		else if(position == 2){
			firstActivity.pendingCalculatorTarget = 3;
			nextScreen = new Intent(firstActivity,RD_Activity.class);
		}
		else if(position == 3){
			firstActivity.pendingCalculatorTarget = 4;
			nextScreen = new Intent(firstActivity,GST_Activity.class);
		}
		else if(position == 4){
			firstActivity.pendingCalculatorTarget = 5;
			nextScreen = new Intent(firstActivity, SIPMainActivity.class);
		}
		else if(position == 5){
			firstActivity.pendingCalculatorTarget = 6;
			nextScreen = new Intent(firstActivity, Loan_PPF_CalculatorActivity.class);
		}
		else if(position == 6){
			firstActivity.pendingCalculatorTarget = 7;
			nextScreen = new Intent(firstActivity, CompoundCalulatorActivity.class);
		}
		else if(position == 7){
			firstActivity.pendingCalculatorTarget = 8;
			nextScreen = new Intent(firstActivity, GoalPlannerActivity.class);
		}
		else if(position == 8){
			firstActivity.pendingCalculatorTarget = 9;
			nextScreen = new Intent(firstActivity, RetirementPlannerActivity.class);
		}

		if (nextScreen != null) {
			// launchCount is COUNT2 from gcmPrefs plus one, and it is committed as COUNT. COUNT is
			// read back and stored as COUNT2, and COUNT2 is read back into count. Example: a
			// stored COUNT2 of 49 gives launchCount 50, COUNT 50, COUNT2 50 and count 50.
			firstActivity.launchCount = firstActivity.gcmPrefs.getInt("COUNT2", 0) + 1;
			SharedPreferences prefs = firstActivity.getSharedPreferences("GCM",Context.MODE_PRIVATE);
			SharedPreferences.Editor e = prefs.edit();
			e.putInt("COUNT", firstActivity.launchCount);
			e.commit();
			// Each value is committed before it is read back, so savedCount and count hold the
			// values just written to the "GCM" file.
			firstActivity.savedCount = prefs.getInt("COUNT", 0);
			e.putInt("COUNT2", firstActivity.savedCount);
			e.commit();
			firstActivity.count = prefs.getInt("COUNT2", 0);

			if(firstActivity.count==50){

				// check_rate_done defaults to true when absent. On that path COUNT2 is reset to 0,
				// so the next tap counts from 1. The rate dialog then shows, and neither an ad nor
				// nextScreen is started.
				if(prefs.getBoolean("check_rate_done",true)){
					e.putInt("COUNT2", 0);
					e.commit();
					firstActivity.showRateDialog();
				}else {
					// mediation "0" selects the primary interstitial and any other value the
					// mediation one. If the stored ad is not of that type, nothing opens.
					if(firstActivity.mediation.equals("0")) {
						if (firstActivity.calculatorInterstitialAd instanceof InterstitialAdHelper) {
							InterstitialAdHelper interstitial = (InterstitialAdHelper) firstActivity.calculatorInterstitialAd;
							// When the ad is loaded, this method shows it and does not start
							// nextScreen itself. It shows nothing if interstitialAd is null.
							if (interstitial.isLoaded()) {
								if (interstitial.interstitialAd != null) interstitial.interstitialAd.show(firstActivity);
							}
							else firstActivity.startActivity(nextScreen);
						}
					}else {
						if (firstActivity.calculatorInterstitialAd instanceof MediationInterstitialHelper) {
							MediationInterstitialHelper mediationInterstitial = (MediationInterstitialHelper) firstActivity.calculatorInterstitialAd;
							if (mediationInterstitial.isLoaded()) mediationInterstitial.show();
							else firstActivity.startActivity(nextScreen);
						}
					}
				}
			}else {
				// Every count other than 50 takes the same ad-or-navigate path as the count-50
				// case when check_rate_done is false. mediation must be non-null for equals.
				if(firstActivity.mediation.equals("0")) {
					if (firstActivity.calculatorInterstitialAd instanceof InterstitialAdHelper) {
						InterstitialAdHelper interstitial = (InterstitialAdHelper) firstActivity.calculatorInterstitialAd;
						if (interstitial.isLoaded()) {
							if (interstitial.interstitialAd != null) interstitial.interstitialAd.show(firstActivity);
						}
						else firstActivity.startActivity(nextScreen);
					}
				}else {
					if (firstActivity.calculatorInterstitialAd instanceof MediationInterstitialHelper) {
						MediationInterstitialHelper mediationInterstitial = (MediationInterstitialHelper) firstActivity.calculatorInterstitialAd;
						if (mediationInterstitial.isLoaded()) mediationInterstitial.show();
						else firstActivity.startActivity(nextScreen);
					}
				}
			}
		}
	}

	/**
	 * Long presses on list items are ignored.
	 */
	@Override
	public void onItemLongClick(View view, int position) {
	}
}
