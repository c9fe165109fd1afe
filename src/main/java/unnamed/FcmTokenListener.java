package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.welbefen.pfbalance.pfpassbook.sipcalculator.activity.FetchFcmTokenTask;

/** Receives the instance-id token on the main thread and registers it with the backend. */
public class FcmTokenListener implements OnSuccessListener<InstanceIdResult> {
    public final FetchFcmTokenTask task;

    public FcmTokenListener(FetchFcmTokenTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(InstanceIdResult result) {
        // The callback is set before registering, so it is in place when registration reports
        // back.
        DeviceRegistrar.listener = new RegistrationCallbackImpl(this);
        DeviceRegistrar.registerDevice(task.activity, result.getToken());
    }
}
