/*
 * Shows a region picker whose choice fills a city picker, displays the phone number stored for the
 * chosen city, and on submit opens a chat link for that number in the WhatsApp app. Each region
 * owns a pair of parallel arrays, one of city names and one of numbers. The region's position in
 * states picks which pair is used, through matching else-if chains. onCreate sets up the toolbar,
 * a container load that depends on a text view's visibility, the adapters and three listeners. The
 * listeners share selectedStateIndex, selectedCityIndex and selectedPhone, so the city index only
 * has meaning for the region recorded with it, and submit reads whatever both indices hold at the
 * time of the click.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.BaseActivity;
import unnamed.NativeAdHelper;
import unnamed.ContainerLoadListener;
import unnamed.ConfigHelper;

/**
 * All region and city data lives in instance arrays and nothing is loaded at runtime, so adding a
 * city means editing both arrays of its region at the same index.
 */
public class WhatsApp_Contact_Activity extends BaseActivity {


    /**
     * Number used to build the chat link. The submit handler assigns it just before use, and the
     * region handler assigns it for region 1 only; otherwise it keeps its last value.
     */
    public String selectedPhone;
    /**
     * Its visibility right after inflation decides whether the container load in onCreate runs;
     * only INVISIBLE lets it run.
     */
    public TextView loadText;
    /**
     * Tapping it turns the current region and city indices into a number and launches the chat
     * intent.
     */
    public Button submit;
    public Toolbar toolbar;
    /**
     * Shows the number for the current city; only the city spinner listener writes to it.
     */
    public TextView wNumber;
    /**
     * The region spinner's selection replaces the city spinner's adapter, so the city list
     * reflects the region chosen last.
     */
    public Spinner spinnerState, spinnerCity;
    /**
     * Container that onCreate passes to the loader, together with this activity and a string key.
     */
    public LinearLayout hscrollContainer;
    /**
     * Positions last reported by the two spinners. The region index picks which phone array the
     * city index reads, so both must refer to the same region for the lookups to match. As int
     * fields, both start at 0.
     */
    public int selectedStateIndex, selectedCityIndex;
    /**
     * Adapter over the 21 entries of states for the region spinner. It is kept as a field, while
     * city adapters are built fresh on each region change.
     */
    public ArrayAdapter<String> adapterState;
    // States

    public String[] states = {"Andhra Pradesh", "Bihar & Jharkhand", "Bandra", "Bengaluru",
            "Chennai & Puducherry", "Delhi, Uttarkhand Jammu", "Gujarat", "Haryana", "Kerala & Lakshadweep",
            "Karnataka & Goa", "Madhya Pradesh & Chattisgarh",
            "Maharashtra", "North-Eastern Region", "Odisha", "Punjab & Himachal Pradesh", "Rajasthan",
            "Telangana", "Thane", "Tamil Nadu", "Uttar Pradesh", "West Bengal, A&N Islands & Sikkim"
    };

    // Cities - Andhra Pradesh
    public String[] andhraCity = {"Guntur", "Kadapa", "Rajamundry", "Vishakhapatnam"
    };
    /**
     * Parallel to andhraCity: entry i is the number for city i. Both hold four items, and every
     * name array below has a phone array of equal length paired in the same way.
     */
    public String[] andhraCityPhone = {"+91 08632344123",
            "+91 9491138297",
            "+91 9494633563",
            "+91 7382396602"

    };
    // Cities - Bihar & Jharkhand
    public String[] biharCity = {"Bhagalpur", "Jamshedpur", "Muzaffarpur", "Patna", "Ranchi"

    };
    /**
     * Five numbers matching the five names in biharCity by position. Besides the city listener and
     * submit, the region handler also reads this array directly when region 1 is chosen.
     */
    public String[] biharCityPhone = {"+91 8987299190",
            "+91 8986717019",
            "+91 6204358536",
            "+91 7004042219",
            "+91 8987790956"
    };
    // Cities - Bandra
    public String[] bandraCity = {"Mumbai (Bandra)", "Mumbai (Dadar)", "Mumbai (Narimanpoint)", "Mumbai (Powai)"

    };
    /**
     * Four numbers, read by city position while region 2, Bandra, is selected.
     */
    public String[] bandraCityPhone = {"+91 02226470030",
            "+91 9321255315",
            "+91 9518588021",
            "+91 02226476044"
    };
    // Cities - Bengaluru
    public String[] bengaluruCity = {"Bengaluru (Central)", "Bengaluru (Malleswaram)", "Bengaluru (Electronic City)",
            "Bengaluru (Koramangala)", "K.R. Puram (Whitefield)", "Peenya", "Rajarajeshwari Nagar", "Yelahanka"

    };
    /**
     * Eight numbers, one for each bengaluruCity name, used for region 3.
     */
    public String[] bengaluruCityPhone = {"+91 6364264449",
            "+91 8022230188",
            "+91 7204453662",
            "+91 9449961465",
            "+91 08025658001",
            "+91 8023571377",
            "+91 8792028994",
            "+91 08028460872"
    };
    // Cities - Chennai & Puducherry
    public String[] chennaiCity = {"Ambattur", "Chennai (North)", "Chennai (South)", "Puducherry", "Tambaram"

    };
    /**
     * Five numbers paired with chennaiCity, used for region 4.
     */
    public String[] chennaiCityPhone = {"+91 6380131921",
            "+91 9345750916",
            "+91 6380366729",
            "+91 6380023914",
            "+91 6380153667"
    };
    // Cities - Delhi, Uttarkhand, Jammu
    public String[] delhiCity = {"Dehradun", "Delhi (Central)", "Delhi (East)", "Delhi (North)", "Delhi (South)",
            "Delhi (West)", "Haldwani"
    };

    /**
     * Seven numbers paired with delhiCity, used for region 5.
     */
    public String[] delhiCityPhone = {"+91 8532889088",
            "+91 8178457507",
            "+91 7818022890",
            "+91 9315075221",
            "+91 9717547174",
            "+91 7428595582",
            "+91 9411530300"


    };
    // Cities - Gujarat
    public String[] gujaratCity = {"Ahmedabad", "Bharuch", "Naroda", "Rajkot", "Surat", "Vadodara", "Vapi", "Vatva"
    };
    /**
     * Eight numbers paired with gujaratCity, used for region 6.
     */
    public String[] gujaratCityPhone = {"+91 7383146934",
            "+91 02642266702",
            "+91 9428694145",
            "+91 02812576399",
            "+91 9484530500",
            "+91 2652606247",
            "+91 9499703166",
            "+91 8733063428"
    };
    // Cities - Haryana
    public String[] haryanaCity = {"Faridabad", "Gurugram (East)", "Gurugram (West)", "Karnal", "Rohtak"
    };
    /**
     * Five numbers paired with haryanaCity, used for region 7.
     */
    public String[] haryanaCityPhone = {"+91 8278378542",
            "+91 9717748636",
            "+91 9311354824",
            "+91 9996962805",
            "+91 7082334526"
    };
    // Cities - Kerala & Lakshadweep
    public String[] keralaCity = {"Kannur", "Kochi", "KOllaM", "Kottayam", "Kozhikode", "Thiruvananthapuram"
    };
    /**
     * Six numbers paired with keralaCity, used for region 8. Strings are used exactly as stored,
     * both for display and when formatted into the link.
     */
    public String[] keralaCityPhone = {"+91 8590323150",
            "+91 0484-2566509",
            "+91 9497152553",
            "+91 04812303206",
            "+91 7012997744",
            "+91 8075348085"
    };
    // Cities - Karnataka & Goa
    public String[] karnatakaCity = {"Chikamagalur", "Goa", "Gulbarga", "Hubli", "Mangalore", "Mysore", "Raichur", "Shimoga",
            "Tumkur", "Udupi"
    };
    /**
     * Ten numbers paired with karnatakaCity, used for region 9. For example, choosing Mysore,
     * position 5, displays and sends karnatakaCityPhone[5].
     */
    public String[] karnatakaCityPhone = {"+91 9482177426",
            "+91 8830110399",
            "+91 8472273862",
            "+91 8762525754",
            "+91 9113938518",
            "+91 8105645793",
            "+91 9482390073",
            "+91 0818-2275103",
            "+91 7204055256",
            "+91 08202531172"
    };
    // Cities - Madhya Pradesh & Chattisgarh
    public String[] madhyaPradeshCity = {"Bhopal", "Gwalior", "Indore", "Jabalpur", "Raipur", "Sagar", "Ujjain"
    };
    /**
     * Seven numbers paired with madhyaPradeshCity, used for region 10.
     */
    public String[] madhyaPradeshCityPhone = {"+91 6264800134",
            "+91 9301903862",
            "+91 8305411688",
            "+91 6267777416",
            "+91 7712583890",
            "+91 8989041007",
            "+91 9424441512"
    };
    // Cities - Maharashtra
    public String[] maharashtraCity = {"Akola", "Aurangabad", "Kolhapur", "Nagpur", "Nasik", "Pune (Pune Cantt.)",
            "Pune (Akurdi)", "Solapur"
    };
    /**
     * Eight numbers paired with maharashtraCity, used for region 11.
     */
    public String[] maharashtraCityPhone = {"+91 07242414050",
            "+91 9405355287",
            "+91 9309866697",
            "+91 9555313189",
            "+91 02532360974",
            "+91 8767108057",
            "+91 8766467490",
            "+91 9404912406"
    };
    // Cities - North-Eastern Region
    public String[] northEasternCity = {"Agartala", "Guwahati", "Shillong", "Tinsukia"
    };
    /**
     * Four numbers paired with northEasternCity, used for region 12.
     */
    public String[] northEasternCityPhone = {"+91 9402180891",
            "+91 8822142204",
            "+91 6033243231",
            "+91 9864860921"
    };
    // Cities - Odisha
    public String[] odishaCity = {"Berhampur", "Bhubaneshwar", "Keonjhar", "Rourkela"
    };
    /**
     * Four numbers paired with odishaCity, used for region 13.
     */
    public String[] odishaCityPhone = {"+91 8249068089",
            "+91 7656849976",
            "+91 6370894727",
            "+91 6372908815"
    };
    // Cities - Punjab & Himachal Pradesh
    public String[] punjabCity = {"Amritsar", "Bhatinda", "Chandigarh", "Jalandhar", "Ludhiana", "Shimla"
    };
    /**
     * Six numbers paired with punjabCity, used for region 14.
     */
    public String[] punjabCityPhone = {"+91 9530589771",
            "+91 6284364807",
            "+91 9463733422",
            "+91 6280718364",
            "+91 7719642517",
            "+91 7807929882"
    };
    // Cities - Rajasthan
    public String[] rajasthanCity = {"Jaipur", "Jodhpur", "Kota", "Udaipur"
    };
    /**
     * Four numbers paired with rajasthanCity, used for region 15.
     */
    public String[] rajasthanCityPhone = {"+91 1412740742",
            "+91 9414138664",
            "+91 7442425392",
            "+91 7878817107"
    };
    // Cities - Telangana
    public String[] telanganaCity = {"Hyderabad (Barkatpura)", "Hyderabad (Madhapur)", "Karimnagar", "Kukatpally",
            "Nizamabad", "Patancheru", "Siddipet", "Warangal"
    };
    /**
     * Eight numbers paired with telanganaCity, used for region 16.
     */
    public String[] telanganaCityPhone = {"+91 9100026170",
            "+91 9100026146",
            "+91 9492429685",
            "+91 9392369549",
            "+91 8919090653",
            "+91 9494182174",
            "+91 9603262989",
            "+91 8702447772"
    };
    // Cities - Thane
    public String[] thaneCity = {"Kandivali (West)", "Kandivali (East)", "Thane (North)", "Thane (South)", "Vashi"
    };
    /**
     * Five numbers paired with thaneCity, used for region 17.
     */
    public String[] thaneCityPhone = {"+91 7977298051",
            "+91 9321482815",
            "+91 9321666951",
            "+91 8928977985",
            "+91 9969036136"
    };
    // Cities - Tamil Nadu
    public String[] tamilNaduCity = {"Coimbatore", "Madurai", "Nagercoil", "Salem", "Tirunelveli", "Trichy", "Vellore"
    };
    /**
     * Seven numbers paired with tamilNaduCity, used for region 18.
     */
    public String[] tamilNaduCityPhone = {"+91 9994255012",
            "+91 9489938487",
            "+91 6381122366",
            "+91 9080433650",
            "+91 9489987157",
            "+91 6380109286",
            "+91 7397593330"
    };
    // Cities - Uttar Pradesh
    public String[] uttarPradeshCity = {"Agra", "Allahabad", "Bareilly", "Bellary", "Gorakhpur", "Kanpur",
            "Lucknow", "Meerut", "Noida", "Varanasi"
    };
    /**
     * Ten numbers paired with uttarPradeshCity, used for region 19.
     */
    public String[] uttarPradeshCityPhone = {"+91 8279696190",
            "+91 9336677186",
            "+91 05812510628",
            "+91 6363778135",
            "+91 9044977792",
            "+91 05122215644",
            "+91 9044856097",
            "+91 8923247687",
            "+91 8595668945",
            "+91 05422585339"
    };
    // Cities - West Bengal, A&N Islands & Sikkim
    public String[] westBengalCity = {"Barrackpore", "Darjeeling", "Durgapur", "Howrah", "Jalpaiguri",
            "Jangipur", "Kolkata", "Park Street", "Port Blair", "Siliguri"
    };
    /**
     * Ten numbers paired with westBengalCity, used for region 20, the last entry of states. A new
     * region needs an entry in states, a pair of arrays and a branch in each of the three else-if
     * chains.
     */
    public String[] westBengalCityPhone = {"+91 03325010481",
            "+91 8927703218",
            "+91 9434085134",
            "+91 03326768120",
            "+91 9531641924",
            "+91 9434111646",
            "+91 03329521852",
            "+91 7439133837",
            "+91 9434269504",
            "+91 8001196411"
    };

    /**
     * Builds the screen once per creation. Everything that happens after that is driven by the
     * three listeners registered here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling the superclass first lets BaseActivity and the platform set up the activity
        // before any view is looked up.
        super.onCreate(savedInstanceState);
        // Inflates the layout. Every findViewById below depends on an id defined in it and returns
        // null if that id is missing.
        setContentView(R.layout.activity_what_app__contact_);
        toolbar = findViewById(R.id.tool_bar);
        // The toolbar must be installed as the action bar before getSupportActionBar is called on
        // the next lines.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("EPFO Whatsapp Helpline");
        // The colour is set on the toolbar view itself, not through the action bar.
        toolbar.setTitleTextColor(Color.WHITE);
        // Shows the up arrow in the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setSupportActionBar(toolbar);


        // Stores the string value under the given key through ConfigHelper before the container
        // load below is considered.
        ConfigHelper.save("Mediation", "0");
        hscrollContainer = findViewById(R.id.hscrollContainer);
        loadText = findViewById(R.id.text_load);
        // The load starts only when this text view is INVISIBLE as inflated. When it is VISIBLE or
        // GONE, the block is skipped and no loader is created.
        if (loadText.getVisibility() == View.INVISIBLE) {


            // A new loader is created for each creation of the activity. It is held only in this
            // local variable, with the listener stored on it.
            NativeAdHelper containerLoader = new NativeAdHelper();

            // Starts loading into hscrollContainer, with this activity and the given string key.
            containerLoader.load(this, hscrollContainer, "21");

            // Attaches a listener built with this activity to the loader's public field.
            containerLoader.listener = new ContainerLoadListener(this);
        }
        // The views used by the listeners are looked up before any listener is registered.
        spinnerState = findViewById(R.id.spinner_state);
        spinnerCity = findViewById(R.id.spinner_city);
        submit = findViewById(R.id.submit);
        wNumber = findViewById(R.id.txtWhatsppNumber);

        // simple_spinner_item lays out the closed spinner, and setDropDownViewResource supplies
        // the row layout for the open list.
        adapterState = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, states);
        adapterState.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        // Position n in the region spinner is index n in states, which is the number each branch
        // in the three chains compares against.
        spinnerState.setAdapter(adapterState);

        // Region listener: swaps the city spinner's adapter for the list of the chosen region.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recorded first, so the city listener and submit, which both branch on it, see
                // the new region.
                selectedStateIndex = position;
                // Logs the position at error level under a fixed tag.
                Log.e("positionpos", String.valueOf(position));
                // Each constant must equal the region's position in states. Reordering states
                // without renumbering the branches would pair names with the wrong city list.
                if (selectedStateIndex == 0) {

                    // A fresh adapter for each selection, bound through
                    // WhatsApp_Contact_Activity.this, because a plain this here would be the
                    // listener.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, andhraCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);

                    // After this the city spinner lists only this region's names, so any position
                    // it reports is in range for the paired phone array.
                    spinnerCity.setAdapter(adapterCity);

                } else if (selectedStateIndex == 1) {
                    // Same pattern as region 0, with biharCity as the source.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, biharCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);

                    // The city index may still belong to the previously selected state
                    if (selectedCityIndex < biharCityPhone.length) {
                        // Fills in the number from the current city index for this region only.
                        // The bounds check skips the assignment when the index is too large, for
                        // example index 6 against the five entries here.
                        selectedPhone = biharCityPhone[selectedCityIndex];
                    }
                } else if (selectedStateIndex == 2) {
                    // Region 2 uses bandraCity, four names.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, bandraCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 3) {
                    // Region 3 uses bengaluruCity, eight names.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, bengaluruCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 4) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, chennaiCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 5) {
                    // Region 5 uses delhiCity, seven names.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, delhiCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 6) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, gujaratCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 7) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, haryanaCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 8) {
                    // Region 8 uses keralaCity, six names.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, keralaCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 9) {
                    // Region 9 uses karnatakaCity, ten names.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, karnatakaCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 10) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, madhyaPradeshCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 11) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, maharashtraCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 12) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, northEasternCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 13) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, odishaCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 14) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, punjabCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 15) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, rajasthanCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 16) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, telanganaCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 17) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, thaneCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 18) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, tamilNaduCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 19) {
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, uttarPradeshCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                } else if (selectedStateIndex == 20) {
                    // Last branch, for region 20. A position outside 0 to 20 would match no branch
                    // and leave the city adapter unchanged.
                    ArrayAdapter<String> adapterCity = new ArrayAdapter<String>(WhatsApp_Contact_Activity.this,
                            android.R.layout.simple_spinner_item, westBengalCity);
                    adapterCity.setDropDownViewResource(
                            android.R.layout.simple_spinner_dropdown_item);
                    spinnerCity.setAdapter(adapterCity);
                }


            }

            // Clearing the selection does nothing; the stored indices and the city list stay as
            // they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // City listener: shows the number at the chosen position in the phone array of the region
        // recorded in selectedStateIndex.
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stored so submit can find the same number later without reading the spinner.
                selectedCityIndex = position;

                // position comes from the adapter now in the city spinner. Indexing stays in range
                // as long as that adapter was built from the names array paired with the phone
                // array chosen here.
                if (selectedStateIndex == 0) {
                    // Example: region 0 at position 3 displays andhraCityPhone[3], the last of its
                    // four numbers.
                    wNumber.setText(andhraCityPhone[position]);

                } else if (selectedStateIndex == 1) {
                    // Region 1 reads biharCityPhone, valid for positions 0 to 4.
                    wNumber.setText(biharCityPhone[position]);

                } else if (selectedStateIndex == 2) {
                    wNumber.setText(bandraCityPhone[position]);

                } else if (selectedStateIndex == 3) {
                    // Region 3 reads bengaluruCityPhone, valid for positions 0 to 7.
                    wNumber.setText(bengaluruCityPhone[position]);

                } else if (selectedStateIndex == 4) {
                    wNumber.setText(chennaiCityPhone[position]);

                } else if (selectedStateIndex == 5) {
                    wNumber.setText(delhiCityPhone[position]);

                } else if (selectedStateIndex == 6) {
                    wNumber.setText(gujaratCityPhone[position]);

                } else if (selectedStateIndex == 7) {
                    wNumber.setText(haryanaCityPhone[position]);

                } else if (selectedStateIndex == 8) {
                    wNumber.setText(keralaCityPhone[position]);

                } else if (selectedStateIndex == 9) {
                    // Region 9 reads karnatakaCityPhone, valid for positions 0 to 9.
                    wNumber.setText(karnatakaCityPhone[position]);

                } else if (selectedStateIndex == 10) {
                    wNumber.setText(madhyaPradeshCityPhone[position]);

                } else if (selectedStateIndex == 11) {
                    wNumber.setText(maharashtraCityPhone[position]);

                } else if (selectedStateIndex == 12) {
                    wNumber.setText(northEasternCityPhone[position]);

                } else if (selectedStateIndex == 13) {
                    wNumber.setText(odishaCityPhone[position]);

                } else if (selectedStateIndex == 14) {
                    wNumber.setText(punjabCityPhone[position]);

                } else if (selectedStateIndex == 15) {
                    wNumber.setText(rajasthanCityPhone[position]);

                } else if (selectedStateIndex == 16) {
                    wNumber.setText(telanganaCityPhone[position]);

                } else if (selectedStateIndex == 17) {
                    // Region 17 reads thaneCityPhone, valid for positions 0 to 4.
                    wNumber.setText(thaneCityPhone[position]);

                } else if (selectedStateIndex == 18) {
                    wNumber.setText(tamilNaduCityPhone[position]);

                } else if (selectedStateIndex == 19) {
                    wNumber.setText(uttarPradeshCityPhone[position]);

                } else if (selectedStateIndex == 20) {
                    // Region 20 reads westBengalCityPhone, valid for positions 0 to 9.
                    wNumber.setText(westBengalCityPhone[position]);

                }


            }

            // When nothing is selected, the displayed number stays as it was.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Submit looks up the number again from both stored indices, then opens the chat link.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same region-to-array mapping as the city listener, but it reads the stored
                // selectedCityIndex instead of a fresh spinner position.
                if (selectedStateIndex == 0) {
                    // Example: region 0 with city index 2 assigns andhraCityPhone[2].
                    selectedPhone = andhraCityPhone[selectedCityIndex];
                } else if (selectedStateIndex == 1) {
                    selectedPhone = biharCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 2) {
                    selectedPhone = bandraCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 3) {
                    selectedPhone = bengaluruCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 4) {
                    selectedPhone = chennaiCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 5) {
                    selectedPhone = delhiCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 6) {
                    // Region 6 indexes gujaratCityPhone, which has eight entries.
                    selectedPhone = gujaratCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 7) {
                    selectedPhone = haryanaCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 8) {
                    selectedPhone = keralaCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 9) {
                    selectedPhone = karnatakaCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 10) {
                    selectedPhone = madhyaPradeshCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 11) {
                    selectedPhone = maharashtraCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 12) {
                    selectedPhone = northEasternCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 13) {
                    selectedPhone = odishaCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 14) {
                    // Region 14 indexes punjabCityPhone, which has six entries.
                    selectedPhone = punjabCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 15) {
                    selectedPhone = rajasthanCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 16) {
                    selectedPhone = telanganaCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 17) {
                    selectedPhone = thaneCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 18) {
                    selectedPhone = tamilNaduCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 19) {
                    selectedPhone = uttarPradeshCityPhone[selectedCityIndex];

                } else if (selectedStateIndex == 20) {
                    // If no branch matches, selectedPhone keeps whatever it held before, which is
                    // null if it was never assigned.
                    selectedPhone = westBengalCityPhone[selectedCityIndex];

                }
                // Exceptions thrown while building or starting the intent are caught, so the click
                // shows a message instead of ending the activity.
                try {
                    // ACTION_VIEW with a data URI asks the system for an activity that can display
                    // that link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Limiting the intent to this package means only that app can receive it. If
                    // the app is absent, startActivity throws ActivityNotFoundException, which the
                    // catch below handles.
                    intent.setPackage("com.whatsapp");
                    // %s inserts the stored number string unchanged, spaces included.
                    // String.format writes a null reference as the text null.
                    intent.setData(Uri.parse(String.format("https://api.whatsapp.com/send?phone=%s",
                            selectedPhone)));

                    // Started directly: a chooser would open even when no app takes the link.
                    startActivity(intent);
                } catch (Exception e) {
                    // Shown for any exception in the try block, not only for a missing app. It
                    // uses the application context and the long duration.
                    Toast.makeText(getApplicationContext(), "Please Install Whatsapp", Toast.LENGTH_LONG).show();
                }
            }
        });


    }
}
