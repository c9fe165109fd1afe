/*
 * Reports one activity as destroyed: a() passes the activity captured at construction to the
 * onActivityDestroyed method of whatever lifecycle callbacks it is given.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.internal.ads.zzet;

public final class ActivityDestroyCallback implements zzet {
    public ActivityDestroyCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(final Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        activityLifecycleCallbacks.onActivityDestroyed(this.activity);
    }

    public final Activity activity;
}
