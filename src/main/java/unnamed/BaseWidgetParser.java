/*
 * Abstract base for parsers that read Android view attributes, add their keys to a caller's set,
 * may put integer defaults into a map (a no-op here) and load values by key; both indices start at
 * -1 and label at null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.HashSet;

public abstract class BaseWidgetParser {

    public int startIndex;
    public int endIndex;
    public String label;
    public HashMap<String, ParamValue> valuesByKey;

    public BaseWidgetParser() {
        startIndex = -1;
        endIndex = -1;
        label = null;
    }

    public abstract void parseAttributes(Context context, AttributeSet attrs);

    public abstract void collectKeys(HashSet<String> keys);

    public void putDefaults(HashMap<String, Integer> defaults) { }

    public abstract void loadValues(HashMap<String, DataEntry> values);
}
