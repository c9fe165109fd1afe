package unnamed;

import android.view.View;
import android.webkit.ValueCallback;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/**
 * A tile of the UAN services grid: finds the service's link in the portal's menu and opens it.
 * The page that loads is then read into the screen's own views (menuChoice 1 profile, 2 service
 * history, 3 claim form, 4 contact details, 5 KYC, 10 change password); the other services show
 * the portal page itself, and the UAN card's PDF is downloaded.
 */
public class MenuItemClickListener implements RecyclerItemTouchListener.OnItemClickListener {
    /** Per tile, in menuTitles order: the text of the portal's menu link, and the menuChoice. */
    public static final String[] LINKS = {"Profile", "Service History", "Track Claim Status", "Contact Details", "KYC",
            "Basic Details", "Change Password", "Claim (Form", "One Member", "UAN Card"};
    /**
     * This has the same order and length as LINKS and the grid's tiles; position indexes both.
     */
    public static final int[] CHOICES = {1, 2, 9, 4, 5, 6, 10, 3, 8, 11};

    public final UANLoginActivity activity;

    public MenuItemClickListener(UANLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        final int choice = CHOICES[position];
        activity.progressDialog.show();
        // The link text is matched as a substring, so "Claim (Form" finds a longer menu label.
        activity.webView.evaluateJavascript("javascript:(function(){var a=document.querySelectorAll('.dropdown-menu a');"
                + "for(var i=0;i<a.length;i++){if(a[i].innerText.indexOf('" + LINKS[position] + "')>=0){return a[i].href;}}"
                + "return null;})();", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // When no link matches, the progress closes and the grid stays.
                if (value == null || value.equals("null")) {
                    activity.progressDialog.dismiss();
                    return;
                }
                activity.menuChoice = choice;
                // The claim form (3) keeps the grid visible while its page is read.
                if (choice != 3) {
                    activity.menuView.setVisibility(View.GONE);
                }
                if (choice == 4) {
                    activity.contactView.setVisibility(View.VISIBLE);
                } else if (choice == 10) {
                    activity.passwordView.setVisibility(View.VISIBLE);
                } else if (choice > 5) {
                    activity.webView.setVisibility(View.VISIBLE);
                    activity.openSection(String.valueOf(choice));
                }
                if (choice == 11) {
                    // The listener is set before the load so the card's PDF download is caught.
                    activity.webView.setDownloadListener(new FormDownloadListener(activity));
                }
                activity.webView.loadUrl(value.replaceAll("\"", ""));
            }
        });
    }

    @Override
    public void onItemLongClick(View view, int position) {
    }
}
