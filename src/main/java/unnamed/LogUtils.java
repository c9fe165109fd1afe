/*
 * Writes messages to logcat under one tag while writeLogs is true, and appends a stack trace when
 * an error is passed; two helpers delegate to HtmlBuilder.
 */
package unnamed;

import android.util.Log;

public class LogUtils {
    public static boolean writeLogs = true;

    public static void log(int priority, Throwable error, String message, Object... args) {
        if (!writeLogs) {
            return;
        }
        // With no args, a message holding % is logged as it is.
        String text = args.length > 0 ? String.format(message, args) : message;
        Log.println(priority, "LogUtils", error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }

    public static void logError(Exception e, StringBuilder message, String tag) {
        HtmlBuilder.logError(e, message, tag);
    }

    public static StringBuilder message(String s) {
        return HtmlBuilder.builderOf(s);
    }
}
