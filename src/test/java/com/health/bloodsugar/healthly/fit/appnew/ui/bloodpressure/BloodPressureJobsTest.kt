/*
 * Robolectric tests that drive the blood pressure screens the way a user does: each test opens the
 * tracker or the record screen from a real intent, turns pickers and clicks views, then checks the
 * rows through DataBaseManager and the views of the screens still open. Every test runs on
 * databases that TestDatabases makes fresh before it and resets after it, so no reading carries
 * over. A click that opens a screen only queues an intent, so tests click first and then call
 * startNext, which builds that screen from the queued intent. The internal helpers at the end are
 * also imported by the blood sugar tests.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import com.github.mikephil.charting.data.BarEntry
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.history.HistoryBPActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.tracker.TrackerBPActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.savvi.rangedatepicker.CalendarPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Blood pressure jobs, each started from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
class BloodPressureJobsTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the running test rather
     * than one captured earlier.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each starts with no readings; the sample-row checks rely on the
     * list being empty.
     */
    @Before
    fun freshDatabases() = TestDatabases.fresh()

    /**
     * Paired with freshDatabases so rows written by one test cannot reach the next.
     */
    @After
    fun closeDatabases() = TestDatabases.reset()

    @Test
    fun recordFromTrackerSavesOneRowAndReloadsTracker() {
        // Built from the intent the home card actually sends, so the test covers the path from
        // home rather than a hand-made intent.
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java, homeCardIntent()).setup().get()
        // The click only queues an intent on the tracker's shadow; startNext builds the record
        // screen from it while the tracker stays alive to get the reload broadcast.
        tracker.binding.llAdd.performClick()
        val record = startNext(tracker) as RecordBloodPressureActivity

        // 135 with 85 falls in SYS 130 - 139 or DIA 80 - 89, the Stage 1 band checked in
        // categoryDialogShowsEachCategorysOwnBounds.
        turn(record.binding.npSys, 135)
        turn(record.binding.npDia, 85)
        turn(record.binding.npPulse, 72)
        assertEquals(app.getString(R.string.Hypertension_Stage_1), record.binding.tvContentType.text)
        assertEquals(View.VISIBLE, record.binding.ivHypeStage1.visibility)
        // A systolic value above Stage 2 outranks a diastolic one in Stage 1.
        turn(record.binding.npSys, 200)
        assertEquals(app.getString(R.string.Hypertensive), record.binding.tvContentType.text)
        // Turned back so the saved row is the Stage 1 reading asserted below.
        turn(record.binding.npSys, 135)

        // The date dialog: yesterday at 08:30.
        record.binding.ivSetTime.performClick()
        // pickDate returns the picker's own time after its wheels move, so the expected timestamp
        // matches exactly whatever the current clock is.
        val picked = pickDate(ShadowDialog.getLatestDialog(), daysBack = 1, hour = 8, minute = 30)
        record.binding.tvSave.performClick()
        // Runs the queued main-thread work so the save and the broadcast it sends are handled
        // before the checks.
        idle()

        // single() also proves exactly one row was written.
        val row = DataBaseManager.getAllPressure()!!.single()
        // The constructor order is id, type, time, pulse, sys, dia and a null last field, so 72 is
        // the pulse; the id comes from the row because the database assigns it.
        assertEquals(PressureNew(row.id, PressureTypeNew.Hypertension_Stage_1, picked, 72, 135, 85, null), row)
        // The RELOAD_TRACKER_BP broadcast reloaded the tracker: its summary and list show the reading.
        assertEquals("135", tracker.binding.tvValueSys.text)
        assertEquals(1, tracker.binding.rclListRecord.adapter!!.itemCount)
        // Moves the main looper clock two seconds ahead so a delayed finish of the record screen
        // has run before isFinishing is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(record.isFinishing)
    }

    @Test
    fun rateDialogOnSaveStillSavesThroughEitherButton() {
        // The save counter starts at 1: the second and fourth saves ask for a rating first.
        for ((count, button) in listOf(2 to R.string.Not_now, 4 to R.string.Rate_now)) {
            // The database is not cleared between passes, so before the click there are count / 2
            // - 1 rows (0, then 1) and one more after either button: the rating prompt delays the
            // save, it does not cancel it.
            app.getSharedPreferences("data", 0).edit().putInt("countsave", count).commit()
            val record = Robolectric.buildActivity(RecordBloodPressureActivity::class.java, createIntent()).setup().get()
            record.binding.tvSave.performClick()
            // builder is the record screen's field holding the rate dialog; the !! fails the test
            // if the save did not create it.
            val dialog = record.builder!!.rateAppDiaLog!!
            assertTrue(dialog.isShowing)
            assertEquals(count / 2 - 1, DataBaseManager.getAllPressure()!!.size)
            // findText walks the dialog's whole view tree for the button by its label, so no
            // layout id is needed.
            findText(dialog.window!!.decorView, app.getString(button))!!.performClick()
            assertFalse(dialog.isShowing)
            assertEquals(count / 2, DataBaseManager.getAllPressure()!!.size)
        }
    }

    @Test
    fun categoryDialogShowsEachCategorysOwnBounds() {
        val record = Robolectric.buildActivity(RecordBloodPressureActivity::class.java, createIntent()).setup().get()
        // The click fills bindingType, the binding of the category dialog it shows.
        record.binding.tvInfoType.performClick()
        val type = record.bindingType!!
        val sys = app.getString(R.string.SYS)
        val dia = app.getString(R.string.DIA)
        val and = app.getString(R.string.and)
        val or = app.getString(R.string.or)
        // Hypo and the three hypertension bands join SYS and DIA with or, so either value is
        // enough; Normal and Elevated join them with and, so both must fit. Strings come from
        // resources so the check holds in any locale.
        assertEquals("$sys < 90 $or $dia < 60", type.tvHypo.text)
        assertEquals("$sys 90 - 119 $and $dia 60 - 79", type.tvNormal.text)
        assertEquals("$sys 120 - 129 $and $dia 60 - 79", type.tvElevated.text)
        assertEquals("$sys 130 - 139 $or $dia 80 - 89", type.tvHype1.text)
        assertEquals("$sys 140 - 180 $or $dia 90 - 120", type.tvHype2.text)
        assertEquals("$sys > 180 $or $dia > 120", type.tvHype.text)
        type.tvGotIt.performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editAndDeleteFromListRow() {
        // A Normal reading at time 1000 ms with pulse 70, sys 110, dia 70 in constructor order.
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, 1_000L, 70, 110, 70, null))
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java).setup().get()

        // openRow idles first so the RecyclerView has bound its rows before one is clicked.
        val edit = openRow(tracker, tracker.binding.rclListRecord, 0) as RecordBloodPressureActivity
        assertEquals(app.getString(R.string.Edit), edit.binding.tvTitle.text)
        // The edit screen fills the pickers from the row in sys, dia, pulse order.
        assertEquals(listOf(110, 70, 70), listOf(edit.binding.npSys.value, edit.binding.npDia.value, edit.binding.npPulse.value))
        turn(edit.binding.npSys, 125)
        edit.binding.tvSave.performClick()
        idle()
        val updated = DataBaseManager.getAllPressure()!!.single()
        // 125 over 70 fits Elevated (SYS 120 - 129 and DIA 60 - 79), so the save rewrites the type
        // with the value while id and time stay.
        assertEquals(PressureNew(updated.id, PressureTypeNew.Elevated, 1_000L, 70, 125, 70, null), updated)
        assertEquals("125", tracker.binding.tvValueSys.text)

        // Reopened from the reloaded list, so position 0 is the updated reading.
        val delete = openRow(tracker, tracker.binding.rclListRecord, 0) as RecordBloodPressureActivity
        delete.binding.ivDelete.performClick()
        // The delete icon only asks; the row goes when the dialog's tv_delete is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        idle()
        assertTrue(DataBaseManager.getAllPressure()!!.isEmpty())
        // With no reading left the summary shows "--".
        assertEquals("--", tracker.binding.tvValueSys.text)
    }

    @Test
    fun sampleRowAndSystolicNotAboveDiastolicAreRefused() {
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java).setup().get()
        // With no reading the list holds the sample row (id -1).
        val sample = openRow(tracker, tracker.binding.rclListRecord, 0) as RecordBloodPressureActivity
        // Save and delete on the sample row each only show txt_sample; resetting ShadowToast in
        // between makes the second check see a new toast, not the first one.
        sample.binding.tvSave.performClick()
        assertEquals(app.getString(R.string.txt_sample), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        sample.binding.ivDelete.performClick()
        assertEquals(app.getString(R.string.txt_sample), ShadowToast.getTextOfLatestToast())

        val record = Robolectric.buildActivity(RecordBloodPressureActivity::class.java, createIntent()).setup().get()
        // 90 over 90: systolic not above diastolic is refused with txt_err_pressure and nothing is
        // stored.
        turn(record.binding.npSys, 90)
        turn(record.binding.npDia, 90)
        record.binding.tvSave.performClick()
        idle()
        assertEquals(app.getString(R.string.txt_err_pressure), ShadowToast.getTextOfLatestToast())
        assertTrue(DataBaseManager.getAllPressure()!!.isEmpty())
    }

    @Test
    fun trackerSummaryChartAndDateRange() {
        val now = System.currentTimeMillis()
        // Oldest first, as readings are saved.
        add(daysAgoAtNoon(20), 100, 60, 60)
        add(daysAgoAtNoon(10), 140, 90, 80)
        add(daysAgoAtNoon(5), 120, 80, 70)
        add(now - 60_000, 130, 84, 90)
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java).setup().get()
        val b = tracker.binding

        // Sys (100 + 140 + 120 + 130) / 4 = 122.5 is shown as 122, dia 314 / 4 = 78.5 as 78, pulse
        // 300 / 4 = 75.
        assertEquals(listOf("122", "78", "75"), summary(tracker)) // the average
        // Only the minute-old reading is inside 24 hours, so that average equals the latest. Min
        // takes 100, 60, 60 from one reading, but max takes each field on its own: 140 and 90 from
        // 10 days back, pulse 90 from the newest.
        for ((option, expected) in listOf(
            R.id.tv_24h_average to listOf("130", "84", "90"),
            R.id.tv_latest to listOf("130", "84", "90"),
            R.id.tv_min to listOf("100", "60", "60"),
            R.id.tv_max to listOf("140", "90", "90")
        )) {
            // Each pass clicks llStatus again to reach the options in bindingStatus.
            b.llStatus.performClick()
            tracker.bindingStatus!!.root.findViewById<View>(option).performClick()
            assertEquals(expected, summary(tracker))
        }
        // The latest three readings, newest first.
        assertEquals(3, b.rclListRecord.adapter!!.itemCount)
        // Row 0 is the newest reading, shown as sys then dia.
        assertEquals("130 84", rowText(b.rclListRecord, 0))
        // The stacked bars: DIA, then SYS - DIA, oldest first.
        val bars = b.chartView.data.dataSets[0]
        // Entry 0 is the 20-day reading: 60 under 100 - 60 = 40; entry 3 is the newest: 84 under
        // 130 - 84 = 46.
        assertEquals(listOf(60f, 40f), (bars.getEntryForIndex(0) as BarEntry).yVals.toList())
        assertEquals(listOf(84f, 46f), (bars.getEntryForIndex(3) as BarEntry).yVals.toList())

        // The range from 12 to 4 days ago keeps the readings of 10 and 5 days ago.
        b.ivFilter.performClick()
        pickRange(tracker.bindingRangeDate!!.calendarView, 12, 4)
        tracker.bindingRangeDate!!.tvOk.performClick()
        // Newest first: 120 from 5 days back, then 140 from 10 days back.
        assertEquals(listOf(120, 140), tracker.listPressureFilter!!.map { it.sys })
        // The max option chosen last in the loop still applies, now over two readings: 140, 90 and
        // pulse max(80, 70) = 80.
        assertEquals(listOf("140", "90", "80"), summary(tracker)) // still the maximum
        assertEquals(2, b.rclListRecord.adapter!!.itemCount)
        // The first bar is now the 10-day reading: 90 under 140 - 90 = 50.
        assertEquals(listOf(90f, 50f), (b.chartView.data.dataSets[0].getEntryForIndex(0) as BarEntry).yVals.toList())
        // Each bar, the empty padding ones too, stands at its own label's slot.
        val padded = b.chartView.data.dataSets[0]
        // Five entries at x 1 to 5 for two readings, so the padding bars share the same slot
        // numbering as real ones.
        assertEquals((1..5).map { it.toFloat() }, (0 until padded.entryCount).map { padded.getEntryForIndex(it).x })
    }

    @Test
    fun historyListsTheRangeNewestFirst() {
        add(daysAgoAtNoon(20), 100, 60, 60)
        add(daysAgoAtNoon(10), 140, 90, 80)
        add(daysAgoAtNoon(5), 120, 80, 70)
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java).setup().get()
        tracker.binding.tvSeeAll.performClick()
        val history = startNext(tracker) as HistoryBPActivity
        // mapNotNull drops any null entries in listHistory, leaving the three values newest first.
        assertEquals(listOf(120, 140, 100), history.pressureAdapter!!.listHistory.mapNotNull { it?.sys })

        history.binding.ivFilter.performClick()
        val range = history.bindingRangeDate!!
        pickRange(range.calendarView, 12, 4)
        range.tvOk.performClick()
        assertEquals(listOf(120, 140), history.pressureAdapter!!.listHistory.mapNotNull { it?.sys })
    }

    @Test
    fun reminderButtonOpensReminderInputForBloodPressure() {
        val tracker = Robolectric.buildActivity(TrackerBPActivity::class.java).setup().get()
        tracker.binding.ivReminder.performClick()
        val next = shadowOf(tracker).nextStartedActivity
        assertEquals(ReminderInputActivity::class.java.name, next.component!!.className)
        // Blood pressure sends INPUT_TYPE 2 and REMINDER_ID -1; the default 0 matches neither, so
        // a missing extra fails the check.
        assertEquals(2, next.getIntExtra(ReminderInputActivity.INPUT_TYPE, 0))
        assertEquals(-1, next.getIntExtra(ReminderInputActivity.REMINDER_ID, 0))
    }

    /** The intent home's blood pressure card sends. */
    private fun homeCardIntent(): Intent {
        val home = Robolectric.buildActivity(HomeActivityNew::class.java).setup().get()
        // Idles so home's queued main-thread work has run before its card is clicked.
        idle()
        home.findViewById<View>(R.id.btn_blood_pressure).performClick()
        // also checks the intent opens the tracker and returns it unchanged.
        return shadowOf(home).nextStartedActivity.also {
            assertEquals(TrackerBPActivity::class.java.name, it.component!!.className)
        }
    }

    /**
     * The extra these tests use to open the record screen for a new reading.
     */
    private fun createIntent() =
        Intent(app, RecordBloodPressureActivity::class.java).putExtra("FROM_KEY", "CREATE_RECORD")

    /**
     * Every reading added here is typed Normal whatever its values; callers check values, not the
     * stored type.
     */
    private fun add(time: Long, sys: Int, dia: Int, pulse: Int) =
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, time, pulse, sys, dia, null))

    /**
     * Each text becomes a String so the list compares equal to plain strings.
     */
    private fun summary(t: TrackerBPActivity) =
        listOf(t.binding.tvValueSys.text, t.binding.tvValueDia.text, t.binding.tvValuePulse.text).map { it.toString() }
}

/**
 * Runs the tasks already due on the main looper; tasks posted with a delay need the clock moved,
 * as with ShadowLooper.idleMainLooper.
 */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun startNext(from: Activity): Activity {
    // nextStartedActivity takes the intent off the queue, so each started screen is built once.
    val intent = shadowOf(from).nextStartedActivity
    val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
    // The screen gets the same intent, so its extras arrive as the caller set them.
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Clicks a list row and starts the screen it opens. */
internal fun openRow(from: Activity, list: RecyclerView, position: Int): Activity {
    // Without this the row may have no holder yet and the !! below throws.
    idle()
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    return startNext(from)
}

/**
 * Reads a row's tv_value without idling; the blood sugar test keeps its own copy that idles first.
 */
internal fun rowText(list: RecyclerView, position: Int): String =
    list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_value).text.toString()

/** Drags a number picker's wheel one pixel at a time until it shows the value, as a finger does. */
internal fun turn(picker: com.shawnlin.numberpicker.NumberPicker, value: Int) {
    var steps = 0
    // A value below the target scrolls by -1, above by +1; the 100000-step cap ends the loop if
    // the value is never reached, and the assertion then fails instead of hanging.
    while (picker.value != value && steps++ < 100_000) picker.scrollBy(0, if (picker.value < value) -1 else 1)
    assertEquals(value, picker.value)
}

/** Turns the date dialog's wheels to a day back from today and a time, saves, and gives that time. */
internal fun pickDate(dialog: Dialog, daysBack: Int, hour: Int, minute: Int): Long {
    val picker = dialog.findViewById<SingleDateAndTimePicker>(R.id.datetime)
    // Child 0 is the day wheel, 1 and 2 the hour and minute; lowering the day wheel by daysBack
    // moves that many days back.
    val day = picker.getChildAt(0) as NumberPicker
    day.value -= daysBack
    (picker.getChildAt(1) as NumberPicker).value = hour
    (picker.getChildAt(2) as NumberPicker).value = minute
    // Read before saving, so the return is the time the dialog hands the screen.
    val expected = picker.date.time
    dialog.findViewById<View>(R.id.tv_save).performClick()
    return expected
}

/** Taps the first and last day of a range given in days back from today. */
internal fun pickRange(calendar: CalendarPickerView, fromDaysAgo: Int, toDaysAgo: Int) {
    for (days in listOf(fromDaysAgo, toDaysAgo)) {
        // selectDate returns false when it does not select the date, so a range outside the
        // calendar fails here.
        assertTrue(calendar.selectDate(Calendar.getInstance().apply { add(Calendar.DATE, -days) }.time))
    }
}

/**
 * Noon keeps each reading twelve hours from either day edge, so a range cut at day boundaries
 * keeps or drops it as meant: daysAgoAtNoon(10) sits inside the range 12 to 4 days back.
 */
internal fun daysAgoAtNoon(days: Int): Long = Calendar.getInstance().apply {
    add(Calendar.DATE, -days)
    set(Calendar.HOUR_OF_DAY, 12)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.timeInMillis

internal fun findText(view: View, text: String): View? {
    // Depth-first, giving the first TextView whose whole text matches; null when none does, which
    // callers turn into a failure with !!.
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}
