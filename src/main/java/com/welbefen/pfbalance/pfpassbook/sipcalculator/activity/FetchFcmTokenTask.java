/*
 * Starts a Firebase instance ID request and registers an FcmTokenListener, built around this task,
 * to receive the result on the main thread. doInBackground returns null at once, and the listener
 * can reach the caller through the public activity field.
 */
package com.welbefen.pfbalance.pfpassbook.sipcalculator.activity;

import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.github.evtevia.Notification.Push.FCMActivity;

import unnamed.FcmTokenListener;

public class FetchFcmTokenTask extends AsyncTask<Void, Void, Void> {
    public final FCMActivity activity;

    public FetchFcmTokenTask(FCMActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void doInBackground(Void ...voids){
        Task<InstanceIdResult> task = FirebaseInstanceId.getInstance().getInstanceId();
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FcmTokenListener(this));
        return null;
    }

}
