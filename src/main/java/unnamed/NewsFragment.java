/*
 * Shows news categories as tabs. onCreateView inflates the layout and reads the stored api key.
 * When a network is connected, it posts a categories request with a response listener and an error
 * listener; otherwise it shows a no-connection dialog. parseCategories turns a categories JSON
 * object into NewsData, then setupViewPager builds one page per category. Each page receives that
 * category's name and id as arguments. setupViewPager reads newsData, so parseCategories must fill
 * it first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Request;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsFragment extends Fragment
{
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Replaced by every parseCategories call and null before the first one, so setupViewPager may
     * only run after a parse.
     */
    public NewsData newsData;
    public SharedPreferences preferences;
    /**
     * Read from the private GCM preferences in onCreateView, and empty when no key is stored.
     */
    public String apiKey;
    public AlertDialogHelper dialogHelper;
    public ProgressBar progressBar;
    
    /**
     * Every item must carry id, category_name, seo_url and language_id strings, because getString
     * throws on any missing key. In that case the error is logged, newsData is already replaced,
     * its categories are not assigned and the pager is left unchanged. For example, an array of
     * three valid items yields three categories in array order.
     */
    public static void parseCategories(final NewsFragment newsFragment, final JSONObject jsonObject) {
        newsFragment.newsData = new NewsData();
        final ArrayList<NewsData.Category> categories = new ArrayList<NewsData.Category>();
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray("categories");
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject categoryObject = jsonArray.getJSONObject(i);
                final NewsData.Category category = new NewsData.Category();
                category.id = categoryObject.getString("id");
                category.name = categoryObject.getString("category_name");
                // These two values are read only so that a missing key fails the parse; they are
                // then dropped.
                categoryObject.getString("seo_url");
                categoryObject.getString("language_id");
                categories.add(category);
            }
            newsFragment.newsData.categories = categories;
            // Runs only after the whole list is assigned, because setupViewPager reads
            // newsData.categories.
            newsFragment.setupViewPager(newsFragment.viewPager);
        }
        catch (JSONException ex) {
            Log.e("error", ex.toString());
        }
    }
    
    public final void setupViewPager(final ViewPager viewPager) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        final CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(this.getChildFragmentManager());
        for (int i = 0; i < this.newsData.categories.size(); ++i) {
            final Bundle args = new Bundle();
            args.putString("name", this.newsData.categories.get(i).name);
            args.putString("id", this.newsData.categories.get(i).id);
            // newPage() is called once per category, so each page is a separate fragment, and an
            // overriding subclass can supply a different page type.
            final Fragment blankNewsFragment = newPage();
            blankNewsFragment.setArguments(args);
            String title = this.newsData.categories.get(i).name;
            categoryPagerAdapter.fragments.add(blankNewsFragment);
            categoryPagerAdapter.titles.add(title);
        }
        // A limit equal to the page count keeps every page alive: with 5 categories no page is
        // torn down while swiping. ViewPager raises a limit below 1 to 1.
        viewPager.setOffscreenPageLimit(this.newsData.categories.size());
        viewPager.setAdapter(categoryPagerAdapter);
        categoryPagerAdapter.notifyDataSetChanged();
    }
    
    /** The language of this tab's categories and news: 1 English. */
    public String languageId() {
        return "1";
    }

    /** The page that shows the news of one category. */
    public Fragment newPage() {
        return new BlankNewsFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final View rootView = layoutInflater.inflate(R.layout.news_activity_main, viewGroup, false);
        this.dialogHelper = new AlertDialogHelper(this.getContext());
        this.preferences = this.getContext().getSharedPreferences("GCM", Context.MODE_PRIVATE);
        this.apiKey = this.preferences.getString("api_key", "");
        this.progressBar = rootView.findViewById(R.id.progress_circular);
        this.tabLayout = rootView.findViewById(R.id.tabs);
        this.viewPager = rootView.findViewById(R.id.viewpager);
        // The device counts as offline when the service is missing, when no active network is
        // reported, or when that network is not connected.
        final ConnectivityManager connectivityManager = (ConnectivityManager)this.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected;
        if (connectivityManager == null) {
            connected = false;
        }
        else {
            final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            connected = (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        }
        if (connected) {
            // The spinner is shown only on the online path. The request is a POST to the path
            // built by DeviceRegistrar.url and goes into the queue returned by
            // RequestQueues.getInstance.
            this.progressBar.setVisibility(View.VISIBLE);
            final ApiKeyRequest request = new ApiKeyRequest(this, Request.Method.POST, DeviceRegistrar.url("/news_by_cat_lang_id"), new CategoriesResponseListener(this), new CategoriesErrorListener(this));
            RequestQueues.getInstance(this.getContext()).add(request);
        }
        else {
            // No request is made here, so the pager stays without pages.
            this.dialogHelper.showDialog("No Internet Connection!", "Please turn on your internet connection and try again.", false);
        }
        // setupWithViewPager follows later adapter changes, so the tabs fill in when
        // setupViewPager sets the adapter after the response.
        this.tabLayout.setupWithViewPager(this.viewPager);
        return rootView;
    }
    
    /**
     * fragments and titles are parallel lists: index n of each belongs to the same category, and
     * getCount() counts pages by fragments.
     */
    public static class CategoryPagerAdapter extends FragmentPagerAdapter
    {
        public final List<Fragment> fragments = new ArrayList<Fragment>();
        public final List<String> titles = new ArrayList<String>();
        
        public CategoryPagerAdapter(final FragmentManager fragmentManager) {
            super(fragmentManager);
        }
        
        @Override
        public int getCount() {
            return this.fragments.size();
        }
        
        @Override
        public CharSequence getPageTitle(final int n) {
            // Throws if titles is shorter than fragments; setupViewPager adds to both lists
            // together to keep them the same length.
            return this.titles.get(n);
        }
        
        @Override
        public Fragment getItem(final int n) {
            // Hands back the prebuilt fragment. FragmentPagerAdapter asks for it only when no
            // fragment for that position is already attached.
            return this.fragments.get(n);
        }
    }
}
