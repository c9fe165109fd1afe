/*
 * Keeps a process-wide record of the latest Choreographer frame time for as long as at least one
 * client has asked for it. A dedicated HandlerThread handles all messages in order. Message 0
 * binds the Choreographer for that thread. Messages 1 and 2 are reference-counted start and stop
 * requests. doFrame stores the frame time and re-posts itself 500 ms later, so the value refreshes
 * about twice a second. callbackCount is touched only on the handler thread, and frameTimeNanos is
 * volatile so other threads can read it.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.Choreographer;

public final class FrameTimeMonitor implements Handler.Callback, Choreographer.FrameCallback {
    public static final FrameTimeMonitor instance = new FrameTimeMonitor();
    public volatile long frameTimeNanos;
    public final Handler handler;
    public int callbackCount;
    public final HandlerThread handlerThread;
    public Choreographer choreographer;

    public FrameTimeMonitor() {
        this.handlerThread = new HandlerThread("ChoreographerOwner:Handler");
        this.handlerThread.start();
        this.handler = new Handler(this.handlerThread.getLooper(), this);
        // Message 0 is queued in the constructor, ahead of any 1 or 2. Choreographer.getInstance
        // works per looper thread, so it must run on handlerThread.
        this.handler.sendEmptyMessage(0);
    }

    public boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i == 1) {
                this.callbackCount++;
                if (this.callbackCount == 1) {
                    this.choreographer.postFrameCallback(this);
                }
                return true;
            } else if (i != 2) {
                return false;
            } else {
                this.callbackCount--;
                if (this.callbackCount == 0) {
                    this.choreographer.removeFrameCallback(this);
                    // Zero marks that no frame tracking is active.
                    this.frameTimeNanos = 0;
                }
                return true;
            }
        } else {
            this.choreographer = Choreographer.getInstance();
            return true;
        }
    }

    public void doFrame(long frameTimeNanos) {
        this.frameTimeNanos = frameTimeNanos;
        this.choreographer.postFrameCallbackDelayed(this, 500);
    }
}
