// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws the x-axis labels: one at each whole x value in the window shown, text from the axis's
 * value formatter. Subclasses change how a label is drawn by overriding
 * {@link #drawLabel}, which is called once per label in increasing x; the x value of the label
 * being drawn is {@link #mLabelValue} (also {@code mTrans.pixelToValueX(x)}).
 */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The x value of the label being drawn. */
    protected float mLabelValue;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    /** Height in pixels of one line of label text. */
    public float labelHeight() {
        applyPaint();
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        applyPaint();
        float offset = dp(4);
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            drawLabels(c, mViewPortHandler.contentTop() - offset, MPPointF.getInstance(0.5f, 1f));
        } else {
            drawLabels(c, mViewPortHandler.contentBottom() + offset, MPPointF.getInstance(0.5f, 0f));
        }
    }

    /** Draws every label whose whole x value lies in the window, at the vertical position pos. */
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float from = mTrans.pixelToValueX(mViewPortHandler.contentLeft());
        float to = mTrans.pixelToValueX(mViewPortHandler.contentRight());
        int step = Math.max(1, Math.round(mXAxis.getGranularity()));
        float[] pt = new float[2];
        for (long v = (long) Math.ceil(from); v <= to; v += step) {
            pt[0] = v;
            pt[1] = 0f;
            mTrans.pointValuesToPixel(pt);
            float x = pt[0];
            if (mXAxis.isCenterAxisLabelsEnabled()) {
                pt[0] = v + step;
                mTrans.pointValuesToPixel(pt);
                x = (x + pt[0]) / 2f;
            }
            mLabelValue = v;
            drawLabel(c, mXAxis.getFormattedLabel(v), x, pos, anchor, 0f);
        }
    }

    /** Draws one label with mAxisLabelPaint, placed at (x, y) by its anchor. */
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor,
                             float angleDegrees) {
        Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
        float width = mAxisLabelPaint.measureText(formattedLabel);
        float top = y - (fm.descent - fm.ascent) * anchor.y;
        c.save();
        if (angleDegrees != 0f) c.rotate(angleDegrees, x, y);
        c.drawText(formattedLabel, x - width * anchor.x, top - fm.ascent, mAxisLabelPaint);
        c.restore();
    }

    private void applyPaint() {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        mAxisLabelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mXAxis.getTextSize(), Resources.getSystem().getDisplayMetrics()));
    }

    private static float dp(float v) {
        return v * Resources.getSystem().getDisplayMetrics().density;
    }
}
