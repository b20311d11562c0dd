/*
 * Robolectric tests that drive the blood sugar screens: the tracker activity and the
 * TrackerBSFragment it hosts, the record screen, history, target-range editing and reminders. They
 * check rows through DataBaseManager, the recent record through PreferencesUtils and the views
 * left open. Before each test the database is made fresh and the target ranges are seeded, since
 * each reading is stored with the range mHelper gives for its condition id, such as CDD0002 or
 * CDD0003. Clicks only queue intents, so the helpers imported from the blood pressure tests build
 * the next screen and drain the main looper. Values are stored in mmol/L and shown ×18 when mg/dL
 * is chosen.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.YAxis
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.findText
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.idle
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.openRow
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.pickDate
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.startNext
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.history.HistoryBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.targetrange.EditTargetRangeBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSFragment
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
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
import java.util.concurrent.TimeUnit

/** Blood sugar jobs, each started from the intent its caller sends. */
@RunWith(RobolectricTestRunner::class)
class BloodSugarJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private fun str(id: Int) = app.getString(id)

    @Before
    fun freshDatabase() {
        TestDatabases.fresh()
        // The splash seeds the target ranges every blood sugar screen reads.
        DataBaseManager.initTargetRange(app)
    }

    @After
    fun closeDatabase() = TestDatabases.reset()

    @Test
    fun recordFromTrackerSavesOneRowAndReloadsTracker() {
        val tracker = tracker()
        // The add button sits in the fragment, while the started intent is queued on the activity.
        fragment(tracker).binding.llAdd.performClick()
        val record = startNext(tracker) as RecordBloodSugarActivity
        val b = record.binding
        // A new record starts at 4.0 mmol/L, which the seeded Default range calls Normal.
        assertEquals("4.0", b.tvNum.text)
        assertEquals(str(R.string.Normal), b.tvContentTarget.text)

        b.llStatus.performClick()
        record.bindingStatus!!.tvFasting.performClick()
        assertEquals(str(R.string.Fasting), b.tvContentStatus.text)
        b.llUnit.performClick()
        record.bindingUnit!!.tvMg.performClick()
        // Switching to mg/dL shows 4.0 × 18 = 72.0.
        assertEquals("72.0", b.tvNum.text)

        // A value out of range is refused with the mg/dL message and leaves the value as it was.
        b.llEditGly.performClick()
        // 700 is above 630, the top of the 18 - 630 mg/dL range the toast names.
        record.bindingEdtGly!!.edtGlyIndex.setText("700")
        record.bindingEdtGly!!.tvSave.performClick()
        assertEquals(str(R.string.please_input_a_valid_number_18_630_mg_dl), ShadowToast.getTextOfLatestToast())
        // Dismissed by hand so the next click opens a fresh dialog.
        ShadowDialog.getLatestDialog().dismiss()
        b.llEditGly.performClick()
        // The refused 700 did not replace the value: the dialog reopens on 72.0.
        assertEquals("72.0", record.bindingEdtGly!!.edtGlyIndex.text.toString())
        record.bindingEdtGly!!.edtGlyIndex.setText("108")
        record.bindingEdtGly!!.tvSave.performClick()
        // 108 mg/dL is 6 mmol/L, which the seeded Fasting range calls Pre_diabetes.
        assertEquals("108.0", b.tvNum.text)
        assertEquals(str(R.string.Pre_diabetes), b.tvContentTarget.text)

        b.ivSetTime.performClick()
        val picked = pickDate(ShadowDialog.getLatestDialog(), daysBack = 1, hour = 8, minute = 30)
        b.tvSave.performClick()
        idle()

        val row = DataBaseManager.getAllHistory()!!.single()
        // Stored in mmol/L: 108 / 18 = 6.0, with CDD0003, the id choosing Fasting gives, on both
        // the row and its target range.
        assertEquals(listOf<Any?>("CDD0003", 6f, picked, "CDD0003"),
            listOf(row.idConfig, row.valueY, row.timeDate, row.targetRange?.condition?.idConfig))
        // The save also keeps the reading as the recent record in preferences.
        assertEquals(6f, PreferencesUtils.getRecordRecent()!!.valueY)
        // RELOAD_TRACKER_BS reloaded the tracker: the card shows the recent reading in mg/dL.
        assertEquals(listOf(row.id), fragment(tracker).trackerBSAdapter!!.listHistory.map { it?.id })
        // The card shows the recent reading as 108.0 in mg/dL, the unit chosen on the record
        // screen.
        assertEquals("108.0 ${str(R.string.unitMG)}", fragment(tracker).binding.tvValue.text)
        // Moves the clock two seconds ahead so a delayed finish has run before isFinishing is
        // read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(record.isFinishing)
    }

    @Test
    fun rateDialogOnSaveStillSavesThroughEitherButton() {
        // The save counter starts at 1: the second and fourth saves ask for a rating first.
        for ((count, button) in listOf(2 to R.string.Not_now, 4 to R.string.Rate_now)) {
            // As in the blood pressure test, rows are not cleared between passes: count / 2 - 1
            // rows before the click (0, then 1), one more after either button.
            app.getSharedPreferences("data", 0).edit().putInt("countsave", count).commit()
            val record = Robolectric.buildActivity(RecordBloodSugarActivity::class.java, createIntent()).setup().get()
            record.binding.tvSave.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            assertTrue(dialog.isShowing)
            assertEquals(count / 2 - 1, DataBaseManager.getAllHistory()!!.size)
            findText(dialog.window!!.decorView, str(button))!!.performClick()
            assertFalse(dialog.isShowing)
            assertEquals(count / 2, DataBaseManager.getAllHistory()!!.size)
        }
    }

    @Test
    fun editFromTrackerRowUpdatesItAndSampleRowIsRefused() {
        val tracker = tracker()
        // With no reading the list holds the sample row (id -1).
        val sample = openRow(tracker, fragment(tracker).binding.rclListRecord, 0) as RecordBloodSugarActivity
        // Save and delete on the sample row only toast txt_sample and store nothing; the reset
        // lets the second check see its own toast.
        sample.binding.tvSave.performClick()
        assertEquals(str(R.string.txt_sample), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        sample.binding.ivDelete.performClick()
        assertEquals(str(R.string.txt_sample), ShadowToast.getTextOfLatestToast())
        assertTrue(DataBaseManager.getAllHistory()!!.isEmpty())

        // A 5 mmol/L reading under CDD0002 at time 1000 ms.
        add(1_000L, "CDD0002", 5f)
        // A new tracker so its list loads the row just added.
        val t = tracker()
        val record = openRow(t, fragment(t).binding.rclListRecord, 0) as RecordBloodSugarActivity
        assertEquals(str(R.string.Edit), record.binding.tvTitle.text)
        assertEquals("5.0", record.binding.tvNum.text)
        // A reading under CDD0002 shows the Default status.
        assertEquals(str(R.string.Default), record.binding.tvContentStatus.text)
        record.binding.llEditGly.performClick()
        // 8 is entered in mmol/L, the current unit, and the Default range calls it Diabetes.
        record.bindingEdtGly!!.edtGlyIndex.setText("8")
        record.bindingEdtGly!!.tvSave.performClick()
        assertEquals(str(R.string.Diabetes), record.binding.tvContentTarget.text)
        record.binding.tvSave.performClick()
        idle()
        val row = DataBaseManager.getAllHistory()!!.single()
        // The edit keeps time and condition and replaces only the value.
        assertEquals(listOf<Any?>(8f, 1_000L, "CDD0002"), listOf(row.valueY, row.timeDate, row.idConfig))
        // This rowText idles first so the reloaded row is bound.
        assertEquals("8.0", rowText(fragment(t).binding.rclListRecord, 0))
    }

    @Test
    fun deleteFromEditRemovesRowAndReloadsTracker() {
        add(1_000L, "CDD0002", 5f)
        val tracker = tracker()
        val record = openRow(tracker, fragment(tracker).binding.rclListRecord, 0) as RecordBloodSugarActivity
        record.binding.ivDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        idle()
        assertTrue(DataBaseManager.getAllHistory()!!.isEmpty())
        // The list falls back to the sample row, id -1, and the card shows "--" in mmol/L.
        assertEquals(listOf(-1), fragment(tracker).trackerBSAdapter!!.listHistory.map { it?.id })
        assertEquals("-- ${str(R.string.unitMMOL)}", fragment(tracker).binding.tvValue.text)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(record.isFinishing)
    }

    @Test
    fun trackerCardFilterRowsChartAndUnit() {
        // Oldest first, as readings are saved; the last one is the recent record.
        add(ago(800), "CDD0002", 8f)
        add(ago(200), "CDD0003", 4f)
        add(ago(20), "CDD0002", 3f)
        add(ago(5), "CDD0002", 9f)
        add(ago(2), "CDD0003", 7f)
        // add only writes the database, so the newest reading is made the recent record by hand.
        PreferencesUtils.putRecordRecent(add(System.currentTimeMillis() - 60_000, "CDD0002", 5f))
        val f = fragment(tracker())
        val b = f.binding
        val mmol = str(R.string.unitMMOL)
        assertEquals(str(R.string.All), b.tvContentStatus.text)
        // The card opens on the recent record, 5.0.
        assertEquals("5.0 $mmol", b.tvValue.text)
        // Averages of the readings each tab keeps: 3 days (7 + 5) / 2 = 6.0, week (9 + 7 + 5) / 3
        // = 7.0, month with 3 gives 24 / 4 = 6.0, year with 4 gives 28 / 5 = 5.6, all with 8 gives
        // 36 / 6 = 6.0.
        for ((tab, expected) in listOf(b.tv3Day to "6.0", b.tvWeek to "7.0", b.tvMonth to "6.0", b.tvYear to "5.6", b.tvAll to "6.0")) {
            tab.performClick()
            assertEquals("$expected $mmol", b.tvValue.text)
        }
        // The latest three rows, newest first.
        idle()
        assertEquals(3, b.rclListRecord.adapter!!.itemCount)
        assertEquals("5.0", rowText(b.rclListRecord, 0))

        // Tapping a bar colours its date label; the others stay grey.
        val chart = b.chartView
        // One entry per reading, all six.
        assertEquals(6, chart.data.dataSets[0].entryCount)
        // Drawn once so the chart has its size and transformer matrices before a value is turned
        // into pixels.
        chart.draw(Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)))
        val pt = floatArrayOf(chart.data.dataSets[0].getEntryForIndex(5).x, 0f)
        // Converts the last entry's x to a screen position through the left axis transformer; the
        // tap's y is the chart's middle.
        chart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt)
        tap(chart, pt[0], chart.height / 2f)
        val colours = labelColours(chart)
        // The tapped entry's label is the one for x 6.
        assertEquals(app.getColor(R.color.color_text), colours[chart.xAxis.getFormattedLabel(6f)])
        // mapNotNull skips labels not drawn; at least one must be drawn and every drawn one grey.
        val others = (1..5).mapNotNull { colours[chart.xAxis.getFormattedLabel(it.toFloat())] }
        assertTrue(others.isNotEmpty() && others.all { it == app.getColor(R.color.color_7D9BA2) })

        // The condition filter narrows the rows and the card; the unit switch shows ×18.
        b.llStatus.performClick()
        f.bindingStatus!!.tvFasting.performClick()
        assertEquals(str(R.string.Fasting), b.tvContentStatus.text)
        // Fasting keeps the CDD0003 readings, newest first: 7 from 2 days back and 4 from 200.
        assertEquals(listOf(7f, 4f), f.trackerBSAdapter!!.listHistory.map { it?.valueY })
        // The All tab, clicked last in the loop, still holds: (7 + 4) / 2 = 5.5.
        assertEquals("5.5 $mmol", b.tvValue.text)
        b.ivChangeUnit.performClick()
        // 5.5 × 18 = 99.0.
        assertEquals("99.0 ${str(R.string.unitMG)}", b.tvValue.text)

        // A new tracker starts on All again, whatever filter the last one left.
        val again = fragment(tracker())
        assertEquals(str(R.string.All), again.binding.tvContentStatus.text)
        // The list kept in mHelper holds all six readings again.
        assertEquals(6, mHelper.listHistoryBSStatus.size)
    }

    @Test
    fun historyListsNewestFirstFilteredWithSampleWhenEmpty() {
        add(1_000L, "CDD0002", 5f)
        add(2_000L, "CDD0003", 7f)
        add(3_000L, "CDD0002", 9f)
        val tracker = tracker()
        fragment(tracker).binding.tvSeeAll.performClick()
        // peek leaves the intent for startNext and keeps it for receiveResult below.
        val toHistory = shadowOf(tracker).peekNextStartedActivity()
        val history = startNext(tracker) as HistoryBSActivity
        // Newest first by time: 3000, 2000, 1000 ms.
        assertEquals(listOf(9f, 7f, 5f), history.trackerBSAdapter!!.listHistory.mapNotNull { it?.valueY })
        // A history row opens the record screen filled from that reading.
        val edit = openRow(history, history.binding.rclListRecord, 0) as RecordBloodSugarActivity
        assertEquals(listOf(str(R.string.Edit), "9.0"), listOf(edit.binding.tvTitle.text, edit.binding.tvNum.text))

        history.binding.ivFilter.performClick()
        history.bindingStatus!!.tvFasting.performClick()
        assertEquals(listOf(7f), history.trackerBSAdapter!!.listHistory.mapNotNull { it?.valueY })
        history.binding.ivFilter.performClick()
        history.bindingStatus!!.tvBeforeBedtime.performClick()
        // No reading is filed under Before bedtime, so the empty view shows and the list hides.
        assertEquals(View.VISIBLE, history.binding.included.ll1.visibility)
        assertEquals(View.GONE, history.binding.rclListRecord.visibility)

        // Back on the tracker, its card still averages its own filter (All), not history's.
        history.binding.ivBack.performClick()
        // Robolectric does not hand back results by itself; this gives the tracker RESULT_OK for
        // the history intent.
        shadowOf(tracker).receiveResult(toHistory, Activity.RESULT_OK, null)
        fragment(tracker).binding.tvRecent.performClick()
        fragment(tracker).binding.tvAll.performClick()
        // All three readings: (5 + 7 + 9) / 3 = 7.0.
        assertEquals("7.0 ${str(R.string.unitMMOL)}", fragment(tracker).binding.tvValue.text)
    }

    @Test
    fun editedTargetRangeChangesRecordScreensClassification() {
        add(1_000L, "CDD0002", 5f)
        val controller = Robolectric.buildActivity(RecordBloodSugarActivity::class.java, createIntent()).setup()
        val record = controller.get()
        assertEquals(str(R.string.Normal), record.binding.tvContentTarget.text) // 4.0 in 4 - 5.5
        record.binding.tvEditTarget.performClick()
        val targets = startNext(record) as EditTargetRangeBSActivity
        idle()
        // Row 0 is All; row 1 is Default.
        targets.binding.rclTarget.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // Read before the refused edit, to prove it writes nothing.
        val stored = PreferencesUtils.getString("TARGETS_KEY")
        // 5, 4, 6 puts low above normal, so tv_error shows and TARGETS_KEY stays as it was.
        fill(dialog, "5", "4", "6")
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_error).visibility)
        assertEquals(stored, PreferencesUtils.getString("TARGETS_KEY"))
        // 2, 3, 3.5 rises in order and the dialog closes.
        fill(dialog, "2", "3", "3.5")
        assertFalse(dialog.isShowing)

        // Pausing and resuming makes the record screen show the edited range.
        controller.pause().resume()
        // 4.0 is above 3.5, the edited pre-diabetes bound, so it reads Diabetes.
        assertEquals(str(R.string.Diabetes), record.binding.tvContentTarget.text)
        assertEquals("${str(R.string.greater_than)} 3.5", record.binding.tvTargetNumber.text)
        // The reading stored under Default now carries the edited low of 2.
        assertEquals(2f, DataBaseManager.getAllHistory()!!.single().targetRange!!.low)
        assertEquals(4f, mHelper.getTargetRange("CDD0003")!!.low) // other conditions keep theirs
    }

    @Test
    fun reminderButtonOpensReminderInputForBloodSugar() {
        val tracker = tracker()
        tracker.binding.ivReminder.performClick()
        val next = shadowOf(tracker).nextStartedActivity
        assertEquals(ReminderInputActivity::class.java.name, next.component!!.className)
        // Blood sugar sends INPUT_TYPE 1 (blood pressure sends 2) and REMINDER_ID -1; the default
        // 0 matches neither.
        assertEquals(1, next.getIntExtra(ReminderInputActivity.INPUT_TYPE, 0))
        assertEquals(-1, next.getIntExtra(ReminderInputActivity.REMINDER_ID, 0))
    }

    /** The tracker as home's blood sugar card opens it. */
    private fun tracker(): TrackerBSActivity =
        Robolectric.buildActivity(TrackerBSActivity::class.java, Intent(app, TrackerBSActivity::class.java))
            .setup().get()

    /**
     * The card and list views live in this fragment, found in the activity's container.
     */
    private fun fragment(t: TrackerBSActivity) =
        t.supportFragmentManager.findFragmentById(t.binding.containerFrame.id) as TrackerBSFragment

    private fun createIntent() =
        Intent(app, RecordBloodSugarActivity::class.java).putExtra("FROM_KEY", "CREATE_RECORD")

    private fun add(time: Long, condition: String, mmol: Float): History =
        History(null, condition, 1f, mmol, time, null, mHelper.getTargetRange(condition)).also { DataBaseManager.addHistory(it) }

    /**
     * ago(5) is 5 × 86400000 + 3600000 ms before now.
     */
    private fun ago(days: Int) = System.currentTimeMillis() - days * 86_400_000L - 3_600_000L

    private fun rowText(list: RecyclerView, position: Int): String {
        // Idles so the row's holder is bound before it is read.
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_value).text.toString()
    }

    private fun fill(dialog: Dialog, low: String, normal: String, pre: String) {
        dialog.findViewById<EditText>(R.id.edt_low).setText(low)
        dialog.findViewById<EditText>(R.id.edt_normal).setText(normal)
        dialog.findViewById<EditText>(R.id.edt_pre).setText(pre)
        // All three fields are set before saving, so the dialog checks them together.
        dialog.findViewById<View>(R.id.tv_save).performClick()
    }

    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // DOWN and UP at one time and point make a tap for the chart's touch handling.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
        }
    }

    /** Draws the chart and gives the colour each x-axis label was drawn in. */
    private fun labelColours(view: View): Map<String, Int> {
        // Only the last colour drawn per text is kept.
        val drawn = mutableMapOf<String, Int>()
        val canvas = object : Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                // Records the colour and still draws, so the chart's output is unchanged.
                drawn[text] = paint.color
                super.drawText(text, x, y, paint)
            }
        }
        // Drawing the view draws the chart, so every label passes through drawText above.
        view.draw(canvas)
        return drawn
    }
}
