// Stand-in for a vertical number picker the app names, which the served ShawnLin013 number-picker
// 2.4.13 lacks: the served NumberPicker, held vertical, that also gives back its selected typeface.
package com.shawnlin.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class NumberPickerVertical extends NumberPicker {
    private Typeface selectedTypeface;

    public NumberPickerVertical(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public NumberPickerVertical(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public Typeface getSelectedTypeface() {
        return selectedTypeface;
    }

    @Override
    public void setSelectedTypeface(Typeface typeface) {
        selectedTypeface = typeface;
        super.setSelectedTypeface(typeface);
    }
}
