/*
 * Keeps app-wide state in a companion object and offers helpers around it: a cached user, blood
 * sugar history lists, a fixed list of health insight articles, the rating dialog, and reminder
 * alarms. History must be loaded with getAllHistoryBS before getHistoryBSWithStatus can build its
 * filtered, newest-first view, and setListArticlesBS must fill listInsights before filterArticles
 * returns anything. showRateDialog stores its builder so that dismissRate can close the same
 * dialog later. setAlarm and cancelAlarm build matching broadcast PendingIntents keyed by the
 * reminder id, and setAlarm turns the reminder's "HH:mm" text into a trigger time through
 * getCalendar.
 */
package com.health.bloodsugar.healthly.fit.Utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.Toast
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.receive.AlarmBroadcastReceiver
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.User
import com.nlbn.ads.callback.IClickBtn
import com.nlbn.ads.rate.RateBuilder
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * Has no instance members; everything lives in the companion, so the lists and flags are shared by
 * every caller for the life of the process.
 */
class mHelper {
    companion object {
        /**
         * Read once, when the companion is first touched; later changes to stored preferences are
         * seen only after getUserNow runs.
         */
        var user: User? = PreferencesUtils.getUser()
        /**
         * listHistoryBS holds the full history in the order DataBaseManager returns it, and
         * listHistoryBSStatus holds the filtered, reversed view built from it.
         */
        var listHistoryBS: MutableList<History> = mutableListOf()
        var listHistoryBSStatus: MutableList<History> = mutableListOf()

        /**
         * Starts as "CDD0001", the same literal that getHistoryBSWithStatus treats as "no filter".
         */
        var idType: String = "CDD0001"
        var listInsights: MutableList<InsightModel> = mutableListOf()
        /**
         * The builder is kept after the dialog is shown so dismissRate can reach its dialog;
         * isShowRate stays true from showRateDialog until the dismiss listener runs.
         */
        var builder: RateBuilder? = null
        var isShowRate = false

        fun getUserNow() {
            user = PreferencesUtils.getUser()
        }

        /**
         * Both lists are cleared first, so a null result from the database leaves them empty
         * rather than stale. The status view is not rebuilt here; call getHistoryBSWithStatus
         * afterwards.
         */
        fun getAllHistoryBS() {
            listHistoryBSStatus.clear()
            listHistoryBS.clear()
            val historyList: List<History> = DataBaseManager.getAllHistory() ?: return
            listHistoryBS.addAll(historyList)
        }

        fun getHistoryBSWithStatus(idStatus: String) {
            // With no loaded history this returns without touching listHistoryBSStatus, so that
            // list keeps its earlier contents.
            if (listHistoryBS.isEmpty()) return
            // Both branches copy and then reverse, so the view is in reverse stored order: stored
            // [A, B, C] becomes [C, B, A]. "CDD0001" keeps every record, and any other id keeps
            // only records whose idConfig equals it.
            when (idStatus) {
                "CDD0001" -> {
                    listHistoryBSStatus.clear()
                    listHistoryBSStatus.addAll(listHistoryBS)
                    listHistoryBSStatus.reverse()
                }
                else -> {
                    listHistoryBSStatus.clear()
                    listHistoryBSStatus.addAll(
                        listHistoryBS.filter { it.idConfig.equals(idStatus) }
                    )
                    listHistoryBSStatus.reverse()
                }
            }
        }

        /**
         * Parses the JSON list stored under TARGETS_KEY and returns the first entry after index 0
         * whose condition idConfig equals idStatus, or null if none does. For example, stored [R0,
         * R1(x), R2(x)] with idStatus x returns R1, and R0 is never returned even if it matches.
         * The stored list needs at least one entry for removeAt(0) to succeed.
         */
        fun getTargetRange(idStatus: String): TargetRange? {
            val json = PreferencesUtils.getString(DataKey.TARGETS_KEY)
            val type = object : TypeToken<List<TargetRange>>() {}.type
            val list: MutableList<TargetRange> = Gson().fromJson(json, type)
            // Skip the first stored range
            list.removeAt(0)
            list.forEach {
                if (it.condition?.idConfig.equals(idStatus)) {
                    return it
                }
            }
            return null
        }

        /**
         * Rebuilds listInsights from scratch; the clear keeps repeated calls from adding
         * duplicates. It adds 20 entries with ids 0 to 19 in this order: six blood sugar (0 to 5),
         * five blood pressure (6 to 10), one body weight (11), three diet (12 to 14) and five
         * heart rate (15 to 19). Titles and contents are resolved through the given context when
         * this runs, so text in a new language appears only after another call.
         */
        fun setListArticlesBS(context: Context) {
            listInsights.clear()
            listInsights.add(
                InsightModel(
                    0,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_1),
                    context.getString(R.string.ins_bs_content_1),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_1,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    1,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_2),
                    context.getString(R.string.ins_bs_content_2),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_2,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    2,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_3),
                    context.getString(R.string.ins_bs_content_3),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_3,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    3,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_4),
                    context.getString(R.string.ins_bs_content_4),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_4,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    4,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_5),
                    context.getString(R.string.ins_bs_content_5),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_5,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    5,
                    InsightModel.Type.Blood_Sugar,
                    context.getString(R.string.ins_bs_title_6),
                    context.getString(R.string.ins_bs_content_6),
                    R.drawable.bg_trans,
                    R.drawable.ins_bs_6,
                    0,
                    R.color.color_trans
                )
            )
            // Blood pressure articles begin here, with ids 6 to 10 in the same order as their
            // string and image resources.
            listInsights.add(
                InsightModel(
                    6,
                    InsightModel.Type.Blood_Pressure,
                    context.getString(R.string.ins_bp_title_1),
                    context.getString(R.string.ins_bp_content_1),
                    R.drawable.bg_trans,
                    R.drawable.ins_bp_1,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    7,
                    InsightModel.Type.Blood_Pressure,
                    context.getString(R.string.ins_bp_title_2),
                    context.getString(R.string.ins_bp_content_2),
                    R.drawable.bg_trans,
                    R.drawable.ins_bp_2,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    8,
                    InsightModel.Type.Blood_Pressure,
                    context.getString(R.string.ins_bp_title_3),
                    context.getString(R.string.ins_bp_content_3),
                    R.drawable.bg_trans,
                    R.drawable.ins_bp_3,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    9,
                    InsightModel.Type.Blood_Pressure,
                    context.getString(R.string.ins_bp_title_4),
                    context.getString(R.string.ins_bp_content_4),
                    R.drawable.bg_trans,
                    R.drawable.ins_bp_4,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    10,
                    InsightModel.Type.Blood_Pressure,
                    context.getString(R.string.ins_bp_title_5),
                    context.getString(R.string.ins_bp_content_5),
                    R.drawable.bg_trans,
                    R.drawable.ins_bp_5,
                    0,
                    R.color.color_trans
                )
            )

            // The only body weight article, id 11.
            listInsights.add(
                InsightModel(
                    11,
                    InsightModel.Type.Body_Weight,
                    context.getString(R.string.ins_weight_title_1),
                    context.getString(R.string.ins_weight_content_1),
                    R.drawable.bg_trans,
                    R.drawable.ins_w_1,
                    0,
                    R.color.color_trans
                )
            )

            // Diet articles, ids 12 to 14.
            listInsights.add(
                InsightModel(
                    12,
                    InsightModel.Type.Healthy_Diet,
                    context.getString(R.string.ins_diet_title_1),
                    context.getString(R.string.ins_diet_content_1),
                    R.drawable.bg_trans,
                    R.drawable.ins_d_1,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    13,
                    InsightModel.Type.Healthy_Diet,
                    context.getString(R.string.ins_diet_title_2),
                    context.getString(R.string.ins_diet_content_2),
                    R.drawable.bg_trans,
                    R.drawable.ins_d_2,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    14,
                    InsightModel.Type.Healthy_Diet,
                    context.getString(R.string.ins_diet_title_3),
                    context.getString(R.string.ins_diet_content_3),
                    R.drawable.bg_trans,
                    R.drawable.ins_d_3,
                    0,
                    R.color.color_trans
                )
            )
            // Heart rate articles, ids 15 to 19, the last group in the list.
            listInsights.add(
                InsightModel(
                    15,
                    InsightModel.Type.Heart_Rate,
                    context.getString(R.string.ins_heart_title_1),
                    context.getString(R.string.ins_heart_content_1),
                    R.drawable.bg_trans,
                    R.drawable.ins_h_1,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    16,
                    InsightModel.Type.Heart_Rate,
                    context.getString(R.string.ins_heart_title_2),
                    context.getString(R.string.ins_heart_content_2),
                    R.drawable.bg_trans,
                    R.drawable.ins_h_2,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    17,
                    InsightModel.Type.Heart_Rate,
                    context.getString(R.string.ins_heart_title_3),
                    context.getString(R.string.ins_heart_content_3),
                    R.drawable.bg_trans,
                    R.drawable.ins_h_3,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    18,
                    InsightModel.Type.Heart_Rate,
                    context.getString(R.string.ins_heart_title_4),
                    context.getString(R.string.ins_heart_content_4),
                    R.drawable.bg_trans,
                    R.drawable.ins_h_4,
                    0,
                    R.color.color_trans
                )
            )
            listInsights.add(
                InsightModel(
                    19,
                    InsightModel.Type.Heart_Rate,
                    context.getString(R.string.ins_heart_title_5),
                    context.getString(R.string.ins_heart_content_5),
                    R.drawable.bg_trans,
                    R.drawable.ins_h_5,
                    0,
                    R.color.color_trans
                )
            )

        }


        /**
         * Returns a new list, so callers can change it without affecting listInsights. The All
         * type gets every article in a fresh random order on each call, while any other type keeps
         * the id order of the matching entries. The result is empty if setListArticlesBS has not
         * run.
         */
        fun filterArticles(type: InsightModel.Type): MutableList<InsightModel> {
            val list: MutableList<InsightModel> = mutableListOf()
            when (type) {
                InsightModel.Type.All -> {
                    list.addAll(listInsights)
                    list.shuffle()
                }
                else -> {
                    list.addAll(listInsights.filter { it.type == type })
                }
            }
            return list
        }

        fun showRateDialog(
            activity: Activity,
            isFinish: Int,
            viewAds: ViewGroup?,
            viewSetting: ViewGroup?
        ) {
            // The flag is raised before the dialog appears and is lowered only in the dismiss
            // listener further down.
            isShowRate = true
            // The ad container and the activity's native view are hidden while the dialog is up
            // and restored on dismiss. The cast requires the caller to pass a HomeActivityNew,
            // otherwise it throws ClassCastException.
            viewAds?.visibility = View.GONE
            (activity as HomeActivityNew).hideNative()
            builder = RateBuilder(activity)
                .setTextTitle(activity.getString(R.string.title_rate))
                .setTextContent(activity.getString(R.string.content_rate))
                .setTextButton(
                    activity.getString(R.string.Rate_now),
                    activity.getString(R.string.Not_now)
                )
                .setTextTitleColor(Color.parseColor("#000000"))
                .setTextNotNowColor(Color.parseColor("#3AB2CF"))
                .setDrawableButtonRate(R.drawable.button_normal_rate)
                .setBackgroundDialog(R.drawable.background_dialog)
                .setColorRatingBar("#FAFF00")
                .setColorRatingBarBG("#E0E0E0")
                .setTextNotNowSize(12)
                .setNumberRateInApp(5)
                .setFontFamily(ResourcesCompat.getFont(activity, R.font.quicksand_regular))
                .setFontFamilyTitle(ResourcesCompat.getFont(activity, R.font.neufreit))
                .setOnclickBtn(object : IClickBtn {
                    // When isFinish is 1, "not now" counts an app open and closes every activity
                    // in the task; any other value only lets the dialog close.
                    override fun onclickNotNow() {
                        if (isFinish == 1) {
                            SharePrefUtils.increaseCountOpenApp(activity)
                            activity.finishAffinity()
                        }
                    }

                    // The app is marked as rated for any score. Scores below 5 also get a
                    // thank-you toast, and with isFinish equal to 1 the task is closed after
                    // either path.
                    override fun onClickRate(rate: Float) {
                        SharePrefUtils.forceRated(activity)
                        if (rate < 5) {
                            try {
                                Toast.makeText(
                                    activity,
                                    activity.getString(R.string.Thankyou),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } catch (e: ActivityNotFoundException) {
                            }
                        }
                        if (isFinish == 1)
                            activity.finishAffinity()
                    }

                    override fun onReviewAppSuccess() {

                    }

                })
            // build must run before rateAppDiaLog is read below and before dismissRate
            // dereferences it.
            builder?.build()
            // Runs on every dismissal, including one from dismissRate. It hides the settings view
            // only once the app is recorded as rated, then brings back the ads and native view and
            // clears isShowRate.
            builder?.rateAppDiaLog?.setOnDismissListener { _ ->
                if (SharePrefUtils.isRated(activity) && viewSetting != null) {
                    viewSetting.visibility = View.GONE
                }
                viewAds?.visibility = View.VISIBLE
                isShowRate = false
                (activity as HomeActivityNew).showNative()
            }
            // Back presses and outside touches do not close the dialog, so only its buttons or
            // dismissRate end it.
            this.builder?.rateAppDiaLog?.setCancelable(false)
            this.builder?.rateAppDiaLog?.show()
        }

        /**
         * Does nothing before any dialog has been built; once built, it closes the dialog only
         * while it is showing, which also fires the dismiss listener set in showRateDialog.
         */
        fun dismissRate() {
            builder?.let {
                if (it.rateAppDiaLog!!.isShowing) {
                    builder?.rateAppDiaLog?.dismiss()
                }
            }
        }

        /**
         * Maps a reminder type to its display label. REMINDER_DEFAULT joins two labels, for
         * example "Blood Sugar, Blood Pressure", and unknown ids fall back to the blood sugar
         * label.
         */
        fun getReminderName(context: Context, nameID: Int): String {
            return when (nameID) {
                DataKey.REMINDER_DEFAULT -> {
                    context.getString(R.string.Blood_Sugar) + ", " + context.getString(R.string.Blood_Pressure)
                }
                DataKey.REMINDER_BLOOD_SUGAR -> {
                    context.getString(R.string.Blood_Sugar)
                }
                DataKey.REMINDER_BLOOD_PRESSURE -> {
                    context.getString(R.string.Blood_Pressure)
                }
                DataKey.REMINDER_HEART_RATE -> {
                    context.getString(R.string.Heart_Rate)
                }
                DataKey.REMINDER_BMI -> {
                    context.getString(R.string.BMI)
                }
                else -> {
                    context.getString(R.string.Blood_Sugar)
                }
            }

        }

        /**
         * Schedules one exact alarm-clock alarm that broadcasts to AlarmBroadcastReceiver with the
         * reminder id as an extra. reminder.time and reminder.id must be non-null.
         */
        fun setAlarm(context: Context, reminder: ReminderModel) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, AlarmBroadcastReceiver::class.java)
            alarmIntent.putExtra(DataKey.REMINDER_ID, reminder.id)
            // getCalendar gives today's date at the reminder's hour and minute.
            val triggerTime = getCalendar(reminder.time!!)
            val now = Calendar.getInstance()

            // If the time has already passed today, schedule it for tomorrow
            if (triggerTime.get(Calendar.HOUR_OF_DAY) < now.get(Calendar.HOUR_OF_DAY) ||
                triggerTime.get(Calendar.HOUR_OF_DAY) == now.get(Calendar.HOUR_OF_DAY) &&
                triggerTime.get(Calendar.MINUTE) <= now.get(Calendar.MINUTE)
            ) {
                triggerTime.add(Calendar.DAY_OF_MONTH, 1)
            }


            // Using the reminder id as the request code gives each reminder its own PendingIntent,
            // so scheduling one reminder does not replace another. cancelAlarm relies on the same
            // code.
            val alarmPendingIntent = PendingIntent.getBroadcast(
                context,
                reminder.id!!,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            // The same broadcast intent serves as both the trigger and the "show" intent of the
            // alarm clock info.
            val alarmInfo = AlarmManager.AlarmClockInfo(triggerTime.timeInMillis, alarmPendingIntent)
            alarmManager.setAlarmClock(alarmInfo, alarmPendingIntent)
        }

        /**
         * Rebuilds an intent that matches the one from setAlarm: same receiver and same request
         * code. Android ignores extras when it matches intents, so the extra is not needed for the
         * match.
         */
        fun cancelAlarm(context: Context, reminder: ReminderModel) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val alarmIntent = Intent(context, AlarmBroadcastReceiver::class.java)
            alarmIntent.putExtra(DataKey.REMINDER_ID, reminder.id)
            // FLAG_CANCEL_CURRENT cancels any existing matching PendingIntent before making this
            // one, and AlarmManager.cancel then removes any alarm whose intent matches it.
            val alarmPendingIntent = PendingIntent.getBroadcast(
                context,
                reminder.id!!,
                alarmIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            alarmManager.cancel(alarmPendingIntent)
        }

        /**
         * Parses a 24-hour "HH:mm" string onto a Calendar for the current date, with seconds set
         * to 0 and milliseconds left at the current instant's value. For example, "07:05" gives
         * today at 07:05:00. Text that does not fit the pattern throws a parse exception on both
         * paths.
         */
        fun getCalendar(reminderTime: String): Calendar {
            val calendar = Calendar.getInstance()
            // API 26 and above use java.time with a fixed US locale; older versions use
            // SimpleDateFormat with the default locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US)
                val time = LocalTime.parse(reminderTime, formatter)
                calendar.set(Calendar.HOUR_OF_DAY, time.hour)
                calendar.set(Calendar.MINUTE, time.minute)
            } else {
                val timeFormat = SimpleDateFormat("HH:mm")
                val timeDate = timeFormat.parse(reminderTime)
                // Keep today's date and take only the hour and minute
                val parsed = Calendar.getInstance()
                // The parsed Date is placed in its own Calendar only to read its hour and minute
                // fields.
                parsed.time = timeDate
                calendar.set(Calendar.HOUR_OF_DAY, parsed.get(Calendar.HOUR_OF_DAY))
                calendar.set(Calendar.MINUTE, parsed.get(Calendar.MINUTE))
            }
            calendar.set(Calendar.SECOND, 0)
            return calendar
        }

        /**
         * Unlike getReminderName, REMINDER_DEFAULT has no case here, so it and any unknown id both
         * get the default notification text.
         */
        fun getNotificationContent(context: Context, nameId: Int): String {
            return when (nameId) {
                DataKey.REMINDER_BLOOD_SUGAR -> {
                    context.getString(R.string.notification_content_blood_sugar)
                }
                DataKey.REMINDER_BLOOD_PRESSURE -> {
                    context.getString(R.string.notification_content_blood_pressure)
                }
                DataKey.REMINDER_HEART_RATE -> {
                    context.getString(R.string.notification_content_heart_rate)
                }
                DataKey.REMINDER_BMI -> {
                    context.getString(R.string.notification_content_BMI)
                }
                else -> {
                    context.getString(R.string.notification_content_default)
                }
            }
        }
    }

}
