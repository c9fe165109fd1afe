/*
 * Lets the user pick a city from a list grouped by state, loaded from a bundled asset and filtered
 * as the user types. onCreate finds the views and starts LoadCitiesTask. The task shows a progress
 * dialog, reads the asset off the UI thread and posts the text to CitiesLoadedAction. Each
 * keystroke rebuilds displayedItems from allItems in three steps. Matching cities are collected
 * first, addSectionHeaders then inserts a header for each run of one state, and
 * createSectionedAdapter wraps the result in a new adapter. Filtering only reads allItems and only
 * writes displayedItems.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.FuelPrice.activity;

import android.app.ProgressDialog;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.BaseActivity;
import unnamed.CitiesLoadFailedAction;
import unnamed.CitiesLoadedAction;
import unnamed.PrefsManager;
import unnamed.CityItem;
import unnamed.CityItemBinder;
import unnamed.ListItem;
import unnamed.SectionedAdapter;
import unnamed.StateHeaderBinder;
import unnamed.StateHeaderItem;

public class FuelPriceActivity extends BaseActivity {
   public Toolbar toolbar;
   
   public String fuelType;
   public PrefsManager cityHelper;
   public ProgressDialog progressDialog;
   
   
   public String stateName;
   public String cityName;
   
   public RecyclerView cityList;

   public EditText searchField;
   public ImageView clearButton;
   /**
    * What the RecyclerView currently shows: state headers interleaved with cities.
    */
   public ArrayList<ListItem> displayedItems = new ArrayList<>();
   /**
    * The list that filtering reads from; it is never modified in this class.
    */
   public ArrayList<ListItem> allItems = new ArrayList<>();
   
   public SectionedAdapter sectionAdapter;
   
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Window window = getWindow();
      window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
      window.setNavigationBarColor(getResources().getColor(R.color.colorPrimaryDark));
      // Clearing the fullscreen flag keeps the status bar visible so the colour set above shows.
      getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      setContentView(R.layout.activity_fuelprice);

      this.clearButton = findViewById(R.id.img_clear);
      this.searchField = findViewById(R.id.e_search);
      this.cityList = findViewById(R.id.recycleview_rto);
      this.cityList.setLayoutManager(new LinearLayoutManager(this));
      this.cityHelper = new PrefsManager(this);
      this.toolbar = findViewById(R.id.tool_bar);
      setSupportActionBar(this.toolbar);
      getSupportActionBar().setTitle("Select Your City");
      toolbar.setTitleTextColor(Color.WHITE);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      // The task is started after the views are bound because its dialog and callbacks use this
      // activity.
      new LoadCitiesTask().execute();

      this.searchField.addTextChangedListener(new TextWatcher() {

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
          // Keep only the cities whose name starts with the search text.
         public void onTextChanged(CharSequence s, int start, int before, int count) {
             // The list is emptied first so that each keystroke starts from the full set of cities
             // rather than from the previous result.
             FuelPriceActivity.this.displayedItems.clear();
            for (int i = 0; i < FuelPriceActivity.this.allItems.size(); i++) {
                // Only CityItem entries are tested, so any header items in allItems are skipped
                // here and rebuilt afterwards.
                if (FuelPriceActivity.this.allItems.get(i) instanceof CityItem) {
                    CityItem cityItem = (CityItem) FuelPriceActivity.this.allItems.get(i);
                     // The match is a case-insensitive prefix test: "ko" keeps "Kochi" and
                     // "Kolkata" but not "Bokaro". Empty text matches every city.
                     if (cityItem.city.toLowerCase().startsWith(s.toString().toLowerCase())) {
                         FuelPriceActivity.this.displayedItems.add(cityItem);
                     }
                  }
               }

                // Add the section headers back to the list.
                FuelPriceActivity.this.displayedItems = FuelPriceActivity.this.addSectionHeaders();

                // Update the adapter with the new list.
                FuelPriceActivity.this.sectionAdapter = FuelPriceActivity.this.createSectionedAdapter();

             // A new adapter is installed on every change instead of updating the old one, so it
             // always wraps the freshly built displayedItems.
             FuelPriceActivity.this.cityList.setAdapter(FuelPriceActivity.this.sectionAdapter);
             FuelPriceActivity.this.sectionAdapter.notifyDataSetChanged();
         }
         public void afterTextChanged(Editable s) {
            // Do nothing
         }
      });
      this.clearButton.setOnClickListener(new View.OnClickListener() {

         @Override
         public void onClick(View view) {
             // Setting empty text fires onTextChanged, and since every name starts with the empty
             // prefix the full grouped list comes back.
             FuelPriceActivity.this.searchField.setText("");
         }
      });
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // Up closes the screen directly instead of going through back dispatch.
         finish();
         return true;
      }
      return super.onOptionsItemSelected(item);
   }

   public class LoadCitiesTask extends AsyncTask<Void, Void, Void> {
       public FuelPriceActivity activity = FuelPriceActivity.this;

       @Override
       public void onPreExecute() {
           super.onPreExecute();
           // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
           FuelPriceActivity.this.progressDialog = new ProgressDialog(FuelPriceActivity.this);
           FuelPriceActivity.this.progressDialog.setMessage("Please wait...");
           FuelPriceActivity.this.progressDialog.setCancelable(false);
           FuelPriceActivity.this.progressDialog.show();
       }

       // Reads the bundled city/state list and hands it to the UI thread.
       @Override
       public Void doInBackground(Void... voids) {
           StringBuilder sb = new StringBuilder();
           InputStream inputStream = null;
           InputStreamReader inputStreamReader = null;
           BufferedReader bufferedReader = null;
           try {
               inputStream = FuelPriceActivity.this.getResources().getAssets().open("allcitystate.txt", AssetManager.ACCESS_RANDOM);
               inputStreamReader = new InputStreamReader(inputStream);
               bufferedReader = new BufferedReader(inputStreamReader);
               // readLine strips line terminators and the lines are appended with nothing between
               // them, so the asset arrives as one continuous string.
               while (true) {
                   String line = bufferedReader.readLine();
                   if (line == null) {
                       break;
                   }
                   sb.append(line);
               }
           } catch (Exception e) {
               // Any read error is swallowed; reading stops and the text gathered so far is still
               // passed on.
               e.getMessage();
           } finally {
               // Each stream is checked for null because the open can fail before the later
               // wrappers are created.
               try {
                   if (inputStreamReader != null) {
                       inputStreamReader.close();
                   }
                   if (inputStream != null) {
                       inputStream.close();
                   }
                   if (bufferedReader != null) {
                       bufferedReader.close();
                   }
               } catch (Exception e) {
                   e.getMessage();
               }
           }
           String json = sb.toString();
           if (json != null) {
               // The worker thread cannot touch views, so the loaded text and this task are handed
               // to an action run on the UI thread.
               FuelPriceActivity.this.runOnUiThread(new CitiesLoadedAction(this, json));
           } else {
               FuelPriceActivity.this.runOnUiThread(new CitiesLoadFailedAction(this));
           }
           return null;
       }

       @Override
       public void onPostExecute(Void aVoid) {
           super.onPostExecute(aVoid);
           // The dialog is only dismissed if it is still showing, which avoids dismissing one that
           // is already gone.
           if (FuelPriceActivity.this.progressDialog.isShowing()) {
               FuelPriceActivity.this.progressDialog.dismiss();
           }
       }
   }

   /**
    * Inserts a StateHeaderItem whenever a city's state differs from the previous city's state.
    * Every entry must be a CityItem, or the cast throws. Cities must also be grouped by state,
    * since a state seen again later gets a second header. Example: Panaji(Goa), Margao(Goa),
    * Kochi(Kerala) becomes Goa header, Panaji, Margao, Kerala header, Kochi.
    */
   public ArrayList<ListItem> addSectionHeaders() {
       ArrayList<ListItem> items = new ArrayList<>();

       String lastState = "";
       for (int i = 0; i < this.displayedItems.size(); i++) {
           CityItem item = (CityItem) this.displayedItems.get(i);
           if (!lastState.equals(item.state)) {
               items.add(new StateHeaderItem(item.state));
           }
           items.add(this.displayedItems.get(i));
           lastState = item.state;
       }

       return items;
   }

    /**
     * The adapter wraps displayedItems as it stands at call time, so this must run after the list
     * has been replaced. Each row layout is registered with the binder that fills it: city rows
     * and state header rows.
     */
    public SectionedAdapter createSectionedAdapter() {
        SectionedAdapter adapter = new SectionedAdapter(this.displayedItems);
        CityItemBinder statesAndCitiesBinder = new CityItemBinder(this);
        adapter.binders.register(R.layout.fuelprice_item, statesAndCitiesBinder);
        StateHeaderBinder headersBinder = new StateHeaderBinder();
        adapter.binders.register(R.layout.fuelpriceheader, headersBinder);
        return adapter;
    }
}
