package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.measure

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.TextureView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Measures the pulse from the camera preview (fingertip photoplethysmography): every
 * FRAME_INTERVAL_MS it reads the TextureView's frame, takes the mean red of the fingertip lit by
 * the torch, and finds the beats as the dips of that red over time (blood filling the fingertip
 * absorbs more light). Messages to the handler, as HeartRateMeasureActivity reads them:
 * - ACTION_PROGRESS, obj = 0..100 percent of MEASUREMENT_MS with the finger on; 0 = no finger;
 * - ACTION_RESULT_COUNT, obj = the BPM so far (Double);
 * - ACTION_RESULT_NOT_DETECT when the finger is missing or no steady pulse was found;
 * - ACTION_DONE once, after the final ACTION_RESULT_COUNT, when the measurement is complete.
 * One instance serves one measurement; after stop() nothing more is posted.
 */
class OutputAnalyzer(
    private val activity: Activity,
    private var textureView: TextureView,
    private val handler: Handler
) {
    private val timer = Handler(Looper.getMainLooper())
    private val times = ArrayList<Long>()
    private val reds = ArrayList<Double>()
    private var cameraService: CameraService? = null
    private var running = false
    private var fingerOn: Boolean? = null
    private var windowStart = 0L
    private var frames = 0

    private val tick = object : Runnable {
        override fun run() {
            onFrame()
            if (running) timer.postDelayed(this, FRAME_INTERVAL_MS)
        }
    }

    fun measurePulse(textureView: TextureView, cameraService: CameraService) {
        if (running) return
        this.textureView = textureView
        this.cameraService = cameraService
        running = true
        timer.postDelayed(tick, FRAME_INTERVAL_MS)
    }

    fun stop() {
        running = false
        timer.removeCallbacks(tick)
    }

    private fun onFrame() {
        if (activity.isFinishing) {
            stop()
            return
        }
        val frame = textureView.bitmap
        val color = frame?.let { meanColor(it) }
        frame?.recycle()
        val now = SystemClock.elapsedRealtime()
        if (color == null || !isFinger(color)) {
            if (fingerOn != false) {
                fingerOn = false
                restartWindow(now, notify = true)
            }
            return
        }
        if (fingerOn != true) {
            fingerOn = true
            restartWindow(now, notify = false)
        }
        times.add(now)
        reds.add(color[0])
        val elapsed = now - windowStart
        send(ACTION_PROGRESS, min(100.0, elapsed * 100.0 / MEASUREMENT_MS))
        val done = elapsed >= MEASUREMENT_MS
        if (!done && (elapsed < MIN_WINDOW_MS || ++frames % UPDATE_EVERY_FRAMES != 0)) return
        val bpm = computeBpm(times.toLongArray(), reds.toDoubleArray())
        if (bpm != null) send(ACTION_RESULT_COUNT, bpm)
        if (done) {
            if (bpm != null) {
                send(ACTION_DONE, null)
                stop()
                cameraService?.stop()
            } else {
                // A whole window without a steady pulse: start over.
                restartWindow(now, notify = true)
            }
        }
    }

    /** Drops the samples; [notify] makes the screen show 0 BPM, 0 % and "press your finger". */
    private fun restartWindow(now: Long, notify: Boolean) {
        times.clear()
        reds.clear()
        frames = 0
        windowStart = now
        if (notify) {
            send(ACTION_RESULT_NOT_DETECT, null)
            send(ACTION_PROGRESS, 0.0)
        }
    }

    private fun send(what: Int, value: Any?) {
        if (running) handler.obtainMessage(what, value).sendToTarget()
    }

    companion object {
        const val ACTION_RESULT_COUNT = 1
        const val ACTION_RESULT_NOT_DETECT = 2
        const val ACTION_DONE = 3
        const val ACTION_PROGRESS = 5

        private const val FRAME_INTERVAL_MS = 40L
        private const val MEASUREMENT_MS = 15_000L
        /** Shortest stretch of samples a BPM is computed from, and how often it is refreshed. */
        private const val MIN_WINDOW_MS = 3_000L
        private const val UPDATE_EVERY_FRAMES = 12
        /** A frame is a lit fingertip when red is at least this and this many times green and blue. */
        private const val MIN_RED = 50.0
        private const val RED_DOMINANCE = 1.4
        /** Half-widths of the baseline window, the smoothing window and a beat's neighbourhood. */
        private const val TREND_HALF_MS = 750L
        private const val SMOOTH_HALF_MS = 60L
        private const val BEAT_HALF_MS = 250L
        /** Beat intervals kept: 30..200 BPM, and within 25 % of their median. */
        private const val MIN_BEAT_MS = 300L
        private const val MAX_BEAT_MS = 2_000L
        private const val OUTLIER = 0.25

        /** Mean red, green and blue over a grid of at most 32 x 32 points of the frame. */
        fun meanColor(frame: Bitmap): DoubleArray {
            val stepX = max(1, frame.width / 32)
            val stepY = max(1, frame.height / 32)
            val sum = DoubleArray(3)
            var count = 0
            var y = stepY / 2
            while (y < frame.height) {
                var x = stepX / 2
                while (x < frame.width) {
                    val pixel = frame.getPixel(x, y)
                    sum[0] += Color.red(pixel).toDouble()
                    sum[1] += Color.green(pixel).toDouble()
                    sum[2] += Color.blue(pixel).toDouble()
                    count++
                    x += stepX
                }
                y += stepY
            }
            if (count > 0) for (i in 0..2) sum[i] /= count
            return sum
        }

        fun isFinger(color: DoubleArray): Boolean =
            color[0] >= MIN_RED && color[0] >= RED_DOMINANCE * max(color[1], color[2])

        /**
         * Heart rate from red intensities [values] sampled at [times] (ms, ascending), or null
         * when no steady pulse is found: the slow baseline is removed, the rest is smoothed,
         * each dip below the baseline that is the lowest point within BEAT_HALF_MS is a beat,
         * and BPM = 60 000 / the mean of the plausible beat-to-beat intervals.
         */
        fun computeBpm(times: LongArray, values: DoubleArray): Double? {
            val n = values.size
            if (n < 3 || times[n - 1] - times[0] < MIN_WINDOW_MS) return null
            val detrended = DoubleArray(n) { values[it] - windowMean(times, values, it, TREND_HALF_MS) }
            val signal = DoubleArray(n) { windowMean(times, detrended, it, SMOOTH_HALF_MS) }
            val deviation = sqrt(signal.sumOf { it * it } / n)
            if (deviation < 1e-6) return null
            val beats = ArrayList<Long>()
            for (i in 0 until n) {
                if (times[i] - times[0] < BEAT_HALF_MS || times[n - 1] - times[i] < BEAT_HALF_MS) continue
                if (signal[i] > -0.5 * deviation) continue
                var lowest = true
                var j = i - 1
                while (lowest && j >= 0 && times[i] - times[j] <= BEAT_HALF_MS) {
                    if (signal[j] <= signal[i]) lowest = false
                    j--
                }
                j = i + 1
                while (lowest && j < n && times[j] - times[i] <= BEAT_HALF_MS) {
                    if (signal[j] < signal[i]) lowest = false
                    j++
                }
                if (lowest) beats.add(times[i])
            }
            val intervals = (1 until beats.size).map { beats[it] - beats[it - 1] }
                .filter { it in MIN_BEAT_MS..MAX_BEAT_MS }
            if (intervals.size < 2) return null
            val median = intervals.sorted()[intervals.size / 2].toDouble()
            val steady = intervals.filter { abs(it - median) <= OUTLIER * median }
            if (steady.size < 2) return null
            return 60_000.0 / steady.average()
        }

        private fun windowMean(times: LongArray, values: DoubleArray, i: Int, half: Long): Double {
            var sum = 0.0
            var count = 0
            var j = i
            while (j >= 0 && times[i] - times[j] <= half) {
                sum += values[j]; count++; j--
            }
            j = i + 1
            while (j < values.size && times[j] - times[i] <= half) {
                sum += values[j]; count++; j++
            }
            return sum / count
        }
    }
}
