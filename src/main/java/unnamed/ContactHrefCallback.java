package unnamed;

import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.UANLoginActivity;

/** The portal's link to the contact details page, read after login: opens it as section 4. */
public class ContactHrefCallback extends KycHrefCallback {
    public ContactHrefCallback(UANLoginActivity activity) {
        super(activity, 4);
    }
}
