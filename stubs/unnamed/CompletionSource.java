// Stand-in for the Task that Google Play services Tasks hands out (not served by the registries
// here), under the name the code casts it to: it holds the result and runs each success listener
// on its executor once the result is there.
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CompletionSource<TResult> extends Task<TResult> {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;

    public synchronized void setResult(TResult value) {
        result = value;
        complete = true;
        for (Runnable r : pending) r.run();
        pending.clear();
    }

    public synchronized CompletionSource<TResult> addListener(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        Runnable call = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(result);
                    }
                });
            }
        };
        if (complete) call.run(); else pending.add(call);
        return this;
    }
}
