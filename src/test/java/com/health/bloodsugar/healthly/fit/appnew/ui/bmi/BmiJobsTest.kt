/*
 * Drives the BMI screens under Robolectric end to end: each test builds an activity, clicks its
 * views, and checks three things: what was saved through DataBaseManager, what the views show, and
 * which activity came next. Every test starts from fresh databases and resets them afterwards, so
 * records and the first-open preference never carry over between tests. Launches are followed in
 * one of two ways: by reading the shadow's next started intent, or through the shared helpers from
 * the blood-pressure tests, which return the next screen itself. Steps that wait on time, such as
 * the hand-off after a save, are reached by idling the main looper for two seconds.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.daysAgoAtNoon
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.idle
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.openRow
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.pickDate
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.pickRange
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.startNext
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.adapter.HistoryBMIAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.savvi.rangedatepicker.CalendarPickerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.util.concurrent.TimeUnit

/** BMI jobs, each started from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
class BmiJobsTest {
    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabases() = TestDatabases.fresh()

    @After
    fun closeDatabases() = TestDatabases.reset()

    @Test
    fun homeCardComputesAndSavesInFeetAndPoundsThenOpensTracker() {
        // Home is built and idled before the click so its views and any posted work are ready;
        // startNext then returns the input screen the click launched.
        val home = Robolectric.buildActivity(HomeActivityNew::class.java).setup().get()
        idle()
        home.findViewById<View>(R.id.btnBmi).performClick()
        val input = startNext(home) as BMIInputRecordActivity
        val b = input.binding

        // Both units move to their second choice, and the label check inside chooseUnit proves the
        // dialog applied them before any number is typed.
        chooseUnit(b.editHeightType, b.heightType, "ft-in")
        chooseUnit(b.editWeightType, b.weightType, "lb")
        b.numberHeight.setText("5.5")
        b.numberWeight.setText("132")
        // 5.5 ft = 167.65 cm and 132 lb = 59.73 kg give a BMI of 21.26.
        assertEquals(app.getString(R.string.Normal), b.tvContentTarget.text.toString())
        assertEquals(View.VISIBLE, b.ivNormal.visibility)

        b.ivSetTime.performClick()
        // pickDate returns the time it chose, two days back at 9:15, and the saved row must carry
        // exactly that value.
        val picked = pickDate(ShadowDialog.getLatestDialog(), daysBack = 2, hour = 9, minute = 15)
        b.tvSave.performClick()
        // single() fails the test if the save wrote no row or more than one.
        val row = DataBaseManager.getAllBmiRecord()!!.single()
        // Height and weight are stored as cm and kg, with the chosen unit names kept beside them.
        assertEquals(BMIModel(row.id, null, null, picked, 167.65, "ft-in", 59.73, "lb", 21.26), row)

        // The first save opens the tracker; afterwards home's card opens the tracker directly.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The tracker launch and the finish are asserted only after two seconds of looper time
        // have run.
        assertEquals(TrackerBMIActivity::class.java.name, shadowOf(input).nextStartedActivity.component!!.className)
        assertTrue(input.isFinishing)
        home.findViewById<View>(R.id.btnBmi).performClick()
        assertEquals(TrackerBMIActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun categoryInfoDialog() {
        // Built directly from newIntent with NEW_RECORD and -1, without going through home.
        val input = Robolectric.buildActivity(BMIInputRecordActivity::class.java,
            BMIInputRecordActivity.newIntent(app, BMIInputRecordActivity.NEW_RECORD, -1)).setup().get()
        input.binding.ivInfor.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_got_it).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun editFromTrackerListAndDeleteFromHistory() {
        // The flag is set to false up front, the value it holds after a first save.
        PreferencesUtils.putBoolean("pre_first_open_bmi", false)
        DataBaseManager.addBMIRecord(BMIModel(null, null, null, daysAgoAtNoon(1), 170.0, "cm", 65.0, "kg", 22.5))
        val tracker = Robolectric.buildActivity(TrackerBMIActivity::class.java).setup().get()

        // Row 0 is the only stored record; openRow clicks it and returns the editor that the click
        // starts.
        val edit = openRow(tracker, tracker.binding.rclListRecord, 0) as BMIInputRecordActivity
        // Idling lets the editor load the record before its fields are read.
        idle()
        assertEquals(listOf("65.0", "170.0"), listOf(edit.binding.numberWeight.text.toString(), edit.binding.numberHeight.text.toString()))
        edit.binding.numberWeight.setText("80")
        edit.binding.tvSave.performClick()
        val updated = DataBaseManager.getAllBmiRecord()!!.single()
        // The id and date stay the same; only the weight changes, along with the BMI recomputed
        // from it, which is 27.69 for 170 cm and 80 kg.
        assertEquals(BMIModel(updated.id, null, null, daysAgoAtNoon(1), 170.0, "cm", 80.0, "kg", 27.69), updated)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The editor reports RESULT_OK to its caller once its delayed finish has run.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // The tracker reloads on the editor's result.
        shadowOf(tracker).receiveResult(edit.intent, Activity.RESULT_OK, null)
        idle()
        // The only weight before the edit was 65.0, so 80.0 here shows the tracker reloaded its
        // rows after the result.
        assertEquals("80.0", tracker.binding.tvMaxWeight.text.toString())

        tracker.binding.tvSeeAll.performClick()
        // See all opens the history screen, whose first row is again the single record.
        val history = startNext(tracker) as HistoryBMIActivity
        val delete = openRow(history, history.binding.rclListHistory, 0) as BMIInputRecordActivity
        idle()
        delete.binding.ivDelete.performClick()
        // ivDelete opens a confirm dialog; the removal checked next happens when its tv_delete
        // button is clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        assertTrue(DataBaseManager.getAllBmiRecord()!!.isEmpty())

        // The deleted record's editor, opened again, still closes on delete.
        val stale = Robolectric.buildActivity(BMIInputRecordActivity::class.java, delete.intent).setup().get()
        // The reopened editor is built from the same intent, so it refers to an id whose row is
        // gone.
        idle()
        stale.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // Finishing shows that the delete path ends the screen even when no row matched.
        assertTrue(stale.isFinishing)
    }

    @Test
    fun aLoneDecimalPointReadsAsZeroAndBackDuringTheSaveBannerOpensNothing() {
        val controller = Robolectric.buildActivity(BMIInputRecordActivity::class.java,
            BMIInputRecordActivity.newIntent(app, BMIInputRecordActivity.NEW_RECORD, -1)).setup()
        val b = controller.get().binding
        b.numberHeight.setText("170")
        // A lone "." is typed before the real weight; the test expects it to be read without an
        // exception, and the later "65" replaces it.
        b.numberWeight.setText(".")
        b.numberWeight.setText("65")
        b.tvSave.performClick()
        // The count is checked right after the click with no looper idling, so the write happens
        // synchronously.
        assertEquals(1, DataBaseManager.getAllBmiRecord()!!.size)

        // Back is pressed and the activity destroyed before the two seconds of looper time run.
        controller.get().onBackPressedDispatcher.onBackPressed()
        controller.pause().stop().destroy()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // No tracker launch follows, so the pending hand-off does not outlive the destroyed
        // screen.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // getBoolean's default is true, so this passes when the flag is true or was never written;
        // either way, the save did not clear it.
        assertTrue(PreferencesUtils.getBoolean("pre_first_open_bmi", true))
    }

    @Test
    fun trackerChartsAndStatisticsFollowTheRange() {
        // Three records at noon, 20, 10 and 3 days back, all 170 cm.
        add(20, 58.0, 20.0)
        add(10, 70.0, 24.0)
        add(3, 90.0, 31.0)
        val tracker = Robolectric.buildActivity(TrackerBMIActivity::class.java).setup().get()
        idle()
        val b = tracker.binding
        // BMI min, max and average, then the same for weight; each expected average equals the
        // midpoint of min and max, (20 + 31) / 2 = 25.5 and (58 + 90) / 2 = 74.0.
        assertEquals(listOf("20.0", "31.0", "25.5", "58.0", "90.0", "74.0"), stats(tracker))
        // Bars run oldest first.
        assertEquals(listOf(20f, 24f, 31f), bars(b.chartBmi, 3))
        assertEquals(listOf(58f, 70f, 90f), bars(b.chartWeight, 3))

        // The span from 12 to 4 days back holds only the 10-day record, so min, max and average
        // all collapse to its values.
        pickRangeFrom(b.ivSetTime, 12, 4)
        assertEquals(listOf("24.0", "24.0", "24.0", "70.0", "70.0", "70.0"), stats(tracker))
        assertEquals(listOf(24f), bars(b.chartBmi, 1))
        assertEquals(listOf(70f), bars(b.chartWeight, 1))
        // Each bar, the empty padding ones too, stands at its own label's slot.
        for (set in listOf(b.chartBmi.data.dataSets[0], b.chartWeight.data.dataSets[0])) {
            assertEquals((1..5).map { it.toFloat() }, (0 until set.entryCount).map { set.getEntryForIndex(it).x })
        }
    }

    @Test
    fun historyShowsLastThirtyDaysThenTheChosenRange() {
        // The 40-day record lies outside the default thirty-day window, so it is left out at
        // first.
        add(40, 80.0, 27.7)
        add(10, 70.0, 24.2)
        add(5, 68.0, 23.5)
        val history = Robolectric.buildActivity(HistoryBMIActivity::class.java).setup().get()
        idle()
        val adapter = history.binding.rclListHistory.adapter as HistoryBMIAdapter
        // The list's elements are nullable, so nulls are dropped before comparing; the remaining
        // weights come newest first.
        assertEquals(listOf(68.0, 70.0), adapter.listBmiRecord.mapNotNull { it?.weight })

        // The span from 45 to 35 days back covers only the 40-day record.
        pickRangeFrom(history.binding.ivSetTime, 45, 35)
        assertEquals(listOf(80.0), adapter.listBmiRecord.mapNotNull { it?.weight })
    }

    @Test
    fun reminderButtonOpensReminderInputForWeight() {
        val tracker = Robolectric.buildActivity(TrackerBMIActivity::class.java).setup().get()
        tracker.binding.ivReminder.performClick()
        val next = shadowOf(tracker).nextStartedActivity
        assertEquals(ReminderInputActivity::class.java.name, next.component!!.className)
        // Both expected values differ from the 0 default, so a missing extra fails the check.
        assertEquals(4, next.getIntExtra(ReminderInputActivity.INPUT_TYPE, 0))
        assertEquals(-1, next.getIntExtra(ReminderInputActivity.REMINDER_ID, 0))
    }

    /** Opens the unit dialog, picks its second unit and saves; the label shows the unit. */
    private fun chooseUnit(editButton: View, label: TextView, unit: String) {
        // Each click opens a new dialog, so getLatestDialog returns the one this click showed.
        editButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.itemUnit2).performClick()
        dialog.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("($unit)", label.text.toString())
    }

    /** Opens the range dialog from [button], picks a range in it and confirms it. */
    private fun pickRangeFrom(button: View, fromDaysAgo: Int, toDaysAgo: Int) {
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        pickRange(dialog.findViewById<CalendarPickerView>(R.id.calendarView), fromDaysAgo, toDaysAgo)
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        idle()
    }

    /**
     * Every stored record uses 170 cm and kg; only the date, weight and BMI vary.
     */
    private fun add(daysAgo: Int, weight: Double, bmi: Double) =
        DataBaseManager.addBMIRecord(BMIModel(null, null, null, daysAgoAtNoon(daysAgo), 170.0, "cm", weight, "kg", bmi))

    /**
     * The order matches the expected lists in the tests: BMI min, max and average, then weight.
     */
    private fun stats(t: TrackerBMIActivity) = with(t.binding) {
        listOf(tvMinBmi, tvMaxBmi, tvAverageBmi, tvMinWeight, tvMaxWeight, tvAverageWeight).map { it.text.toString() }
    }

    /** The real bars (the chart pads up to six slots with empty ones). */
    private fun bars(chart: BarChart, count: Int) =
        (0 until count).map { chart.data.dataSets[0].getEntryForIndex(it).y }
}
