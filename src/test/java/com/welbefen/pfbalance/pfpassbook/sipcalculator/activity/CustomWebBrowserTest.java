/*
 * Checks CustomWebBrowser: the page it loads and the title it shows, its answer to a certificate
 * error, the permission-gated download flow, and sharing a screenshot as a content URI. Each test
 * calls open, which writes the url and title the browser reads from PrefsManager and then builds
 * it. The tests reach the web view's client and download listener through its Robolectric shadow
 * and fire their callbacks by hand.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import androidx.appcompat.app.AlertDialog;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class CustomWebBrowserTest {

    private static final String URL = "https://www.epfindia.gov.in/site_en/KYCS.php";

    private CustomWebBrowser open() {
        PrefsManager prefs = new PrefsManager(RuntimeEnvironment.getApplication());
        // commit writes synchronously, so the values are stored before setup runs the browser's
        // creation, where it reads them; no intent is passed.
        prefs.editor.putString("url", URL).putString("title", "Claim Status").commit();
        return Robolectric.buildActivity(CustomWebBrowser.class).setup().get();
    }

    @Test
    public void loadsTheHandedOffPageUnderItsTitle() {
        CustomWebBrowser browser = open();
        assertEquals(URL, shadowOf(browser.webView).getLastLoadedUrl());
        shadowOf(browser.webView).getWebViewClient().onPageStarted(browser.webView, URL, null);
        // Once a page starts loading, the address bar shows the handed-off title rather than the
        // URL.
        assertEquals("Claim Status", browser.addressText.getText().toString());
    }

    @Test
    public void aPageWhoseCertificateHasExpiredIsNotOpened() {
        CustomWebBrowser browser = open();
        final List<String> answers = new ArrayList<>();
        // The handler records which of proceed or cancel the browser calls, in order.
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void proceed() {
                answers.add("proceed");
            }

            @Override
            public void cancel() {
                answers.add("cancel");
            }
        };
        shadowOf(browser.webView).getWebViewClient().onReceivedSslError(browser.webView, handler,
                new SslError(SslError.SSL_EXPIRED, (SslCertificate) null, URL));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Confirming the dialog cancels the load and never proceeds: the list holds exactly one
        // "cancel".
        assertEquals(Arrays.asList("cancel"), answers);
    }

    @Test
    public void downloadAsksForStorageThenSavesOnYes() {
        CustomWebBrowser browser = open();
        String file = "https://www.epfindia.gov.in/site_en/form.pdf";
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(file, "agent", "", "application/pdf", 10);
        // Without storage permission, a download first asks for WRITE_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(browser).getLastRequestedPermission().requestedPermissions[0]);
        // Granting with request code 2 opens a confirm dialog, and its positive button enqueues
        // exactly one DownloadManager request for the file's URL.
        browser.onRequestPermissionsResult(2, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        DownloadManager dm = (DownloadManager) browser.getSystemService(CustomWebBrowser.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(Uri.parse(file), shadowOf(shadowOf(dm).getRequest(0)).getUri());
    }

    @Test
    public void screenshotIsSharedToWhatsAppThroughTheFileProvider() {
        CustomWebBrowser browser = open();
        // goScreenShort with a null view still opens the screenshot dialog.
        browser.goScreenShort(null);
        browser.screenshotDialog.findViewById(R.id.dialog_screenshot_share_whatsapp).performClick();
        Intent share = shadowOf(browser).getNextStartedActivity();
        // The share intent names a single target package and carries the image as a content URI
        // under the app's "<package>.provider" authority and its my_images path.
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("content://" + browser.getPackageName() + ".provider/my_images/Image_123.png",
                share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }
}
