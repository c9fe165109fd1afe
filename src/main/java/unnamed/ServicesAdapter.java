/*
 * Binds a RecyclerView that mixes service tiles with native ad slots. getItemViewType picks the
 * kind of row, and onCreateViewHolder inflates a matching layout. onBindViewHolder either fills a
 * tile and wires its tap to open a screen, write browser settings to prefs or request the call
 * permission and dial, or fills an ad slot from nativeAds, pulling new ads from adsManager. The
 * constructor stores the caller's nativeAds list as given. That list grows during binding, and
 * getItemCount depends on its size, so binding ads changes the list length.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ActivateUAN;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.EPensionerListActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.ForgotUanPwd;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.PFBalanceListActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.WebViewActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

public class ServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<ServiceItem> items;
  public Context context;
  public Activity activity;
  public PrefsManager prefs;
  /**
   * Ad cache indexed by slot number position / 5. A null entry means the slot has no stored ad
   * yet, so the next bind asks adsManager again.
   */
  public ArrayList<NativeAd> nativeAds;
  public NativeAdsManager adsManager;
  public boolean flag;

  public ServicesAdapter(Context context, ArrayList<ServiceItem> items, Activity activity, NativeAdsManager manager, ArrayList<NativeAd> ads) {
    this.context = context;
    this.items = items;
    this.activity = activity;
    prefs = new PrefsManager(context);
    nativeAds = ads;
    adsManager = manager;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    if (viewType == 0) {
      View view = layoutInflater.inflate(R.layout.activity_epf_services_item, parent, false);
      return new ServiceViewHolder(view);
    } else if (viewType == 1) {
      View view = layoutInflater.inflate(R.layout.loading_ad, parent, false);
      return new AdViewHolder(view);
    } else if (viewType == 2) {
      View view = layoutInflater.inflate(R.layout.load_ad_empty, parent, false);
      return new AdViewHolder(view);
    }
    // Reached only for a view type outside 0 to 2, which getItemViewType never returns.
    return null;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    int type = getItemViewType(position);
    if (type == 0) {
      final ServiceViewHolder serviceViewHolder = (ServiceViewHolder) holder;
      // Subtracts the header and each ad slot before this position. Position 4 gives 4 - 0 - 1 =
      // 3; position 6 skips slot 5 and gives 6 - 1 - 1 = 4; position 11 gives 11 - 2 - 1 = 8.
      final int index = position - (position / 5) - 1;
      final ServiceItem serviceItem = items.get(index);
      serviceViewHolder.icon.setImageResource(serviceItem.imageResId);
      serviceViewHolder.title.setText(serviceItem.name);

      serviceViewHolder.card.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          Intent intent = null;

          // The destination is chosen by item index, not by the item's content, so reordering
          // items changes which screen each tile opens.
          switch (index) {

            case 0:
              intent = new Intent(context, PFBalanceListActivity.class);
              intent.putExtra("title", "PF Balance");
              break;

            case 1:
              intent = new Intent(context, WebViewActivity.class);
              intent.putExtra("title", "PF PassBook");
              break;

            case 2:
              intent = new Intent(context, UANLoginActivity.class);
              break;

            case 3:
              intent = new Intent(context, WebViewActivity.class);
              intent.putExtra("title", "Claim Status");
              break;

            case 4:
              intent = new Intent(context, ActivateUAN.class);
              intent.putExtra("title", "Activate UAN");
              break;

            case 5:
              intent = new Intent(context, ForgotUanPwd.class);
              intent.putExtra("title", "Forgot Uan/Pwd");
              break;

            case 6:
              intent = new Intent(context, EPensionerListActivity.class);
              intent.putExtra("title", "Pensioner");
              break;

            case 7:
              intent = new Intent(context, CustomWebBrowser.class);
              // For this screen the title and address are written through prefs.editor and
              // committed, rather than put in intent extras, before startActivity below.
              prefs.editor.putString("title", "TRRN Status");
              prefs.editor.commit();
              prefs.editor.putString("url", "https://unifiedportal-epfo.epfindia.gov.in/publicPortal/no-auth/misReport/home/loadSearchTrrnHome");
              prefs.editor.commit();
              break;

            case 8:
              // Without the call permission, the tap only requests it with request code 2 and
              // dials nothing; the user has to tap again after granting it.
              if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE);
                activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 2);
              } else {
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:1800118005"));
                try {
                  context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                  Toast.makeText(context, "Phone App have not been installed.", Toast.LENGTH_SHORT).show();
                }
              }
              // Cleared so that the shared startActivity after the switch does not launch the dial
              // intent a second time.
              intent = null;
              break;

            case 9:
              intent = new Intent(context, CustomWebBrowser.class);
              prefs.editor.putString("title", "Locate Office");
              prefs.editor.commit();
              prefs.editor.putString("url", "https://search.epfindia.gov.in/locate_office/office_location.php");
              prefs.editor.commit();
              break;
          }
          // The intent stays null for an index with no case, such as one above 9, so that tap does
          // nothing.
          if (intent != null) {
            context.startActivity(intent);
          }
        }
      });
    } else if (type == 1) {
      NativeAd ad = null;
      // Each ad row owns slot position / 5, so position 5 uses slot 1 and position 10 uses slot 2.
      int adPosition = position / 5;
      if (nativeAds.size() > adPosition) {
        ad = nativeAds.get(adPosition);
      } else {
        // Appends null placeholders up to the slot, which also raises getItemCount.
        while (nativeAds.size() <= adPosition) nativeAds.add(null);
      }
      // An ad from adsManager is stored only when it is not invalidated. Otherwise the slot stays
      // null and the next bind asks again, though the ad fetched here is still rendered.
      if (ad == null) {
        ad = adsManager.nextNativeAd();
        if (ad != null && !ad.isAdInvalidated()) {
          nativeAds.set(adPosition, ad);
        }
      }
      AdViewHolder adViewHolder = (AdViewHolder) holder;
      if (ad != null) {
        // Clears the container first because a recycled holder still has the views added on
        // earlier binds.
        adViewHolder.adContainer.removeAllViews();
        View adView = NativeAdView.render(context, ad);
        adViewHolder.adContainer.addView(adView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
      }
    }
  }

  // Position 0 is an empty header, every fifth position after it an ad slot.
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return 2;
    }
    // Position 5 or 10 gives 1, and position 6 gives 0.
    return position % 5 == 0 ? 1 : 0;
  }

  @Override
  public int getItemCount() {
    return items.size() + nativeAds.size();
  }


  public class AdViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout adContainer;

    public AdViewHolder(View itemView) {
      super(itemView);
      adContainer = itemView.findViewById(R.id.hscrollContainer);
    }
  }

  public class ServiceViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public ImageView icon;
    public TextView title;

    public ServiceViewHolder(View itemView) {
      super(itemView);
      card = itemView.findViewById(R.id.card_view);
      icon = itemView.findViewById(R.id.image_item);
      title = itemView.findViewById(R.id.text_name);
    }
  }
}
