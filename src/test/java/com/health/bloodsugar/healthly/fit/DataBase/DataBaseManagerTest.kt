/*
 * Checks that DataBaseManager stores, reads, updates and deletes each kind of record in the two
 * Room databases: blood sugar history with its target range and notes, blood pressure, BMI, heart
 * rate and reminders. Before each test, open() sets up both databases through TestDatabases. After
 * each test, reset() closes them and drops the cached references, so the next test builds its own
 * database objects. Each round trip follows the same order: insert with a null id, read back to
 * learn the id the database gave, update a copy, then delete. The last tests check date range
 * bounds and reopening files whose stored version was forced to 0.
 */
package com.health.bloodsugar.healthly.fit.DataBase

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.NoteType
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBaseManagerTest {
    /**
     * Shared fasting range keyed by the code "CDD0003". updateTarget later matches rows by this
     * code.
     */
    private val fasting = TargetRange(Condition("CDD0003", "Fasting"), 4f, 5.5f, 7f, 0)
    private val notes = listOf(Note("Tired", 1, true, NoteType.EDITABLE))

    @Before
    fun open() = TestDatabases.open()

    @After
    fun close() = TestDatabases.reset()

    @Test
    fun bloodSugarHistoryKeepsTargetRangeAndNotes() {
        // The two readings are inserted newest first, so the assertion below holds only because
        // rows come back ordered by time, not in insertion order.
        DataBaseManager.addHistory(History(null, "CDD0003", 5.2f, 93.6f, 2_000L, notes, fasting))
        DataBaseManager.addHistory(History(null, "CDD0004", 6.0f, 108f, 1_000L, null, fasting.copy(condition = Condition("CDD0004", "Before a meal"))))

        // Oldest first: callers reverse it and take the last one as the latest.
        val all = DataBaseManager.getAllHistory()!!
        assertEquals(listOf(1_000L, 2_000L), all.map { it.timeDate })
        val saved = all[1]
        // The id is taken from the read-back row because the database assigns it. Every other
        // field, including the notes list and the whole target range, must survive the round trip.
        assertEquals(History(saved.id, "CDD0003", 5.2f, 93.6f, 2_000L, notes, fasting), saved)

        val edited = saved.copy(valueX = 7.5f, notes = null)
        DataBaseManager.updateHistory(edited)
        // Setting notes to null must also be stored, so the row checkUser returns has no notes
        // left.
        assertEquals(listOf(edited), DataBaseManager.checkUser(edited))

        val newTarget = fasting.copy(normal = 6.1f, preDiabetes = 7.4f)
        DataBaseManager.updateTarget("CDD0003", newTarget)
        val afterTarget = DataBaseManager.getAllHistory()!!
        // Only the row whose condition code is "CDD0003" gets the new range. The "CDD0004" row at
        // index 0 keeps normal = 5.5.
        assertEquals(newTarget, afterTarget[1].targetRange)
        assertEquals(5.5f, afterTarget[0].targetRange!!.normal)

        DataBaseManager.deleteHistory(afterTarget[1])
        // Deleting removes only the given row, leaving the single "CDD0004" reading.
        assertEquals(listOf(afterTarget[0]), DataBaseManager.getAllHistory())
    }

    @Test
    fun bloodPressureKeepsTypeAndNotes() {
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Elevated, 5_000L, 0, 125, 75, notes))
        val saved = DataBaseManager.getAllPressure()!!.single()
        assertEquals(PressureNew(saved.id, PressureTypeNew.Elevated, 5_000L, 0, 125, 75, notes), saved)

        // The insert ignores a row whose id is already stored.
        DataBaseManager.addPressure(saved.copy(sys = 200))
        // The stored row still has sys 125, not the 200 of the second insert.
        assertEquals(listOf(saved), DataBaseManager.getAllPressure())

        // One update replaces the type, the systolic value and the notes together. The notes
        // become null.
        val edited = saved.copy(type = PressureTypeNew.Hypertension_Stage_1, sys = 135, notes = null)
        DataBaseManager.updatePressure(edited)
        assertEquals(listOf(edited), DataBaseManager.getAllPressure())

        DataBaseManager.deletePressure(edited)
        assertTrue(DataBaseManager.getAllPressure()!!.isEmpty())
    }

    @Test
    fun bmiRecordRoundTrips() {
        // The two nulls after the id are stored as null and read back as null.
        DataBaseManager.addBMIRecord(BMIModel(null, null, null, 3_000L, 170.0, "cm", 65.0, "kg", 22.5))
        val saved = DataBaseManager.getAllBmiRecord()!!.single()
        assertEquals(BMIModel(saved.id, null, null, 3_000L, 170.0, "cm", 65.0, "kg", 22.5), saved)

        // Weight, unit and bmiResult are stored exactly as given. 65 kg written as 143.3 lb with a
        // result of 22.4 shows that nothing is recalculated on update.
        val edited = saved.copy(weight = 143.3, typeWeight = "lb", bmiResult = 22.4)
        DataBaseManager.updateBMIRecord(edited)
        assertEquals(edited, DataBaseManager.getBmiRecordById(saved.id!!))
        // A range whose start and end are both 3_000 still returns the record dated 3_000.
        assertEquals(listOf(edited), DataBaseManager.getBMIByDate(3_000L, 3_000L))

        DataBaseManager.deleteBmiRecord(edited)
        assertNull(DataBaseManager.getBmiRecordById(saved.id!!))
        assertTrue(DataBaseManager.getAllBmiRecord()!!.isEmpty())
    }

    @Test
    fun heartRateRoundTrips() {
        DataBaseManager.insertHeartRate(HeartRateModel(null, 4_000L, 72))
        DataBaseManager.insertHeartRate(HeartRateModel(null, 3_000L, 65))
        // Newest id first.
        val all = DataBaseManager.getAllHeartRateRecord()!!
        // The 72 bpm row was inserted first and so has the lower id. It comes second even though
        // its date, 4_000, is the later one.
        assertEquals(listOf(65, 72), all.map { it.bpm })
        val saved = all[1]

        val edited = saved.copy(bpm = 80)
        DataBaseManager.updateHeartRate(edited)
        assertEquals(edited, DataBaseManager.getHeartRateRecordById(saved.id!!))
        // Only the edited record is dated 4_000, so a range of exactly that instant returns it
        // alone.
        assertEquals(listOf(edited), DataBaseManager.getHeartRateByDate(4_000L, 4_000L))

        DataBaseManager.deleteHeartRateRecord(edited)
        assertNull(DataBaseManager.getHeartRateRecordById(saved.id!!))
        // The 65 bpm record inserted second is untouched by the delete.
        assertEquals(listOf(all[0]), DataBaseManager.getAllHeartRateRecord())
    }

    @Test
    fun reminderRoundTrips() {
        // The first reminder overrides isSunday and isAlarm. The second keeps the constructor
        // defaults, and the equality checks below compare against those same defaults.
        DataBaseManager.insertReminder(ReminderModel(null, 1, "07:00", isSunday = false, isAlarm = false))
        DataBaseManager.insertReminder(ReminderModel(null, 2, "20:00"))
        // The most recently inserted reminder, the "20:00" one, is returned as the last.
        val last = DataBaseManager.getLastReminder()!!
        assertEquals(ReminderModel(last.id, 2, "20:00"), last)
        val first = DataBaseManager.getAllReminder()!!.single { it.id != last.id }
        assertEquals(ReminderModel(first.id, 1, "07:00", isSunday = false, isAlarm = false), first)

        // time, isStarted and isAlarm all change in one update, and getReminderById must return
        // every change.
        val edited = first.copy(time = "07:30", isStarted = false, isAlarm = true)
        DataBaseManager.updateReminder(edited)
        assertEquals(edited, DataBaseManager.getReminderById(first.id!!))

        DataBaseManager.deleteReminder(edited)
        assertEquals(listOf(last), DataBaseManager.getAllReminder())
    }

    @Test
    fun dateQueriesIncludeBothEnds() {
        // 99 and 201 sit one unit outside the queried range [100, 200], so they test both bounds.
        for (date in listOf(99L, 100L, 150L, 200L, 201L)) {
            DataBaseManager.addBMIRecord(BMIModel(null, null, null, date, 170.0, "cm", 65.0, "kg", 22.5))
            DataBaseManager.insertHeartRate(HeartRateModel(null, date, 70))
        }
        // The BMI dates are sorted before comparing because this query's order is not checked.
        assertEquals(listOf(100L, 150L, 200L), DataBaseManager.getBMIByDate(100L, 200L)!!.map { it.date }.sorted())
        // Newest date first.
        assertEquals(listOf(200L, 150L, 100L), DataBaseManager.getHeartRateByDate(100L, 200L)!!.map { it.date })
        // With the bounds swapped, nothing is returned: the query does not reorder its arguments.
        assertTrue(DataBaseManager.getBMIByDate(200L, 100L)!!.isEmpty())
    }

    /**
     * A file whose version reads 0 is opened as new over tables already there, which makes Room
     * run each database's schema check against them: it must accept the tables it creates.
     */
    @Test
    fun schemaCheckAcceptsTheTablesItCreates() {
        DataBaseManager.addBMIRecord(BMIModel(null, null, null, 1L, 170.0, "cm", 65.0, "kg", 22.5))
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, 1L, 0, 110, 70, null))
        // close() runs TestDatabases.reset(), which releases both databases so their files can be
        // reopened directly.
        close()
        val app = RuntimeEnvironment.getApplication()
        for (name in listOf("AppDataBase", "PressureDataBase")) {
            SQLiteDatabase.openDatabase(app.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE)
                .use { it.version = 0 }
        }
        open()
        // The row written before the version change must still be readable after the reopen.
        assertEquals(1, DataBaseManager.getAllBmiRecord()!!.size)
        assertEquals(PressureTypeNew.Normal, DataBaseManager.getAllPressure()!!.single().type)
    }
}
