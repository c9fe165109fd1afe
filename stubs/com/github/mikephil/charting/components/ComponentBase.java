// Stand-in for MPAndroidChart (not served by the registries here): what every chart part has.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {
    public boolean enabled = true;
    public Typeface typeface;
    public float textSize = 10f;
    public int textColor = 0xFF000000;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * The size is stored as given in this stub, whereas MPAndroidChart clamps it to 6 to 24 dp and
     * converts it to pixels.
     */
    public void setTextSize(float size) {
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
