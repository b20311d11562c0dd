/*
 * Handles a reminder's alarm broadcast. It loads the reminder whose id came with the intent and
 * schedules this same receiver again one day later. Then, if today's weekday is enabled for that
 * reminder, it either starts AlarmService for alarm-type reminders or posts a notification that
 * opens a record screen. The database is initialised first, because the reminder lookup in
 * onReceive depends on it. Each reminder's broadcast PendingIntent uses the reminder id as its
 * request code, so rescheduling replaces only that reminder's own pending alarm.
 */
package com.health.bloodsugar.healthly.fit.appnew.receive

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.PowerManager

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.MyApplication
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.RecordBloodPressureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.RecordBloodSugarActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIInputRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.HeartRateMeasureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.AlarmDisplayActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderViewModel
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.service.AlarmService
import com.health.bloodsugar.healthly.fit.appnew.ui.splash.SplashActivity
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.RemoteAdmob

import java.util.Calendar

class AlarmBroadcastReceiver : BroadcastReceiver() {
    /**
     * Set and used only inside showNotification, which acquires and releases it within one call.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    override fun onReceive(context: Context, intent: Intent) {
        DataBaseManager.initDataBase(context)
        AppOpenManager.getInstance().disableAppResumeWithActivity(AlarmDisplayActivity::class.java)
        // A missing extra gives id 0, which is then looked up like any other id.
        val id = intent.getIntExtra(DataKey.REMINDER_ID, 0)
        val reminder = ReminderViewModel().getReminderById(id)
        // When the lookup gives null, nothing is rescheduled and nothing is shown, so the daily
        // chain for that id stops here.
        if (reminder != null) {
            // Rescheduled before the weekday check, so a disabled day still arms the next day's
            // alarm and the chain keeps going.
            setNextAlarm(context, reminder)
            val calendar = Calendar.getInstance()
            // Only fire on the weekdays enabled for this reminder
            if ((calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY && reminder.isMonday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY && reminder.isTuesday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY && reminder.isWednesday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY && reminder.isThursday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY && reminder.isFriday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY && reminder.isSaturday) ||
                (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY && reminder.isSunday)
            ) {
                if (reminder.isAlarm) {
                    // Skip alarms delivered more than a minute after their scheduled time
                    val elapsed = Calendar.getInstance().timeInMillis - mHelper.getCalendar(reminder.time).timeInMillis
                    // Example: a delivery 30 s after the time from mHelper.getCalendar gives
                    // elapsed 30_000 and the alarm shows, while 90 s late gives 90_000 and nothing
                    // shows. An early delivery gives a negative value and also passes.
                    if(elapsed < 60_000){
                        showAlarm(context, reminder)
                    }
                } else {
                    showNotification(context, reminder)
                }
            }
        }


    }

    /**
     * The alarm is handed to AlarmService by reminder id. From Android O a background start must
     * be a foreground-service start, and the service is then expected to call startForeground
     * promptly.
     */
    private fun showAlarm(context: Context, reminderModel: ReminderModel) {
        val intent = Intent(context, AlarmService::class.java)
        intent.putExtra(DataKey.REMINDER_ID, reminderModel.id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }

    }

    @SuppressLint("MissingPermission")
    private fun showNotification(context: Context, reminderModel: ReminderModel) {
        // The reminder name picks the record screen to open, and any name not matched here falls
        // back to SplashActivity.
        val intent = when (reminderModel.name) {
            DataKey.REMINDER_BLOOD_SUGAR -> {
                Intent(context, RecordBloodSugarActivity::class.java)
            }

            DataKey.REMINDER_BLOOD_PRESSURE -> {
                Intent(context, RecordBloodPressureActivity::class.java)
            }

            DataKey.REMINDER_HEART_RATE -> {
                Intent(context, HeartRateMeasureActivity::class.java)
            }

            DataKey.REMINDER_BMI -> {
                Intent(context, BMIInputRecordActivity::class.java)
            }

            else -> {
                Intent(context, SplashActivity::class.java)
            }
        }
        // These extras tell the opened screen that it came from a notification and should create a
        // new record.
        intent.putExtra(DataKey.FROM_NOTIFICATION, true)
        intent.putExtra(DataKey.FROM_KEY, DataKey.CREATE_RECORD)
        RemoteAdmob.getInstance().disableAppResumeWithActivity(HeartRateMeasureActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The notification text has the reminder's time on its first line and the text from
        // mHelper for that reminder name below it.
        val content =
            "${reminderModel.time}\n${mHelper.getNotificationContent(context, reminderModel.name)}"
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // PRIORITY_HIGH only affects pre-O devices, because from O the importance of the
        // CHANNEL_ID channel decides. Auto-cancel removes the notification when tapped, and the
        // timestamp is hidden.
        val builder = NotificationCompat.Builder(
            context,
            MyApplication.CHANNEL_ID
        )
            .setSmallIcon(R.drawable.ic_logo_app)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setOngoing(false)
            .setShowWhen(false)
            .setSound(sound)
            .setWhen(0L)

        val notificationManager = NotificationManagerCompat.from(context)
        // Without POST_NOTIFICATIONS (asked from Android 13) the method returns silently, and
        // nothing is posted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ActivityCompat.checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // With ACQUIRE_CAUSES_WAKEUP the screen is turned on when the lock is acquired. The 1000
        // ms timeout releases the lock even if release is never reached.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK
                    or PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "YourApp:WakeLockTag"
        )
        wakeLock?.acquire(1000)

        // The reminder id is used as the notification id, so a new post for the same reminder
        // replaces the previous one. A null id throws here.
        notificationManager.notify(reminderModel.id!!, builder.build())
        wakeLock?.release()

    }

    /**
     * The next time is computed from the reminder's stored time plus one day, not from the current
     * time, so a late delivery does not shift the schedule.
     */
    private fun setNextAlarm(context: Context, reminderModel: ReminderModel) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmCalendar = mHelper.getCalendar(reminderModel.time)
        alarmCalendar.add(Calendar.DAY_OF_MONTH, 1)
        val intent = Intent(context, AlarmBroadcastReceiver::class.java)
        intent.putExtra(
            DataKey.REMINDER_ID, reminderModel.id
        )
        // FLAG_UPDATE_CURRENT with the reminder id as request code swaps the extras of any
        // PendingIntent already held for this reminder.
        val pendingIntent = PendingIntent.getBroadcast(
            context, reminderModel.id!!, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // setAlarmClock fires exactly, even in idle mode, and the system shows it as an upcoming
        // alarm. The same PendingIntent also serves as the intent for showing the alarm's details.
        alarmManager.setAlarmClock(
            AlarmManager.AlarmClockInfo(
                alarmCalendar.timeInMillis,
                pendingIntent
            ), pendingIntent
        )

    }

}
