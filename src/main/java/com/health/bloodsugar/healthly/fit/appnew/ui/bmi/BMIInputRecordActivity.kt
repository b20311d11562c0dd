/*
 * Lets the user create or edit one BMI record: weight, height, their units and a date-time, with a
 * live BMI category display, then saves, updates or deletes it through BMIViewModel. initView
 * reads the intent extras to choose new or edit mode; in edit mode the view model loads the
 * record, and dataObservable copies it into the fields and text boxes. The weight and height
 * fields hold kg and cm whatever unit is shown, because the text watchers convert typed values and
 * recompute bmiResult and the category markers on each change. Save and delete show a banner, then
 * leave after a 2-second delay posted on handler, which onDestroy clears.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.databinding.ActivityBmiInputRecordBinding
import com.health.bloodsugar.healthly.fit.databinding.DialogBmiTypeBinding
import com.health.bloodsugar.healthly.fit.databinding.DialogSelectUnitBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDateTimeDialogBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogDeleteRecordBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.text.SimpleDateFormat

class BMIInputRecordActivity : BaseActivity<ActivityBmiInputRecordBinding>() {
    /**
     * Set from the RECORD_ACTION extra in initView; any value other than NEW_RECORD is treated as
     * an edit.
     */
    private var recordAction: String = ""
    /**
     * Assigned only when the bmiSelectedRecord observer delivers a non-null record, so the edit
     * branch of Save and the delete path read it only after that load.
     */
    lateinit var currentRecord: BMIModel
    /**
     * Stays 0 in new mode; in edit mode it becomes -1 when the intent has no RECORD_ID, which Save
     * and Delete then reject with a toast.
     */
    private var recordId = 0
    private var fromNotification = false
    /**
     * Unit shown for the weight field, "kg" or "lb"; the weight field itself always stays in kg.
     */
    private var weightType: String = "kg"
    /**
     * Unit shown for the height field, "cm" or "ft-in"; the height field itself always stays in
     * cm.
     */
    private var heightType: String = "cm"
    private var TAG = "BMIInputRecordActivity"
    /**
     * Metric value used for validation, saving and BMI: the watcher converts lb input to kg before
     * storing it here.
     */
    private var weight: Double = 0.0
    private var height: Double = 0.0
    private var bmiResult: Double = 0.0
    /**
     * One-shot flag set by the unit dialogs before they rewrite a field, so the next watcher call
     * skips re-parsing the converted display value; whichever watcher fires first clears it.
     */
    private var isUnitChanging = false
    private var bindingDateTime: LayoutDateTimeDialogBinding? = null
    /**
     * Epoch milliseconds of the record; 0 means unset, which showDialogDateTime checks before
     * preloading the picker.
     */
    private var dateTime = MutableLiveData<Long>(0)
    /**
     * Main-thread handler for the delayed exit after save or delete; its callbacks are dropped in
     * onDestroy.
     */
    val handler = Handler(Looper.getMainLooper())
    val bmiViewModel = BMIViewModel()

    override fun initView() {
        // A missing action extra falls back to new-record mode.
        recordAction = intent.getStringExtra(RECORD_ACTION) ?: NEW_RECORD
        fromNotification = intent.getBooleanExtra("fromNotification", false)

        if (recordAction == NEW_RECORD) {
            binding.tvTitle.text = getString(R.string.New_Record)
            binding.ivDelete.visibility = View.GONE
            // Hides every category marker before any value has been typed.
            setTargetView(0)
            binding.weightType.text = "(${weightType})"
            binding.heightType.text = "(${heightType})"
            binding.tvTargetNumber.text = "0"
            // New records default to the current time; edits take the date from the loaded record
            // instead.
            dateTime.value = System.currentTimeMillis()
        } else {
            binding.tvTitle.text = getString(R.string.edit)
            binding.ivDelete.visibility = View.VISIBLE
            recordId = intent.getIntExtra(RECORD_ID, -1)
            // The result arrives asynchronously through bmiSelectedRecord, observed in
            // dataObservable.
            bmiViewModel.getBmiById(recordId)
        }
        // Runs in both modes, after the title and fields are set up.
        showAdsNativeAll()
    }


    private fun showAdsNativeAll() {
        // The ad area is filled only when the remote flag is on and consent allows requests;
        // otherwise the container is emptied and hidden.
        if (SharePrefUtils.getConfigNativeNewrecorder(this)
            && ConsentHelper.getInstance(this).canRequestAds()
        ) {
            // Reuses a cached ad from AdsConfig when one exists, and loads a new one only when the
            // cache is empty.
            AdsConfig.nativeAll?.let { nativeAll ->
                val nativeView = LayoutInflater.from(this)
                    .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(nativeView)
                Admob.getInstance().pushAdsToViewCustom(nativeAll, nativeView)
            } ?: run {
                Admob.getInstance().loadNativeAd(
                    this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val nativeView = LayoutInflater.from(this@BMIInputRecordActivity)
                                .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(nativeView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeView)
                        }

                        override fun onAdFailedToLoad() {
                            // A failed load leaves the container empty but still visible.
                            binding.nativeAds.removeAllViews()
                        }
                    })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }

    override fun viewListener() {
        binding.ivSetTime.setCustomClickListener {
            showDialogDateTime()
        }
        binding.ivInfor.setCustomClickListener {
            showTypeDialog()
        }
        binding.numberWeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A unit change has just rewritten the field with the converted value; weight
                // already holds kg, so reading the display text here would count the unit twice.
                if (isUnitChanging) {
                    isUnitChanging = false
                    return
                }
                // Clearing the field writes "0" back, which re-enters this listener and yields
                // 0.0; typing "5" after that gives "05", which the strip below turns into "5".
                weight = if (s.isNullOrEmpty()) {
                    binding.numberWeight.setText("0")
                    binding.numberWeight.setSelection(binding.numberWeight.length())
                    0.0
                } else {
                    // Strip a leading zero unless it starts a decimal value
                    if (s.length > 1 && s[0] == '0' && s[1] != '.') {
                        binding.numberWeight.setText(s.substring(1, s.length))
                        binding.numberWeight.setSelection(binding.numberWeight.length())
                    }
                    if (weightType == "lb") {
                        // Text that does not parse, such as a lone ".", becomes 0 before
                        // conversion.
                        bmiViewModel.convertWeightLbToKg(s.toString().toDoubleOrNull() ?: 0.0)
                    } else {
                        // A lone "." reads as 0.
                        s.toString().toDoubleOrNull() ?: 0.0
                    }
                }
                // BMI is computed only when both metric values are positive, so a missing height
                // keeps the result at 0.
                bmiResult = if (weight > 0 && height > 0) {
                    bmiViewModel.calculateBMI(weight, height)
                } else {
                    0.0
                }
                // The view model maps the numeric result to one of the DataKey category constants
                // that setTargetView switches on.
                val typeBMI = bmiViewModel.typeBMI(bmiResult)
                setTargetView(typeBMI)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.numberHeight.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Same one-shot guard as the weight watcher; both watchers share the flag.
                if (isUnitChanging) {
                    isUnitChanging = false
                    return
                }
                // Mirrors the weight watcher: empty input becomes "0" and height 0.0.
                height = if (s.isNullOrEmpty()) {
                    binding.numberHeight.setText("0")
                    binding.numberHeight.setSelection(binding.numberHeight.length())
                    0.0
                } else {
                    // Strip a leading zero unless it starts a decimal value
                    if (s.length > 1 && s[0] == '0' && s[1] != '.') {
                        binding.numberHeight.setText(s.substring(1, s.length))
                        binding.numberHeight.setSelection(binding.numberHeight.length())
                    }
                    // ft-in input is converted to cm, so height stays metric for the save checks
                    // and the BMI formula.
                    if (heightType == "ft-in") {
                        bmiViewModel.convertHeightFtToCm(s.toString().toDoubleOrNull() ?: 0.0)
                    } else {
                        // A lone "." reads as 0.
                        s.toString().toDoubleOrNull() ?: 0.0
                    }
                }
                // The result is recomputed from both current metric fields, so editing either
                // field refreshes the category.
                bmiResult = if (weight > 0 && height > 0) {
                    bmiViewModel.calculateBMI(weight, height)
                } else {
                    0.0
                }
                val typeBMI = bmiViewModel.typeBMI(bmiResult)
                setTargetView(typeBMI)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.editWeightType.setCustomClickListener {
            showSelectWeightTypeDialog()
        }

        binding.editHeightType.setCustomClickListener {
            showSelectHeightTypeDialog()
        }

        binding.tvSave.setCustomClickListener {
            FireBaseTracking.addEvent("event_newweight_to_save")
            // Only edit mode can reach -1 here; in new mode recordId keeps its default of 0.
            if (recordId == -1) {
                Toast.makeText(this, getString(R.string.txt_sample), Toast.LENGTH_SHORT).show()
                return@setCustomClickListener
            }
            // The bounds are in cm, because height holds cm whatever unit is shown.
            if (height < 30 || height > 300) {
                Toast.makeText(this, getString(R.string.noti_over_height), Toast.LENGTH_SHORT)
                    .show()
                return@setCustomClickListener
            }
            // The bounds are in kg, for the same reason as the height check.
            if (weight < 1 || weight > 500) {
                Toast.makeText(this, getString(R.string.noti_over_weight), Toast.LENGTH_SHORT)
                    .show()
                return@setCustomClickListener
            }

            if (recordAction == NEW_RECORD) {
                // New record: the three leading nulls leave the remaining fields, id included,
                // unset, with the unit names stored beside the metric values.
                bmiViewModel.addBMI(
                    BMIModel(
                        null,
                        null,
                        null,
                        dateTime.value!!,
                        height,
                        heightType,
                        weight,
                        weightType,
                        bmiResult
                    )
                )
            } else {
                // Edit: copy keeps the loaded record's id and other fields and replaces only the
                // edited values.
                bmiViewModel.updateBMI(
                    currentRecord.copy(
                        date = dateTime.value!!,
                        typeHeight = heightType,
                        typeWeight = weightType,
                        height = height,
                        weight = weight,
                        bmiResult = bmiResult
                    )
                )
            }

            // The banner stays visible for the 2-second delay before the activity leaves.
            binding.saveSuccess.visibility = View.VISIBLE
            handler.postDelayed({
                binding.saveSuccess.visibility = View.INVISIBLE
                val isFirstOpen =
                    PreferencesUtils.getBoolean("pre_first_open_bmi", true)
                // Opening from a notification goes back to the home screen instead of returning a
                // result.
                if (fromNotification) {
                    startActivity(Intent(this, HomeActivityNew::class.java))
                    finish()
                    return@postDelayed
                }
                // The first save ever opens the BMI tracker and clears the flag, so later saves
                // just finish with RESULT_OK.
                if (isFirstOpen) {
                    val intent = Intent(this, TrackerBMIActivity::class.java)
                    startActivity(intent)
                    PreferencesUtils.putBoolean("pre_first_open_bmi", false)
                    finish()
                } else {
                    setResult(RESULT_OK)
                    finish()
                }
            }, 2000)
            // Written at once when Save is pressed, before the delayed navigation runs.
            PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, DataKey.REMINDER_BMI)
        }

        binding.ivDelete.setCustomClickListener {
            // The same guard as Save: an edit intent without an id cannot be deleted.
            if (recordId == -1) {
                Toast.makeText(this, getString(R.string.txt_sample), Toast.LENGTH_SHORT).show()
                return@setCustomClickListener
            }
            showDeleteDialog()
        }

        binding.ivBack.setCustomClickListener {
            // Back follows the same exit rule as Save: home when opened from a notification,
            // otherwise RESULT_OK.
            if (fromNotification) {
                startActivity(Intent(this, HomeActivityNew::class.java))
                finish()
            } else {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    override fun dataObservable() {
        dateTime.observe(this) { datetime ->
            binding.tvTime.text = SimpleDateFormat("HH:mm").format(java.sql.Date(datetime))
            binding.tvDate.text = SimpleDateFormat("MMM dd, yyyy").format(java.sql.Date(datetime))
        }
        bmiViewModel.bmiSelectedRecord.observe(this) { record ->
            if (record != null) {
                dateTime.value = record.date
                weight = record.weight
                height = record.height
                weightType = record.typeWeight
                heightType = record.typeHeight
                bmiResult = record.bmiResult
                currentRecord = record
                /**
                 * The stored values are kg and cm, so they are converted back only when the
                 * record's unit is lb or ft-in.
                 */
                val weightValue =
                    if (weightType == "kg") weight else bmiViewModel.convertWeightKgToLb(weight)
                val heightValue =
                    if (heightType == "cm") height else bmiViewModel.convertHeightCmToFt(height)
                /**
                 * These setText calls fire the watchers, which re-parse the text, convert back to
                 * metric and recompute BMI; weight is set first while height already holds the
                 * record value, so the category appears at once.
                 */
                binding.numberWeight.setText(weightValue.toString())
                binding.numberHeight.setText(heightValue.toString())
                binding.weightType.text = weightType
                binding.heightType.text = heightType
            }
        }
    }


    override fun setBinding(layoutInflater: LayoutInflater): ActivityBmiInputRecordBinding {
        return ActivityBmiInputRecordBinding.inflate(layoutInflater)
    }

    /**
     * Hides all eight markers first, then shows the one for the given category with its label,
     * colour and range; a type that matches no branch leaves every marker hidden and the label
     * unchanged.
     */
    private fun setTargetView(type: Int) {
        binding.ivSevereThinness.visibility = View.INVISIBLE
        binding.ivModerateThinness.visibility = View.INVISIBLE
        binding.ivMildThinness.visibility = View.INVISIBLE
        binding.ivNormal.visibility = View.INVISIBLE
        binding.ivOverWeight.visibility = View.INVISIBLE
        binding.ivObeseClass1.visibility = View.INVISIBLE
        binding.ivObeseClass2.visibility = View.INVISIBLE
        binding.ivObeseClass3.visibility = View.INVISIBLE
        when (type) {
            DataKey.BMI_SEVERE_THINNESS -> {
                binding.tvContentTarget.text = getText(R.string.Severe_Thinness)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_severeThinness))
                binding.tvTargetNumber.text = "< 16.0"
                binding.ivSevereThinness.visibility = View.VISIBLE
            }

            DataKey.BMI_MODERATE_THINNESS -> {
                binding.tvContentTarget.text = getText(R.string.Moderate_Thinness)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_moderateThinness))
                binding.tvTargetNumber.text = "16.0 - 16.9"
                binding.ivModerateThinness.visibility = View.VISIBLE
            }

            DataKey.BMI_MILD_THINNESS -> {
                binding.tvContentTarget.text = getText(R.string.Mild_Thinness)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_mildThinness))
                binding.tvTargetNumber.text = "17.0 - 18.4"
                binding.ivMildThinness.visibility = View.VISIBLE
            }

            DataKey.BMI_NORMAL -> {
                binding.tvContentTarget.text = getText(R.string.Normal)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_bmiNormal))
                binding.tvTargetNumber.text = "18.5 - 24.9"
                binding.ivNormal.visibility = View.VISIBLE
            }

            DataKey.BMI_OVER_WEIGHT -> {
                binding.tvContentTarget.text = getText(R.string.Over_Weight)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_overWeight))
                binding.tvTargetNumber.text = "25.0 - 29.9"
                binding.ivOverWeight.visibility = View.VISIBLE
            }

            DataKey.BMI_OBESE_CLASS_1 -> {
                binding.tvContentTarget.text = getText(R.string.Obese_Class_1)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_obeseClass))
                binding.tvTargetNumber.text = "30.0 -34.9"
                binding.ivObeseClass1.visibility = View.VISIBLE
            }

            DataKey.BMI_OBESE_CLASS_2 -> {
                binding.tvContentTarget.text = getText(R.string.Obese_Class_2)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_obeseClass))
                binding.tvTargetNumber.text = "35.0 - 39.9"
                binding.ivObeseClass2.visibility = View.VISIBLE
            }

            DataKey.BMI_OBESE_CLASS_3 -> {
                binding.tvContentTarget.text = getText(R.string.Obese_Class_3)
                binding.tvContentTarget.setTextColor(getColor(R.color.color_obeseClass))
                binding.tvTargetNumber.text = "≥ 40.0"
                binding.ivObeseClass3.visibility = View.VISIBLE
            }
        }
    }

    private fun showDialogDateTime() {
        // The native ad is hidden while any dialog is open and shown again by the dismiss
        // listener.
        AdsConfig.showNative(binding.nativeAds, false)
        bindingDateTime = LayoutDateTimeDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingDateTime?.root!!)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // In new mode dateTime is already set to now, so the picker opens on the current time; it
        // is preloaded only for non-zero values.
        if (dateTime.value != 0L) {
            bindingDateTime?.datetime?.setDefaultDate(java.sql.Date(dateTime.value!!))
        }
        bindingDateTime?.tvSave?.setCustomClickListener {
            // Writing dateTime fires its observer, which updates the time and date labels.
            dateTime.value = bindingDateTime?.datetime?.date?.time!!
            dialog.dismiss()
            Log.e(TAG, "showDialogDateTime: ${dateTime.value}")
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds, true)
        }
        dialog.show()
    }

    private fun showTypeDialog() {
        AdsConfig.showNative(binding.nativeAds, false)
        // Local binding shadows the activity binding, so the dismiss listener qualifies the outer
        // one explicitly.
        val binding = DialogBmiTypeBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.tvGotIt.setCustomClickListener {
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(this@BMIInputRecordActivity.binding.nativeAds, true)
        }
        dialog.show()
    }

    private fun showSelectWeightTypeDialog() {
        AdsConfig.showNative(binding.nativeAds, false)
        val binding = DialogSelectUnitBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        // Pending choice, committed to weightType only on Save; Cancel or dismissing discards it.
        var selectedType = weightType
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.tvUnit1.text = "kg"
        binding.tvUnit2.text = "lb"

        // Highlights the current unit; any value other than "kg" highlights the second row.
        if (selectedType == "kg") {
            binding.itemUnit1.background = getDrawable(R.drawable.bg_fillter_stroke)
        } else {
            binding.itemUnit2.background = getDrawable(R.drawable.bg_fillter_stroke)
        }

        binding.itemUnit1.setCustomClickListener {
            selectedType = "kg"
            binding.itemUnit1.background = getDrawable(R.drawable.bg_fillter_stroke)
            binding.itemUnit2.background = null
        }

        binding.itemUnit2.setCustomClickListener {
            selectedType = "lb"
            binding.itemUnit2.background = getDrawable(R.drawable.bg_fillter_stroke)
            binding.itemUnit1.background = null
        }

        binding.tvCancel.setCustomClickListener {
            dialog.dismiss()
        }

        binding.tvSave.setCustomClickListener {
            this@BMIInputRecordActivity.binding.weightType.text = selectedType
            weightType = selectedType
            // Set before setText so the watcher keeps weight in kg instead of reading the
            // converted number as new input.
            isUnitChanging = true
            // weight is in kg, so only the lb choice needs a conversion for display.
            val weightValue = if (weightType == "kg") {
                weight
            } else {
                bmiViewModel.convertWeightKgToLb(weight)
            }
            this@BMIInputRecordActivity.binding.numberWeight.setText(weightValue.toString())
            this@BMIInputRecordActivity.binding.numberWeight.setSelection(this@BMIInputRecordActivity.binding.numberWeight.length())
            this@BMIInputRecordActivity.binding.weightType.text = "(${weightType})"
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(this@BMIInputRecordActivity.binding.nativeAds, true)
        }
        dialog.show()
    }

    private fun showSelectHeightTypeDialog() {
        AdsConfig.showNative(binding.nativeAds, false)
        val binding = DialogSelectUnitBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        // Pending height unit, committed only on Save.
        var selectedType = heightType
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        binding.tvUnit1.text = "cm"
        binding.tvUnit2.text = "ft-in"

        if (selectedType == "cm") {
            binding.itemUnit1.background = getDrawable(R.drawable.bg_fillter_stroke)
        } else {
            binding.itemUnit2.background = getDrawable(R.drawable.bg_fillter_stroke)
        }

        binding.itemUnit1.setCustomClickListener {
            selectedType = "cm"
            binding.itemUnit1.background = getDrawable(R.drawable.bg_fillter_stroke)
            binding.itemUnit2.background = null
        }

        binding.itemUnit2.setCustomClickListener {
            selectedType = "ft-in"
            binding.itemUnit2.background = getDrawable(R.drawable.bg_fillter_stroke)
            binding.itemUnit1.background = null
        }

        binding.tvCancel.setCustomClickListener {
            dialog.dismiss()
        }

        binding.tvSave.setCustomClickListener {
            this@BMIInputRecordActivity.binding.heightType.text = selectedType
            heightType = selectedType
            // Guards the following setText the same way as the weight dialog.
            isUnitChanging = true
            // height is in cm, so only ft-in needs a conversion for display.
            val heightValue = if (heightType == "cm") {
                height
            } else {
                bmiViewModel.convertHeightCmToFt(height)
            }
            this@BMIInputRecordActivity.binding.numberHeight.setText(heightValue.toString())
            this@BMIInputRecordActivity.binding.numberHeight.setSelection(this@BMIInputRecordActivity.binding.numberHeight.length())
            this@BMIInputRecordActivity.binding.heightType.text = "(${heightType})"
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(this@BMIInputRecordActivity.binding.nativeAds, true)
        }
        dialog.show()
    }

    private fun showDeleteDialog() {
        AdsConfig.showNative(binding.nativeAds, false)
        val dialog = Dialog(this)
        val bindingDialog = LayoutDialogDeleteRecordBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bindingDialog.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDialog.tvCancel.setCustomClickListener {
            dialog.dismiss()
        }
        bindingDialog.tvDelete.setCustomClickListener {
            dialog.dismiss()
            // The banner is shown right away, whether or not a stored record gets deleted.
            binding.saveSuccess.visibility = View.VISIBLE
            // A record that has not loaded or has no id is not stored, so only the banner and exit
            // run.
            if (::currentRecord.isInitialized && currentRecord.id != null) {
                bmiViewModel.deleteBmi(currentRecord)
            }
            // An empty click listener on the banner during the delay, before the activity
            // finishes.
            binding.saveSuccess.setCustomClickListener {}
            // Broadcasts the same Intent that started this activity to local receivers.
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent)
            // After 2 seconds the banner hides and the activity finishes with RESULT_OK, whether
            // or not it was opened from a notification.
            handler.postDelayed({
                binding.saveSuccess.visibility = View.INVISIBLE
                setResult(RESULT_OK)
                finish()
            }, 2000)
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds, true)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending delayed exit so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val RECORD_ACTION = "RecordAction"
        const val NEW_RECORD = "NewRecord"
        const val EDIT_RECORD = "EditRecord"
        const val RECORD_ID = "RecordID"
        /**
         * Builds the launch intent; pass NEW_RECORD or EDIT_RECORD as action, and for edits the id
         * of the stored record to load.
         */
        fun newIntent(context: Context, action: String, recordId: Int): Intent {
            val intent = Intent(context, BMIInputRecordActivity::class.java)
            intent.putExtra(RECORD_ACTION, action)
            intent.putExtra(RECORD_ID, recordId)
            return intent
        }
    }
}
