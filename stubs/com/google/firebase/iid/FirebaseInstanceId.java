// Stand-in for Firebase instance-id (not served by the registries here): the id and token are made
// on the device the first time they are asked for and kept in the app's own preferences file.
package com.google.firebase.iid;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseInstanceId {
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /**
     * A new object is built on every call, for the app found through ActivityThread by reflection,
     * unlike Firebase, which returns one shared instance for the default app.
     */
    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(currentApplication());
    }

    public Task<InstanceIdResult> getInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 11);
            prefs.edit().putString("id", id).putString("token", id + ":" + UUID.randomUUID().toString().replace("-", "")).commit();
        }
        final String instanceId = id;
        final String token = prefs.getString("token", "");
        ResultTask<InstanceIdResult> task = new ResultTask<>();
        task.setResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return instanceId;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
        return task;
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The task handed out: holds the result and runs each success listener on its executor. */
    static class ResultTask<T> extends Task<T> {
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private boolean canceled;
        private T result;
        private Exception exception;

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        public synchronized void setCanceled() {
            complete = true;
            canceled = true;
            pending.clear();
        }

        public synchronized void setException(Exception e) {
            exception = e;
            complete = true;
            pending.clear();
        }

        public synchronized void setResult(T value) {
            result = value;
            complete = true;
            for (Runnable r : pending) r.run();
            pending.clear();
        }

        @Override
        public T getResult() {
            return result;
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> exceptionType) {
            return result;
        }

        @Override
        public boolean isComplete() {
            return complete;
        }

        @Override
        public boolean isSuccessful() {
            return complete && !canceled && exception == null;
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }

        @Override
        public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
            return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }

        @Override
        public synchronized Task<T> addOnSuccessListener(final Executor executor, final OnSuccessListener<? super T> listener) {
            Runnable call = () -> executor.execute(() -> listener.onSuccess(result));
            if (!complete) pending.add(call);
            else if (exception == null) call.run();
            return this;
        }

        // Failures are only set by a caller of setException; no listener is kept for them.
        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return this;
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return this;
        }
    }
}
