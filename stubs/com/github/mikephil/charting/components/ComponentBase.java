// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** What every chart part has: on/off, text colour and text size (in sp). */
public abstract class ComponentBase {
    private boolean enabled = true;
    private int textColor = Color.DKGRAY;
    private float textSize = 10f;

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { this.textColor = color; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float sizeSp) { this.textSize = sizeSp; }
}
