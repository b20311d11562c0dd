/*
 * Shows a screen for entering or editing one blood sugar reading, made of a value, a measuring
 * status, a unit and a date and time, and saves, updates or deletes it through DataBaseManager.
 * Shared fields hold the reading being edited: num is the value in the unit now shown, unit is 1
 * for mmol/L and 2 for mg/dL, and idStatus selects which stored target range applies. Every change
 * to status, unit or value passes through changeSelectStatus, changeSelectUnit or the value dialog
 * and ends in checkNumWithTarget, which classifies num against defaultTarget. Saving converts num
 * back to mmol/L, writes the record, broadcasts RELOAD_TRACKER_BS and leaves the screen two
 * seconds later.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.formatValue
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.targetrange.EditTargetRangeBSActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityRecordBloodSugarBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDateTimeDialogBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogDeleteRecordBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutGlycemicDialogBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutStatusPopupBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutUnitPopupBinding
import com.nlbn.ads.callback.IClickBtn
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.rate.RateBuilder
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * One activity serves both create and edit mode; the FROM_KEY extra, copied into fr_key, decides
 * which, and that choice drives the title, the delete icon and whether SaveHistory inserts or
 * updates.
 */
class RecordBloodSugarActivity : BaseActivity<ActivityRecordBloodSugarBinding>() {
    //data init
    var time: Long = 0
    /**
     * Time picked in the date dialog or loaded from the edited record; 0 means none was chosen,
     * and then time (the screen's opening moment) is used instead.
     */
    var timeDate: Long = 0
    /**
     * Status id matched against the ids handled in changeSelectStatus; this starting value selects
     * the Default row.
     */
    var idStatus: String = "CDD0002"
    /**
     * Starting value only; viewListener replaces it with 4 in mmol/L or 72 in mg/dL (4 × 18), or
     * with the edited record's value.
     */
    var num = 4f
    /**
     * 1 means mmol/L and 2 means mg/dL, read from the same preference key that the unit popup
     * writes.
     */
    var unit = PreferencesUtils.getInteger("UNIT_KEY", 1)
    /**
     * Paired with unit so changeSelectUnit can tell whether the stored unit changed since its last
     * call.
     */
    var previousUnit = PreferencesUtils.getInteger("UNIT_KEY", 1)
    /**
     * Holds the range matched by getTargetRange; when no stored range matches idStatus, the
     * previously held range stays in force.
     */
    var defaultTarget: TargetRange? = TargetRange()
    //binding
    var bindingUnit: LayoutUnitPopupBinding? = null
    /**
     * Kept as a field so changeSelectStatus can restyle the popup rows; before the popup is first
     * opened it is null and only the main screen label is updated.
     */
    var bindingStatus: LayoutStatusPopupBinding? = null
    var bindingEdtGly: LayoutGlycemicDialogBinding? = null
    var bindingDateTime: LayoutDateTimeDialogBinding? = null
    var TAG = "RecordBloodSugarActivity"
    val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Set only in edit mode from the RECORD extra; its id is reused on update and the whole object
     * is passed to delete.
     */
    var mHistory: History? = null
    /**
     * Filled from the FROM_KEY extra; only the exact value CREATE_RECORD selects create mode.
     */
    var fr_key = ""
    /**
     * True when the screen was opened from a notification; then leaving goes to HomeActivityNew
     * instead of returning to the caller.
     */
    private var fromNotification: Boolean = false
    override fun initView() {
        fromNotification = intent.getBooleanExtra("fromNotification", false)
        setCustomClickListener(
            binding.ivBack
        ) {
            // When opened from a notification there is no caller to return to, so the home screen
            // is started before finishing.
            if (fromNotification) {
                startActivity(Intent(this@RecordBloodSugarActivity, HomeActivityNew::class.java))
                finish()

            } else {
                // RESULT_OK lets the calling screen know it may refresh its data.
                setResult(RESULT_OK)
                finish()
            }
        }

        setCustomClickListener(
            binding.llStatus
        ) { showPopupStatus(binding.llStatus) }
        setCustomClickListener(
            binding.llUnit
        ) { showPopupUnit(binding.llUnit) }
        setCustomClickListener(
            binding.llEditGly
        ) { showDialogEdtGly() }
        setCustomClickListener(
            binding.ivSetTime
        ) { showDialogDateTime() }

        setCustomClickListener(
            binding.tvSave
        ) {

            FireBaseTracking.addEvent("event_newsugar_to_save")
            // A record whose id is -1 is treated as a sample: saving it only shows a message and
            // nothing is written.
            if (mHistory != null && mHistory?.id != null && mHistory?.id == -1) {
                Toast.makeText(
                    this@RecordBloodSugarActivity,
                    getString(R.string.txt_sample),
                    Toast.LENGTH_SHORT
                ).show()
                return@setCustomClickListener
            }
            // Only new records go through the rating prompt; edits save straight away.
            if (fr_key == "CREATE_RECORD") {
                if (SharePrefUtils.isRated(this)) {
                    SaveHistory()
                } else {
                    val count = SharePrefUtils.getCountSave(this)
                    // The counter advances in both branches, so with a stored count of 2 the
                    // dialog shows and the count becomes 3, and the next save goes straight to
                    // SaveHistory. Saving in this branch is left to the rating dialog's callbacks.
                    if (count == 2 || count == 4 || count == 6) {
                        SharePrefUtils.increaseCountSave(this)
                        showRateDialogSave(this@RecordBloodSugarActivity, binding.nativeAds)
                    } else {
                        SharePrefUtils.increaseCountSave(this)
                        SaveHistory()
                    }

                }
            } else {
                SaveHistory()

            }
            // Runs on every save click that passes the sample check, including when the rating
            // dialog is shown instead of saving at once.
            PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, DataKey.REMINDER_BLOOD_SUGAR)
        }
        setCustomClickListener(
            binding.ivDelete
        ) {
            // The same sample guard as saving: a record with id -1 cannot be deleted.
            if (mHistory != null && mHistory?.id != null && mHistory?.id == -1) {
                Toast.makeText(
                    this@RecordBloodSugarActivity,
                    getString(R.string.txt_sample),
                    Toast.LENGTH_SHORT
                ).show()
                return@setCustomClickListener
            }
            DeleteHistory()
        }
        setCustomClickListener(
            binding.tvEditTarget
        ) {
            FireBaseTracking.addEvent("event_editsugar")
            val intent = Intent(
                this@RecordBloodSugarActivity,
                EditTargetRangeBSActivity::class.java
            )
            // Target ranges are edited on another screen; onResume rereads them from preferences
            // when this screen comes back.
            startActivityForResult(intent, 101)
        }
        showAdsNativeAll()
    }

    /**
     * Fills the ad container with a native ad, or hides it when the remote flag is off or consent
     * does not allow requesting ads.
     */
    private fun showAdsNativeAll() {
        if (!SharePrefUtils.getConfigNativeNewrecorder(this@RecordBloodSugarActivity) || !ConsentHelper.getInstance(
                this
            ).canRequestAds()
        ) {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        } else {
            // An ad already cached in AdsConfig.nativeAll is reused; otherwise a fresh one is
            // requested and the view is only inflated once it arrives.
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let {
                    val adView = LayoutInflater.from(this@RecordBloodSugarActivity)
                        .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(it, adView)
                }
            } else {
                Admob.getInstance().loadNativeAd(
                    this@RecordBloodSugarActivity,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        @SuppressLint("InflateParams")
                        override fun onNativeAdLoaded(nativeAd: NativeAd?) {
                            val adView =
                                LayoutInflater.from(this@RecordBloodSugarActivity).inflate(
                                    R.layout.ads_native_small_new,
                                    null
                                ) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            // On failure the container is emptied but its visibility is left
                            // unchanged.
                            binding.nativeAds.removeAllViews()
                        }
                    })
            }
        }
    }

    override fun viewListener() {
        Log.e(TAG, "viewListener: true")

        // Default reading of 4 mmol/L, or its mg/dL equivalent 72 (4 × 18).
        if (unit == 1) {
            num = 4f
        } else {
            num = 72f
        }

        // Moment the screen opened; setTimeText falls back to it until a date is picked or loaded.
        time = System.currentTimeMillis()
        // A missing extra becomes the text "null" through toString, so it takes the edit branch.
        fr_key = intent.getStringExtra("FROM_KEY").toString()
        if (fr_key == "CREATE_RECORD") {
            binding.tvTitle.text = (getString(R.string.New_Record))
            binding.ivDelete.visibility = View.INVISIBLE
        } else {
            binding.tvTitle.text = (getString(R.string.Edit))
            binding.ivDelete.visibility = View.VISIBLE
            // Edit mode copies status, time and value from the passed record; the stored value is
            // in mmol/L.
            mHistory = intent.getSerializableExtra("RECORD") as History?
            idStatus = mHistory?.idConfig.toString()
            timeDate = mHistory?.timeDate!!
            num = mHistory?.valueY!!
            // Stored values are in mmol/L, so in mg/dL mode they are scaled: 5.5 becomes 99.
            if (unit != 1) {
                num *= 18
            }
        }
        // Calls follow in this order: the time labels, then the value text, then the status (which
        // loads the target range and classifies num), then the unit, which here only formats num
        // because previousUnit still equals unit.
        setTimeText()
        binding.tvNum.text = num.toString()
        changeSelectStatus()
        changeSelectUnit()
    }

    override fun dataObservable() {}
    override fun setBinding(layoutInflater: LayoutInflater): ActivityRecordBloodSugarBinding {
        return ActivityRecordBloodSugarBinding.inflate(layoutInflater)
    }

    // Status
    fun showPopupStatus(view: ViewGroup) {
        //init binding
        bindingStatus = LayoutStatusPopupBinding.inflate(LayoutInflater.from(this))
        val window =
            PopupWindow(
                bindingStatus?.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        // Styles the new popup's rows so the current status is highlighted before it is shown.
        changeSelectStatus()
        bindingStatus?.tvDefault?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0002"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvFasting?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0003"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvBeforeAMeal?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0004"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvAfterAMeal1h?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0005"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvAfterAMeal2h?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0006"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvBeforeBedtime?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0007"
                changeSelectStatus()
                window.dismiss()
            }
        }
        bindingStatus?.tvBeforeExercise?.let {
            setCustomClickListener(
                it
            ) {
                idStatus = "CDD0008"
                changeSelectStatus()
                window.dismiss()
            }
        }
        window.showAsDropDown(view, 0, 0)
    }

    /**
     * Resets all seven popup rows to white with black text, then clears the tint and whitens the
     * text of the row matching idStatus. It also sets the status label on the main screen and
     * reloads the target range for that status. An idStatus outside the seven ids leaves every row
     * unselected and the label and range unchanged.
     */
    fun changeSelectStatus() {
        Log.e(TAG, "changeSelectStatus: true")

        val color = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))

        bindingStatus?.let {
            it.tvDefault?.backgroundTintList = color
            it.tvFasting?.backgroundTintList = color
            it.tvBeforeAMeal?.backgroundTintList = color
            it.tvAfterAMeal1h?.backgroundTintList = color
            it.tvAfterAMeal2h?.backgroundTintList = color
            it.tvBeforeBedtime?.backgroundTintList = color
            it.tvBeforeExercise?.backgroundTintList = color
        }
        bindingStatus?.tvDefault?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvFasting?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeAMeal?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvAfterAMeal1h?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvAfterAMeal2h?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeBedtime?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeExercise?.setTextColor(getColor(R.color.black))

        // Each branch ends in getTargetRange, so a status change both updates the label and
        // reclassifies num against that status's range.
        when (idStatus) {
            "CDD0002" -> {
                bindingStatus?.tvDefault?.backgroundTintList = null
                bindingStatus?.tvDefault?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.Default))
                getTargetRange()
            }

            "CDD0003" -> {
                bindingStatus?.tvFasting?.backgroundTintList = null
                bindingStatus?.tvFasting?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.Fasting))
                getTargetRange()
            }

            "CDD0004" -> {
                bindingStatus?.tvBeforeAMeal?.backgroundTintList = null
                bindingStatus?.tvBeforeAMeal?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.Before_a_meal))
                getTargetRange()
            }

            "CDD0005" -> {
                bindingStatus?.tvAfterAMeal1h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal1h?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.After_a_meal_1h))
                getTargetRange()
            }

            "CDD0006" -> {
                bindingStatus?.tvAfterAMeal2h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal2h?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.After_a_meal_2h))
                getTargetRange()
            }

            "CDD0007" -> {
                bindingStatus?.tvBeforeBedtime?.backgroundTintList = null
                bindingStatus?.tvBeforeBedtime?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.Before_bedtime))
                getTargetRange()
            }

            "CDD0008" -> {
                bindingStatus?.tvBeforeExercise?.backgroundTintList = null
                bindingStatus?.tvBeforeExercise?.setTextColor(getColor(R.color.white))
                binding.tvContentStatus.text = (getString(R.string.Before_exercise))
                getTargetRange()
            }
        }
    }

    // Unit
    fun showPopupUnit(view: ViewGroup) {
        //init binding
        bindingUnit = LayoutUnitPopupBinding.inflate(LayoutInflater.from(this))
        val window =
            PopupWindow(
                bindingUnit?.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        changeSelectUnit()
        bindingUnit?.tvMmol?.let {
            setCustomClickListener(
                it
            ) {
                if (unit != 1) {
                    // The preference is written first; changeSelectUnit then reads it back and
                    // converts num because it now differs from previousUnit.
                    PreferencesUtils.putInteger("UNIT_KEY", 1)
                    changeSelectUnit()
                    window.dismiss()
                }
            }
        }
        bindingUnit?.tvMg?.let {
            setCustomClickListener(
                it
            ) {
                if (unit != 2) {
                    PreferencesUtils.putInteger("UNIT_KEY", 2)
                    changeSelectUnit()
                    window.dismiss()
                }
            }
        }
        window.showAsDropDown(view, 0, 0, Gravity.RIGHT)
    }

    fun changeSelectUnit() {
        // previousUnit keeps the unit in force before this call and unit is re-read from preferences,
        // so num is converted only when the stored unit has actually changed. On the first call
        // from viewListener both hold the same value and num is only formatted.
        previousUnit = unit
        unit = PreferencesUtils.getInteger("UNIT_KEY", 1)
        val color = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))
        bindingUnit?.tvMmol?.backgroundTintList = color
        bindingUnit?.tvMg?.backgroundTintList = color
        bindingUnit?.tvMmol?.setTextColor(getColor(R.color.black))
        bindingUnit?.tvMg?.setTextColor(getColor(R.color.black))
        when (unit) {
            1 -> {
                bindingUnit?.tvMmol?.backgroundTintList = null
                bindingUnit?.tvMmol?.setTextColor(getColor(R.color.white))
                binding.tvContentUnit.text = (getString(R.string.unitMMOL))
                binding.tvSubUnit.text = (getString(R.string.unitMMOL))
                // mg/dL to mmol/L, for example 99 / 18 = 5.5, before formatValue is applied.
                if (previousUnit != unit) {
                    num /= 18f
                }
                num = formatValue(this, num)
                binding.tvNum.text = num.toString()
                checkNumWithTarget()
            }

            2 -> {
                bindingUnit?.tvMg?.backgroundTintList = null
                bindingUnit?.tvMg?.setTextColor(getColor(R.color.white))
                binding.tvContentUnit.text = (getString(R.string.unitMG))
                binding.tvSubUnit.text = (getString(R.string.unitMG))
                // mmol/L to mg/dL, for example 5.5 × 18 = 99, before formatValue is applied.
                if (previousUnit != unit) {
                    num *= 18f
                }
                num = formatValue(this, num)
                binding.tvNum.text = num.toString()
                checkNumWithTarget()
            }
        }
    }

    // Glycemic value
    fun showDialogEdtGly() {
        // The native ad is hidden while the dialog is open and shown again from the dismiss
        // listener.
        AdsConfig.showNative(binding.nativeAds, false)
        //init binding
        bindingEdtGly = LayoutGlycemicDialogBinding.inflate(LayoutInflater.from(this))
        val dialogGly = Dialog(this)
        bindingEdtGly?.root?.let { dialogGly.setContentView(it) }
        val window = dialogGly.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Caps input length by unit: four characters fit the mmol/L maximum such as 35.0, and five
        // fit the mg/dL maximum such as 630.0.
        if (unit == 1) {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(4)
            bindingEdtGly?.edtGlyIndex?.filters = filterArray
        } else {
            val filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(5)
            bindingEdtGly?.edtGlyIndex?.filters = filterArray
        }
        // Prefills the field with the current value as Float text, for example 5.5 or 99.0.
        bindingEdtGly?.edtGlyIndex?.setText(num.toString())
        bindingEdtGly?.let {
            if (it.tvSave != null) {
                setCustomClickListener(it.tvSave) {
                    if (bindingEdtGly?.edtGlyIndex?.text.toString().length != 0) {
                        // Rejects text beginning with a dot, such as .5, with the invalid input
                        // message instead of parsing it.
                        if (bindingEdtGly?.edtGlyIndex?.text.toString().substring(0, 1) != ".") {
                            val value = bindingEdtGly?.edtGlyIndex?.text.toString().toFloat()
                            // Accepted ranges are 1.0 to 35.0 mmol/L and 18 to 630 mg/dL, the
                            // second being the first times 18; out-of-range input keeps the dialog
                            // open.
                            if (unit == 1) {
                                if (value < 1.0f || value > 35.0f) {
                                    Toast.makeText(this, R.string.please_input_a_valid_number_1_0_35_0_mmol_l, Toast.LENGTH_SHORT).show()
                                    return@setCustomClickListener
                                }
                            } else {
                                if (value < 18.0f || value > 630.0f) {
                                    Toast.makeText(this, R.string.please_input_a_valid_number_18_630_mg_dl, Toast.LENGTH_SHORT).show()
                                    return@setCustomClickListener
                                }
                            }
                            // Only a value that passed the checks replaces num, and the target
                            // classification is refreshed before the dialog closes.
                            num = formatValue(this, value)
                            binding.tvNum.text = num.toString()
                            checkNumWithTarget()
                            dialogGly.dismiss()
                        } else {
                            Toast.makeText(this, R.string.Invalid_input, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(this, R.string.Invalid_input, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        dialogGly.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds, true)
        }
        dialogGly.show()
    }

    // Date and time
    fun showDialogDateTime() {
        AdsConfig.showNative(binding.nativeAds, false)
        //init binding
        bindingDateTime = LayoutDateTimeDialogBinding.inflate(LayoutInflater.from(this))
        val dialogDateTime = Dialog(this)
        dialogDateTime.setContentView(bindingDateTime!!.root)
        val window = dialogDateTime.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // With no time picked or loaded yet, the picker keeps its own default date.
        if (timeDate != 0L) {
            bindingDateTime?.datetime?.setDefaultDate(Date(timeDate))
        }
        bindingDateTime?.let {
            if (it.tvSave != null) {
                setCustomClickListener(it.tvSave) {
                    // Stores the picked moment as milliseconds; setTimeText then shows it and
                    // SaveHistory uses it.
                    timeDate = bindingDateTime?.datetime?.date?.time!!
                    setTimeText()
                    dialogDateTime.dismiss()
                    Log.e(TAG, "showDialogDateTime: " + timeDate)
                }
            }
        }

        dialogDateTime.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds, true)
        }
        dialogDateTime.show()
    }

    /**
     * Reads the target range list saved as JSON under TARGETS_KEY, drops its first entry and takes
     * the first remaining entry whose condition id equals idStatus. A match becomes defaultTarget
     * and reclassifies num; with no match, defaultTarget and the display stay as they were.
     */
    fun getTargetRange() {
        val jsonTargetRanges = PreferencesUtils.getString("TARGETS_KEY")
        val type = object : TypeToken<MutableList<TargetRange>>() {}.type
        val targets: MutableList<TargetRange> = Gson().fromJson(jsonTargetRanges, type)
        targets.removeAt(0)
        for (i in targets.indices) {
            if (idStatus == targets[i].condition?.idConfig) {
                Log.e(TAG, "getTargetRange: notnull")
                defaultTarget = targets[i]
                checkNumWithTarget()
                break
            }
        }
    }

    // show target
    fun checkNumWithTarget() {
        // Target limits are multiplied by this factor, so they are treated as mmol/L and converted
        // when mg/dL is shown.
        val factor = if (unit == 1) 1 else 18
        binding.ivLow.visibility = View.INVISIBLE
        binding.ivNormal.visibility = View.INVISIBLE
        binding.ivPreDiabetes.visibility = View.INVISIBLE
        binding.ivDiabetes.visibility = View.INVISIBLE
        // Example in mg/dL with limits 4.0, 5.5 and 7.0 mmol/L: the bounds become 72, 99 and 126
        // before formatValue, and num 110 falls in the third band, pre-diabetes.
        val low = formatValue(this, defaultTarget?.low!! * factor)
        val normal = formatValue(this, defaultTarget?.normal!! * factor)
        val preDiabetes = formatValue(this, defaultTarget?.preDiabetes!! * factor)
        if (defaultTarget != null) {
            // Bands are half-open: a num equal to a bound belongs to the higher band, so num 99
            // with normal 99 counts as pre-diabetes.
            if (num < low) {
                binding.tvTargetNumber.text = ("< $low")
                binding.tvContentTarget.text = (getString(R.string.Low))
                binding.tvContentTarget.setTextColor(getColor(R.color.color_low))
                binding.ivLow.visibility = View.VISIBLE
            } else if (num < normal) {
                binding.tvTargetNumber.text = ("$low - $normal")
                binding.tvContentTarget.text = (getString(R.string.Normal))
                binding.tvContentTarget.setTextColor(getColor(R.color.color_normal))
                binding.ivNormal.visibility = View.VISIBLE
            } else if (num < preDiabetes) {
                binding.tvTargetNumber.text = ("$normal - $preDiabetes")
                binding.tvContentTarget.text = (getString(R.string.Pre_diabetes))
                binding.tvContentTarget.setTextColor(getColor(R.color.color_pre_diabetes))
                binding.ivPreDiabetes.visibility = View.VISIBLE
            } else {
                binding.tvTargetNumber.text = (getString(R.string.greater_than) + " " + preDiabetes)
                binding.tvContentTarget.text = (getString(R.string.Diabetes))
                binding.tvContentTarget.setTextColor(getColor(R.color.color_diabetes))
                binding.ivDiabetes.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A chosen timeDate also overwrites time, so later reads of time see the picked moment.
     */
    fun setTimeText() {
        if (timeDate != 0L) time = timeDate
        //binding show time, date
        binding.tvTime.text = SimpleDateFormat("HH:mm").format(Date(time))
        binding.tvDate.text = SimpleDateFormat("MMM dd, yyyy").format(Date(time))
    }

    //save
    fun SaveHistory() {
        time = if (timeDate != 0L) timeDate else System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // x is the day of month plus the fraction of the day passed, so the 15th at 18:00 gives 15
        // + 18/24 = 15.75.
        val x: Float =
            calendar.get(Calendar.DAY_OF_MONTH) + calendar.get(Calendar.HOUR_OF_DAY).toFloat() / 24
        var y = num
        // Records are always stored in mmol/L: 99 mg/dL is saved as 5.5.
        if (unit != 1) {
            y /= 18
        }
        val history: History
        if (fr_key == "CREATE_RECORD") {
            history =
                History(
                    null,
                    idStatus,
                    x,
                    y,
                    time,
                    null,
                    defaultTarget
                )
            DataBaseManager.addHistory(history)
            PreferencesUtils.putRecordRecent(history)
        } else {
            history =
                History(
                    mHistory?.id,
                    idStatus,
                    x,
                    y,
                    time,
                    null,
                    defaultTarget
                )
            DataBaseManager.updateHistory(history)
            PreferencesUtils.putRecordRecent(history)
        }

        binding.saveSuccess.visibility = View.VISIBLE
        // the success overlay swallows clicks
        setCustomClickListener(binding.saveSuccess) {}
        val intent = Intent("RELOAD_TRACKER_BS")
        // Screens that listen for RELOAD_TRACKER_BS can reload their data after the change.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

        // The two-second delay keeps the success overlay visible before leaving; onDestroy removes
        // this callback if the activity is destroyed first.
        handler.postDelayed({
            if (fromNotification) {
                startActivity(Intent(this, HomeActivityNew::class.java))
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }, 2000)
    }

    /**
     * Asks for confirmation, then deletes the edited record, shows the success overlay, broadcasts
     * the reload and goes back after two seconds.
     */
    fun DeleteHistory() {
        AdsConfig.showNative(binding.nativeAds, false)
        val dialog = Dialog(this)
        // This local binding shadows the activity's binding, which is why the activity's views are
        // reached through this@RecordBloodSugarActivity below.
        val binding = LayoutDialogDeleteRecordBinding.inflate(
            LayoutInflater.from(
                this
            )
        )
        dialog.setContentView(binding.getRoot())
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCustomClickListener(binding.tvCancel) { dialog.dismiss() }
        binding.tvDelete.setOnClickListener {
            dialog.dismiss()
            this@RecordBloodSugarActivity.binding.saveSuccess.visibility = View.VISIBLE
            // the success overlay swallows clicks
            setCustomClickListener(this@RecordBloodSugarActivity.binding.saveSuccess) {}
            // In create mode mHistory is null and no database call is made, although the overlay,
            // broadcast and delayed back step still run.
            if (mHistory != null) DataBaseManager.deleteHistory(mHistory!!)

            val intent = Intent("RELOAD_TRACKER_BS")
            LocalBroadcastManager.getInstance(this@RecordBloodSugarActivity).sendBroadcast(intent)

            handler.postDelayed({
                onBackPressedDispatcher.onBackPressed()
            }, 2000)
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(this@RecordBloodSugarActivity.binding.nativeAds, true)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the delayed navigation posted after save or delete so it cannot run on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()

        // Rereads target ranges whenever the screen resumes, so ranges edited in
        // EditTargetRangeBSActivity apply to the current status right away.
        getTargetRange()
    }

    /**
     * Builds the rating dialog shown in place of an immediate save; each of its three button
     * callbacks calls SaveHistory. The dialog cannot be cancelled, and the ad container hidden at
     * the start is shown again when it is dismissed.
     */
    fun showRateDialogSave(activity: Activity, viewAds: ViewGroup?) {
        viewAds?.visibility = View.GONE

        val builder = RateBuilder(activity)
            .setTextTitle(activity.getString(R.string.title_rate))
            .setTextContent(activity.getString(R.string.content_rate))
            .setTextButton(activity.getString(R.string.Rate_now), activity.getString(R.string.Not_now))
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
                override fun onclickNotNow() {
                    SaveHistory()
                }

                override fun onClickRate(rate: Float) {
                    // The rating is recorded through SharePrefUtils before saving; ratings below
                    // five also show a thank-you message.
                    SharePrefUtils.forceRated(activity)
                    if (rate < 5) {
                        try {
                            Toast.makeText(activity, activity.getString(R.string.Thankyou), Toast.LENGTH_SHORT).show()
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    SaveHistory()
                }

                override fun onReviewAppSuccess() {
                    SaveHistory()
                }
            })

        builder.build()

        // The dialog exists only after build(), so the dismiss listener and the cancelable flag
        // are set after that call.
        builder.rateAppDiaLog.setOnDismissListener { dialog -> viewAds?.visibility = View.VISIBLE }

        builder.rateAppDiaLog.setCancelable(false)
        builder.rateAppDiaLog.show()
    }
}
