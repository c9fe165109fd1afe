/*
 * Contract for loading a typeface from a context, looking up a font family by name, and naming its
 * styles.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface FontProvider
{
    Typeface loadTypeface(final Context context);
    
    CharSymbolSource findFontFamily(final String name);

    String getBoldName();

    String getItalicName();

    String getRegularName();
}
