package com.health.bloodsugar.healthly.fit.appnew.ui.reminder.service

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.health.bloodsugar.healthly.fit.MyApplication
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.AlarmDisplayActivity

/**
 * Started by AlarmBroadcastReceiver when an alarm-type reminder fires. It goes to the foreground on
 * the silent second channel and opens AlarmDisplayActivity, which plays the alarm sound and stops
 * this service when the user records, stops, or the minute runs out.
 */
class AlarmService : Service() {

    companion object {
        /**
         * Kept apart from the reminder notifications, which use the reminder id.
         */
        const val NOTIFICATION_ID = Int.MAX_VALUE
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val reminderId = intent?.getIntExtra(DataKey.REMINDER_ID, 0) ?: 0
        val displayIntent = Intent(this, AlarmDisplayActivity::class.java)
            .putExtra(DataKey.REMINDER_ID, reminderId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, reminderId, displayIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, MyApplication.CHANNEL_ID2)
            .setSmallIcon(R.drawable.ic_logo_app)
            .setContentTitle(getString(R.string.app_name))
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
        // startForeground must come soon after startForegroundService, before anything else.
        startForeground(NOTIFICATION_ID, notification)
        startActivity(displayIntent)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }
}
