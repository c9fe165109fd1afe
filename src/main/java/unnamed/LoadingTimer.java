package unnamed;

import android.os.CountDownTimer;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;

/** The wait for a portal page: when it runs out, the progress dialog is closed. */
public class LoadingTimer extends CountDownTimer {
    public final ActivateUAN activity;

    public LoadingTimer(ActivateUAN activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The timer may run out while the screen is finishing; the dismiss is skipped then.
        if (activity.progressDialog != null && !activity.isFinishing()) {
            activity.progressDialog.dismiss();
        }
    }
}
