/*
 * Checks OutputAnalyzer's pulse detection by feeding it frames from a TextureView subclass whose
 * bitmap colour depends on clock time. Every message it sends to a main-looper Handler is recorded
 * as a (what, obj) pair. Each test starts a measurement with a CameraService on the same handler,
 * advances 25 seconds of looper time, then inspects the recorded message sequence.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.measure

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.TextureView
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OutputAnalyzerTest {
    /**
     * The handler fills it in order, so indices follow send order.
     */
    private val messages = mutableListOf<Pair<Int, Any?>>()
    private lateinit var activity: Activity
    private lateinit var handler: Handler

    /** A camera preview whose frame at each moment (seconds) has one colour. */
    private class FakePreview(context: Context, val colorAt: (Double) -> Int) : TextureView(context) {
        override fun getBitmap(): Bitmap =
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply {
                // Idling the looper moves SystemClock forward, so each frame samples colorAt at a
                // later time.
                eraseColor(colorAt(SystemClock.elapsedRealtime() / 1000.0))
            }
    }

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        handler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                messages.add(msg.what to msg.obj)
            }
        }
    }

    private fun measure(colorAt: (Double) -> Int) {
        val preview = FakePreview(activity, colorAt)
        OutputAnalyzer(activity, preview, handler)
            .measurePulse(preview, CameraService(activity, handler))
        // Twenty-five seconds let a full measurement run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
    }

    @Test
    fun fingertipWhoseRedPulses72TimesAMinuteMeasures72Bpm() {
        measure { t -> Color.rgb((190 + 25 * sin(2 * PI * 72 / 60 * t)).toInt(), 40, 35) }

        val done = messages.indexOfFirst { it.first == OutputAnalyzer.ACTION_DONE }
        // done > 0 also requires that other messages came before it.
        assertTrue("measurement completes", done > 0)
        assertEquals("nothing after done", messages.size - 1, done)
        // The last count message carries the final BPM as a Double.
        val bpm = messages.last { it.first == OutputAnalyzer.ACTION_RESULT_COUNT }.second as Double
        assertEquals(72.0, bpm, 3.0)
        val progress = messages.filter { it.first == OutputAnalyzer.ACTION_PROGRESS }.map { it.second as Double }
        assertEquals(100.0, progress.last(), 0.0)
    }

    @Test
    fun framesThatAreNotRedMeanNoFinger() {
        // In this grey, green is higher than red.
        measure { Color.rgb(120, 130, 125) }

        assertTrue(messages.any { it.first == OutputAnalyzer.ACTION_RESULT_NOT_DETECT })
        assertTrue(messages.none {
            it.first == OutputAnalyzer.ACTION_RESULT_COUNT || it.first == OutputAnalyzer.ACTION_DONE
        })
        // Without a finger, progress never leaves 0.0.
        assertTrue(messages.filter { it.first == OutputAnalyzer.ACTION_PROGRESS }.all { it.second == 0.0 })
    }
}
