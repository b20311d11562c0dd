/*
 * Shows a reminder alarm over the lock screen, loops the device's default alarm sound, and lets
 * the user open the matching record screen or dismiss the alarm. initView looks up the reminder
 * from the "reminderID" extra, sets the text, starts the player and starts a one-minute timer.
 * Each of the three click handlers and the timer's finish stops the sound, stops AlarmService and
 * finishes the activity. Playback pauses in onPause and restarts in onResume, and onDestroy
 * releases the player and cancels the timer.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.WindowManager
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.RecordBloodPressureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.RecordBloodSugarActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIInputRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.HeartRateMeasureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.service.AlarmService
import com.health.bloodsugar.healthly.fit.appnew.ui.splash.SplashActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityAlarmDisplayBinding

class AlarmDisplayActivity : BaseActivity<ActivityAlarmDisplayBinding>() {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Holds the reminder's name code so startNextActivity can pick a target screen after initView
     * has returned; it stays 0 until initView runs.
     */
    private var reminderNameId: Int = 0

    override fun dataObservable() {

    }

    override fun initView() {

        // Runs before the reminder lookup below.
        DataBaseManager.initDataBase(this)

        // Transparent background and show over the lock screen
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // From API 27, only the show-when-locked call is made; older versions use window flags
        // that also turn the screen on and keep it on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            )
        }

        val reminderId = intent.getIntExtra("reminderID", 0)
        // A missing extra defaults to id 0, and a lookup that returns null makes the !! throw a
        // NullPointerException.
        var reminder = ReminderViewModel().getReminderById(reminderId)!!

        reminderNameId = reminder.name
        binding.tvContent.text = mHelper.getNotificationContent(this, reminder.name)

        // Initialize and start playing sound; with no alarm sound to play, the reminder shows
        // silently.
        mediaPlayer = MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        // Looping keeps the sound going until a click handler, the timer or onPause stops or
        // pauses it.
        mediaPlayer?.isLooping = true
        mediaPlayer?.start()

        // Start the countdown timer (1 minute)
        timer.start()
    }

    override fun viewListener() {

        // Tapping the alarm area does the same as the record button: it stops the alarm and opens
        // the record screen.
        binding.llAlarm.setCustomClickListener {
            mediaPlayer?.stop()
            stopService(Intent(this, AlarmService::class.java))

            startNextActivity()
            finish()
        }

        binding.btnRecord.setCustomClickListener {
            mediaPlayer?.stop()
            stopService(Intent(this, AlarmService::class.java))
            startNextActivity()
            finish()
        }

        // Dismisses the alarm without opening any other screen.
        binding.btnStop.setCustomClickListener {
            mediaPlayer?.stop()
            stopService(Intent(this, AlarmService::class.java))
            finish()
        }
    }

    private fun startNextActivity() {

        // For example, a reminder whose name equals DataKey.REMINDER_BMI opens
        // BMIInputRecordActivity, while a value matching none of the four keys, such as the
        // default 0, opens SplashActivity.
        val nextActivity: Intent = when (reminderNameId) {
            // Sugar Test --> RecordBloodSugarActivity
            DataKey.REMINDER_BLOOD_SUGAR -> {
                Intent(this, RecordBloodSugarActivity::class.java)
            }

            // Blood Pressure Test --> RecordBloodPressureActivity
            DataKey.REMINDER_BLOOD_PRESSURE -> {
                Intent(this, RecordBloodPressureActivity::class.java)
            }

            // Heart Rate Test --> HeartRateMeasureActivity
            DataKey.REMINDER_HEART_RATE -> {
                Intent(this, HeartRateMeasureActivity::class.java)
            }

            // BMI Test --> BMIInputRecordActivity
            DataKey.REMINDER_BMI -> {
                Intent(this, BMIInputRecordActivity::class.java)
            }

            else -> {
                Intent(this, SplashActivity::class.java)
            }
        }

        // Every target receives the same two extras, whichever branch was chosen.
        nextActivity.putExtra("fromNotification", true)
        nextActivity.putExtra("FROM_KEY", "CREATE_RECORD")

        startActivity(nextActivity)

    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityAlarmDisplayBinding {
        return ActivityAlarmDisplayBinding.inflate(layoutInflater)
    }

    //region ##### CountDownTimer to stop sound & service after 1 minute#####


    private val timer = object : CountDownTimer(60000, 10000) {
        // The timer runs 60000 ms with 10000 ms ticks, and the ticks do nothing, so only onFinish
        // has an effect.
        override fun onTick(millisUntilFinished: Long) {}

        // If the alarm is still open after one minute, it is silenced and closed just as the stop
        // button would close it.
        override fun onFinish() {
            mediaPlayer?.stop()
            stopService(Intent(this@AlarmDisplayActivity, AlarmService::class.java))
            finish()
        }
    }
    //endregion

    //region ##### Lifecycle onPause/Resume/onDestroy #####
    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The player is stopped only while it is playing, but it is always released.
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()

        // Cancelling keeps onFinish from running after the activity is destroyed.
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    //endregion
}
