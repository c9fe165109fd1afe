/*
 * Shows one news item in full: its title, HTML description, formatted date, thumbnail, a link into
 * the in-app browser, and a banner ad. onCreate takes a list and a position from the launching
 * Intent and indexes into newsList with that position throughout, so the position must lie inside
 * the list. The "Mediation" config value read in onCreate picks the banner loader and is read
 * again in onBackPressed. The toolbar up arrow and the home item both go through onBackPressed,
 * which logs an analytics event first. The link passes its title and url to the browser through
 * PrefsManager rather than through Intent extras.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.News.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.CustomWebBrowser;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AdManager;
import unnamed.BaseActivity;
import unnamed.ConfigHelper;
import unnamed.HtmlBuilder;
import unnamed.NewsData;
import unnamed.PrefsManager;

public class News_FullDescActivity extends BaseActivity {


    public Toolbar toolbar;
    public List<NewsData.NewsItem> newsList;
    public AdManager adLoader;
    public PrefsManager sharedPrefs;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Config value where "0" picks the plain banner. It is set near the end of onCreate and must
     * be non-null by the time onBackPressed calls equals on it.
     */
    public String mediationType;

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar up arrow through onBackPressed so that its analytics event is logged
        // too.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {

        Bundle params = HtmlBuilder.bundleOf("onBackPressed", "onBackPressed");
        // The event is logged under this activity's name before the dispatcher handles the back
        // press.
        firebaseAnalytics.logEvent("News_FullDescActivity", params);

        if (mediationType.equals("0")) {

        } else {

        }


        getOnBackPressedDispatcher().onBackPressed();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.news_full_desc_activity);


        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be created in onCreate, because onBackPressed logs through it.
        firebaseAnalytics = FirebaseAnalytics.getInstance(News_FullDescActivity.this);


        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("News");
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        sharedPrefs = new PrefsManager(News_FullDescActivity.this);
        // The position falls back to 0 when the extra is missing. Every newsList.get(position)
        // below needs 0 <= position < size, or it throws IndexOutOfBoundsException.
        int position = getIntent().getIntExtra("position", 0);
        // getSerializableExtra returns null when the extra is absent, and the get on the next line
        // would then throw.
        newsList = (List<NewsData.NewsItem>) getIntent().getSerializableExtra("news_list");
        NewsData.NewsItem newsItem = (NewsData.NewsItem) getIntent().getSerializableExtra("news_model");
        setTitle(newsList.get(position).newsName);
        TextView descText, newsRef,timeTextView;
        ImageView newsImg;

        descText = findViewById(R.id.descText);
        newsRef = findViewById(R.id.newsRef);
        timeTextView = findViewById(R.id.timeTextView);
        newsImg = findViewById(R.id.halfImageView);
        TextView titleText = findViewById(R.id.titleText);

        titleText.setText(newsList.get(position).newsName);
        // Html.fromHtml turns the description's markup into styled text for the view.
        descText.setText(Html.fromHtml(newsList.get(position).description));
        StringBuilder hashTags = new StringBuilder();
        hashTags.append("#").append(newsList.get(position).newsSourceName);
        // A language of "0" gets the Hindi link label, and any other value gets "Read More".
        // languageId must be non-null, since equals is called on it.
        if (newsList.get(position).languageId.equals("0")) {
            newsRef.setText("और जानिए");
        } else {
            newsRef.setText("Read More");
        }

        // The date view is set only for a non-null, non-empty timestamp, and otherwise it keeps
        // its layout text.
        String inputDateString = newsList.get(position).created;

        if (inputDateString != null && !inputDateString.isEmpty()) {

              String dateString = "";
                if(!inputDateString.isEmpty()) {
                    try {
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyy-MM-dd HH:mm:ss",Locale.ENGLISH);

                        Date date = inputFormat.parse(inputDateString);

                        // Locale.ENGLISH keeps weekday and month names in English on any device,
                        // giving text such as "Mon, 05 Mar".
                        @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, dd MMM",Locale.ENGLISH);

                        dateString = outputFormat.format(date);
                    }catch (Exception e){
                        // On a parse failure dateString stays "", so the view is set to blank
                        // rather than to the raw timestamp.
                        e.printStackTrace();
                    }

                }

            timeTextView.setText(dateString);

        }


        String imageUrl = newsList.get(position).thumbImage;
        // The image loads only when the URL is non-empty and the layout has the image view.
        if (imageUrl != null && !imageUrl.isEmpty()) {

            if (newsImg != null) {

                // Load the image with a placeholder color and scaling transforms
                try {


                    // The request manager is obtained for this activity, which ties the load to
                    // its lifecycle, and the colorBack placeholder shows until the image arrives.
                    RequestBuilder<Drawable> request = Glide.get(this)
                            .getRequestManagerRetriever().get(this)
                            .load(imageUrl) // The image URL

                            .placeholder(R.color.colorBack);
                    RequestBuilder<Drawable> scaledRequest = request.centerCrop();

                    scaledRequest.fitCenter()

                            .into(newsImg); // Target ImageView
                } catch (Exception e) {
                    // Handle exceptions if any
                    e.printStackTrace();
                }
            }
        }


        // The listener reads the url and title at click time from the same position shown on
        // screen.
        newsRef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (newsList.get(position).languageId.equals("0")) {
                    String url = newsList.get(position).newsLinkUrl;
                    String title = newsList.get(position).newsName;

                    // The intent carries no extras. The title and URL are stored in PrefsManager with
                    // commit(), which writes synchronously, and this happens before startActivity.
                    // Nothing is launched when the URL is null or empty.
                    if (url != null && !url.isEmpty()) {
                        newsRef.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(News_FullDescActivity.this, CustomWebBrowser.class);
                        sharedPrefs.editor.putString("title", title);
                        sharedPrefs.editor.commit();
                        sharedPrefs.editor.putString("url", url);
                        sharedPrefs.editor.commit();
                        startActivity(intent);
                    }

                } else {

                    // Items whose language is not "0" take the same route, with title and url
                    // saved before the browser is started.
                    String url = newsList.get(position).newsLinkUrl;
                    String title = newsList.get(position).newsName;

                    if (url != null && !url.isEmpty()) {
                        newsRef.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(News_FullDescActivity.this, CustomWebBrowser.class);
                        sharedPrefs.editor.putString("title", title);
                        sharedPrefs.editor.commit();
                        sharedPrefs.editor.putString("url", url);
                        sharedPrefs.editor.commit();
                        startActivity(intent);
                    }

                }

            }
        });

        // The banner loaders fill this container.
        LinearLayout bannerContainer = findViewById(R.id.hscrollContainer);


        // Any value other than "0" makes onCreate use the mediation banner loader.
        mediationType = ConfigHelper.getString("Mediation", "0");

        adLoader = new AdManager();


        // Exactly one of the two loaders runs, and it fills the same container.
        if (mediationType.equals("0")) {

            adLoader.loadBanner(News_FullDescActivity.this, bannerContainer);

        } else {

            adLoader.loadMediationBanner(News_FullDescActivity.this, bannerContainer);

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the home item is handled, and it goes through onBackPressed so the analytics event
        // is logged.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
