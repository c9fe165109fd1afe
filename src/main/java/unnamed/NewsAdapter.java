/*
 * Fills a RecyclerView with news rows interleaved with native ad rows. getItemViewType picks the
 * row type from the position, onCreateViewHolder inflates one layout per type, and
 * onBindViewHolder maps each news row back to its index in items or fills an ad row from the
 * nativeAds list or, failing that, the NativeAdsManager. The nativeAds list passed in is kept and
 * grown in place. Clicks hand the bound item to other screens: the source link through preferences
 * and CustomWebBrowser, Read More through intent extras and News_FullDescActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities.News_FullDescActivity;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NewsAdapter extends RecyclerView.Adapter {

    public List<Object> items;
    public Context context;
    /**
     * Overwritten by each type-0 bind; the click listeners copy what they need from it at bind
     * time.
     */
    public NewsData.NewsItem item;
    /**
     * Indexed by ad slot, position / 10, and may hold null for slots not filled yet.
     */
    public ArrayList<NativeAd> nativeAds;
    public NativeAdsManager adsManager;
    public boolean loaded;
    public PrefsManager prefsManager;

    public NewsAdapter(Context context, List<Object> data, NativeAdsManager adsNativeManager, ArrayList<NativeAd> nativeAds ) {
        this.items = data;
        this.context = context;
        this.nativeAds = nativeAds;
        this.adsManager = adsNativeManager;
    }

    @Override
    public int getItemViewType(int position) {
        // Row 0 is type 2, any other multiple of ten type 1, every other row type 0; rows 0, 10
        // and 20 give 2, 1 and 1.
        if (position == 0)
            return 2;
        else if (position % 10 == 0 && position != 0)
            return 1;
        return 0;
    }
    /**
     * Example: 18 items give 18 + 26 / 9 = 20 rows, ads at 0 and 10 and news at 1-9 and 11-19.
     */
    @Override
    public int getItemCount() {
        // An ad row at position 0 and at every tenth position, so each ten rows hold nine news items.
        return items.size() + (items.size() + 8) / 9;
    }


    /**
     * Extends NewsViewHolder so onBindViewHolder can cast every holder to it first; the news view
     * lookups in that constructor give null where an ad layout lacks those ids.
     */
    public class AdViewHolder extends NewsViewHolder{
        public LinearLayout adContainer;
        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.hscrollContainer);

        }
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final NewsViewHolder holder = (NewsViewHolder) viewHolder;

        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            // Subtracts the ad rows at or before this position: row 11 skips rows 0 and 10, giving
            // items index 9.
            final int newPosition = position - (position / 10 + 1);
            item = (NewsData.NewsItem) items.get(newPosition);

            final String rdlnk = item.newsLinkUrl;
            String type = !item.type.isEmpty() ? item.type : "";

            if (type.equals("ads")) {
                // nothing is bound for ad entries
            } else {
                // Glide starts the thumbnail load here; the text fields below are set only when
                // their value is non-empty.
                Glide.with(context).load(item.thumbImage).into(holder.thumbnail);

                String titleStr = item.newsName;
                if (titleStr != null && !titleStr.isEmpty()) {
                    holder.titleText.setText(titleStr);
                    holder.fullTitleText.setText(item.newsName);
                }
                String descText = item.shortDescription;
                if (descText != null && !descText.isEmpty()) {
                    holder.descText.setText(descText);
                }

                String imageUrl = item.thumbImage;
                if (imageUrl != null && !imageUrl.isEmpty()) {

                }
                String refText = item.newsSourceName;
                if (refText != null && !refText.isEmpty()) {
                    // Shows the source as "#" plus its name, underlined from the first character
                    // to the last.
                    String text = "#" + refText;
                    SpannableString content = new SpannableString(text);
                    content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
                    holder.newsRefText.setText(content);
                }

                String categoryText = item.categoryName;
                if (categoryText != null && !categoryText.isEmpty()) {
                    holder.categoryText.setText(categoryText);
                }

                String timeString = item.created;
                if (timeString != null && !timeString.isEmpty()) {
                    holder.timeText.setText(convertDateFormat(timeString));
                }

                // rdlnk also holds newsLinkUrl, so the listener gets the same link as url and as
                // link, plus the title read above.
                holder.newsRefText.setOnClickListener(new NewsClickListener(holder, item.newsLinkUrl, titleStr, rdlnk));
                String hindiNews = item.languageId;
                // A languageId of "0" selects the Hindi label and any other value selects English. A
                // null languageId throws here.
                holder.readMoreText.setText(hindiNews.equals("0") ? "और जानिए" : "Read More");
                // Passes newPosition, the index into items, not the adapter position.
                holder.readMoreText.setOnClickListener(new ReadMoreClickListener(holder,newPosition));
            }

        } else if (viewType == 1) {
            AdViewHolder adHolder = (AdViewHolder) viewHolder;
            NativeAd nativeAd = null;

            // Row 20 uses slot 2; the cached entry is read only when the list already reaches that
            // slot.
            if (nativeAds.size() > position / 10) {
                nativeAd = nativeAds.get(position / 10);
            } else {
                // Appends null placeholders up to the slot index when the list is shorter.
                while (nativeAds.size() <= position / 10) nativeAds.add(null);
            }
            // A null here means a slot that was just padded or never filled, so the manager is
            // asked for its next ad.
            if (nativeAd == null) {
                nativeAd = adsManager.nextNativeAd();
                // An invalidated ad is not cached but still renders below, so the next bind of
                // this slot asks the manager again.
                if (nativeAd != null && !nativeAd.isAdInvalidated())
                    nativeAds.set(position / 10, nativeAd);
            }

            if (nativeAd != null) {
                // Emptying the container first keeps a recycled holder to one ad view.
                adHolder.adContainer.removeAllViews();
                View adView = NativeAdView.render(context, nativeAd);
                adHolder.adContainer.addView(adView,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * Type 0 inflates the news layout, type 1 loading_ad and type 2 load_ad_empty, the last two
     * wrapped in AdViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new PrefsManager is made and "Mediation" is written as "0" on every holder creation, not
        // once per adapter.
        prefsManager = new PrefsManager(context);

        // This local shadows the field from here on, so inflation uses the parent's context while
        // prefsManager above got the adapter's.
        Context context = parent.getContext();

        ConfigHelper.save("Mediation", "0");

        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(context);

        if (viewType == 0) {
            View viewNormal = inflater.inflate(R.layout.news_layout_item1, parent, false);
            holder = new NewsViewHolder(viewNormal);
        } else if (viewType == 1) {
            View viewLoading = inflater.inflate(R.layout.loading_ad, parent, false);
            holder = new AdViewHolder(viewLoading);
        } else if (viewType == 2) {
            View viewImage = inflater.inflate(R.layout.load_ad_empty, parent, false);
            holder = new AdViewHolder(viewImage);
        }
        // Stays null only for a type other than 0, 1 or 2, which getItemViewType never returns.
        return holder;
    }

    /** The source link: opens the story's page in the in-app browser (its url and title go by the prefs). */
    public class NewsClickListener implements View.OnClickListener {
        public final NewsViewHolder holder;
        public final String url, title, link;

        public NewsClickListener(NewsViewHolder holder, String url, String title, String link) {
            this.holder = holder;
            this.url = url;
            this.title = title;
            this.link = link;
        }

        @Override
        public void onClick(View v) {
            // Each click builds its own PrefsManager, writes title and url under those keys and
            // commits before CustomWebBrowser is started.
            PrefsManager prefs = new PrefsManager(context);
            prefs.editor.putString("title", title);
            prefs.editor.putString("url", url);
            prefs.editor.commit();
            context.startActivity(new Intent(context, CustomWebBrowser.class));
        }
    }

    /** "Read More": the full story, with the whole list so that it can show the item at newPosition. */
    public class ReadMoreClickListener implements View.OnClickListener {
        public final NewsViewHolder holder;
        public final int newPosition;

        public ReadMoreClickListener(NewsViewHolder holder, int newPosition) {
            this.holder = holder;
            this.newPosition = newPosition;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, News_FullDescActivity.class);
            // The receiving screen gets newPosition under "position" and a copy of all of items,
            // entries of type "ads" included, under "news_list".
            intent.putExtra("position", newPosition);
            // An ArrayList is Serializable, so putExtra accepts it; its elements must be
            // serializable too for the intent to be delivered.
            intent.putExtra("news_list", new ArrayList<>(items));
            context.startActivity(intent);
        }
    }

                 /* START ITEM RECYCLER VIEW HOLDER CLASS */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Any of these is null when the inflated layout lacks the id.
         */
        public TextView titleText, descText, readMoreText, timeText, newsRefText, categoryText, fullTitleText;
        public ImageView thumbnail;

        public NewsViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.titleText);
            descText = view.findViewById(R.id.descText);
            fullTitleText = view.findViewById(R.id.titleText_full);

            thumbnail = view.findViewById(R.id.halfImageView);
            readMoreText = view.findViewById(R.id.readMoreText);
            timeText = view.findViewById(R.id.timeTextView);
            newsRefText = view.findViewById(R.id.newsRef);
            categoryText = view.findViewById(R.id.categoryText);
            RelativeLayout halfImgLayout = view.findViewById(R.id.halfImgLayout);

        }

    }
             /* END VIEW HOLDER CLASS */

    /**
     * Reformats a "yyyyy-MM-dd HH:mm:ss" date as "EEE, dd MMM"; returns "" when the text is empty or cannot be parsed.
     */
    String convertDateFormat(String dateText) {
        String finalTimeAgo = "";
        if (!dateText.isEmpty()) {
            try {
                // Both formats are built per call with Locale.ENGLISH, so day and month names do
                // not follow the device locale.
                SimpleDateFormat iosFormat = new SimpleDateFormat("yyyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                SimpleDateFormat androidFormatDateTime = new SimpleDateFormat("EEE, dd MMM", Locale.ENGLISH);
                finalTimeAgo = androidFormatDateTime.format(iosFormat.parse(dateText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return finalTimeAgo;
    }
}
