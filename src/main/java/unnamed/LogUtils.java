package unnamed;

public class LogUtils {

    public static void logError(Exception e, StringBuilder message, String tag) {
        HtmlBuilder.logError(e, message, tag);
    }

    public static StringBuilder message(String s) {
        return HtmlBuilder.builderOf(s);
    }
}
