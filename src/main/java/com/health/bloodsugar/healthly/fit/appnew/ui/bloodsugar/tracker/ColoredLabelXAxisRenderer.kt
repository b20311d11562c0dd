package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.roundToInt

/**
 * Draws each x-axis label in its own colour: the label at x = i takes colors[i] (index 0 is the
 * blank label before the first bar). Labels past the end of the list keep the axis text colour.
 */
class ColoredLabelXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer,
    private val colors: List<Int>
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabel(
        c: Canvas,
        formattedLabel: String,
        x: Float,
        y: Float,
        anchor: MPPointF,
        angleDegrees: Float
    ) {
        // The x value of the label being drawn is its index.
        val index = mLabelValue.roundToInt()
        mAxisLabelPaint.color = colors.getOrNull(index) ?: mXAxis.textColor
        super.drawLabel(c, formattedLabel, x, y, anchor, angleDegrees)
    }
}
