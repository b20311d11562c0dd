/*
 * Runs the heart-rate screens under Robolectric the way a user would: the home card, guide, camera
 * measurement, record editor, tracker, history and reminder. Two shadows replace the camera
 * picture and the capture session. PreviewSession sets a shared flag while a repeating torch
 * request runs, and FingertipPreview returns a pulsing red frame only while that flag is set, so a
 * measurement succeeds only if the screen really starts the torch preview. Both keep their state
 * in companion objects, which resetCamera clears after each test, while freshDatabase gives every
 * test empty tables. Looper time is advanced explicitly so that the measurement and the delayed
 * save hand-offs complete.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.TextureView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.savvi.rangedatepicker.CalendarPickerView
import com.shawnlin.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date
import kotlin.math.PI
import kotlin.math.sin
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowTextureView

/** The heart-rate jobs, each run as a user runs it through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HeartRateJobsTest.FingertipPreview::class, HeartRateJobsTest.PreviewSession::class])
class HeartRateJobsTest {
    /**
     * Read once per test instance; JUnit creates a new instance for each test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each call fetches the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * Stand-in for the camera's picture in the TextureView: while the camera streams its preview,
     * a fingertip over lens and torch whose red pulses 72 times a minute; otherwise dark. The
     * view's surface exists once the test makes it available, as the window does on a device.
     */
    @Implements(TextureView::class)
    class FingertipPreview : ShadowTextureView() {
        // Returns the surface the test placed in the companion; it stays null until measure() sets
        // it, so the screen sees no surface before then.
        @Implementation
        protected fun getSurfaceTexture(): SurfaceTexture? = surface

        @Implementation
        protected fun getBitmap(): Bitmap {
            // Idling the looper advances SystemClock, so successive frames sample the wave at the
            // clock's current time in seconds.
            val t = SystemClock.elapsedRealtime() / 1000.0
            val color = if (PreviewSession.streaming) {
                // Red swings between 165 and 215 at 72 / 60 = 1.2 cycles a second, while green and
                // blue stay at 40 and 35.
                Color.rgb((190 + 25 * sin(2 * PI * 72 / 60 * t)).toInt(), 40, 35)
            } else Color.BLACK
            // Every pixel has the same colour, so an 8 by 8 frame is enough.
            return Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        }

        companion object {
            /**
             * Static across tests; resetCamera sets it back to null.
             */
            var surface: SurfaceTexture? = null
        }
    }

    /** Records whether the app keeps a camera preview with the torch running. */
    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl")
    class PreviewSession : ShadowCameraCaptureSessionImpl() {
        @Implementation
        override fun setRepeatingRequest(
            request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, handler: Handler?
        ): Int {
            // Only a request whose flash mode is the torch counts; a repeating request without the
            // torch clears the flag.
            streaming = request.get(CaptureRequest.FLASH_MODE) == CaptureRequest.FLASH_MODE_TORCH
            return super.setRepeatingRequest(request, callback, handler)
        }

        @Implementation
        override fun close() {
            // Closing the session ends streaming, which the tests read as the camera having
            // stopped.
            streaming = false
            super.close()
        }

        companion object {
            /**
             * Shared with FingertipPreview, which reads it to choose between red and black frames.
             */
            var streaming = false
        }
    }

    @Before
    fun freshDatabase() {
        TestDatabases.fresh()
        // The heartbeat sound plays on a stand-in player (an hour long, so it never loops here).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    @After
    fun resetCamera() {
        // Companion state outlives the test instance, so both values are cleared here for the next
        // test.
        FingertipPreview.surface = null
        PreviewSession.streaming = false
    }

    private fun addBackCamera() {
        // A back-facing camera with id "0" is registered with the CameraManager shadow for the
        // screen to open.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics)
            .set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    /** Opens the measure screen; its view's surface arrives after the first resume. */
    private fun measure(): HeartRateMeasureActivity {
        addBackCamera()
        // setup() runs create, start and resume before any surface exists.
        val activity = Robolectric.buildActivity(HeartRateMeasureActivity::class.java).setup().get()
        // The surface is published before the listener call so the shadowed getSurfaceTexture no
        // longer returns null.
        FingertipPreview.surface = SurfaceTexture(0)
        // The listener is called by hand, taking the window's place in announcing the surface; the
        // 8 by 8 size matches the frames.
        activity.binding.textureView.surfaceTextureListener!!
            .onSurfaceTextureAvailable(FingertipPreview.surface!!, 8, 8)
        // Twenty-five seconds of looper time let the whole measurement run and its result be
        // delivered.
        looper.idleFor(Duration.ofSeconds(25))
        return activity
    }

    /** A turn of the wheel to [value], as the picker reports it. */
    private fun NumberPicker.turnTo(value: Int) {
        // setValueInternal is not public, so it is reached by reflection; the later checks on the
        // label and seek bar depend on the change reaching the screen.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(this, value, true)
    }

    /**
     * Minutes, seconds and milliseconds are fixed, so the same call made later in a test yields an
     * equal value, as the checks on stored dates need.
     */
    private fun daysAgo(days: Int, hour: Int = 9): Long = Calendar.getInstance().apply {
        add(Calendar.DATE, -days)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /** Opens the range dialog from [button], picks the first and last day in days back, and confirms. */
    private fun pickRange(button: View, fromDaysAgo: Int, toDaysAgo: Int) {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val calendar = dialog.findViewById<CalendarPickerView>(R.id.calendarView)
        // The first selectDate starts the range and the second ends it; both fall at 9:30 on their
        // days.
        calendar.selectDate(Date(daysAgo(fromDaysAgo)))
        calendar.selectDate(Date(daysAgo(toDaysAgo)))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        looper.idle()
    }

    private fun rows(list: RecyclerView): List<View> {
        // Without a measure and layout pass the RecyclerView has no child views; the 4000-pixel
        // height leaves room for every row these tests use.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun homeCardOpensTheGuideFirstThenTheTracker() {
        val home = Robolectric.buildActivity(HomeActivityNew::class.java).setup().get()
        // With the first-open flag at its fresh default, the card opens the guide rather than the
        // tracker.
        home.findViewById<View>(R.id.btnHeartRate).performClick()
        val guideIntent = shadowOf(home).nextStartedActivity
        assertEquals(HeartRateGuideActivity::class.java.name, guideIntent.component!!.className)

        // The guide is built from the very intent home sent.
        val guide = Robolectric.buildActivity(HeartRateGuideActivity::class.java, guideIntent).setup().get()
        guide.findViewById<View>(R.id.btnNext).performClick()
        // Idling runs whatever btnNext posted before btnMeasure is clicked.
        looper.idle()
        guide.findViewById<View>(R.id.btnMeasure).performClick()
        assertEquals(
            HeartRateMeasureActivity::class.java.name,
            shadowOf(guide).nextStartedActivity.component!!.className
        )

        // The first saved reading clears the flag (see the record test); home then opens the tracker.
        PreferencesUtils.putBoolean("pre_first_open_heart_rate", false)
        home.findViewById<View>(R.id.btnHeartRate).performClick()
        assertEquals(
            TrackerHeartRateActivity::class.java.name,
            shadowOf(home).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun fingertipPulsing72TimesAMinuteOpensTheRecordWith72Bpm() {
        // With CAMERA granted up front, the screen can open the camera without asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = measure()

        // measure() has already idled 25 seconds, so the record intent is waiting.
        val record = shadowOf(activity).nextStartedActivity
        assertEquals(HeartRateRecordActivity::class.java.name, record.component!!.className)
        assertEquals(HeartRateRecordActivity.NEW_RECORD, record.getStringExtra(HeartRateRecordActivity.RECORD_ACTION))
        // The BPM extra is an Int, and the check accepts 69 to 75.
        assertEquals(72.0, record.getIntExtra(HeartRateRecordActivity.HEART_RATE_NUMBER, 0).toDouble(), 3.0)
        assertTrue(activity.isFinishing)
        // The flag is false only if PreviewSession.close ran or a request without the torch
        // replaced the torch one.
        assertFalse("the camera stops when done", PreviewSession.streaming)
    }

    @Test
    fun withoutCameraPermissionTheScreenAsksAndMeasuresNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val activity = measure()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The explanation dialog's tv_ok triggers the system permission request checked next.
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertEquals(
            listOf(Manifest.permission.CAMERA),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList()
        )
        assertFalse(PreviewSession.streaming)
        // generateSequence drains every started intent until nextStartedActivity returns null, so
        // no launch is missed.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == HeartRateRecordActivity::class.java.name })
        // With no frames analysed, the BPM label stays at 0 and the status keeps asking for a
        // finger.
        assertEquals("0", activity.binding.tvBpm.text.toString())
        assertEquals(activity.getString(R.string._press_your_finger_on_camera), activity.binding.tvMeasureStatus.text)
    }

    @Test
    fun recordShowsTheRangeAndSavesTheChangedBpmAndDate() {
        // 72 arrives as the intent's BPM extra.
        val intent = HeartRateRecordActivity.newIntent(app, HeartRateRecordActivity.NEW_RECORD, -1, 72)
        val activity = Robolectric.buildActivity(HeartRateRecordActivity::class.java, intent).setup().get()
        val b = activity.binding
        // 72 lies in the 60-100 Normal band.
        assertEquals(activity.getString(R.string.Normal), b.tvContentTarget.text)
        assertEquals("60-100 BPM", b.tvTargetNumber.text)
        assertEquals(72, b.seekBar.progress)

        // 110 lies above 100, so the category, the band text and the seek bar all change.
        b.numberBpm.turnTo(110)
        assertEquals(activity.getString(R.string.fast), b.tvContentTarget.text)
        assertEquals("> 100 BPM", b.tvTargetNumber.text)
        assertEquals(110, b.seekBar.progress)

        val date = daysAgo(2)
        b.ivSetTime.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // setDefaultDate moves the wheel to the target date before the dialog is saved.
        dialog.findViewById<SingleDateAndTimePicker>(R.id.datetime).setDefaultDate(Date(date))
        dialog.findViewById<View>(R.id.tv_save).performClick()
        // The date label uses the "MMM dd, yyyy" pattern in the default locale.
        assertEquals(SimpleDateFormat("MMM dd, yyyy").format(Date(date)), b.tvDate.text)

        b.tvSave.performClick()
        // Two seconds of looper time cover the delayed close after saving.
        looper.idleFor(Duration.ofSeconds(2))
        // id 1 is the first key in the fresh table; the date and BPM are the ones chosen above.
        assertEquals(listOf(HeartRateModel(1, date, 110)), DataBaseManager.getAllHeartRateRecord())
        // The first reading leads on to the tracker, which home opens from then on.
        assertEquals(
            TrackerHeartRateActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        // getBoolean would return its default true if the flag were unset, so false proves the
        // save wrote it.
        assertFalse(PreferencesUtils.getBoolean("pre_first_open_heart_rate", true))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun editFromTheTrackerAndDeleteFromTheHistory() {
        // One stored reading of 65 BPM, a day back at 9:30.
        DataBaseManager.insertHeartRate(HeartRateModel(null, daysAgo(1), 65))
        val tracker = Robolectric.buildActivity(TrackerHeartRateActivity::class.java).setup().get()
        looper.idle()
        // Clicking the tracker's first row starts the editor in edit mode.
        rows(tracker.binding.rclListRecord)[0].performClick()
        val edit = shadowOf(tracker).nextStartedActivity
        assertEquals(HeartRateRecordActivity.EDIT_RECORD, edit.getStringExtra(HeartRateRecordActivity.RECORD_ACTION))

        val editor = Robolectric.buildActivity(HeartRateRecordActivity::class.java, edit).setup().get()
        looper.idle()
        // After idling, the editor has loaded the stored BPM into the wheel.
        assertEquals(65, editor.binding.numberBpm.value)
        editor.binding.numberBpm.turnTo(58)
        editor.binding.tvSave.performClick()
        looper.idleFor(Duration.ofSeconds(2))
        // The row keeps id 1 and its date; only the BPM changed.
        assertEquals(listOf(HeartRateModel(1, daysAgo(1), 58)), DataBaseManager.getAllHeartRateRecord())
        assertTrue(editor.isFinishing)

        val history = Robolectric.buildActivity(HistoryHeartRateActivity::class.java).setup().get()
        looper.idle()
        rows(history.binding.rclListHistory)[0].performClick()
        val deleter = Robolectric.buildActivity(
            HeartRateRecordActivity::class.java, shadowOf(history).nextStartedActivity
        ).setup().get()
        looper.idle()
        deleter.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<HeartRateModel>(), DataBaseManager.getAllHeartRateRecord())
        // The deleter sets RESULT_OK and finishes once its delay has run.
        assertEquals(Activity.RESULT_OK, shadowOf(deleter).resultCode)
        assertTrue(deleter.isFinishing)

        // The deleted record's editor, opened again, saves nothing and still closes on delete.
        val stale = Robolectric.buildActivity(HeartRateRecordActivity::class.java, deleter.intent).setup().get()
        looper.idle()
        // Saving an id whose row is gone must not re-create it, which the empty-table check below
        // confirms.
        stale.binding.tvSave.performClick()
        stale.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(emptyList<HeartRateModel>(), DataBaseManager.getAllHeartRateRecord())
        assertTrue(stale.isFinishing)
    }

    @Test
    fun trackerShowsChartAndMinMaxAverageForTheChosenRange() {
        // Readings at 10, 3, 2 and 0 days back, stored oldest first.
        listOf(10 to 50, 3 to 90, 2 to 70, 0 to 120).forEach { (days, bpm) ->
            DataBaseManager.insertHeartRate(HeartRateModel(null, daysAgo(days), bpm))
        }
        val tracker = Robolectric.buildActivity(TrackerHeartRateActivity::class.java).setup().get()
        looper.idle()
        val b = tracker.binding
        // Min 50 and max 120; the average is the mean, 330 / 4 = 82.5, shown as 82.
        assertEquals(listOf("50", "120", "82"), listOf(b.tvMinBpm, b.tvMaxBpm, b.tvAverageBpm).map { it.text.toString() })
        val bars = b.chartBmi.data.dataSets[0]
        // Bars come oldest first, followed by one zero bar as padding, with x running from 1 to 5.
        assertEquals(listOf(50f, 90f, 70f, 120f, 0f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).y })
        assertEquals(listOf(1f, 2f, 3f, 4f, 5f), (0 until bars.entryCount).map { bars.getEntryForIndex(it).x })

        // The span from 3 to 2 days back keeps 90 and 70, giving min 70, max 90 and mean 80.
        pickRange(b.ivSetTime, 3, 2)
        assertEquals(listOf("70", "90", "80"), listOf(b.tvMinBpm, b.tvMaxBpm, b.tvAverageBpm).map { it.text.toString() })
        assertEquals(listOf(90f, 70f), (0 until 2).map { b.chartBmi.data.dataSets[0].getEntryForIndex(it).y })
    }

    @Test
    fun historyListsTheRecordsOfTheChosenRange() {
        // Readings at 40, 5 and 1 days back.
        listOf(40 to 55, 5 to 75, 1 to 95).forEach { (days, bpm) ->
            DataBaseManager.insertHeartRate(HeartRateModel(null, daysAgo(days), bpm))
        }
        val history = Robolectric.buildActivity(HistoryHeartRateActivity::class.java).setup().get()
        looper.idle()
        // Reads the BPM text of each laid-out row.
        fun shownBpms() = rows(history.binding.rclListHistory)
            .map { it.findViewById<android.widget.TextView>(R.id.tvBpmNumber).text.toString() }
        // The default view leaves out the 40-day reading and lists the rest newest first.
        assertEquals(listOf("95", "75"), shownBpms())

        // The span from 41 to 5 days back holds both older readings; the 1-day one falls outside
        // it.
        pickRange(history.binding.ivSetTime, 41, 5)
        assertEquals(listOf("75", "55"), shownBpms())
    }

    @Test
    fun trackerSetsAHeartRateReminder() {
        val tracker = Robolectric.buildActivity(TrackerHeartRateActivity::class.java).setup().get()
        tracker.binding.ivReminder.performClick()
        // The reminder screen is started for a result, with the request code checked below.
        val sent = shadowOf(tracker).nextStartedActivityForResult
        assertEquals(ReminderInputActivity::class.java.name, sent.intent.component!!.className)
        // Both expected values differ from the 0 default, so a missing extra fails the check.
        assertEquals(3, sent.intent.getIntExtra(ReminderInputActivity.INPUT_TYPE, 0))
        assertEquals(-1, sent.intent.getIntExtra(ReminderInputActivity.REMINDER_ID, 0))
        assertEquals(102, sent.requestCode)
    }
}
