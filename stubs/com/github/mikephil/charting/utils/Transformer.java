// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.utils;

/** Maps chart values to pixels in the view port, for the x window and y range being shown. */
public class Transformer {
    private final ViewPortHandler viewPort;
    private float xMin, xRange = 1f, yMin, yRange = 1f;

    public Transformer(ViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Sets the values shown: x from xMin over xRange, y from yMin over yRange. */
    public void prepare(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange <= 0 ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange <= 0 ? 1f : yRange;
    }

    /** Turns (x, y) value pairs into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = viewPort.contentLeft() + (pts[i] - xMin) / xRange * viewPort.contentWidth();
            pts[i + 1] = viewPort.contentBottom() - (pts[i + 1] - yMin) / yRange * viewPort.contentHeight();
        }
    }

    /** The x value at a horizontal pixel position. */
    public float pixelToValueX(float px) {
        return xMin + (px - viewPort.contentLeft()) / viewPort.contentWidth() * xRange;
    }
}
