// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * A bar fill: a vertical gradient from startColor (top) through endColor to thirdColor (bottom),
 * with the top corners rounded by radiusPx.
 */
public class Fill {
    private final int startColor;
    private final int endColor;
    private final int thirdColor;
    private final int radiusPx;

    public Fill(int startColor, int endColor, int thirdColor, int radiusPx) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.thirdColor = thirdColor;
        this.radiusPx = radiusPx;
    }

    public void fillRect(Canvas c, Paint paint, RectF bar) {
        paint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom,
                new int[]{startColor, endColor, thirdColor}, null, Shader.TileMode.CLAMP));
        float r = Math.min(radiusPx, Math.min(bar.width(), bar.height()) / 2f);
        Path path = new Path();
        path.addRoundRect(bar, new float[]{r, r, r, r, 0, 0, 0, 0}, Path.Direction.CW);
        c.drawPath(path, paint);
        paint.setShader(null);
    }
}
