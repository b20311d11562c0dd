/*
 * Runs one screen that creates or edits a reminder, using an hour picker and a minute picker,
 * seven weekday toggles, an alarm-or-notification switch and a category popup. initView reads the
 * INPUT_TYPE extra to choose the mode. New reminders get a model at once, while edit mode asks
 * ReminderViewModel to load one and receives it through the LiveData observed in dataObservable.
 * The nullable reminderModel is the shared state: listeners change its fields and then redraw the
 * views from it, and saveReminder copies the picker values and the chosen category into it before
 * it stores the reminder and calls mHelper.setAlarm. The screen also asks for the draw-over-apps
 * permission and switches RemoteAdmob app-resume handling off and on around the trip to settings.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.databinding.ActivityReminderInputBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutReminderNamePopupBinding
import com.nlbn.ads.util.RemoteAdmob

import java.util.Calendar

class ReminderInputActivity : BaseActivity<ActivityReminderInputBinding>() {
    /**
     * Mode from the INPUT_TYPE extra. Only DataKey.REMINDER_DEFAULT and DataKey.UPDATE_REMINDER
     * are special cases, and any other value is used as the fixed category of a new reminder.
     */
    private var inputType: Int = 0
    private val reminderViewModel = ReminderViewModel()
    /**
     * Stays null until initView builds a model (new modes) or the observer delivers one (edit
     * mode). Every listener checks for null, so taps made before loading finishes change nothing.
     */
    private var reminderModel: ReminderModel? = null
    private var bindingReminderPopup: LayoutReminderNamePopupBinding? = null
    /**
     * Category code picked in the popup. It is written into reminderModel.name only when the user
     * saves, so leaving without saving keeps the model unchanged.
     */
    private var reminderNameSelected = 1
    /**
     * Keeps -1 unless edit mode reads REMINDER_ID.
     */
    private var reminderId = -1
    /**
     * Runs on the main looper and is used only for the delayed close after a save.
     */
    val handler = Handler(Looper.getMainLooper())

    companion object {
        const val INPUT_TYPE = "INPUT_TYPE"
        const val REMINDER_ID = "REMINDER_ID"
        // Always puts both extras. REMINDER_ID is read only when inputType is
        // DataKey.UPDATE_REMINDER.
        fun newIntent(context: Context, inputType: Int, reminderId: Int): Intent {
            return Intent(context, ReminderInputActivity::class.java).apply {
                putExtra(INPUT_TYPE, inputType)
                putExtra(REMINDER_ID, reminderId)
            }
        }
    }

    override fun initView() {
        binding.npHour.setSelectedTypeface(ResourcesCompat.getFont(this, R.font.neufreit))
        binding.npHour.setTypeface(ResourcesCompat.getFont(this, R.font.neufreit))
        binding.npMinute.setSelectedTypeface(ResourcesCompat.getFont(this, R.font.neufreit))
        binding.npMinute.setTypeface(ResourcesCompat.getFont(this, R.font.neufreit))
        // The seed time is not zero-padded, so 9:05 gives "9:5". saveReminder replaces it with the
        // padded picker time before anything is stored.
        val calendar = Calendar.getInstance()
        val time =
            "${calendar[Calendar.HOUR_OF_DAY]}:${calendar[Calendar.MINUTE]}"
        // The pickers start at the current time. In edit mode the observer later overwrites them
        // with the stored time.
        binding.npHour.value = calendar[Calendar.HOUR_OF_DAY]
        binding.npMinute.value = calendar[Calendar.MINUTE]
        inputType = intent.getIntExtra(INPUT_TYPE, 0)
        when (inputType) {
            DataKey.REMINDER_DEFAULT -> {
                binding.rlReminderFor.visibility = View.VISIBLE
                // name starts as the mode value. At save it is replaced by reminderNameSelected,
                // which here defaults to blood pressure.
                reminderModel = ReminderModel(time = time, name = inputType)
                binding.tvTitle.text = getString(R.string.Reminder)
                reminderNameSelected = DataKey.REMINDER_BLOOD_PRESSURE
                binding.tvReminderName.text = mHelper.getReminderName(this,DataKey.REMINDER_BLOOD_PRESSURE)
                setAlarmRepeatView()
                setIsAlarmView()
            }

            // Editing an existing reminder: the model arrives through dataObservable()
            DataKey.UPDATE_REMINDER -> {
                binding.rlReminderFor.visibility = View.VISIBLE
                binding.tvTitle.text = getString(R.string.Reminder)
                reminderId = intent.getIntExtra(REMINDER_ID, -1)
                // Only starts the load. The model, pickers and views are filled in when
                // reminderModel emits.
                reminderViewModel.getReminderByIdObserve(reminderId)
            }

            else -> {
                // The caller fixed the category, so the "reminder for" row is hidden and the title
                // shows the category name instead of the generic title.
                binding.rlReminderFor.visibility = View.GONE
                reminderModel = ReminderModel(time = time, name = inputType)
                binding.tvTitle.text = mHelper.getReminderName(this,inputType)
                reminderNameSelected = inputType
                binding.tvReminderName.text = mHelper.getReminderName(this,inputType)
                setAlarmRepeatView()
                setIsAlarmView()
            }
        }
        // The overlay permission check runs in all three modes.
        requestPermissionAlertWindow()
    }

    override fun viewListener() {
        // Each weekday toggle flips one flag and then redraws all seven icons from the model. Edit
        // mode ignores taps until the stored model arrives.
        setCustomClickListener(binding.checkMon) {
            if (reminderModel != null) {
                reminderModel?.isMonday = !(reminderModel?.isMonday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkTue) {
            if (reminderModel != null) {
                reminderModel?.isTuesday = !(reminderModel?.isTuesday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkWed) {
            if (reminderModel != null) {
                reminderModel?.isWednesday = !(reminderModel?.isWednesday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkThu) {
            if (reminderModel != null) {
                reminderModel?.isThursday = !(reminderModel?.isThursday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkFri) {
            if (reminderModel != null) {
                reminderModel?.isFriday = !(reminderModel?.isFriday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkSat) {
            if (reminderModel != null) {
                reminderModel?.isSaturday = !(reminderModel?.isSaturday?:false)
                setAlarmRepeatView()
            }
        }
        setCustomClickListener(binding.checkSun) {
            if (reminderModel != null) {
                reminderModel?.isSunday = !(reminderModel?.isSunday?:false)
                setAlarmRepeatView()
            }
        }
        // setIsAlarmView sets isChecked from code, which can call this listener again. Because it
        // writes back the value the model already holds, the second call leaves the switch as it
        // is and the loop stops.
        binding.swIsAlarm.setOnCheckedChangeListener { _, isChecked ->
            reminderModel?.let {
                it.isAlarm = isChecked
                setIsAlarmView()
            }
        }
        // Returns RESULT_OK without saving, so the caller cannot tell whether anything was stored.
        setCustomClickListener(binding.ivBack) {
            val returnIntent = Intent()
            setResult(RESULT_OK, returnIntent)
            finish()
        }
        setCustomClickListener(binding.llReminderName) {
            showPopupReminderName(binding.llReminderName)
        }
        setCustomClickListener(binding.tvSave) {
            FireBaseTracking.addEvent("event_newreminder_to_save")
            saveReminder()
        }
    }

    override fun dataObservable() {
        // Replaces the whole working model with the stored one. It turns the stored "HH:mm" string
        // back into picker values through mHelper.getCalendar and adopts the stored category. A
        // null emission is ignored.
        reminderViewModel.reminderModel.observe(this) {
            it?.let {
                reminderModel = it
                val calendar = mHelper.getCalendar(reminderModel!!.time)
                binding.npHour.value = calendar[Calendar.HOUR_OF_DAY]
                binding.npMinute.value = calendar[Calendar.MINUTE]
                reminderNameSelected = reminderModel!!.name
                binding.tvReminderName.text = mHelper.getReminderName(this, reminderNameSelected)
                setAlarmRepeatView()
                setIsAlarmView()
            }
        }
    }

    /**
     * Chooses a checked or unchecked icon for each day straight from the model's flags. It does
     * nothing while the model is null.
     */
    private fun setAlarmRepeatView() {
        if (reminderModel != null) {
            binding.checkMon.setImageResource(if (reminderModel!!.isMonday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkTue.setImageResource(if (reminderModel!!.isTuesday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkWed.setImageResource(if (reminderModel!!.isWednesday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkThu.setImageResource(if (reminderModel!!.isThursday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkFri.setImageResource(if (reminderModel!!.isFriday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkSat.setImageResource(if (reminderModel!!.isSaturday) R.drawable.iv_checked else R.drawable.iv_uncheck)
            binding.checkSun.setImageResource(if (reminderModel!!.isSunday) R.drawable.iv_checked else R.drawable.iv_uncheck)
        }
    }

    /**
     * Keeps the switch and its label ("Alarm" or "Notification") consistent with isAlarm.
     */
    private fun setIsAlarmView() {
        reminderModel?.let {
            if (it.isAlarm) {
                binding.swIsAlarm.isChecked = true
                binding.tvNotiType.text = getString(R.string.Alarm)
            } else {
                binding.swIsAlarm.isChecked = false
                binding.tvNotiType.text = getString(R.string.Notification)
            }
        }
    }

    /**
     * Inflates a new popup binding each time it opens, so changeSelectName always styles the popup
     * that is currently shown. Picking an option stores its code, restyles the options, updates
     * the main label and closes the popup.
     */
    private fun showPopupReminderName(view: ViewGroup) {
        bindingReminderPopup = LayoutReminderNamePopupBinding.inflate(LayoutInflater.from(this))
        val popupWindow =
            PopupWindow(bindingReminderPopup?.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Runs before the popup is shown so the current category already appears highlighted.
        changeSelectName()
        bindingReminderPopup?.tvBloodPressure?.let {
            setCustomClickListener(it) {
                reminderNameSelected = DataKey.REMINDER_BLOOD_PRESSURE
                changeSelectName()
                popupWindow.dismiss()
            }
        }
        bindingReminderPopup?.tvBloodSugar?.let {
            setCustomClickListener(it) {
                reminderNameSelected = DataKey.REMINDER_BLOOD_SUGAR
                changeSelectName()
                popupWindow.dismiss()
            }
        }
        bindingReminderPopup?.tvHeartRate?.let {
            setCustomClickListener(it) {
                reminderNameSelected = DataKey.REMINDER_HEART_RATE
                changeSelectName()
                popupWindow.dismiss()
            }
        }
        bindingReminderPopup?.tvBMI?.let {
            setCustomClickListener(it) {
                reminderNameSelected = DataKey.REMINDER_BMI
                changeSelectName()
                popupWindow.dismiss()
            }
        }
        popupWindow.showAsDropDown(view, 0, 0, 5)
    }

    /**
     * First resets all four options to a white tint with black text. Then it clears the tint on
     * the selected option so its own background shows, and makes its text white. A code that
     * matches none of the four leaves every option unhighlighted, but it still sets the main label
     * through mHelper.getReminderName.
     */
    private fun changeSelectName() {
        val unselected = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))
        bindingReminderPopup?.tvBloodPressure?.backgroundTintList = unselected
        bindingReminderPopup?.tvBloodSugar?.backgroundTintList = unselected
        bindingReminderPopup?.tvHeartRate?.backgroundTintList = unselected
        bindingReminderPopup?.tvBMI?.backgroundTintList = unselected

        bindingReminderPopup?.tvBloodPressure?.setTextColor(getColor(R.color.black))
        bindingReminderPopup?.tvBloodSugar?.setTextColor(getColor(R.color.black))
        bindingReminderPopup?.tvHeartRate?.setTextColor(getColor(R.color.black))
        bindingReminderPopup?.tvBMI?.setTextColor(getColor(R.color.black))

        when (reminderNameSelected) {
            DataKey.REMINDER_BLOOD_SUGAR -> {
                bindingReminderPopup?.tvBloodSugar?.backgroundTintList = null
                bindingReminderPopup?.tvBloodSugar?.setTextColor(getColor(R.color.white))
            }

            DataKey.REMINDER_BLOOD_PRESSURE -> {
                bindingReminderPopup?.tvBloodPressure?.backgroundTintList = null
                bindingReminderPopup?.tvBloodPressure?.setTextColor(getColor(R.color.white))
            }

            DataKey.REMINDER_HEART_RATE -> {
                bindingReminderPopup?.tvHeartRate?.backgroundTintList = null
                bindingReminderPopup?.tvHeartRate?.setTextColor(getColor(R.color.white))
            }

            DataKey.REMINDER_BMI -> {
                bindingReminderPopup?.tvBMI?.backgroundTintList = null
                bindingReminderPopup?.tvBMI?.setTextColor(getColor(R.color.white))
            }
        }
        binding.tvReminderName.text = mHelper.getReminderName(this, reminderNameSelected)
    }

    private fun saveReminder() {
        // In edit mode reminderModel stays null until the observer delivers it, so a tap before
        // then is ignored.
        if (reminderModel == null) return
        // Pads to two digits, so hour 9 and minute 5 become "09:05".
        val hour = String.format("%02d", binding.npHour.value)
        val minute = String.format("%02d", binding.npMinute.value)
        reminderModel?.time = "$hour:$minute"
        reminderModel?.name = reminderNameSelected
        // An edited reminder is marked as started again when saved. New reminders keep their
        // default isStarted value.
        if (inputType == DataKey.UPDATE_REMINDER) {
            reminderModel?.isStarted = true
            reminderViewModel.updateReminder(reminderModel!!)
        } else {
            reminderViewModel.insertReminder(reminderModel!!)
        }

        // A freshly inserted reminder has no id yet; take the id of the last stored one
        val reminderSet =
            if (reminderModel?.id == null) reminderModel?.copy(id = reminderViewModel.getLastReminder()?.id) else reminderModel
        // Schedules the alarm using reminderSet, whose id is filled in from the last stored
        // reminder when the model had none.
        mHelper.setAlarm(this, reminderSet!!,)
        // Shows the success view and sets the result, then closes through the back dispatcher
        // after 2000 ms so the user can see the confirmation.
        binding.saveSuccess.visibility = View.VISIBLE
        setResult(RESULT_OK)
        handler.postDelayed({
            onBackPressedDispatcher.onBackPressed()
        }, 2000)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityReminderInputBinding {
        return ActivityReminderInputBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops this activity's observers from the view model's LiveData.
        reminderViewModel.reminderModel.removeObservers(this)
    }

    /**
     * Shows the settings prompt only when the app cannot draw overlays. Otherwise nothing happens.
     */
    private fun requestPermissionAlertWindow() {
        if (!Settings.canDrawOverlays(applicationContext)) {
            showGoSettingDialog()
        }
    }

    private fun showGoSettingDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.setMessage(getString(R.string.noti_need_permission))
        // The positive button opens the overlay-permission settings page for this package with
        // request code 111. It then turns off RemoteAdmob app-resume handling for this activity,
        // which onResume turns back on.
        dialog.setButton(
            DialogInterface.BUTTON_POSITIVE, getString(R.string.go_to_setting)
        ) { _, _ ->
            startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:" + packageName
                    )
                ), 111
            )
            RemoteAdmob.getInstance().disableAppResumeWithActivity(ReminderInputActivity::class.java)
            dialog.dismiss()
        }
        dialog.setOnDismissListener {

        }
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the settings page, so the switch-off
        // made before leaving for settings is undone.
        RemoteAdmob.getInstance().enableAppResumeWithActivity(ReminderInputActivity::class.java)
    }
}
