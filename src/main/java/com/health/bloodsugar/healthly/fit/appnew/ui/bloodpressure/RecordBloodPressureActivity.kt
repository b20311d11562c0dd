/*
 * Lets the user create or edit one blood pressure reading with three number pickers, sorts it live
 * into a PressureTypeNew category, lets them pick its date and time, and saves or deletes it
 * through DataBaseManager. The FROM_KEY extra picks the mode: CREATE_RECORD starts from default
 * picker values, and any other value loads a PressureNew from the RECORD extra and shows the
 * delete button. The picker listeners and dialogs write sysValue, diaValue, pulseValue, timeDate
 * and type, and SavePressure reads them. After a save or delete the screen broadcasts
 * RELOAD_TRACKER_BP locally and leaves after a two-second delay, which onDestroy cancels. The
 * native ad is hidden while any dialog is open and shown again when it is dismissed.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.databinding.ActivityRecordBloodPressureBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDateTimeDialogBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogDeleteRecordBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogTypeBpBinding
import com.nlbn.ads.callback.IClickBtn
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.rate.RateBuilder
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import java.text.SimpleDateFormat
import java.sql.Date

class RecordBloodPressureActivity : BaseActivity<ActivityRecordBloodPressureBinding>() {
    /**
     * Binding of the category legend dialog; each call to showDialogType replaces it.
     */
    var bindingType: LayoutDialogTypeBpBinding? = null
    /**
     * Record being edited, read from the RECORD extra; it stays null in create mode, so
     * SavePressure sends a null id there.
     */
    var mPressure: PressureNew? = null
    /**
     * Category last chosen by checkTypeWithValue; SavePressure stores it with the reading, so it
     * must match the current picker values.
     */
    var type: PressureTypeNew? = null
    /**
     * Timestamp that is formatted and saved; setValueDefault sets it to now, and setTimeText or
     * SavePressure replace it with timeDate when one is set.
     */
    var time: Long = 0
    /**
     * Starting picker values in create mode; edit mode overwrites them from the record before the
     * pickers are set.
     */
    var sysValue = 100
    var diaValue = 50
    var pulseValue = 60
    /**
     * Binding of the date-time dialog, rebuilt each time showDialogDateTime opens it.
     */
    var bindingDateTime: LayoutDateTimeDialogBinding? = null
    /**
     * Main-thread handler that runs the delayed exit after a save or delete; onDestroy clears it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Mode key from the FROM_KEY extra; only the exact string CREATE_RECORD means create, and a
     * missing extra becomes the text "null", which takes the edit path.
     */
    var fr_key = ""
    /**
     * Date and time picked by the user or loaded from the record; 0 means none was set, so the
     * current time is used.
     */
    var timeDate: Long = 0
    /**
     * True when the screen was opened with the fromNotification extra; leaving then starts
     * HomeActivityNew instead of going back.
     */
    private var fromNotification = false
    /**
     * Rating dialog builder, kept in a field so onDestroy can dismiss a dialog that is still
     * showing.
     */
    var builder: RateBuilder? = null

    override fun initView() {
        setUpNumberPicker()
        fromNotification = intent.getBooleanExtra("fromNotification", false)
        showAdsNativeAll()
    }

    /**
     * Shows the native ad only when the remote flag allows it and consent permits ad requests;
     * otherwise it empties and hides the container. It reuses the ad cached in AdsConfig.nativeAll
     * if there is one, and otherwise loads a new one.
     */
    private fun showAdsNativeAll(){
        if (SharePrefUtils.getConfigNativeNewrecorder(this)&&ConsentHelper.getInstance(this)
                .canRequestAds()){
            if (AdsConfig.nativeAll!=null){
                val ads = AdsConfig.nativeAll
                if (ads!=null){
                    // The inflated layout is cast to NativeAdView, so ads_native_small_new must
                    // have a NativeAdView as its root or this throws.
                    val adView = LayoutInflater.from(this)
                        .inflate(R.layout.ads_native_small_new, null)
                    val nativeAdView = adView as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(ads, nativeAdView)
                }
            }else{
                Admob.getInstance().loadNativeAd(this,getString(R.string.native_all)
                    ,object : NativeCallback(){
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@RecordBloodPressureActivity)
                                .inflate(R.layout.ads_native_small_new, null)
                            val nativeAdView = adView as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeAdView)
                        }

                        override fun onAdFailedToLoad() {
                            // A failed load empties the container but leaves it visible, unlike
                            // the no-ads branch below, which also sets it to GONE.
                            binding.nativeAds.removeAllViews()
                        }
                    })

            }
        }else{
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }


    }

    override fun viewListener() {
        setValueDefault()
    }

    override fun dataObservable() {
        // Wires every control on the screen; these listeners read the mode and values that
        // setValueDefault set up.
        binding.ivSetTime.setCustomClickListener {
            showDialogDateTime()
        }
        binding.ivBack.setCustomClickListener {
            // A screen opened from a notification may have no activity behind it, so it starts
            // home explicitly and finishes instead of popping back.
            if (fromNotification) {
                val homeIntent = Intent(this, HomeActivityNew::class.java)
                startActivity(homeIntent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        binding.tvInfoType.setCustomClickListener {
            showDialogType()
        }
        binding.tvSave.setCustomClickListener {
            FireBaseTracking.addEvent("event_newpressure_to_save")
            // A record whose id is -1 cannot be saved or deleted; the user only sees the sample
            // toast.
            if (mPressure?.id == -1){
                Toast.makeText(this,getString(R.string.txt_sample),Toast.LENGTH_SHORT).show()
                return@setCustomClickListener
            }else if (sysValue <= diaValue){
                Toast.makeText(this,getString(R.string.txt_err_pressure),Toast.LENGTH_SHORT).show()
                return@setCustomClickListener
            }else{
                if (fr_key == "CREATE_RECORD"){
                    // Users who have already rated always save at once; the rating prompt applies
                    // only to new records, never to edits.
                    if (SharePrefUtils.isRated(this)){
                        SavePressure()
                    }else{
                        // Ask for a rating when the save counter is at 2, 4 or 6
                        val countSave = SharePrefUtils.getCountSave(this)
                        if (countSave == 2||countSave == 4||countSave == 6){
                            // The counter goes up in both branches, so each save attempt advances
                            // it: a counter of 1 becomes 2 and saves, then the next attempt sees
                            // 2, becomes 3 and shows the prompt.
                            SharePrefUtils.increaseCountSave(this)
                            // The save is deferred here; every button callback of the rating
                            // dialog calls SavePressure, so the reading is still stored.
                            showRateDialogSave(this,binding.nativeAds)
                        }else{
                            SharePrefUtils.increaseCountSave(this)
                            SavePressure()
                        }
                    }
                }else{
                    SavePressure()
                }
            }
            // Runs only when none of the early returns above fired, that is after a save or after
            // the rating prompt was shown.
            PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, DataKey.REMINDER_BLOOD_PRESSURE)
        }
        binding.ivDelete.setCustomClickListener {
            if (mPressure?.id == -1){
                Toast.makeText(this,getString(R.string.txt_sample),Toast.LENGTH_SHORT).show()
                return@setCustomClickListener
            }else{
                DeleteHistory()
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityRecordBloodPressureBinding {
        return ActivityRecordBloodPressureBinding.inflate(layoutInflater)
    }

    /**
     * Applies the neufreit.otf asset font to the normal and selected text of all three pickers and
     * links each picker to its field. Each value change reclassifies the reading right away, so
     * type always matches the last picker change.
     */
    fun setUpNumberPicker() {
        val tf = Typeface.createFromAsset(assets, "neufreit.otf")
        binding.npSys.typeface = tf
        binding.npDia.typeface = tf
        binding.npPulse.typeface = tf
        binding.npSys.setSelectedTypeface(tf)
        binding.npDia.setSelectedTypeface(tf)
        binding.npPulse.setSelectedTypeface(tf)

        binding.npSys.setOnValueChangedListener { _, _, i -> sysValue = i
            checkTypeWithValue()}
        binding.npDia.setOnValueChangedListener { _, _, i -> diaValue = i
            checkTypeWithValue()}
        binding.npPulse.setOnValueChangedListener { _, _, i -> pulseValue = i
        checkTypeWithValue()}
    }

    /**
     * Opens a dialog to choose the record's date and time. It starts from the current timeDate if
     * one is set and writes the result back to timeDate only when Save is tapped.
     */
    fun showDialogDateTime() {
        // The ad is hidden while the dialog is open; the dismiss listener shows it again on every
        // close path, including back and outside taps.
        AdsConfig.showNative(binding.nativeAds,false)
        bindingDateTime = LayoutDateTimeDialogBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingDateTime!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (timeDate!= 0L && bindingDateTime != null){
            bindingDateTime?.datetime?.defaultDate = Date(timeDate)
        }

        bindingDateTime?.tvSave?.setCustomClickListener {
            val date = bindingDateTime?.datetime?.date
            // The picker must return a date here, because the !! throws on null.
            timeDate = date!!.time
            setTimeText()
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds,true)
        }
        dialog.show()
    }

    /**
     * Shows a legend of every category built from the same PressureTypeNew bounds that
     * checkTypeWithValue uses, so changing a bound updates both the legend and the classification.
     */
    fun showDialogType() {
        AdsConfig.showNative(binding.nativeAds,false)
        bindingType = LayoutDialogTypeBpBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingType!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingType?.tvHypo?.text = "${getString(R.string.SYS)} < ${PressureTypeNew.Hypotension.sys2} ${getString(
            R.string.or)} ${getString(R.string.DIA)} < ${PressureTypeNew.Hypotension.dia2}"

        // Normal and Elevated are joined with "and", while the stages below use "or", which
        // mirrors how checkTypeWithValue tests both values or either one.
        bindingType?.tvNormal?.text = "${getString(R.string.SYS)} ${PressureTypeNew.Normal.sys1} - ${PressureTypeNew.Normal.sys2}" +
                " ${getString(R.string.and)} ${getString(R.string.DIA)} ${PressureTypeNew.Normal.dia1} - ${PressureTypeNew.Normal.dia2}"

        bindingType?.tvElevated?.text = "${getString(R.string.SYS)} ${PressureTypeNew.Elevated.sys1} - ${PressureTypeNew.Elevated.sys2}" +
                " ${getString(R.string.and)} ${getString(R.string.DIA)} ${PressureTypeNew.Elevated.dia1} - ${PressureTypeNew.Elevated.dia2}"

        bindingType?.tvHype1?.text = "${getString(R.string.SYS)} ${PressureTypeNew.Hypertension_Stage_1.sys1} - ${PressureTypeNew.Hypertension_Stage_1.sys2}" +
                " ${getString(R.string.or)} ${getString(R.string.DIA)} ${PressureTypeNew.Hypertension_Stage_1.dia1} - ${PressureTypeNew.Hypertension_Stage_1.dia2}"

        bindingType?.tvHype2?.text = "${getString(R.string.SYS)} ${PressureTypeNew.Hypertension_Stage_2.sys1} - ${PressureTypeNew.Hypertension_Stage_2.sys2}" +
                " ${getString(R.string.or)} ${getString(R.string.DIA)} ${PressureTypeNew.Hypertension_Stage_2.dia1} - ${PressureTypeNew.Hypertension_Stage_2.dia2}"

        bindingType?.tvHype?.text = "${getString(R.string.SYS)} > ${PressureTypeNew.Hypertensive.sys1} ${getString(
            R.string.or)} ${getString(R.string.DIA)} > ${PressureTypeNew.Hypertensive.dia1}"

        bindingType?.tvGotIt?.setOnClickListener {
            setVibrator(this)
            dialog.dismiss()
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds,true)
        }
        dialog.show()
    }

    /**
     * Sets up the screen for the mode in FROM_KEY, puts the starting values into the pickers and
     * runs the first classification so the category panel is filled before the user changes
     * anything.
     */
    fun setValueDefault() {
        time = System.currentTimeMillis()
        fr_key = intent.getStringExtra("FROM_KEY").toString()
        if (fr_key == "CREATE_RECORD"){
            binding.tvTitle.text = getString(R.string.New_Record)
            binding.ivDelete.visibility = View.INVISIBLE
        }else{
            binding.tvTitle.text = getString(R.string.Edit)
            binding.ivDelete.visibility = View.VISIBLE
             // Edit mode expects a PressureNew in RECORD with non-null time, sys, dia and value,
             // because each one is read with !!; the pulse comes from the record's value field.
             mPressure = intent.getSerializableExtra("RECORD") as PressureNew?
            timeDate = mPressure?.time!!
            sysValue = mPressure?.sys!!
            diaValue = mPressure?.dia!!
            pulseValue = mPressure?.value!!
        }
        setTimeText()
        binding.npSys.value = sysValue
        binding.npDia.value = diaValue
        binding.npPulse.value = pulseValue
        checkTypeWithValue()
    }

    /**
     * Formats time as an HH:mm clock and a MMM dd, yyyy date using the device's default locale. A
     * picked or loaded timeDate takes priority over the time set when the screen opened.
     */
    fun setTimeText() {
        if (timeDate != 0L){
            time = timeDate
        }
        val timeFormat = SimpleDateFormat("HH:mm",)
        binding.tvTime.text = timeFormat.format(Date(time))

        val dateFormat = SimpleDateFormat("MMM dd, yyyy")
        binding.tvDate.text = dateFormat.format(Date(time))
    }

    fun checkTypeWithValue() {
        // The checks run in order and the first match wins. Hypotension matches if either value is
        // below its bound. Normal and Elevated need both values in range. Stage 1 and Stage 2
        // match if either value is in range and neither is above it, so the higher category wins.
        // Every bound is read with !!, so none may be null.
        if (sysValue < PressureTypeNew.Hypotension.sys2!! || diaValue < PressureTypeNew.Hypotension.dia2!!){
            type = PressureTypeNew.Hypotension
        }else if ((sysValue in PressureTypeNew.Normal.sys1!!..PressureTypeNew.Normal.sys2!!) && (diaValue in PressureTypeNew.Normal.dia1!!..PressureTypeNew.Normal.dia2!!)){
            type = PressureTypeNew.Normal
        }else if ((sysValue in PressureTypeNew.Elevated.sys1!!..PressureTypeNew.Elevated.sys2!!) && (diaValue in PressureTypeNew.Elevated.dia1!!..PressureTypeNew.Elevated.dia2!!)){
            type = PressureTypeNew.Elevated
        }else if (sysValue <= PressureTypeNew.Hypertension_Stage_1.sys2!! && diaValue <= PressureTypeNew.Hypertension_Stage_1.dia2!! && ((sysValue in PressureTypeNew.Hypertension_Stage_1.sys1!!..PressureTypeNew.Hypertension_Stage_1.sys2!!) || (diaValue in PressureTypeNew.Hypertension_Stage_1.dia1!!..PressureTypeNew.Hypertension_Stage_1.dia2!!))){
            type = PressureTypeNew.Hypertension_Stage_1
        }else if (sysValue <= PressureTypeNew.Hypertension_Stage_2.sys2!! && diaValue <= PressureTypeNew.Hypertension_Stage_2.dia2!! && ((sysValue in PressureTypeNew.Hypertension_Stage_2.sys1!!..PressureTypeNew.Hypertension_Stage_2.sys2!!) || (diaValue in PressureTypeNew.Hypertension_Stage_2.dia1!!..PressureTypeNew.Hypertension_Stage_2.dia2!!))){
            type = PressureTypeNew.Hypertension_Stage_2
        }else{
            type = PressureTypeNew.Hypertensive
        }
        // All six category icons are hidden first, so only the branch chosen below leaves one
        // visible.
        resetViewType()
        when(type){
            PressureTypeNew.Hypotension ->{
                binding.tvTypeNumber.text =
                    "${getString(R.string.SYS)} < ${PressureTypeNew.Hypotension.sys2} ${getString(
                        R.string.or)}\n" +
                            "${getString(R.string.DIA)} < ${PressureTypeNew.Hypotension.dia2}"

                binding.tvContentType.text = getString(R.string.Hypotension)
                binding.tvContentType.setTextColor(getColor(R.color.color_hypo))
                binding.ivHypo.visibility = View.VISIBLE
            }
            PressureTypeNew.Normal ->{
                // Normal through Stage 2 show their own sys1-sys2 and dia1-dia2 ranges read from
                // type. Hypotension and Hypertensive show a single bound instead.
                binding.tvTypeNumber.text = "${getString(R.string.SYS)} ${type?.sys1}-${type?.sys2}\n" +
                        "${getString(R.string.DIA)} ${type?.dia1}-${type?.dia2}"
                binding.tvContentType.text = getString(R.string.Normal)
                binding.tvContentType.setTextColor(getColor(R.color.color_normal))
                binding.ivNormal.visibility = View.VISIBLE
            }
            PressureTypeNew.Elevated ->{
                binding.tvTypeNumber.text = "${getString(R.string.SYS)} ${type?.sys1}-${type?.sys2}\n" +
                        "${getString(R.string.DIA)} ${type?.dia1}-${type?.dia2}"
                binding.tvContentType.text = getString(R.string.Elevated)
                binding.tvContentType.setTextColor(getColor(R.color.color_elevated))
                binding.ivElevated.visibility = View.VISIBLE
            }
            PressureTypeNew.Hypertension_Stage_1 ->{
                binding.tvTypeNumber.text = "${getString(R.string.SYS)} ${type?.sys1}-${type?.sys2} ${getString(R.string.or)}\n" +
                        "${getString(R.string.DIA)} ${type?.dia1}-${type?.dia2}"
                binding.tvContentType.text = getString(R.string.Hypertension_Stage_1)
                binding.tvContentType.setTextColor(getColor(R.color.color_hype_stage1))
                binding.ivHypeStage1.visibility = View.VISIBLE
            }
            PressureTypeNew.Hypertension_Stage_2 ->{
                binding.tvTypeNumber.text = "${getString(R.string.SYS)} ${type?.sys1}-${type?.sys2} ${getString(R.string.or)}\n" +
                        "${getString(R.string.DIA)} ${type?.dia1}-${type?.dia2}"
                binding.tvContentType.text = getString(R.string.Hypertension_Stage_2)
                binding.tvContentType.setTextColor(getColor(R.color.color_hype_stage2))
                binding.ivHypeStage2.visibility = View.VISIBLE
            }
            PressureTypeNew.Hypertensive ->{
                binding.tvTypeNumber.text = "${getString(R.string.SYS)} > ${PressureTypeNew.Hypertensive.sys2} ${getString(
                    R.string.or)}\n" +
                        "${getString(R.string.DIA)} > ${PressureTypeNew.Hypertensive.dia2}"
                binding.tvContentType.text = getString(R.string.Hypertensive)
                binding.tvContentType.setTextColor(getColor(R.color.color_hype))
                binding.ivHype.visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    fun resetViewType(){
        binding.ivHypo.visibility = View.GONE
        binding.ivNormal.visibility = View.GONE
        binding.ivElevated.visibility = View.GONE
        binding.ivHypeStage1.visibility = View.GONE
        binding.ivHypeStage2.visibility = View.GONE
        binding.ivHype.visibility = View.GONE
    }
    /**
     * Saves the reading in its current state. A new record gets a null id and goes to addPressure;
     * an edit keeps the loaded id and goes to updatePressure. If no date was picked in create
     * mode, the time used is the moment of saving.
     */
    fun SavePressure() {
        if (timeDate!=0L){
            time = timeDate
        }else{
            time = System.currentTimeMillis()
        }
        if (fr_key == "CREATE_RECORD"){
            val pn = PressureNew(null, type, time, pulseValue, sysValue, diaValue,null)
            DataBaseManager.addPressure(pn)
        }else{
            val pn = PressureNew(mPressure?.id, type, time, pulseValue, sysValue, diaValue,null)
            DataBaseManager.updatePressure(pn)
        }
        // The success overlay is shown and given a click handler that does nothing.
        binding.saveSuccess.visibility = View.VISIBLE
        binding.saveSuccess.setCustomClickListener {

        }
        // Local broadcast so that parts of the app listening for RELOAD_TRACKER_BP can refresh
        // their blood pressure data.
        val intentLocal = Intent("RELOAD_TRACKER_BP")
        LocalBroadcastManager.getInstance(this).sendBroadcast(intentLocal)
        // The overlay stays up for 2000 ms before the screen leaves; onDestroy removes this
        // callback if the activity is destroyed first.
        handler.postDelayed({
            if (fromNotification) {
                val homeIntent = Intent(this, HomeActivityNew::class.java)
                startActivity(homeIntent)
                finish()
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }, 2000)
    }

    /**
     * Asks for confirmation before deleting mPressure. Deleting shows the success overlay,
     * broadcasts RELOAD_TRACKER_BP and goes back after 2000 ms. Unlike SavePressure, it always
     * uses the back dispatcher, even when the screen was opened from a notification.
     */
    fun DeleteHistory(){
        AdsConfig.showNative(binding.nativeAds,false)
        val dialog = Dialog(this)
        val bindingDelete = LayoutDialogDeleteRecordBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(bindingDelete.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDelete.tvCancel.setCustomClickListener {
            dialog.dismiss()
        }
        bindingDelete.tvDelete.setOnClickListener {
            dialog.dismiss()
            binding.saveSuccess.visibility = View.VISIBLE
            binding.saveSuccess.setCustomClickListener {

            }
            // Nothing is deleted when no record was loaded, but the overlay, broadcast and exit
            // still happen.
            mPressure?.let { DataBaseManager.deletePressure(it) }
            val intentLocal = Intent("RELOAD_TRACKER_BP")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intentLocal)
            handler.postDelayed({
                onBackPressedDispatcher.onBackPressed()
            }, 2000)
        }
        dialog.setOnDismissListener {
            AdsConfig.showNative(binding.nativeAds,true)
        }
        dialog.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so a delayed exit cannot run on a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null)
        // A rating dialog that is still showing is dismissed here, because it was built from this
        // activity.
        if (builder != null && builder?.rateAppDiaLog!!.isShowing) {
            if (builder != null) {
                builder!!.rateAppDiaLog?.dismiss()
            }
        }
    }

    /**
     * Hides the ad container and shows a rating dialog that cannot be cancelled, so the user has
     * to pick one of its buttons; every button path calls SavePressure. The container becomes
     * visible again when the dialog is dismissed.
     */
    fun showRateDialogSave(activity: Activity, viewAds: ViewGroup?) {
        if (viewAds != null)
            viewAds.visibility = View.GONE

        builder = RateBuilder(activity).setTextTitle(activity.getString(R.string.title_rate))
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
            .setFontFamily(
                ResourcesCompat.getFont(
                    activity,
                    R.font.quicksand_regular
                )
            )
            .setFontFamilyTitle(
                ResourcesCompat.getFont(
                    activity,
                    R.font.neufreit
                )
            )
            .setOnclickBtn(object : IClickBtn {
                override fun onclickNotNow() {
                    SavePressure()
                }

                override fun onClickRate(i: Float) {
                    // Marks the app as rated, so later saves skip the prompt whatever rating was
                    // given.
                    SharePrefUtils.forceRated(activity)
                    // A rating below 5 only shows a thank-you toast before saving.
                    if (i < 5)
                        try {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.Thankyou),
                                Toast.LENGTH_SHORT
                            ).show()
                        } catch (anfe: ActivityNotFoundException) {
                        }
                    SavePressure()
                }
                override fun onReviewAppSuccess() {
                    SavePressure()
                }
            })

        builder?.build()
        builder?.rateAppDiaLog?.setOnDismissListener {
            if (viewAds != null)
                viewAds.visibility = View.VISIBLE
        }
        builder?.rateAppDiaLog?.setCancelable(false)
        builder?.rateAppDiaLog?.show()
    }
}
