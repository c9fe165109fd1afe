/*
 * Fragment that shows one news category as a paged RecyclerView list mixed with native ads.
 * onCreateView reads the stored API key and the category, starts ad loading and requests the first
 * page; a scroll listener asks for the next page, at an offset equal to the items held, once the
 * last row is fully visible and fewer than totalNews are loaded. loadNews posts a Volley request
 * whose response goes to parseNewsResponse, which appends items, records the server total, adds ad
 * placeholders and calls refreshAdapter. The isLoading flag keeps the scroll listener from
 * starting overlapping requests.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsListFragment extends Fragment implements NativeAdsManager.Listener {

    /**
     * Filled from the argument keys "name" and "id"; categoryId is sent as the id request
     * parameter.
     */
    public String categoryId, name;
    public TextView textView;
    public SharedPreferences preferences;
    /**
     * Read from the "api_key" entry of the private "GCM" preferences and sent as the Apikey
     * header.
     */
    public String apiKey;

    /**
     * totalNews comes from the last response's total_news and stays 0 until one arrives, so no
     * scroll paging happens before the first page; itemCount is items.size() as sampled by the
     * scroll listener.
     */
    public int itemCount, totalNews;
    /**
     * True from loadNews until a page is parsed or a network error arrives.
     */
    public boolean isLoading;

    /**
     * Passed to the adapter as the same list instance, so appended items show after a notify; it
     * keeps earlier pages when the view is rebuilt while this fragment instance lives.
     */
    public List<Object> items = new ArrayList<>();

    public NativeAdsManager adsManager;

    /**
     * Holds only null entries in this class: one before the first load and one per tenth item of
     * each page; handed to the adapter alongside items.
     */
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();

    public NewsAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ProgressBar progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.news_fragment_blank, container, false);
        preferences = getContext().getSharedPreferences("GCM", Context.MODE_PRIVATE);
        apiKey = preferences.getString("api_key", "");

        // Without arguments, name and categoryId keep their previous values, null on first
        // creation.
        if (this.getArguments() != null) {
            name = this.getArguments().getString("name");
            categoryId = this.getArguments().getString("id");
        }
        textView = rootView.findViewById(R.id.text);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        progressBar = rootView.findViewById(R.id.progress_circular);

        String placementId = ConfigHelper.getString("facebook_native", "");
        // Requests 5 ads for the placement read through ConfigHelper; the listener is attached
        // right after loadAds.
        adsManager = new NativeAdsManager(getActivity(), placementId, 5);
        adsManager.loadAds();
        adsManager.setListener(this);

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // adapter is null until the first page is parsed, so on first creation this sets no
        // adapter; when the view is rebuilt later it re-attaches the existing one.
        recyclerView.setAdapter(adapter);
        textView.setText(name + " " + categoryId);

        // Loads only when nothing is held yet, so a rebuilt view keeps earlier pages instead of
        // reloading.
        if (items.size() == 0) {
            nativeAds.add(null);

            loadNews(0);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                itemCount = items.size();
                // Example: with 20 items held and totalNews 45, reaching the last row calls
                // loadNews(20), then loadNews(40) after that page arrives, and at 45 items paging
                // stops.
                if (!isLoading && layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    if (itemCount < totalNews) {
                        loadNews(itemCount);
                        isLoading = true;
                    }
                }
            }
        });
        return rootView;
    }

    /**
     * Requests one page of 20 items starting at offset; isLoading and the progress bar are set
     * before the request is queued.
     */
    public final void loadNews(final int offset) {
        isLoading = true;
        progressBar.setVisibility(View.VISIBLE);
        StringRequest recommendRequest = new StringRequest(Request.Method.POST, DeviceRegistrar.url("/news_by_cat_lang_id"), new Response.Listener() {
            @Override
            public void onResponse(Object result) {
                String response = (String) result;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The progress bar is hidden only after the body parses as a JSON object; a
                    // JSONException here is printed and nothing else changes.
                    progressBar.setVisibility(View.GONE);
                    parseNewsResponse(NewsListFragment.this, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Clearing isLoading on a network error lets a later scroll retry the same offset.
                progressBar.setVisibility(View.GONE);
                isLoading = false;
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("Apikey", apiKey);
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Fixed app_code and language_id "0" with the category id, a page size of 20 and
                // the requested offset.
                params.put("app_code", "YOUR_APP_CODE");
                params.put("id", categoryId);
                params.put("language_id", "0");
                params.put("limit", "20");
                params.put("offset", String.valueOf(offset));
                return params;
            }
        };
        // The request goes on the queue from RequestQueues; the listeners above run when Volley
        // delivers the result.
        RequestQueues.getInstance(getContext()).add(recommendRequest);
    }

    /**
     * Static helper that writes its results into the given fragment's fields.
     */
    public static void parseNewsResponse(NewsListFragment fragment, JSONObject jsonObject) {
        NewsData.NewsItem newsItem;
        try {
            // total_news is read from the nested response object, but the news array from the top
            // level of the same body.
            JSONObject jsonObjectResponse = jsonObject.getJSONObject("response");
            fragment.totalNews = jsonObjectResponse.getInt("total_news");
            JSONArray jsonArray = jsonObject.getJSONArray("news");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject newsObject = jsonArray.getJSONObject(i);

                newsItem = new NewsData.NewsItem();
                newsItem.id = newsObject.getString("id");
                // These reads are discarded, yet a missing or non-numeric value still throws
                // JSONException and ends the page.
                newsObject.getInt("category_id");
                newsObject.getInt("news_source_id");
                newsItem.newsName = newsObject.getString("news_name");
                newsItem.shortDescription = newsObject.getString("short_description");
                newsItem.description = newsObject.getString("description");
                newsObject.getString("video_link");
                newsItem.newsLinkUrl = newsObject.getString("news_link_url");
                newsItem.thumbImage = newsObject.getString("thumb_image_1");
                newsItem.created = newsObject.getString("created");
                newsItem.categoryName = newsObject.getString("category_name");
                newsItem.newsSourceName = newsObject.getString("news_source_name");
                newsItem.type = newsObject.getString("type");
                newsItem.languageId = newsObject.getString("language_id");

                // Adds an ad placeholder at every tenth item after the first, counted within this
                // page only: a 20-item page adds one (at i = 10), so after the first page
                // nativeAds holds two nulls.
                if (i % 10 == 0 && i != 0) {
                    fragment.nativeAds.add(null);
                }
                fragment.items.add(newsItem);
            }
            // isLoading is cleared only after the adapter has been refreshed with the new items.
            fragment.refreshAdapter();
            fragment.isLoading = false;
        } catch (JSONException e) {
            // A missing key stops the rest of the page: items added before it stay in items, but
            // refreshAdapter is skipped and isLoading stays true.
            Log.e("news_blank_frag_error", e.toString());
        }
    }

    public final void refreshAdapter() {
        progressBar.setVisibility(View.GONE);
        // First page builds the adapter over the shared items, adsManager and nativeAds; later
        // pages only notify it.
        if (adapter == null) {
            recyclerView.setLayoutManager(layoutManager);
            adapter = new NewsAdapter(getActivity(), items, adsManager, nativeAds);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdsLoaded() {
        // Before the first page arrives there is no adapter; it receives the manager when
        // refreshAdapter creates it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        // An ad failure triggers the same redraw as a success.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
