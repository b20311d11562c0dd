// Stand-in for the MPAndroidChart variant the app was built with, which no registry serves:
// a small bar-chart renderer written from the calls the app makes.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Fill;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A bar chart view: it keeps the data and settings it is given and draws the left axis (labels,
 * grid), the bars (plain or stacked, gradient fills when the set has them), each bar's value and
 * time texts, and the x labels through its XAxisRenderer. A window of visible x range is shown
 * and dragged sideways; a tap on a bar selects it (again: deselects) and tells the listener.
 */
public class BarChart extends View {
    private BarData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    /**
     * Kept only for its settings, since onDraw never draws a right axis. MPAndroidChart draws the
     * right axis when it is enabled, which it is by default.
     */
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * The legend and the description only hold settings here, and onDraw draws neither.
     * MPAndroidChart draws both when they are enabled, as they are by default.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, transformer);
    private OnChartValueSelectedListener listener;
    /**
     * scaleEnabled and pinchZoom are only stored, so this view never zooms. MPAndroidChart zooms
     * on pinch and on double tap when scaling is enabled.
     */
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private float visibleXRangeMax = Float.NaN;
    private float visibleXRangeMin = Float.NaN;
    private float windowStart = Float.NaN;
    private Highlight selected;
    private float downX, downWindowStart;
    private boolean dragged;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getData() { return data; }

    public void setData(BarData data) {
        this.data = data;
        selected = null;
        windowStart = Float.NaN;
        invalidate();
    }

    public XAxis getXAxis() { return xAxis; }

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }

    /** Both axes share the one mapping of values to pixels. */
    public Transformer getTransformer(YAxis.AxisDependency which) { return transformer; }

    public XAxisRenderer getXAxisRenderer() { return xAxisRenderer; }

    public void setXAxisRenderer(XAxisRenderer renderer) { this.xAxisRenderer = renderer; }

    public boolean isScaleEnabled() { return scaleEnabled; }

    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }

    public boolean isTouchEnabled() { return touchEnabled; }

    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { this.listener = l; }

    public void setVisibleXRangeMaximum(float range) { this.visibleXRangeMax = range; }

    public void setVisibleXRangeMinimum(float range) { this.visibleXRangeMin = range; }

    // ---- value ranges ----

    private float[] dataXRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IBarDataSet s : data.getDataSets()) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                min = Math.min(min, s.getEntryForIndex(i).getX());
                max = Math.max(max, s.getEntryForIndex(i).getX());
            }
        }
        float half = data.getBarWidth() / 2f;
        return new float[]{min - half, max + half};
    }

    private float visibleRange(float full) {
        float r = full;
        if (!Float.isNaN(visibleXRangeMax)) r = Math.min(r, visibleXRangeMax);
        if (!Float.isNaN(visibleXRangeMin)) r = Math.max(r, visibleXRangeMin);
        return r;
    }

    private float clampWindow(float start, float[] xr, float range) {
        return Math.max(xr[0], Math.min(start, Math.max(xr[0], xr[1] - range)));
    }

    private float[] yRange() {
        float min = 0f, max = 0f;
        for (IBarDataSet s : data.getDataSets()) {
            for (int i = 0; i < s.getEntryCount(); i++) {
                BarEntry e = s.getEntryForIndex(i);
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) min = axisLeft.getAxisMinimum();
        if (max <= min) max = min + 1f;
        return new float[]{min, max + (max - min) * 0.1f};
    }

    private static float niceStep(float raw, float granularity) {
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        double step = (n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10) * mag;
        return (float) Math.max(step, granularity > 0 ? granularity : step);
    }

    private boolean hasEntries() {
        return data != null && data.getEntryCount() > 0;
    }

    /** Lays out the view port and the value-to-pixel mapping for the current size and data. */
    private float[] prepare(float[] yr) {
        float pad = dp(8);
        float left = pad, top = pad;
        paint.setTextSize(sp(axisLeft.getTextSize()));
        if (axisLeft.isEnabled()) left += paint.measureText(AxisBase.formatNumber(yr[1])) + pad;
        top += sp(data.getValueTextSize()) * 2.5f;
        float bottom = getHeight() - pad - (xAxis.isEnabled() ? xAxisRenderer.labelHeight() + dp(4) : 0);
        viewPortHandler.setContent(left, top, Math.max(left + 1, getWidth() - pad), Math.max(top + 1, bottom));
        float[] xr = dataXRange();
        float range = visibleRange(xr[1] - xr[0]);
        if (Float.isNaN(windowStart)) windowStart = xr[0];
        windowStart = clampWindow(windowStart, xr, range);
        transformer.prepare(windowStart, range, yr[0], yr[1] - yr[0]);
        return xr;
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (!hasEntries()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(sp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            c.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            paint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        float[] yr = yRange();
        prepare(yr);
        drawLeftAxis(c, yr);
        c.save();
        c.clipRect(viewPortHandler.contentLeft(), 0, viewPortHandler.contentRight(), getHeight());
        for (int d = 0; d < data.getDataSets().size(); d++) drawBars(c, d, data.getDataSets().get(d));
        c.restore();
        // Only the x labels are drawn, through the renderer. MPAndroidChart also draws the x-axis
        // line and vertical grid lines, both on by default, and this stub draws neither.
        xAxisRenderer.renderAxisLabels(c);
    }

    private void drawLeftAxis(Canvas c, float[] yr) {
        float step = niceStep((yr[1] - yr[0]) / 5f, axisLeft.getGranularity());
        float[] pt = new float[2];
        paint.setTextSize(sp(axisLeft.getTextSize()));
        paint.setTextAlign(Paint.Align.RIGHT);
        for (double v = Math.ceil(yr[0] / step) * step; v <= yr[1]; v += step) {
            pt[0] = 0;
            pt[1] = (float) v;
            transformer.pointValuesToPixel(pt);
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(1));
                float[] dash = axisLeft.getGridDash();
                paint.setPathEffect(dash == null ? null : new DashPathEffect(dash, axisLeft.getGridDashPhase()));
                c.drawLine(viewPortHandler.contentLeft(), pt[1], viewPortHandler.contentRight(), pt[1], paint);
                paint.setPathEffect(null);
            }
            if (axisLeft.isEnabled()) {
                paint.setColor(axisLeft.getTextColor());
                c.drawText(axisLeft.getFormattedLabel((float) v), viewPortHandler.contentLeft() - dp(4),
                        pt[1] + paint.getTextSize() / 3f, paint);
            }
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            paint.setColor(axisLeft.getGridColor());
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                    viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawBars(Canvas c, int setIndex, IBarDataSet set) {
        float half = data.getBarWidth() / 2f;
        float[] pt = new float[4];
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp(data.getValueTextSize()));
        for (int i = 0; i < set.getEntryCount(); i++) {
            BarEntry e = set.getEntryForIndex(i);
            float[] vals = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
            float base = 0f;
            for (int s = 0; s < vals.length; s++) {
                pt[0] = e.getX() - half;
                pt[1] = base + vals[s];
                pt[2] = e.getX() + half;
                pt[3] = base;
                transformer.pointValuesToPixel(pt);
                bar.set(pt[0], Math.min(pt[1], pt[3]), pt[2], Math.max(pt[1], pt[3]));
                Fill fill = s == vals.length - 1 ? set.getGradientColor(i) : null;
                if (fill != null) {
                    fill.fillRect(c, paint, bar);
                } else {
                    paint.setColor(set.getColor(i * vals.length + s));
                    c.drawRect(bar, paint);
                }
                base += vals[s];
            }
            pt[0] = e.getX();
            pt[1] = e.getY();
            transformer.pointValuesToPixel(pt);
            if (selected != null && selected.getDataSetIndex() == setIndex && selected.getX() == e.getX()
                    && set.getHighLightAlpha() > 0) {
                paint.setColor(set.getHighLightColor());
                paint.setAlpha(set.getHighLightAlpha());
                pt[2] = e.getX() - half;
                pt[3] = e.getX() + half;
                float[] edges = {pt[2], 0, pt[3], 0};
                transformer.pointValuesToPixel(edges);
                c.drawRect(edges[0], pt[1], edges[2], viewPortHandler.contentBottom(), paint);
                paint.setAlpha(255);
            }
            float textY = pt[1] - dp(4);
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor(i));
                c.drawText(AxisBase.formatNumber(e.getY()), pt[0], textY, paint);
                textY -= paint.getTextSize() * 1.2f;
            }
            int timeColor = set.getTimeTextColor(i);
            if (e.getData() instanceof String && Color.alpha(timeColor) != 0) {
                paint.setColor(timeColor);
                c.drawText((String) e.getData(), pt[0], textY, paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A drag stops where the finger lifts. MPAndroidChart by default keeps the chart moving
        // with deceleration after a fling.
        if (!touchEnabled || !hasEntries()) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downWindowStart = windowStart;
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                }
                if (dragged && !Float.isNaN(downWindowStart) && viewPortHandler.contentWidth() > 1) {
                    float perPx = (transformer.pixelToValueX(viewPortHandler.contentRight())
                            - transformer.pixelToValueX(viewPortHandler.contentLeft())) / viewPortHandler.contentWidth();
                    windowStart = downWindowStart - (ev.getX() - downX) * perPx;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    performClick();
                    selectAt(ev.getX());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the bar under pixel x (a second tap on it deselects) and tells the listener. */
    private void selectAt(float px) {
        prepare(yRange());
        float value = transformer.pixelToValueX(px);
        float half = data.getBarWidth() / 2f;
        for (int d = 0; d < data.getDataSets().size(); d++) {
            IBarDataSet set = data.getDataSets().get(d);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (Math.abs(e.getX() - value) <= half) {
                    if (selected != null && selected.getDataSetIndex() == d && selected.getX() == e.getX()) {
                        break;
                    }
                    selected = new Highlight(e.getX(), e.getY(), d);
                    if (listener != null) listener.onValueSelected(e, selected);
                    invalidate();
                    return;
                }
            }
        }
        selected = null;
        if (listener != null) listener.onNothingSelected();
        invalidate();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }
}
