/*
 * Shows a web page whose address is stored under the "url" preference in a WebView, with a
 * progress bar, an address line, text zoom, history navigation, downloads, screenshot sharing and
 * ads. onCreate reads the preferences and configures the WebView, then registers the chrome, page
 * and download clients before setting up ads. The click methods then act on that same webView. On
 * API 23+ a download first needs storage permission: the download listener keeps the request in
 * the download fields so that onRequestPermissionsResult can rerun startDownload under request
 * code 2. Back, close and goBack share one order: web history first, then a ready ad, otherwise
 * finish.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.AdCloseListener;
import unnamed.AdHelper;
import unnamed.BaseActivity;
import unnamed.CaptureImageClickListener;
import unnamed.DismissListener;
import unnamed.PrefsManager;
import unnamed.ShareTelegramListener;
import unnamed.ShareWhatsAppListener;
import unnamed.WebTouchListener;

/**
 * This Activity is used to view webpages from it's url.
 * <p/>
 * This Activity uses ProgressBar(registered via chrome client)
 * which is displayed at the time of loading web content.
 */
public class CustomWebBrowser extends BaseActivity {
    public FirebaseAnalytics analytics;
    /**
     * Text zoom bounds in percent. Starting from 100 with steps of 10, goZoomIn stops at 160 and
     * goZoomOut stops at 50.
     */
    public int maxZoom = 160;
    public int minZoom = 50;
    /**
     * Static, so a zoom change outlives this instance and is applied to the next WebView in
     * onCreate within the same process.
     */
    public static int zoomLevel = 100;
    public WebView webView;
    public TextView addressText;
    public ProgressBar progressBar;
    /**
     * Start address. onPageStarted compares each started URL with it to choose between showing the
     * URL and the stored title.
     */
    public String site;

    /**
     * Preference wrapper shared with the screen that launches this one, which writes "url" and
     * "title" before starting it.
     */
    public PrefsManager prefs;
    public FloatingActionsMenu fabMenu;
    /**
     * Layout that goScreenShort and permission request code 1 capture as an image.
     */
    public RelativeLayout screenshotLayout;
    public Dialog screenshotDialog;

    /**
     * Arguments of the latest download request, kept so that startDownload can be replayed after
     * the permission prompt returns.
     */
    public String downloadUrl;
    public String downloadUserAgent;
    public String downloadContentDisposition;
    public String downloadMimeType;
    public AdHelper adHelper;


    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // The light bar flags need API 23 for the status bar and API 26 for the navigation bar, so
        // the white bars get dark icons only where the platform supports them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(ContextCompat.getColor(CustomWebBrowser.this, R.color.white));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.setNavigationBarColor(ContextCompat.getColor(CustomWebBrowser.this, R.color.white));
        }


        setContentView(R.layout.browser_activity);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = new PrefsManager(this);
        // A missing "url" key falls back to the default instead of throwing.
        site = prefs.prefs.getString("url", "");

        Toolbar toolbar = findViewById(R.id.toolbar);

        addressText = findViewById(R.id.search_load_edit_text);
        webView = findViewById(R.id.webview);

        progressBar = findViewById(R.id.progressbar);
        fabMenu = findViewById(R.id.menu);

        screenshotLayout = findViewById(R.id.rlout_full_img);
        WebSettings webSettings = webView.getSettings();

        // Enable javascript
        webSettings.setJavaScriptEnabled(true);

        // Uses cache if possible
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // Enable HTML5 DOM Storage
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Render HTML elements according to app screen dimensions
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        webSettings.setUseWideViewPort(false);
        webSettings.setSaveFormData(true);

        // Applies the static zoomLevel, so the page opens at the last zoom chosen in this process.
        webSettings.setTextZoom(zoomLevel);


        // Touch Listener on WebView
        webView.setOnTouchListener(new WebTouchListener(this));

        // Load web page
        webView.loadUrl(site);


        // These settings run after the first block, so they win where the two disagree: app cache
        // ends up off and wide view port ends up on.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setInitialScale(1);
        webView.getSettings().setAppCacheEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);


        //registering webchromeclient to track the
        //loading of webpage within progressbar
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100. The bar is hidden at 100 and shown again in
                // onPageStarted for the next load.
                progressBar.setProgress(newProgress);

                super.onProgressChanged(view, newProgress);
                //if loading completes
                if (newProgress == 100) {
                    //hide progressbar
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            //setting the title on address bar
            //when new page is called
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                //show progressbar
                progressBar.setVisibility(View.VISIBLE);

                // Only the exact start URL shows the stored "title" preference. Any other URL,
                // including a redirect away from the start page, shows its raw address.
                if (!url.equals(site)) {
                    addressText.setText(url);
                } else {
                    addressText.setText("" + prefs.prefs.getString("title", ""));
                }
                super.onPageStarted(view, url, favicon);
            }

            // Maps the primary SSL error to a message and asks the user. Both buttons call
            // handler.cancel, so either choice stops the load.
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                String message;
                switch (error.getPrimaryError()) {
                    case SslError.SSL_EXPIRED:
                        message = "Certificate has expired.";
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = "Certificate ID is mismatched.";
                        break;
                    case SslError.SSL_UNTRUSTED:
                        message = "Certificate is untrusted.";
                        break;
                    case SslError.SSL_INVALID:
                        message = "Certificate is not yet valid.";
                        break;
                    default:
                        message = "Certificate error.";
                        break;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(CustomWebBrowser.this);
                // title
                builder.setTitle("SSL Certificate Error");
                // message
                builder.setMessage(message + " The page cannot be opened.");
                // positive button text and action
                builder.setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                // negative button text and action
                builder.setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.show();
            }
        });
        // Records the request first, so the permission callback can rebuild it. On API 23+ without
        // storage permission, the request code 2 prompt is answered in onRequestPermissionsResult.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent, final String contentDisposition,
                                        final String mimetype, long contentLength) {
                downloadUrl = url;
                downloadUserAgent = userAgent;
                downloadContentDisposition = contentDisposition;
                downloadMimeType = mimetype;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startDownload(url, userAgent, contentDisposition, mimetype);
                    } else {
                        ActivityCompat.requestPermissions(CustomWebBrowser.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                    }
                } else {
                    startDownload(url, userAgent, contentDisposition, mimetype);
                }
            }
        });


        // The close listener gets this activity. The UnityAds init listener is an inner class of
        // this AdHelper instance, so it must be created from adHelper. The third argument turns
        // test mode off.
        adHelper = new AdHelper();
        adHelper.onCloseListener = new AdCloseListener(this);
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", false, adHelper.new UnityInitListener());


    }
    /**
     * Called by both zoom methods after they change zoomLevel. The toast shows the new value, for
     * example 110%.
     */
    public void applyTextZoom() {
        webView.getSettings().setTextZoom(zoomLevel); //Apply your zoomLevel to the WebView
        Toast.makeText(this, zoomLevel + "%", Toast.LENGTH_SHORT).show();
    }
    /**
     * Asks before saving. The file name comes from URLUtil.guessFileName, which combines the URL,
     * the content disposition and the MIME type. Only the Yes button enqueues the download.
     */
    public void startDownload(final String url, final String userAgent, final String contentDisposition,
                              final String mimetype) {
        final String  fileName = URLUtil.guessFileName(url, contentDisposition,
                mimetype);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // title
        builder.setTitle("Download");
        // message
        builder.setMessage("Do you want to save " + fileName);
        // positive button text and action
        builder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_setPositiveButton");
                analytics.logEvent("CWB_setPositiveButton", params);
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));
                // Passes the WebView's cookies and user agent on, so the download request carries
                // the same session as the page.
                String cookies = CookieManager.getInstance().getCookie(url);
                request.addRequestHeader("Cookie", cookies);
                request.addRequestHeader("User-Agent", userAgent);
                request.allowScanningByMediaScanner();
                // The notification stays visible after completion, and the file goes to the public
                // Downloads folder under the guessed name.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, fileName);
                dm.enqueue(request);
            }
        });
        // negative button text and action
        builder.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Bundle params = new Bundle();
                params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_setNegativeButton");
                analytics.logEvent("CWB_setNegativeButton", params);
                dialog.cancel();
            }
        });
        builder.create().show();
    }


    @Override
    public void onBackPressed() {
        // Page history comes first. Once the history is empty, a ready ad is shown instead of
        // finishing, and finish is called only when no ad is ready.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (adHelper.isAdReady())  {
            adHelper.showAd(this);
        }else{
            finish();
        }
    }

    //action on click close menu
    public void close(View v) {
        // Logs the click, then shows a ready ad or finishes. Unlike goBack, it ignores page
        // history.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_close");
        analytics.logEvent("CWB_close", params);
        if (adHelper.isAdReady()) {
            adHelper.showAd(this);
        } else {
            finish();
        }
    }

    //action on click webview back arrow
    public void goBack(View v) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_goBack");
        analytics.logEvent("CWB_goBack", params);
        // Same order as onBackPressed, with an analytics event logged before it.
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (adHelper.isAdReady()) {
            adHelper.showAd(this);
        }else {
            finish();
        }

    }

    //action on click webview forward arrow
    public void goForward(View v) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_goForward");
        analytics.logEvent("CWB_goForward", params);
        // Does nothing when there is no forward history.
        if (webView.canGoForward()) {
            webView.goForward();
        }
    }

    /**
     * Captures screenshotLayout into a bitmap, shows it in a centered, transparent share dialog
     * and writes it as a PNG in the external cache. If the write fails, the fab menu is restored
     * and the dialog is not shown. On success the menu stays hidden.
     */
    public void goScreenShort(View v) {

        fabMenu.setVisibility(View.GONE);
        Bundle params = new Bundle();
        params.putString("Click", "Screen_Shot");
        analytics.logEvent("btn_Screen_Shot", params);

        RelativeLayout content = screenshotLayout;
        content.setDrawingCacheEnabled(true);
        content.buildDrawingCache(true);
        // Copies the drawing cache before caching is turned off, because disabling the cache
        // releases the cached bitmap.
        Bitmap bitmap = Bitmap.createBitmap(content.getDrawingCache());
        content.setDrawingCacheEnabled(false);

        screenshotDialog = new Dialog(CustomWebBrowser.this);
        screenshotDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        screenshotDialog.setCancelable(true);
        screenshotDialog.setContentView(R.layout.dialog_screenshot_share);

        Window window = screenshotDialog.getWindow();
        WindowManager.LayoutParams param = window.getAttributes();
        param.gravity = Gravity.CENTER;
        // Clears only the blur flag and keeps the other window flags as they are.
        param.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(param);
        screenshotDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        screenshotDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView img = screenshotDialog.findViewById(R.id.dialog_screenshot_share_image);
        TextView cancelText = screenshotDialog.findViewById(R.id.dialog_screenshot_share_cancel);
        LinearLayout whatsAppButton = screenshotDialog.findViewById(R.id.dialog_screenshot_share_whatsapp);
        LinearLayout telegramButton = screenshotDialog.findViewById(R.id.dialog_screenshot_share_telegram);
        LinearLayout more = screenshotDialog.findViewById(R.id.dialog_screenshot_share_more);


        img.setImageBitmap(bitmap);
        // mkdirs returns false when the folder already exists, and that result is ignored.
        File imagesDir = new File(getExternalCacheDir(), "my_images/");
        imagesDir.mkdirs();

        // A fixed file name, so each screenshot overwrites the previous one.
        File png = new File(imagesDir, "Image_123.png");
        try {
            FileOutputStream out = new FileOutputStream(png);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            fabMenu.setVisibility(View.VISIBLE);
            Toast.makeText(this, "Screenshot could not be saved", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each share option receives this activity to act on when tapped.
        whatsAppButton.setOnClickListener(new ShareWhatsAppListener(this));
        telegramButton.setOnClickListener(new ShareTelegramListener(this));
        more.setOnClickListener(new CaptureImageClickListener(this));
        cancelText.setOnClickListener(new DismissListener(this));
        screenshotDialog.show();

    }
    /**
     * Shares a plain-text invitation built from a string resource and a store link for this app's
     * own package name.
     */
    public void goShare(View view) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_mShareApp");
        analytics.logEvent("CWB_mShareApp", params);
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain"); //set the type
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        share.putExtra(Intent.EXTRA_SUBJECT, "Title Of The Post");
        share.putExtra(Intent.EXTRA_TEXT,  getString(R.string.share_text) + " \n https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(share, "Share link!"));
    }
    /**
     * The app argument selects the target: "1" and "2" each set a fixed package, and any other
     * value opens a chooser. The file is exposed through FileProvider under the authority of the
     * package name plus ".provider", with read permission granted to the receiver.
     */
    public void shareImage(File file,String app) {
        Uri uri = FileProvider.getUriForFile(CustomWebBrowser.this,getApplicationContext().getPackageName() + ".provider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        if (app.equals("1")){
            try {
                intent.putExtra(Intent.EXTRA_TEXT, "*Shared Screenshot via " + getResources().getString(R.string.app_name) + ":*\n https://play.google.com/store/apps/details?id=" + getPackageName());
                // If the package is not installed, startActivity throws ActivityNotFoundException,
                // which the catch turns into a toast.
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),"Please Install Whatsapp",Toast.LENGTH_LONG).show();
            }
        }else if (app.equals("2")){
            try {
                intent.putExtra(Intent.EXTRA_TEXT, "Shared Screenshot via " + getResources().getString(R.string.app_name) + ":*\n https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setPackage("org.telegram.messenger");
                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),"Please Install Telegram",Toast.LENGTH_LONG).show();
            }
        }
        else {
            intent.putExtra(Intent.EXTRA_TEXT, "Shared Screenshot via " + getResources().getString(R.string.app_name) + ":*\n https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(intent,"Share Image"));
        }

    }
    public void refresh(View v) {
        webView.reload();
    }


    public void goZoomIn(View v) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_goZoomIn");
        analytics.logEvent("CWB_goZoomIn", params);
        // Steps of 10 and a check against the bound. From 150 the level rises to 160, and at 160
        // the maximum toast is shown.
        if (maxZoom > zoomLevel) {
            zoomLevel += 10;
            applyTextZoom();
        } else {
            Toast.makeText(this, getString(R.string.maximum), Toast.LENGTH_SHORT).show();
        }

    }

    public void goZoomOut(View v) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "CWB_goZoomOut");
        analytics.logEvent("CWB_goZoomOut", params);

        // Mirror of goZoomIn. From 60 the level drops to 50, and at 50 the minimum toast is shown.
        if (minZoom < zoomLevel) {
            zoomLevel -= 10;
            applyTextZoom();
        } else {
            Toast.makeText(this, getString(R.string.minimum), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Handles two request codes. Code 1 saves the captured layout as a timestamped JPEG and opens
     * it. Code 2 replays the saved download. An empty grantResults array, as when the prompt is
     * interrupted, is treated as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();

                    if (fabMenu.isExpanded()) {
                        fabMenu.collapse();
                    }

                    File folder = new File(Environment.getExternalStorageDirectory() + "/EPFBandhu/");
                    if (!folder.exists()) {
                        // mkdir creates only the last folder, which is enough here because its
                        // parent is the external storage root.
                        folder.mkdir();
                    }
                    try {
                        // Draws the layout onto a new ARGB_8888 canvas at its current size. A
                        // layout that has not been measured has zero width, so createBitmap
                        // throws, and the Throwable catch absorbs that.
                        Bitmap bitmap = Bitmap.createBitmap(screenshotLayout.getWidth(), screenshotLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        screenshotLayout.draw(canvas);

                        Bitmap toDrawBitmap = new BitmapDrawable(getResources(), bitmap).getBitmap();
                        final Date currentTime = new Date();
                        // The pattern yyyy-MM-dd_HH-mm-ss gives one name per second, so two saves
                        // in the same second write to the same file.
                        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");

                        // Path of the saved screenshot
                        String dstPath = Environment.getExternalStorageDirectory() + "/EPFBandhu/" + sdf.format(currentTime) + ".jpeg";

                        // Save Bitmap to new Path
                        FileOutputStream outFile = null;
                        try {
                            outFile = new FileOutputStream(dstPath);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Image could not be saved", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The compress result is not checked, and a failed close is only logged.
                        toDrawBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
                        try {
                            outFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        File savedimage = new File(dstPath);
                        // Asks the media scanner to index the new file so that it appears in
                        // galleries.
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.fromFile(savedimage);
                        mediaScanIntent.setData(contentUri);
                        sendBroadcast(mediaScanIntent);
                        Toast.makeText(getApplicationContext(),"Image Saved in " + savedimage.getAbsolutePath(),Toast.LENGTH_LONG).show();
                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        Uri data = Uri.fromFile(savedimage);
                        intent.setDataAndType(data, "image/*");
                        startActivity(intent);

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission granted", Toast.LENGTH_SHORT).show();
                   // Uses the fields stored by the download listener, because the permission
                   // callback itself carries no request details.
                   startDownload(downloadUrl, downloadUserAgent, downloadContentDisposition, downloadMimeType);
                } else {
                    Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
