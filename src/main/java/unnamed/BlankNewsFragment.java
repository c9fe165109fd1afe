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

/**
 * A simple {@link Fragment} subclass showing the news of one category,
 * loading further pages while the list is scrolled.
 */
public class BlankNewsFragment extends Fragment implements NativeAdsManager.Listener {


    /**
     * Shows the category name and id from the arguments, set once the view is created.
     */
    public TextView categoryText;
    public NewsAdapter adapter;
    public RecyclerView recyclerView;
    public String categoryName;
    public String category_id;
    public SharedPreferences sp;
    public String api_key;
    /**
     * True while a page request is in flight; the scroll listener starts no new request while it
     * is set.
     */
    public boolean loading;
    public LinearLayoutManager linearLayoutManager;
    public int itemCount;
    /**
     * Total news count reported by the server; paging stops once all of them are held.
     */
    public int total_news;

    public BlankNewsFragment() {

        // Required empty public constructor
    }

    /**
     * News items in arrival order, shared with the adapter so notifying it is enough to show new
     * pages.
     */
    public List<Object> items = new ArrayList<Object>();
    public ProgressBar progressBar;
    public NativeAdsManager mNativeAdManager;
    /**
     * Ad slots handed to the adapter; a null entry reserves a slot, one per ten parsed news items
     * after the first.
     */
    public ArrayList<NativeAd> mAds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.news_fragment_blank,container,false);
        // An empty api_key is sent as is when no key has been stored under "GCM".
        sp = getContext().getSharedPreferences("GCM",Context.MODE_PRIVATE);
        api_key = sp.getString("api_key","");
        // Without arguments categoryName and category_id stay null, and the request then sends a null id.
        if(getArguments() !=null)
        {
            categoryName = getArguments().getString("name");
            category_id =  getArguments().getString("id");

        }
        categoryText = v.findViewById(R.id.text);
        recyclerView = v.findViewById(R.id.recyclerView);

        progressBar = v.findViewById(R.id.progress_circular);
        String placementId = ConfigHelper.getString("facebook_native", "YOUR_PLACEMENT_ID");

        // The manager is asked for up to 5 native ads; the listener callbacks only refresh an
        // adapter that already exists.
        mNativeAdManager = new NativeAdsManager(getActivity(), placementId, 5);
        mNativeAdManager.loadAds();
        mNativeAdManager.setListener(this);

        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is still null on first creation; refreshList attaches the real one after the
        // first page arrives.
        recyclerView.setAdapter(adapter);
        categoryText.setText(categoryName+" "+category_id);


        // The first ad slot is reserved and the first page loaded only when no items are held
        // yet, so a recreated view adds neither again.
        if(items.size()==0)
        {
            mAds.add(null);

            // Offset 0 loads the first page; later pages use the count of news items held as the
            // offset.
            loadPage(0);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int i, int dy) {
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                itemCount = items.size();
                // Loads more only when the last item is fully visible, no request is pending and
                // the server reports more news.
                if (!loading && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1 && itemCount<total_news) {
                    loadPage(itemCount);
                    loading = true;
                }

            }



        });

        return v;
    }


    /**
     * Requests one page of 20 items from the given offset for the current category, with language
     * id 1.
     */
    public final void loadPage(int offset) {
        loading = true;
        progressBar.setVisibility(View.VISIBLE);

        String url = "/news_by_cat_lang_id";

        HashMap<String,String> values = new HashMap<String, String>();
        values.put("app_code","YOUR_APP_CODE");
        values.put("id",category_id);
        values.put("language_id","1");
        values.put("limit","20");
        values.put("offset",String.valueOf(offset));

        HashMap<String,String> headers = new HashMap<String, String>();
        headers.put("Apikey",api_key);

        // A POST, so the values map is sent as form parameters and the api key as the Apikey
        // header.
        RequestQueues.getInstance(getContext()).add(new StringRequest(Request.Method.POST, DeviceRegistrar.url(url), new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String res = (String)response;
               JSONObject jsonResponse = null;
                try {
                    jsonResponse = new JSONObject(res);
                   // On a JSON parse failure the progress bar stays visible and loading stays
                   // true, so no further page is requested.
                   progressBar.setVisibility(View.GONE);
                    parseResponse(BlankNewsFragment.this, jsonResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // After a network error the next scroll to the end asks for the page again.
                progressBar.setVisibility(View.GONE);
                loading = false;


            }
        })

        {
            @Override
            public Map<String, String> getHeaders() {
                return headers;
            }

            @Override
            public Map<String, String> getParams() {

                return values;
            }
        });


    }

    /**
     * Static so the fragment is passed explicitly; any missing field aborts the whole page before
     * refreshList runs.
     */
    public static void parseResponse(BlankNewsFragment fragment, JSONObject response) {
        // parsing json object response
        // response will be a json object
        try {
            fragment.total_news = response.getJSONObject("response").getInt("total_news");

            JSONArray newsList = response.getJSONArray("news");

            // parsing news json and converting it to News object
            for (int i = 0; i < newsList.length(); i++) {
                JSONObject newsObj = newsList.getJSONObject(i);
                NewsData.NewsItem news = new NewsData.NewsItem();
                // these fields have to be present, only the id of them is kept
                news.id = newsObj.getString("id");
                newsObj.getInt("category_id");
                newsObj.getInt("news_source_id");
                news.newsName = newsObj.getString("news_name");

                news.shortDescription = newsObj.getString("short_description");
                news.description = newsObj.getString("description");

                newsObj.getString("video_link");
                news.newsLinkUrl = newsObj.getString("news_link_url");
                news.thumbImage = newsObj.getString("thumb_image_1");
                news.created  = newsObj.getString("created");
                news.categoryName = newsObj.getString("category_name");
                news.newsSourceName = newsObj.getString("news_source_name");
                news.type = newsObj.getString("type");
                news.languageId = newsObj.getString("language_id");

                // Reserves an ad slot at positions 10, 20 and so on within the page; position 0 is
                // skipped.
                if(i % 10==0 && i!=0)
                {
                    fragment.mAds.add(null);

                }

                fragment.items.add(news);
            }

            fragment.refreshList();
            // Reset only after a fully parsed page; on a JSON error it stays true and paging
            // stops.
            fragment.loading = false;


        } catch (JSONException e) {
            Log.e("news_blank_frag_error",e.toString());
        }

    }

    public final void refreshList() {
        progressBar.setVisibility(View.GONE);


        // The adapter is attached on the first page, and later pages only notify the adapter.
        if(adapter==null)
        {
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new NewsAdapter(getActivity(), items,mNativeAdManager,mAds);

            recyclerView.setAdapter(adapter);




        }
        else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdError(AdError adError) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAdsLoaded() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }

    }
}
