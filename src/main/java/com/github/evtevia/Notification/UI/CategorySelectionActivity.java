/*
 * Lists the news categories from the backend for language ids "1" and "0" as checkable rows, and
 * saves the checked category ids as a string set under "categories" in the "GCM" preferences.
 * onCreate sets up the adapter over names, then sends both requests through the shared Volley
 * queue. Each response appends its rows to ids and names, which stay parallel by index, and then
 * re-checks every row from the saved set. A row click rebuilds that set from all checked rows, so
 * the saved choice always equals what the list shows.
 */
package com.github.evtevia.Notification.UI;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DeviceRegistrar;
import unnamed.RequestQueues;

/**
 * The news categories of both languages, from the backend, each with a check box; the checked
 * ones are kept in the "GCM" preferences under "categories" (their ids).
 */
public class CategorySelectionActivity extends ListActivity {
    /**
     * Index i of ids and index i of names describe the same row; names is the adapter's own
     * backing list, so new rows appear only after notifyDataSetChanged.
     */
    public final List<String> ids = new ArrayList<>();
    public final List<String> names = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public SharedPreferences gcmPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gcmPreferences = getSharedPreferences("GCM", Context.MODE_PRIVATE);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        setListAdapter(adapter);
        // Multiple-choice mode lets each row keep its own checked state, which onListItemClick
        // reads back.
        getListView().setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The two requests run side by side, so the categories of whichever answers first come
        // first in the list.
        loadCategories("1");
        loadCategories("0");
    }

    public final void loadCategories(final String languageId) {
        RequestQueues.getInstance(this).add(new StringRequest(Request.Method.POST, DeviceRegistrar.url("/news_by_cat_lang_id"), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONArray categories = new JSONObject(response).getJSONArray("categories");
                    // With nothing saved yet, the empty default leaves every row unchecked.
                    Set<String> chosen = gcmPreferences.getStringSet("categories", new HashSet<String>());
                    for (int i = 0; i < categories.length(); i++) {
                        ids.add(categories.getJSONObject(i).getString("id"));
                        names.add(categories.getJSONObject(i).getString("category_name"));
                    }
                    adapter.notifyDataSetChanged();
                    // The loop covers all rows, not only the new ones; because every click is
                    // saved at once, re-applying the saved set keeps the rows of the first
                    // response as the user left them.
                    for (int i = 0; i < ids.size(); i++) {
                        getListView().setItemChecked(i, chosen.contains(ids.get(i)));
                    }
                } catch (JSONException e) {
                    // A malformed response is only printed; no message is shown.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // The key comes from the same preferences; with none saved, an empty Apikey header
                // is sent.
                headers.put("Apikey", gcmPreferences.getString("api_key", ""));
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("app_code", "YOUR_APP_CODE");
                params.put("id", "24");
                // Only language_id differs between the two calls; the other form fields are the
                // same for both.
                params.put("language_id", languageId);
                params.put("limit", "20");
                params.put("offset", "0");
                return params;
            }
        });
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // A fresh set is built and stored each time rather than editing the one returned by
        // getStringSet, which must not be modified; apply writes it in the background.
        Set<String> chosen = new HashSet<>();
        for (int i = 0; i < ids.size(); i++) {
            if (list.isItemChecked(i)) chosen.add(ids.get(i));
        }
        gcmPreferences.edit().putStringSet("categories", chosen).apply();
    }
}
