/*
 * Mixes guide entries and Audience Network native ads in one list. Position 0 and every fifth
 * position after it is an ad slot, and the other positions map back to the guide list. Ads are
 * cached in nativeAds, one entry per slot index. The list is sized from items plus that cache, so
 * slots are counted once they have an entry. Tapping a guide row sends its heading, detail and url
 * to the detail screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.EPFGuideDetailActivity;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

/**
 * The EPF guide list: one row per {@link GuideItem}, a native-ad slot at every fifth position
 * (from 0). A row opens its detail screen.
 */
public class GuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public ArrayList<Object> items;
  public Context context;
  public ArrayList<NativeAd> nativeAds;
  public NativeAdsManager adsManager;

  public GuideAdapter(Context context, ArrayList<Object> items, NativeAdsManager manager, ArrayList<NativeAd> ads) {
    this.context = context;
    this.items = items;
    nativeAds = ads;
    adsManager = manager;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    // View type 0 is a guide row; any other type gets the ad slot's loading layout.
    if (viewType == 0) {
      return new GuideViewHolder(layoutInflater.inflate(R.layout.epf_guide_item, parent, false));
    }
    return new AdViewHolder(layoutInflater.inflate(R.layout.loading_ad, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (getItemViewType(position) == 0) {
      // The list index without the ad slots before it: position 1 gives 0, position 6 gives 4.
      final GuideItem item = (GuideItem) items.get(position - (position / 5) - 1);
      GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
      guideViewHolder.title.setText(item.name);
      guideViewHolder.card.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Intent intent = new Intent(context, EPFGuideDetailActivity.class);
          intent.putExtra("Heading", item.name);
          intent.putExtra("Detail", item.description);
          intent.putExtra("url", item.url);
          context.startActivity(intent);
        }
      });
    } else {
      NativeAd ad = null;
      // The slot index: position 0 gives 0, 5 gives 1, 10 gives 2.
      int adPosition = position / 5;
      // The first bind of a slot appends a null placeholder, so the cache gains an entry for that
      // index.
      if (nativeAds.size() > adPosition) {
        ad = nativeAds.get(adPosition);
      } else {
        nativeAds.add(null);
      }
      // An empty slot asks the manager for an ad. Only a valid ad is cached; a missing or
      // invalidated ad leaves the slot null, so the next bind tries again.
      if (ad == null) {
        ad = adsManager.nextNativeAd();
        if (ad != null && !ad.isAdInvalidated()) {
          nativeAds.set(adPosition, ad);
        }
      }
      AdViewHolder adViewHolder = (AdViewHolder) holder;
      if (ad != null) {
        // A recycled holder may still hold an earlier ad view, so it is cleared first. With no ad,
        // the loading layout stays as it is.
        adViewHolder.adContainer.removeAllViews();
        adViewHolder.adContainer.addView(NativeAdView.render(context, ad), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // This rule, the index mapping in onBindViewHolder and the slot index all rely on the same
    // spacing of five.
    return position % 5 == 0 ? 1 : 0;
  }

  @Override
  public int getItemCount() {
    // The total counts every guide item plus each ad slot index already held in nativeAds.
    return items.size() + nativeAds.size();
  }

  public class AdViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout adContainer;

    public AdViewHolder(View itemView) {
      super(itemView);
      adContainer = itemView.findViewById(R.id.hscrollContainer);
    }
  }

  public class GuideViewHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView title;

    public GuideViewHolder(View itemView) {
      super(itemView);
      card = itemView.findViewById(R.id.card_view);
      title = itemView.findViewById(R.id.text_name);
    }
  }
}
