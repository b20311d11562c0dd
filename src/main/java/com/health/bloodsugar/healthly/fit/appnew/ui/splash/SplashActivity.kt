/*
 * Starts the app: it applies remote config ad flags, sets the locale, seeds the local databases
 * and default preferences, and schedules reminder alarms. Then it runs an in-app update check, and
 * after that consent and a splash interstitial before moving to LanguageStartActivity. Control
 * passes through the InAppUpdate listener to the consent flow, and then to adCallback, whose
 * onNextAction is the only path to openNextScreen. onResume and onActivityResult forward to
 * inAppUpdate, which is assigned only when onCreate gets past the duplicate-launcher check.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.splash

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.widget.ImageView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.BuildConfig
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.InAppUpdate
import com.health.bloodsugar.healthly.fit.Utils.InstallUpdatedListener
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.ui.languagestart.LanguageStartActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderViewModel
import com.health.bloodsugar.healthly.fit.databinding.ActivitySplashBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Built directly rather than through a ViewModel provider; onCreate calls initData before
     * startAlarm.
     */
    private val reminderViewModel: ReminderViewModel = ReminderViewModel()
    private lateinit var inAppUpdate: InAppUpdate
    var load_file: ImageView? = null

    /**
     * Stays null until onCreate passes the duplicate-launcher check; both the splash interstitial
     * load and the onResume retry pass it to Admob.
     */
    var adCallback: AdCallback? = null

    var checkUpdate: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fetch started here finishes asynchronously, so the flags it writes may arrive after
        // the rest of onCreate has run.
        initRemoteConfig()
        SystemUtil.setLocale(this)


        // The database setup runs before the seeding helpers, which also call into
        // DataBaseManager.
        initDatabase()
        createCondition()
        createTargetRange()
        createNoteDefault()
        createFilterDefault()
        reminderViewModel.initData()
        reminderViewModel.startAlarm(this)
        // A stored 0 is replaced with 1, so later reads of this key never see 0.
        if (PreferencesUtils.getInteger("UNIT_KEY") == 0){
            PreferencesUtils.putInteger("UNIT_KEY",1)
        }

        // Close a duplicate launcher instance when the app task already exists
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            // Returning here skips the InAppUpdate setup, which is why onDestroy checks
            // isInitialized before using it.
            finish()
            return
        }
        adCallback = object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                openNextScreen()
            }
        }
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Read right away, so this gives whatever values are already active (defaults or an
        // earlier fetch), not the fetch started in initRemoteConfig.
        val isForceUpdate = firebaseRemoteConfig.getBoolean("force_update")
        inAppUpdate = InAppUpdate(this, isForceUpdate, object : InstallUpdatedListener() {
            override fun onUpdateNextAction() {
                val consentHelper = ConsentHelper.getInstance(this@SplashActivity)
                // When ads cannot be shown, the stored consent is cleared so the consent form is
                // requested again.
                if (!consentHelper.canLoadAndShowAds()) {
                    consentHelper.reset()
                }
                consentHelper.obtainConsentAndShow(this@SplashActivity) {

                    // Passing adCallback sends the end of the ad flow to openNextScreen through
                    // onNextAction.
                    Admob.getInstance().loadSplashInterAds2(
                        this@SplashActivity,
                        this@SplashActivity.getString(R.string.inter_splash),
                        2000,
                        adCallback
                    )

                }
            }

            // If the user cancels the update, the splash closes without opening the next screen.
            override fun onUpdateCancel() {
                finish()
            }
        })
    }

    private fun initRemoteConfig() {
        // The fetch interval comes from the build configuration and is logged, so each build type
        // can throttle fetches differently.
        val minimumFetchInterval: Long = BuildConfig.Minimum_Fetch
        Log.e("TAG", "initRemoteConfig: $minimumFetchInterval")
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(minimumFetchInterval)
            .build()
        // The settings and in-app defaults are applied before the fetch, so keys missing on the
        // server fall back to remote_config_defaults.
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        firebaseRemoteConfig.fetchAndActivate()
        // Only this call has a completion listener. If the fetch fails, nothing is written and the
        // flags stored earlier keep their values.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {

                    // Each flag is read by its exact key name; a key missing from both the server
                    // and the defaults reads as false.
                    AdsConfig.setLoadNativeLanguage(firebaseRemoteConfig.getBoolean("is_load_native_language"))
                    AdsConfig.setLoadNativeIntro1(firebaseRemoteConfig.getBoolean("is_load_native_intro1"))
                    AdsConfig.setLoadNativeIntro2(firebaseRemoteConfig.getBoolean("is_load_native_intro2"))
                    AdsConfig.setLoadNativeIntro3(firebaseRemoteConfig.getBoolean("is_load_native_intro3"))
                    AdsConfig.setLoadNativePermission(firebaseRemoteConfig.getBoolean("is_load_native_permission"))
                    // The SharePrefUtils setters take this activity as context, while the
                    // AdsConfig setters above take only the value.
                    SharePrefUtils.setConfigBannerAll(this, firebaseRemoteConfig.getBoolean("is_load_banner_all"))
                    SharePrefUtils.setConfigBannerCollapseBannerDefault(
                        this,
                        firebaseRemoteConfig.getBoolean("switch_bannerCollapse_bannerDefault")
                    )
                    SharePrefUtils.setConfigBannerCollapse(this, firebaseRemoteConfig.getBoolean("is_load_banner_collapse"))
                    SharePrefUtils.setConfigNativeProfile(this, firebaseRemoteConfig.getBoolean("is_load_native_profile"))
                    SharePrefUtils.setConfigNativeHistory(this, firebaseRemoteConfig.getBoolean("is_load_native_history"))
                    SharePrefUtils.setConfigInterHistory(this, firebaseRemoteConfig.getBoolean("is_load_inter_history"))
                    SharePrefUtils.setConfigNativeArticles(this, firebaseRemoteConfig.getBoolean("is_load_native_articles"))
                    SharePrefUtils.setConfigNativeHome(this, firebaseRemoteConfig.getBoolean("is_load_native_home"))
                    SharePrefUtils.setConfigNativeReminder(this, firebaseRemoteConfig.getBoolean("is_load_native_remider"))
                    SharePrefUtils.setConfigInterInsight(this, firebaseRemoteConfig.getBoolean("is_load_inter_insight"))
                    SharePrefUtils.setConfigNativeNewrecorder(this, firebaseRemoteConfig.getBoolean("is_load_native_newrecorder"))
                    SharePrefUtils.setConfigNativeInsight(this, firebaseRemoteConfig.getBoolean("is_load_native_insight"))
                    SharePrefUtils.setConfigInterHome(this, firebaseRemoteConfig.getBoolean("is_load_inter_home"))
                    SharePrefUtils.setConfigNativeLanguageSetting(this, firebaseRemoteConfig.getBoolean("is_load_native_language_setting"))


                }
            }


    }

    private fun openNextScreen() {
        // App-open ads on resume are turned off for the next screen before it starts.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(LanguageStartActivity::class.java)

        startActivity(Intent(this@SplashActivity, LanguageStartActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish()
    }

    override fun initView() {
    }

    private fun createNoteDefault() {

    }

    private fun createTargetRange() {
        // An empty stored string means the target ranges were never created, so they are
        // initialised only on the first launch.
        val targetStr = PreferencesUtils.getString("TARGETS_KEY")
        if (targetStr.isEmpty()) {
            DataBaseManager.initTargetRange(this)
        }
    }

    private fun createCondition() {
        // The same empty-means-unseeded check as createTargetRange, here for the condition list.
        val conditionStr = PreferencesUtils.getString("CONDITIONS_KEY")
        if (conditionStr.isEmpty()) {
            DataBaseManager.initCondition(this)
        }
    }

    private fun createFilterDefault() {
        // Default filter items are created only when nothing is stored under FILTER_ITEMS.
        val defaultFilter = PreferencesUtils.getString("FILTER_ITEMS")
        if (defaultFilter.isEmpty()) {
            DataBaseManager.initFilter(this)
        }
    }


    private fun initDatabase() {
        DataBaseManager.initDataBase(this)
        DataBaseManager.initPressureDataBase(this)

    }

    override fun dataObservable() {

    }

    override fun viewListener() {

    }

    override fun onResume() {
        super.onResume()

        // Lets the update helper resume or recheck an update flow that was interrupted while the
        // activity was in the background.
        inAppUpdate.onResume()
        // Asks Admob to show the splash ad again if it failed earlier; when it finishes, it
        // reaches openNextScreen through adCallback.
        Admob.getInstance().onCheckShowSplashWhenFail(this, adCallback, 1000)
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onStop() {
        super.onStop()
        // Closes any ad loading dialog so it does not stay over the activity after the activity is
        // hidden.
        Admob.getInstance().dismissLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers the early finish in onCreate, where inAppUpdate is never assigned.
        if (::inAppUpdate.isInitialized) inAppUpdate.onDestroy()

        Admob.getInstance().dismissLoadingDialog()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from the update flow are sent on to the helper so it can react to acceptance or
        // cancellation.
        inAppUpdate.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Not calling super makes Back do nothing, so the user cannot leave the splash partway through
     * the flow.
     */
    override fun onBackPressed() {

    }
}
