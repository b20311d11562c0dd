/*
 * Shows the home screen: a greeting with the saved user name, the latest blood sugar, blood
 * pressure, heart rate and weight readings, four tracker buttons, a reminder button and a native
 * ad slot. initView sets the ad slot's visibility, registers one local broadcast receiver for two
 * actions and wires the buttons. A tracker button may show an interstitial first and then opens
 * its screen from the ad callback; otherwise it opens the screen directly. A RESULT_OK return from
 * any launched screen, a "RELOAD_ADS" broadcast, a ReloadNativeHome EventBus event, and onResume
 * while AdsConfig.isCheckAds is set all lead to showAdsNativeHome. State shared with other screens
 * lives in AdsConfig and HomeActivityNew.mHistory.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.fragmentvp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.formatValue
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.ReloadNativeHome
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.tracker.TrackerBPActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIInputRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.TrackerBMIActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.HeartRateGuideActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.TrackerHeartRateActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderListActivity
import com.health.bloodsugar.healthly.fit.databinding.FragmentHomeNewBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragmentNew : BaseFragment<FragmentHomeNewBinding>() {
    override fun setViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeNewBinding {
        return FragmentHomeNewBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {

        // The ad slot is shown only when both the native-home config flag is on and consent allows
        // ad requests. Otherwise it is GONE, so it takes no layout space.
        if (SharePrefUtils.getConfigNativeHome(requireActivity()) && ConsentHelper.getInstance(requireActivity()).canRequestAds()){
            binding.nativeAds.visibility = View.VISIBLE
        }else{
            binding.nativeAds.visibility = View.GONE
        }

        // One receiver instance handles both actions, and onReceive dispatches on the action. The
        // single unregisterReceiver call in onDestroy drops both registrations, because
        // LocalBroadcastManager removes every filter held by that receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("RELOAD_INFO"))
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(broadcastReceiver, IntentFilter("RELOAD_ADS"))

        setCustomClickListener(binding.btnBloodSugar) {
            FireBaseTracking.addEvent("event_home_to_BloodSugar")
            // The interstitial shows only when an ad is ready and the home inter flag is on. Both
            // paths open the same screen, so the ad only delays navigation.
            if (AdsConfig.checkInterReadyHome() && SharePrefUtils.getConfigInterHome(requireActivity())) {
                Admob.getInstance().showInterAds(requireActivity(), AdsConfig.inter_home, object : AdCallback() {
                    // On the ad path, navigation happens here. Once the screen is launched, a new
                    // interstitial is requested under key_inter_home so a later tap can show one.
                    override fun onNextAction() {
                        super.onNextAction()
                        val intent = Intent(requireContext(), TrackerBSActivity::class.java)
                        trackerBSActivityResult.launch(intent)
                        AdsConfig.loadInterWithKey(requireActivity(), AdsConfig.key_inter_home, false)
                    }

                    override fun onAdClosedByUser() {
                        // AdsConfig.lastTimeInterHome is shared by all four tracker buttons, so
                        // closing an ad from any of them records the same timestamp.
                        AdsConfig.lastTimeInterHome = System.currentTimeMillis()
                    }

                })
            } else {
                val intent = Intent(requireContext(), TrackerBSActivity::class.java)
                trackerBSActivityResult.launch(intent)
            }
        }
        // Follows the blood sugar button step by step but opens TrackerBPActivity through its own
        // result launcher.
        setCustomClickListener(binding.btnBloodPressure) {
            FireBaseTracking.addEvent("event_home_to_BloodPressure")
            if (AdsConfig.checkInterReadyHome() && SharePrefUtils.getConfigInterHome(requireActivity())) {
                Admob.getInstance().showInterAds(requireActivity(), AdsConfig.inter_home, object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        val intent = Intent(requireContext(), TrackerBPActivity::class.java)
                        trackerBPActivityResult.launch(intent)
                        AdsConfig.loadInterWithKey(requireActivity(), AdsConfig.key_inter_home, false)
                    }

                    override fun onAdClosedByUser() {
                        AdsConfig.lastTimeInterHome = System.currentTimeMillis()
                    }

                })
            } else {
                val intent = Intent(requireContext(), TrackerBPActivity::class.java)
                trackerBPActivityResult.launch(intent)
            }
        }
        setCustomClickListener(binding.btnBmi) {
            FireBaseTracking.addEvent("event_home_to_WeightBMI")
            if (AdsConfig.checkInterReadyHome() && SharePrefUtils.getConfigInterHome(requireActivity())) {
                Admob.getInstance().showInterAds(requireActivity(), AdsConfig.inter_home, object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        // "pre_first_open_bmi" defaults to true, so with no stored value the user
                        // lands on BMIInputRecordActivity in NEW_RECORD mode, with -1 passed as
                        // the third argument, instead of the BMI tracker.
                        if (PreferencesUtils.getBoolean("pre_first_open_bmi", true)) {
                            bmiInputRecordActivityResult.launch(
                                BMIInputRecordActivity.newIntent(
                                    requireContext(), BMIInputRecordActivity.NEW_RECORD, -1
                                )
                            )
                        } else {
                            trackerBMIActivityResult.launch(Intent(requireContext(), TrackerBMIActivity::class.java))
                        }
                        AdsConfig.loadInterWithKey(requireActivity(), AdsConfig.key_inter_home, false)
                    }

                    override fun onAdClosedByUser() {
                        AdsConfig.lastTimeInterHome = System.currentTimeMillis()
                    }
                })
            } else {
                // Repeats the first-open choice of the ad path, so both paths reach the same
                // screen for the same stored flag.
                if (PreferencesUtils.getBoolean("pre_first_open_bmi", true)) {
                    bmiInputRecordActivityResult.launch(
                        BMIInputRecordActivity.newIntent(
                            requireContext(), BMIInputRecordActivity.NEW_RECORD, -1
                        )
                    )
                } else {
                    trackerBMIActivityResult.launch(Intent(requireContext(), TrackerBMIActivity::class.java))
                }
            }
        }
        setCustomClickListener(binding.btnHeartRate) {
            FireBaseTracking.addEvent("event_home_to_Heart")
            if (AdsConfig.checkInterReadyHome() && SharePrefUtils.getConfigInterHome(requireActivity())) {
                Admob.getInstance().showInterAds(requireActivity(), AdsConfig.inter_home, object : AdCallback() {
                    override fun onNextAction() {
                        super.onNextAction()
                        // "pre_first_open_heart_rate" also defaults to true, so the guide screen
                        // comes before the heart rate tracker until that flag is stored as false.
                        if (PreferencesUtils.getBoolean(
                                "pre_first_open_heart_rate",
                                true
                            )
                        ) {
                            heartRateGuideActivityResult.launch(
                                Intent(
                                    requireContext(),
                                    HeartRateGuideActivity::class.java
                                )
                            )
                        } else {
                            trackerHeartRateActivityResult.launch(
                                Intent(
                                    requireContext(),
                                    TrackerHeartRateActivity::class.java
                                )
                            )
                        }
                        AdsConfig.loadInterWithKey(requireActivity(), AdsConfig.key_inter_home, false)
                    }

                    override fun onAdClosedByUser() {
                        AdsConfig.lastTimeInterHome = System.currentTimeMillis()
                    }
                })
            } else {
                if (PreferencesUtils.getBoolean(
                        "pre_first_open_heart_rate",
                        true
                    )
                ) {
                    heartRateGuideActivityResult.launch(Intent(requireContext(), HeartRateGuideActivity::class.java))
                } else {
                    trackerHeartRateActivityResult.launch(Intent(requireContext(), TrackerHeartRateActivity::class.java))
                }
            }
        }
        // The reminder button never shows an interstitial; it only logs the event and opens the
        // list.
        setCustomClickListener(binding.ivReminder) {
            FireBaseTracking.addEvent("event_home_to_Reminder")
            val intent = Intent(requireContext(), ReminderListActivity::class.java)
            reminderListActivityResult.launch(intent)

        }
    }

    /**
     * The receiver is built as a property at construction time, so it already exists when initView
     * registers it.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "RELOAD_INFO" -> {
                    setInfo()
                }

                "RELOAD_ADS" -> {
                    showAdsNativeHome()
                }
            }
        }
    }
    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created,
     * which property initializers satisfy. Only RESULT_OK refreshes the ad; readings are refreshed
     * anyway in onResume when the user returns.
     */
    private val trackerBSActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
           showAdsNativeHome()
        }


    }
    private val trackerBPActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showAdsNativeHome()
        }
    }
    private val trackerBMIActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showAdsNativeHome()
        }


    }
    private val bmiInputRecordActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
           showAdsNativeHome()
        }


    }
    private val heartRateGuideActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showAdsNativeHome()
        }
    }

    private val trackerHeartRateActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showAdsNativeHome()
        }
    }
    /**
     * A RESULT_OK from the reminder list reloads the ad, just like the tracker screens do.
     */
    private val reminderListActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            showAdsNativeHome()
        }

    }
    /**
     * Fills the greeting and the readings once; onResume repeats both on every return to the
     * screen.
     */
    override fun viewListener() {
        setInfo()
        setRecent()
    }

    override fun dataObservable() {

    }

    /**
     * When no user is stored, the greeting keeps its current text. Otherwise it is the Hi string,
     * a comma with no space, then the name.
     */
    fun setInfo() {
        PreferencesUtils.getUser()?.let {
            binding.tvHiName.text = getString(R.string.Hi) + "," + it.name
        }
    }

    private fun setRecent() {
        // The return value of getAllHistoryBS is ignored, and the readings are then taken from
        // mHelper.listHistoryBS.
        mHelper.getAllHistoryBS()
        // "UNIT_KEY" defaults to 1, which selects mmol/L. Any other stored value selects the mg/dL
        // branch.
        val typeUnitBS: Int = PreferencesUtils.getInteger("UNIT_KEY", 1)
        // The last element of listHistoryBS is the most recent reading; none once all are deleted.
        HomeActivityNew.mHistory = mHelper.listHistoryBS.lastOrNull()
        // HomeActivityNew.mHistory is static and is overwritten on every call, so other screens
        // reading it see the reading chosen here, or null when there are none.
        if (HomeActivityNew.mHistory != null) {
            binding.tvRecentBs.alpha = 1f
            var bloodSugarRecent: Float? = HomeActivityNew.mHistory?.valueY
            bloodSugarRecent = bloodSugarRecent?.let {
                // formatValue runs only when both the value and the fragment's context are
                // non-null. If either is null, bloodSugarRecent becomes null.
                context?.let { ctx ->
                    formatValue(ctx, it)
                }
            }
            if (typeUnitBS == 1) {
                val text: String = getString(R.string.unitMMOL)
                binding.tvRecentBs.text = bloodSugarRecent.toString() + " " + text
            } else {
                // mmol/L to mg/dL
                // The stored value is converted before rounding, as the tracker does, so a reading
                // entered as 100 mg/dL shows 100.0, not 5.56 × 18 = 100.08.
                bloodSugarRecent = HomeActivityNew.mHistory!!.valueY!!.times(18)
                val text: String = getString(R.string.unitMG)
                bloodSugarRecent = bloodSugarRecent?.let {
                    context?.let { ctx ->
                        formatValue(ctx, it)
                    }
                }
                binding.tvRecentBs.text = bloodSugarRecent.toString() + " " + text
            }
        } else {
            // An alpha of 0.3 dims the "--" placeholder. The three cards below use the same
            // full-opacity versus dimmed convention.
            binding.tvRecentBs.alpha = 0.3f
            if (typeUnitBS == 1) {
                val text: String = getString(R.string.unitMMOL)
                binding.tvRecentBs.text = "-- $text"
            } else {
                val text: String = getString(R.string.unitMG)
                binding.tvRecentBs.text = "-- $text"
            }
        }
        // In the nested if/else, the first else belongs to the size check and the second to the
        // null check. A null list and an empty list both show the dimmed placeholder.
        var listPRecord: List<PressureNew>? = DataBaseManager.getAllPressure()
        if (listPRecord != null)
            if (listPRecord.size > 0) {
                binding.tvRecentBp.alpha = 1f
                // The card reads the last element of the list. The !! throws if the stored sys or
                // dia of that record is null.
                val sys: Int = listPRecord[listPRecord.size - 1].sys!!
                val dia: Int = listPRecord[listPRecord.size - 1].dia!!
                // For example, sys 120 and dia 80 produce "120/80" followed by the mmHg string.
                val bpRecent = "$sys/$dia"
                val mmHg: String = getString(R.string.mmHg)
                binding.tvRecentBp.text = "$bpRecent $mmHg"
            } else {
                binding.tvRecentBp.alpha = 0.3f
                val mmHg: String = getString(R.string.mmHg)
                binding.tvRecentBp.text = "-- $mmHg"
            } else {
            binding.tvRecentBp.alpha = 0.3f
            val mmHg: String = getString(R.string.mmHg)
            binding.tvRecentBp.text = "-- $mmHg"
        }
        // Uses the same null-or-empty structure as blood pressure. Here the record is taken from
        // index 0, while the blood pressure and weight cards take the last index.
        var listHeart: List<HeartRateModel>? = DataBaseManager.getAllHeartRateRecord()
        if (listHeart != null)
            if (!listHeart.isEmpty()) {
                binding.tvRecentHeatRate.alpha = 1f
                // The DAO orders the records id DESC, so the newest is the first.
                val heartRate: String = listHeart[0].bpm.toString()
                val bpm: String = getString(R.string.BPM)
                binding.tvRecentHeatRate.text = "$heartRate $bpm"
            } else {
                binding.tvRecentHeatRate.alpha = 0.3f
                val bpm: String = getString(R.string.BPM)
                binding.tvRecentHeatRate.text = "-- $bpm"
            } else {
            binding.tvRecentHeatRate.alpha = 0.3f
            val bpm: String = getString(R.string.BPM)
            binding.tvRecentHeatRate.text = "-- $bpm"
        }
        var listBmi: List<BMIModel>? = DataBaseManager.getAllBmiRecord()
        if (listBmi != null)
            if (!listBmi.isEmpty()) {
                binding.tvRecentBmi.alpha = 1f
                // This card shows the stored weight of the last record followed by the KG string,
                // not a computed BMI value.
                val weight: String = listBmi[listBmi.size - 1].weight.toString()
                val kg: String = getString(R.string.KG)
                binding.tvRecentBmi.text = "$weight $kg"
            } else {
                binding.tvRecentBmi.alpha = 0.3f
                val kg: String = getString(R.string.KG)
                binding.tvRecentBmi.text = "-- $kg"
            } else {
            binding.tvRecentBmi.alpha = 0.3f
            val kg: String = getString(R.string.KG)
            binding.tvRecentBmi.text = "-- $kg"
        }
    }

    /**
     * Refreshing readings and greeting here picks up any records added or edited in the screens
     * opened from this fragment.
     */
    override fun onResume() {
        super.onResume()
        setRecent()
        setInfo()
        // The ad reloads only while AdsConfig.isCheckAds is true. The else branch leaves the flag
        // false.
        if (AdsConfig.isCheckAds){
            showAdsNativeHome()
        }else{
            AdsConfig.isCheckAds=false
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag on every stop means a later resume reloads the ad only if other code
        // sets isCheckAds to true again.
        AdsConfig.isCheckAds=false
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible, and EventBus throws if the same
        // subscriber registers twice, hence the guard. Unregistering happens only in onDestroy, so
        // events still arrive while the fragment is stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both filters registered in initView are removed by this one call.
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    /**
     * Uses the cached AdsConfig.viewNativeHome when one exists and otherwise loads a new ad with
     * the native_home unit id. The cached ad is not cleared here, so the same ad can be pushed
     * into new views on later calls.
     */
    private fun showAdsNativeHome() {
        if (SharePrefUtils.getConfigNativeHome(requireActivity()) && ConsentHelper.getInstance(requireActivity()).canRequestAds()) {
            binding.nativeAds.visibility = View.VISIBLE

            // Each time, a fresh NativeAdView is inflated with a null parent, and the container is
            // emptied before it is added, so only one ad view stays in the slot.
            if (AdsConfig.viewNativeHome != null){
                AdsConfig.viewNativeHome?.let { viewNativeHome ->
                    val adView = LayoutInflater.from(requireActivity())
                        .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(viewNativeHome, adView)
                }
            }else{
                // The loaded ad is not stored in AdsConfig.viewNativeHome, so each call made while
                // no ad is cached starts a new load.
                Admob.getInstance().loadNativeAd(requireActivity(),getString(R.string.native_home), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        // The user may have left home while the ad loaded.
                        if (!isAdded) return
                        val adView = LayoutInflater.from(context)
                            .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    override fun onAdFailedToLoad() {
                        // A failed load empties the container but does not change its visibility,
                        // so the slot keeps whatever visibility it had.
                        binding.nativeAds.removeAllViews()
                    }

                })
            }
        } else {
            // When the config flag is off or consent is missing, the slot is emptied and set to
            // GONE, which undoes any ad shown earlier.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }
    // Hàm ẩn NativeAds
    fun hideNative() {
        // INVISIBLE keeps the slot's space in the layout, unlike the GONE used in
        // showAdsNativeHome. showNative only restores visibility and loads nothing.
        binding.nativeAds.visibility = View.INVISIBLE
    }
    fun showNative(){
        binding.nativeAds.visibility = View.VISIBLE
    }
    /**
     * Delivery on the main thread is needed because showAdsNativeHome touches views. The event's
     * content is not read; its arrival alone triggers the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reloadNativeHome(reloadNativeHome: ReloadNativeHome) {
        showAdsNativeHome()
    }
}
