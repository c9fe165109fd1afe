/*
 * Shows a dialog-style screen with a title, a text input and up to two buttons, all styled and
 * labelled from strings passed in the launching intent. Each color string is parsed with
 * Color.parseColor. An empty title or button label hides that view, and the separator line appears
 * only on request. The second button just closes the screen. The first posts the typed text, with
 * a field name from the extras and an API key from the "GCM" preferences, to the "/updatefield"
 * URL through the shared request queue.
 */
package com.github.evtevia.Notification.UI;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import unnamed.DeviceRegistrar;
import unnamed.ErrorListener;
import unnamed.PostRequest;
import unnamed.RequestQueues;
import unnamed.ResponseListener;

public class Dailoge_Text extends Activity {
    public TextView titleView, button1View, button2View;
    public String titleTextColor, button1Color, button1TextColor, button2TextColor, button2Color, button1Text, button2Text;
    public String title, bgColor, separatorFlag, titleBgColor,userField;
    public LinearLayout lineView;
    public EditText nameInput;
    public RelativeLayout navigationView;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.notification_gcm_dialog_text);

        titleView = findViewById(R.id.tv_title);
        button1View = findViewById(R.id.tv_btn1);
        button2View = findViewById(R.id.tv_btn2);
        lineView = findViewById(R.id.line);
        navigationView = findViewById(R.id.navigationItem);
        nameInput = findViewById(R.id.e_name);
        // Extras must be present. Every color extra must be a string Color.parseColor accepts,
        // such as "#FF0000", or an IllegalArgumentException ends onCreate. Every text extra that
        // is compared below must be non-null, because .equals is called on it.
        Bundle extras = getIntent().getExtras();
        titleTextColor = extras.getString("title_text_color");
        button1Color = extras.getString("button1_color");
        button1TextColor = extras.getString("button1_text_color");
        button2TextColor = extras.getString("button2_text_color");
        button2Color = extras.getString("button2_color");
        button1Text = extras.getString("button1_text");
        button2Text = extras.getString("button2_text");
        extras.getString("msg");
        extras.getString("type");
        title = extras.getString("title");
        bgColor = extras.getString("bgcolor");
        title = extras.getString("title");
        separatorFlag = extras.getString("btn_seprator");
        titleBgColor = extras.getString("title_bgcolor");
        userField=extras.getString("user_field") ;
        button1View.setText(button1Text);
        button2View.setText(button2Text);
        titleView.setText(title);

        nameInput.setTextColor(Color.parseColor("#000000"));
        // When the dialog background and title bar share a color, the input underline takes the
        // title text color so it stays visible. For example, bgcolor "#FFFFFF" with title_bgcolor
        // "#FFFFFF" tints the underline with title_text_color. Otherwise the title bar color is
        // used.
        if (bgColor.equals(titleBgColor)) {

            nameInput.getBackground().setColorFilter(Color.parseColor(titleTextColor), PorterDuff.Mode.SRC_ATOP);
        } else {

            nameInput.getBackground().setColorFilter(Color.parseColor(titleBgColor), PorterDuff.Mode.SRC_ATOP);
        }
        titleView.setTextColor(Color.parseColor(titleTextColor));
        button1View.setTextColor(Color.parseColor(button1TextColor));
        button2View.setTextColor(Color.parseColor(button2TextColor));
        titleView.setBackgroundColor(Color.parseColor(titleBgColor));
        button1View.setBackgroundColor(Color.parseColor(button1Color));
        button2View.setBackgroundColor(Color.parseColor(button2Color));
        navigationView.setBackgroundColor(Color.parseColor(bgColor));
        // An empty label sets the button to GONE rather than INVISIBLE, so it takes no layout
        // space and the other button can fill the row.
        if (button1Text.equals("")) {
            button1View.setVisibility(View.GONE);

        }
        if (button2Text.equals("")) {
            button2View.setVisibility(View.GONE);

        }
        if (title.equals("")) {
            titleView.setVisibility(View.GONE);

        }
        // The separator shows only for the exact string "1". Values such as "0", "true" or " 1"
        // hide it.
        if (separatorFlag.equals("1")) {
            lineView.setVisibility(View.VISIBLE);
        } else {
            lineView.setVisibility(View.GONE);
        }
        // Dismisses the screen without sending anything.
        button2View.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        button1View.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The API key is read fresh on each click, so a key stored after the screen opened
                // is still used.
                SharedPreferences gcmPreferences = getSharedPreferences("GCM", Context.MODE_PRIVATE);
                String apiKey = gcmPreferences.getString("api_key", "");
                // The field name comes from the user_field extra, and the typed text is sent as
                // entered, even when empty. This handler does not close the activity after queuing
                // the request.
                String category = userField;
                String catValue = nameInput.getText().toString();

                // Sends the entered value for the user field to the server
                RequestQueues.getInstance(Dailoge_Text.this).add(new PostRequest(Dailoge_Text.this, 1, DeviceRegistrar.url("/updatefield"),new ResponseListener(Dailoge_Text.this), new ErrorListener(Dailoge_Text.this),category,catValue,apiKey));
            }
        });
    }
}
