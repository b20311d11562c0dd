/*
 * Drives the reminder features end to end under Robolectric. Reminders are put in the database
 * through DataBaseManager or through the list and input screens. Each test then checks the stored
 * ReminderModel, the alarms the shadow AlarmManager holds, and the activities, dialogs,
 * notifications or service those alarms lead to. Every test begins with newProcess, so the
 * databases are reopened by MyApplication.onCreate alone. Most UI steps go through click, which
 * drains the main looper so that posted work finishes before the assertions run. The started
 * property pops the next started activity on each read, so a test that inspects one intent more
 * than once keeps it in a local first.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.MyApplication
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.RecordBloodPressureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.RecordBloodSugarActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.TrackerBMIActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.service.AlarmService
import com.health.bloodsugar.healthly.fit.appnew.ui.splash.SplashActivity
import com.health.bloodsugar.healthly.fit.databinding.ItemReminderBinding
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.IOException
import java.util.Calendar

/**
 * The reminder jobs as a user runs them, with Robolectric's AlarmManager, NotificationManager and
 * service shadows standing in for the device.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the AlarmManager shadow afresh and sees the alarms scheduled up
     * to that point.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * Each read takes the next activity started from the application off Robolectric's queue and
     * gives null when none is left, so two reads return two different intents.
     */
    private val started get() = shadowOf(app).nextStartedActivity

    /**
     * Each test starts as a new process does: the databases the earlier tests left open are closed
     * and only MyApplication.onCreate opens them again (no splash).
     */
    @Before
    fun newProcess() {
        TestDatabases.reset()
        (app as MyApplication).onCreate()
    }

    /**
     * Runs every task queued on the main looper, so work that a click or setup posted has finished
     * before the test reads its results.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Inserts the model, then reads it back as the last stored reminder, which carries the id the
     * database gave it; the !! fails the test if nothing comes back.
     */
    private fun stored(model: ReminderModel): ReminderModel {
        DataBaseManager.insertReminder(model)
        return DataBaseManager.getLastReminder()!!
    }

    private fun openList(): ReminderListActivity {
        // setup() takes the activity through create, start, resume and visible; idle then lets
        // whatever it posted finish before rows are read.
        val list = Robolectric.buildActivity(ReminderListActivity::class.java).setup().get()
        idle()
        return list
    }

    /**
     * getChildAt counts the rows the RecyclerView has laid out, so position is an on-screen row
     * index, which matches the adapter position while all rows fit.
     */
    private fun row(list: ReminderListActivity, position: Int = 0) =
        ItemReminderBinding.bind(list.binding.recyclerReminderList.getChildAt(position))

    /** The next time the clock shows hh:mm, as mHelper.setAlarm computes it. */
    private fun next(time: String): Long {
        val at = mHelper.getCalendar(time)
        // A time not later than now moves to tomorrow. At 10:30, for example, "09:05" gives
        // tomorrow and "11:00" gives today.
        if (!at.after(Calendar.getInstance())) at.add(Calendar.DAY_OF_MONTH, 1)
        // Whole minutes since the epoch, so comparisons with triggerAtTime / 60_000 ignore seconds
        // and milliseconds.
        return at.timeInMillis / 60_000
    }

    /**
     * Reads the REMINDER_ID extra from the intent held in the alarm's PendingIntent; an alarm
     * without that extra gives 0.
     */
    private fun firingId(alarm: ShadowAlarmManager.ScheduledAlarm) =
        shadowOf(alarm.operation).savedIntent.getIntExtra(DataKey.REMINDER_ID, 0)

    @Test
    fun homeReminderIconOpensTheListWithNameTimeDaysAndSwitch() {
        // Tuesday and Thursday to Sunday are cleared here, so the expected "Mon, Wed" relies on
        // Monday and Wednesday being set by default; name 1 is expected to show as the Blood_Sugar
        // string.
        stored(ReminderModel(name = 1, time = "08:30", isTuesday = false, isThursday = false,
            isFriday = false, isSaturday = false, isSunday = false, isStarted = false))
        val home = Robolectric.buildActivity(HomeActivityNew::class.java).setup().get()
        click(home.findViewById(R.id.ivReminder))
        // This read consumes the intent the icon started; openList then builds the list directly
        // rather than from that intent.
        assertEquals(ReminderListActivity::class.java.name, started.component!!.className)

        val item = row(openList())
        assertEquals(app.getString(R.string.Blood_Sugar), item.tvName.text.toString())
        assertEquals("08:30", item.tvTime.text.toString())
        assertEquals("Mon, Wed", item.tvDay.text.toString())
        assertFalse(item.swOnOffReminder.isChecked)
    }

    @Test
    fun addingFromTheListPopupStoresTheReminderAndSchedulesIt() {
        val list = openList()
        click(list.binding.ivAddNew)
        // The list starts the editor for a result, so its intent comes from the for-result queue,
        // not from started.
        val input = Robolectric.buildActivity(ReminderInputActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        click(input.binding.llReminderName)
        // The heart-rate entry of the name popup, which is where the saved name 3 below comes
        // from.
        click(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.tvHeartRate))
        input.binding.npHour.value = 9
        input.binding.npMinute.value = 5
        // Both are toggles: isSunday = false and isAlarm = false after one click each show that
        // the Sunday box and the alarm switch start checked.
        click(input.binding.checkSun)
        click(input.binding.swIsAlarm)
        click(input.binding.tvSave)

        val saved = DataBaseManager.getAllReminder()!!.single()
        // Equality of the whole model also checks every field left at its default; only the id is
        // copied from the stored row.
        assertEquals(ReminderModel(saved.id, 3, "09:05", isSunday = false, isAlarm = false), saved)
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(next("09:05"), alarm.triggerAtTime / 60_000)
        assertEquals(saved.id, firingId(alarm))
    }

    @Test
    fun trackerAndHomePromptOpenTheInputWithTheirType() {
        val tracker = Robolectric.buildActivity(TrackerBMIActivity::class.java).setup().get()
        click(tracker.findViewById(R.id.ivReminder))
        val fixed = started
        assertEquals(4, fixed.getIntExtra(ReminderInputActivity.INPUT_TYPE, -1))
        // With the type fixed, its chooser is hidden while the Alarm/Notification row stays.
        val input = Robolectric.buildActivity(ReminderInputActivity::class.java, fixed).setup().get()
        assertFalse(input.binding.llReminderName.isShown)
        assertTrue(input.binding.tvNotiType.isShown)
        // In this editor the switch starts on Alarm, so one click shows Notification.
        click(input.binding.swIsAlarm)
        assertEquals(app.getString(R.string.Notification), input.binding.tvNotiType.text.toString())
        click(input.binding.tvSave)
        assertEquals(4, DataBaseManager.getAllReminder()!!.single().name)

        // A saved blood pressure record makes home offer a reminder of that type once.
        PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, 2)
        // Setting up home reads the stored type and shows the dialog whose tvRemind starts the
        // editor with type 2.
        Robolectric.buildActivity(HomeActivityNew::class.java).setup()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvRemind))
        val prompt = started
        assertEquals(ReminderInputActivity::class.java.name, prompt.component!!.className)
        assertEquals(2, prompt.getIntExtra(ReminderInputActivity.INPUT_TYPE, -1))
    }

    @Test
    fun editingARowUpdatesItAndReschedules() {
        val reminder = stored(ReminderModel(name = 1, time = "07:00", isStarted = false))
        val list = openList()
        click(row(list).root)
        val input = Robolectric.buildActivity(ReminderInputActivity::class.java,
            shadowOf(list).nextStartedActivityForResult.intent).setup().get()
        // Lets the editor finish filling its fields from the stored reminder before npHour is
        // read.
        idle()
        assertEquals(7, input.binding.npHour.value)
        input.binding.npHour.value = 10
        click(input.binding.tvSave)

        // Saving an edit also turns the reminder on: only time and isStarted differ from what was
        // stored.
        assertEquals(reminder.copy(time = "10:00", isStarted = true), DataBaseManager.getReminderById(reminder.id!!))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(next("10:00"), alarm.triggerAtTime / 60_000)
        assertEquals(reminder.id, firingId(alarm))
    }

    @Test
    fun deletingARowRemovesItAndCancelsItsAlarm() {
        val reminder = stored(ReminderModel(name = 2, time = "07:00"))
        // Scheduled directly, so the empty alarm list afterwards shows that deleting cancels it.
        mHelper.setAlarm(app, reminder)
        val list = openList()
        click(row(list).ivDelete)
        // The delete icon only opens a confirm dialog; the row goes away once that dialog's
        // tv_delete is clicked.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete))

        assertTrue(DataBaseManager.getAllReminder()!!.isEmpty())
        assertEquals(0, list.binding.recyclerReminderList.adapter!!.itemCount)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // An editor opened on the deleted reminder ignores Save.
        val stale = Robolectric.buildActivity(ReminderInputActivity::class.java,
            ReminderInputActivity.newIntent(app, DataKey.UPDATE_REMINDER, reminder.id!!)).setup().get()
        idle()
        click(stale.binding.tvSave)
        assertTrue(DataBaseManager.getAllReminder()!!.isEmpty())
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun theSwitchTurnsTheReminderAndItsAlarmOffAndOn() {
        val reminder = stored(ReminderModel(name = 2, time = "07:00"))
        mHelper.setAlarm(app, reminder)
        val switch: SwitchCompat = row(openList()).swOnOffReminder

        // The reminder starts on, so the first click turns it and its alarm off. The second click
        // turns both back on with the same id.
        click(switch)
        assertFalse(DataBaseManager.getReminderById(reminder.id!!)!!.isStarted)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        click(switch)
        assertTrue(DataBaseManager.getReminderById(reminder.id!!)!!.isStarted)
        assertEquals(reminder.id, firingId(alarms.scheduledAlarms.single()))
    }

    @Test
    fun aNotificationReminderFiresOnItsDaysAndItsTapRecords() {
        // Needed so that notifications may be posted on API 33 and later, where POST_NOTIFICATIONS
        // is a runtime permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
        // Every day except today is set. A run before 23:59 places the first firing later today,
        // on a day this reminder is off.
        val reminder = stored(ReminderModel(name = 2, time = "23:59", isAlarm = false,
            isMonday = today != Calendar.MONDAY, isTuesday = today != Calendar.TUESDAY,
            isWednesday = today != Calendar.WEDNESDAY, isThursday = today != Calendar.THURSDAY,
            isFriday = today != Calendar.FRIDAY, isSaturday = today != Calendar.SATURDAY,
            isSunday = today != Calendar.SUNDAY))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Tomorrow at 23:59 in minutes, the time each firing is expected to reschedule to.
        val tomorrow = mHelper.getCalendar("23:59").apply { add(Calendar.DAY_OF_MONTH, 1) }.timeInMillis / 60_000

        // Off today: silent, but tomorrow's alarm is set.
        mHelper.setAlarm(app, reminder)
        // fireAlarm sends the alarm's PendingIntent as if its time had come; the idle that follows
        // runs what that posted.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        assertTrue(notifications.allNotifications.isEmpty())
        assertEquals(tomorrow, alarms.scheduledAlarms.single().triggerAtTime / 60_000)

        // Only the database changes here and no alarm is set again. The second firing therefore
        // shows that the days are read from the stored reminder when the alarm goes off.
        DataBaseManager.updateReminder(reminder.copy(isMonday = true, isTuesday = true, isWednesday = true,
            isThursday = true, isFriday = true, isSaturday = true, isSunday = true))
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()
        val notification = notifications.allNotifications.single()
        assertEquals(MyApplication.CHANNEL_ID, notification.channelId)
        assertEquals(tomorrow, alarms.scheduledAlarms.single().triggerAtTime / 60_000)

        // The process may be gone by the time the user taps.
        newProcess()
        // The tap target comes from the notification's PendingIntent, which was built before the
        // databases were reset.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RecordBloodPressureActivity::class.java.name, tap.component!!.className)
        val record = Robolectric.buildActivity(RecordBloodPressureActivity::class.java, tap).setup().get()
        click(record.binding.tvSave)
        // Saving from the tapped screen works with only the databases that MyApplication.onCreate
        // reopened.
        assertEquals(1, DataBaseManager.getAllPressure()!!.size)
    }

    @Test
    fun anAlarmReminderRingsUntilRecordOrStop() {
        // Registers the default alarm ringtone with the shadow player, 1000 ms long and ready with
        // no delay, so that playback can start.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
            ShadowMediaPlayer.MediaInfo(1000, 0)
        )
        // Left at its default kind, this reminder takes the alarm path, which is why a foreground
        // service is expected below.
        val reminder = stored(ReminderModel(name = 1, time = "23:59"))
        mHelper.setAlarm(app, reminder)
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        idle()

        val serviceIntent = shadowOf(app).nextStartedService
        // startCommand(0, 1) delivers the start intent with flags 0 and start id 1 after create,
        // as the system would.
        val service = Robolectric.buildService(AlarmService::class.java, serviceIntent).create().startCommand(0, 1).get()
        // An alarm reminder runs in the foreground on CHANNEL_ID2, apart from the CHANNEL_ID used
        // by notification reminders.
        assertEquals(MyApplication.CHANNEL_ID2, shadowOf(service).lastForegroundNotification.channelId)
        val display = started
        assertEquals(reminder.id, display.getIntExtra(DataKey.REMINDER_ID, 0))

        // Each pass builds a fresh display from the same intent, so Record and Stop are each tried
        // on a ringing alarm.
        for (button in listOf(R.id.btnRecord, R.id.btnStop)) {
            val alarm = Robolectric.buildActivity(AlarmDisplayActivity::class.java, display).setup().get()
            assertEquals(mHelper.getNotificationContent(app, 1), alarm.binding.tvContent.text.toString())
            // The player is private, so reflection reads it to check that it is playing.
            val player = AlarmDisplayActivity::class.java.getDeclaredField("mediaPlayer")
                .apply { isAccessible = true }.get(alarm) as MediaPlayer
            assertTrue(player.isPlaying)

            click(alarm.findViewById(button))
            assertFalse(player.isPlaying)
            assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            assertTrue(alarm.isFinishing)
            val next = started
            if (button == R.id.btnRecord) {
                assertEquals(RecordBloodSugarActivity::class.java.name, next.component!!.className)
                assertTrue(next.getBooleanExtra("fromNotification", false))
            } else {
                assertNull(next)
            }
        }

        // With no alarm sound to play, the reminder still shows.
        ShadowMediaPlayer.addException(
            DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)), IOException())
        val silent = Robolectric.buildActivity(AlarmDisplayActivity::class.java, display).setup().get()
        assertEquals(mHelper.getNotificationContent(app, 1), silent.binding.tvContent.text.toString())
    }

    @Test
    fun theDefaultRemindersShowAsOnAndAreScheduled() {
        // Starting the splash as the launcher would is what stores the default reminders and
        // schedules them.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        val defaults = DataBaseManager.getAllReminder()!!
        assertEquals(listOf("07:00", "20:00"), defaults.map { it.time })
        // Ids and trigger minutes are compared as sets and as sorted lists, since the order of the
        // scheduled alarms need not match the order of the reminders.
        assertEquals(defaults.map { it.id }.toSet(), alarms.scheduledAlarms.map { firingId(it) }.toSet())
        assertEquals(defaults.map { next(it.time) }.sorted(), alarms.scheduledAlarms.map { it.triggerAtTime / 60_000 }.sorted())
        val list = openList()
        assertTrue(row(list, 0).swOnOffReminder.isChecked && row(list, 1).swOnOffReminder.isChecked)
    }
}
