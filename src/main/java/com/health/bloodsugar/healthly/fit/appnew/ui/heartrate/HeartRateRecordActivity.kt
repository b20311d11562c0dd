/*
 * Lets the user create or edit one heart rate reading, made of a beats-per-minute value and a
 * timestamp, and save or delete it through HeartRateViewModel. initView reads the launch extras to
 * choose new or edit mode. New mode fills the screen at once from the passed bpm, while edit mode
 * asks the view model for the record and fills the screen when its heartRateModel LiveData
 * delivers it to dataObservable. The bpm picker, the time dialog and the loaded record all write
 * into bpmNumber and dateTime, which save reads. Save and delete show the saveSuccess overlay and
 * then leave the screen through a 2-second delayed callback on handler, and onDestroy drops any
 * pending callbacks.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.databinding.ActivityHeartRateRecordBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDateTimeDialogBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogDeleteRecordBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutDialogHeartRateTypeBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import java.sql.Date
import java.text.SimpleDateFormat

class HeartRateRecordActivity : BaseActivity<ActivityHeartRateRecordBinding>() {
    /**
     * Binding of the most recently opened date-time dialog; it is replaced each time the dialog
     * opens and is read by that dialog's save button.
     */
    private var bindingDateTime: LayoutDateTimeDialogBinding? = null
    /**
     * Chosen time in epoch milliseconds, where 0 means not yet set, so the dialog keeps its own
     * default date; every change reformats tvTime and tvDate through the observer in
     * dataObservable.
     */
    private val dateTime = MutableLiveData(0L)
    private var TAG = "HeartRateRecordActivity"
    private var recordAction = ""
    /**
     * Stays 0 in new mode; in edit mode it takes the HEART_RATE_ID extra, or -1 when that extra is
     * missing, and -1 makes save and delete only show a toast.
     */
    private var heartRateId = 0
    /**
     * Set only by the heartRateModel observer; in edit mode save and delete leave the stored
     * records alone until the record has loaded.
     */
    lateinit var heartRateModel: HeartRateModel
    /**
     * A new instance is made for each activity instance; it supplies the type, label and color
     * lookups and the record operations.
     */
    val viewModel = HeartRateViewModel()
    /**
     * Current bpm: it comes from the launch extra in new mode, from the loaded record in edit
     * mode, then from each picker change, and save writes this value.
     */
    private var bpmNumber = 0
    /**
     * Main-thread handler for the delayed exit after save or delete; onDestroy clears it.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * When true, leaving by back or after a save opens HomeActivityNew instead of only finishing.
     */
    private var fromNotification: Boolean = false


    override fun initView() {
        // Prepared here, before the save handler reads or writes any PreferencesUtils value.
        PreferencesUtils.init(this)
        // A missing action means a new record; any value other than NEW_RECORD gets the edit
        // layout.
        recordAction = intent.getStringExtra(RECORD_ACTION) ?: NEW_RECORD
        fromNotification = intent.getBooleanExtra("fromNotification", false)
        // The seek bar only displays the bpm and is capped at 150, so readings above that show as
        // a full bar.
        binding.seekBar.isEnabled = false
        binding.seekBar.max = 150
        binding.numberBpm.setSelectedTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.neufreit
            )
        )
        binding.numberBpm.typeface = ResourcesCompat.getFont(this, R.font.neufreit)
        if (recordAction == NEW_RECORD) {
            binding.tvTitle.text = getString(R.string.New_Record)
            binding.ivDelete.visibility = View.GONE
            bpmNumber = intent.getIntExtra(HEART_RATE_NUMBER, 0)
            val type = viewModel.getHeartRateType(bpmNumber)
            binding.tvContentTarget.text = getString(viewModel.getHeartRateTypeString(type))
            binding.tvContentTarget.setTextColor(getColor(viewModel.getColor(type)))
            binding.numberBpm.value = bpmNumber
            // For example, a passed bpm of 172 shows the picker at 172 and the bar at 150.
            binding.seekBar.progress = if (bpmNumber <= 150) bpmNumber else 150
            setTargetNumber(type)
            // New records default to the current time.
            dateTime.value = System.currentTimeMillis()
        } else {
            heartRateId = intent.getIntExtra(HEART_RATE_ID, -1)
            binding.tvTitle.text = getString(R.string.Edit)
            binding.ivDelete.visibility = View.VISIBLE
            // Screen fields are filled later, when the view model publishes the record to the
            // observer in dataObservable.
            if (heartRateId != -1) viewModel.getHeartRateById(heartRateId)
        }
        loadBanner()
    }

    /**
     * Loads the adaptive banner only when the stored banner config allows it; the remote config
     * value cb_fetch_interval, in seconds, serves as both the fetch interval and the refresh rate.
     */
    private fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val bannerConfig = BannerPlugin.Config()
            bannerConfig.defaultAdUnitId = getString(R.string.banner_all)
            bannerConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive
            bannerConfig.defaultCBFetchIntervalSec =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            bannerConfig.defaultRefreshRateSec = bannerConfig.defaultCBFetchIntervalSec
            Admob.getInstance().loadBannerPlugin(
                this, findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer), bannerConfig
            )
        } else binding.banner.visibility = View.GONE
    }

    override fun viewListener() {
        binding.ivSetTime.setCustomClickListener { showDialogDateTime() }
        binding.ivInfor.setCustomClickListener { showTypeDialog() }
        // Every tap logs the save event, even when nothing ends up saved.
        binding.tvSave.setCustomClickListener {
            FireBaseTracking.addEvent("event_newheart_to_save")
            // An edit launched without an id cannot be saved.
            if (heartRateId == -1) {
                Toast.makeText(
                    this,
                    getString(R.string.txt_sample),
                    Toast.LENGTH_SHORT
                )
                    .show()

            } else if (recordAction != EDIT_RECORD || ::heartRateModel.isInitialized) {
                // An edit is saved only once its record has loaded.
                binding.saveSuccess.visibility = View.VISIBLE
                // An edit whose record has an id is updated in place with the chosen date and bpm;
                // anything else is added as a new record with a null id, including a loaded record
                // without an id or a launch action that matches neither constant.
                if (recordAction == EDIT_RECORD && heartRateModel.id != null) {
                    viewModel.updateHeartRate(
                        heartRateModel.copy(
                            date = dateTime.value!!,
                            bpm = bpmNumber
                        )
                    )
                } else {
                    viewModel.addHeartRate(
                        HeartRateModel(
                            null, dateTime.value!!, bpmNumber
                        )
                    )
                }
                // After 2000 ms the overlay hides and the screen exits: to HomeActivityNew when
                // opened from a notification, to TrackerHeartRateActivity the first time (the flag
                // is then cleared so later saves skip it), and otherwise back to the caller with
                // RESULT_OK.
                handler.postDelayed({
                    binding.saveSuccess.visibility = View.INVISIBLE
                    if (fromNotification) {
                        startActivity(Intent(this, HomeActivityNew::class.java))
                        finish()
                    } else {
                        if (PreferencesUtils.getBoolean("pre_first_open_heart_rate", true)) {
                            startActivity(Intent(this, TrackerHeartRateActivity::class.java))
                            PreferencesUtils.putBoolean("pre_first_open_heart_rate", false)
                            finish()
                        } else {
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                }, 2000)
                // Runs at once, before the delayed exit above, so the stored reminder type is set
                // to heart rate whichever route the exit takes.
                PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, DataKey.REMINDER_HEART_RATE)
            }
        }
        binding.ivDelete.setCustomClickListener {
            // The delete icon is hidden in new mode, so this check matters for an edit launched
            // without an id.
            if (heartRateId == -1) Toast.makeText(
                this,
                getString(R.string.txt_sample),
                Toast.LENGTH_SHORT
            ).show()
            else showDeleteDialog()
        }
        // Keeps the type label, its color, the bar and the target range in step with each picker
        // change, using the same 150 cap on the bar as initView.
        binding.numberBpm.setOnValueChangedListener { picker, _, _ ->
            bpmNumber = picker.value
            val type = viewModel.getHeartRateType(bpmNumber)
            binding.tvContentTarget.text = getString(viewModel.getHeartRateTypeString(type))
            binding.tvContentTarget.setTextColor(getColor(viewModel.getColor(type)))
            binding.seekBar.progress = if (bpmNumber > 150) 150 else bpmNumber
            setTargetNumber(type)
        }
        // Back leaves without saving; when opened from a notification it opens HomeActivityNew
        // first.
        binding.ivBack.setCustomClickListener {
            if (fromNotification) {
                startActivity(Intent(this, HomeActivityNew::class.java))
                finish()
            } else {
                finish()
            }
        }
    }

    override fun dataObservable() {
        dateTime.observe(this) {
            // Both formats use the default locale and time zone; HH is the 24-hour field, so a
            // reading at five past two in the afternoon shows as 14:05.
            val timeFormat = SimpleDateFormat("HH:mm")
            binding.tvTime.text = timeFormat.format(Date(it))
            val dateFormat = SimpleDateFormat("MMM dd, yyyy")
            binding.tvDate.text = dateFormat.format(Date(it))
        }
        viewModel.heartRateModel.observe(this) {
            // A null value is ignored, so the screen keeps its current values.
            if (it != null) {
                // This is the only place heartRateModel is set; save and delete check
                // isInitialized before using it.
                heartRateModel = it
                bpmNumber = it.bpm
                val type = viewModel.getHeartRateType(it.bpm)
                binding.tvContentTarget.text = getString(viewModel.getHeartRateTypeString(type))
                binding.tvContentTarget.setTextColor(getColor(viewModel.getColor(type)))
                binding.numberBpm.value = bpmNumber
                binding.seekBar.progress = if (bpmNumber <= 150) bpmNumber else 150
                setTargetNumber(type)
                // Setting dateTime runs the observer above again, which shows the record's time
                // and date.
                dateTime.value = it.date
            }
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityHeartRateRecordBinding {
        return ActivityHeartRateRecordBinding.inflate(layoutInflater)
    }

    private fun showDialogDateTime() {
        bindingDateTime = LayoutDateTimeDialogBinding.inflate(LayoutInflater.from(this))
        val dialogDateTime = Dialog(this)
        dialogDateTime.setContentView(bindingDateTime!!.root)
        dialogDateTime.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogDateTime.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The picker gets the current value only when one is set; otherwise it keeps its own
        // default.
        if (dateTime.value != 0L) {
            bindingDateTime?.datetime?.defaultDate = Date(dateTime.value!!)
        }
        bindingDateTime?.tvSave?.setCustomClickListener {
            // Copies the picker's date into dateTime as epoch milliseconds, which the observer
            // then displays and save later stores.
            dateTime.value = bindingDateTime?.datetime?.getDate()!!.time
            dialogDateTime.dismiss()
            Log.e(TAG, "showDialogDateTime: " + dateTime.value)
        }
        dialogDateTime.show()
    }

    /**
     * Shows the information dialog, which keeps no state; Got it only closes it.
     */
    private fun showTypeDialog() {
        val bindingTypeDialog =
            LayoutDialogHeartRateTypeBinding.inflate(LayoutInflater.from(this))
        val dialogType = Dialog(this)
        dialogType.setContentView(bindingTypeDialog.root)
        dialogType.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogType.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingTypeDialog.tvGotIt.setCustomClickListener {
            dialogType.dismiss()
        }
        dialogType.show()
    }

    /**
     * Maps the view model's type code to the target range shown: codes 1, 2 and 3 each give their
     * own range, and any other code falls back to 60-100.
     */
    private fun setTargetNumber(type: Int) {
        when (type) {
            1 -> {
                binding.tvTargetNumber.text = "< 60 BPM"
            }

            2 -> {
                binding.tvTargetNumber.text = "60-100 BPM"
            }

            3 -> {
                binding.tvTargetNumber.text = "> 100 BPM"
            }

            else -> {
                binding.tvTargetNumber.text = "60-100 BPM"
            }
        }
    }

    private fun showDeleteDialog() {
        val dialogDelete = Dialog(this)
        val bindingDelete =
            LayoutDialogDeleteRecordBinding.inflate(LayoutInflater.from(this))
        dialogDelete.setContentView(bindingDelete.root)
        dialogDelete.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogDelete.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        bindingDelete.tvCancel.setCustomClickListener {
            dialogDelete.dismiss()
        }
        // Confirming closes the dialog and shows the success overlay before the delete is issued.
        bindingDelete.tvDelete.setCustomClickListener {
            dialogDelete.dismiss()
            binding.saveSuccess.visibility = View.VISIBLE
            if (::heartRateModel.isInitialized && heartRateModel.id != null)
                // A record that has not loaded or has no id is not deleted, but the screen still
                // shows success and finishes.
                viewModel.deleteHeartRate(heartRateModel)
            binding.saveSuccess.setCustomClickListener { }
            // Sends the intent this activity was started with as a local broadcast, reaching any
            // receivers registered for it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            // After 2000 ms the screen returns RESULT_OK and finishes, unless onDestroy has
            // already removed this callback.
            handler.postDelayed({
                binding.saveSuccess.visibility = View.INVISIBLE
                setResult(RESULT_OK)
                finish()
            }, 2000)
        }
        dialogDelete.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing every pending callback keeps the delayed exits from touching views or starting
        // activities after the screen is gone.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val RECORD_ACTION = "RecordAction"
        const val NEW_RECORD = "NewRecord"
        const val EDIT_RECORD = "EditRecord"
        const val HEART_RATE_ID = "HeartRateID"
        const val HEART_RATE_NUMBER = "HeartRateNumber"

        /**
         * All three extras are always set, but initView reads HEART_RATE_NUMBER only for
         * NEW_RECORD and HEART_RATE_ID only otherwise, so the unused one can hold any value.
         */
        fun newIntent(context: Context, action: String, recordId: Int, heartRateNumber: Int): Intent {
            val intent = Intent(context, HeartRateRecordActivity::class.java)
            intent.putExtra(RECORD_ACTION, action)
            intent.putExtra(HEART_RATE_ID, recordId)
            intent.putExtra(HEART_RATE_NUMBER, heartRateNumber)
            return intent
        }
    }
}
