/*
 * Takes over downloads started in the portal's WebView and queues them with the system
 * DownloadManager. The guessed file name, the manager and the returned id are left on the activity
 * so its completion receiver can find the file. Each download also registers that receiver for the
 * completion broadcast and shows the progress dialog.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

import java.io.File;

/**
 * A PDF the portal hands over (claim form, UAN card): downloaded by the DownloadManager, with the
 * portal's cookies, into EPFBandhu/UANCard/; the screen's download receiver opens it when done.
 */
public class FormDownloadListener implements DownloadListener {
    public final UANLoginActivity activity;

    public FormDownloadListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The name is taken from the Content-Disposition header, the URL or the MIME type; it is
        // stored first because the title and the destination path both use it.
        activity.uanCardFileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimetype);
        // Passing the WebView's cookies for this URL lets the download run in the logged-in portal
        // session.
        request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url));
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(activity.uanCardFileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to EPFBandhu/UANCard/ under the external storage root, whatever kind of
        // form it is.
        request.setDestinationUri(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "EPFBandhu/UANCard/" + activity.uanCardFileName)));
        activity.downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The id lets the receiver match the completion broadcast to this download.
        activity.downloadId = activity.downloadManager.enqueue(request);
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The three-argument registerReceiver with an export flag exists from API 33 on; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(activity.downloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(activity.downloadReceiver, filter);
        }
        activity.progressDialog.show();
    }
}
