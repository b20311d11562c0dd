/*
 * Application class built on the ads library's AdsApplication; it sets up shared services once per
 * process before any activity starts. onCreate stores the instance for the static getter, creates
 * two notification channels, and initialises Firebase, preferences, both databases, the app-open
 * ad manager and AppFlyer. Last, it starts the Remote Config fetch. The overrides give the ads
 * base class its settings: the resume ad id from resources, resume ads enabled, no debug build and
 * no test device list.
 */
package com.health.bloodsugar.healthly.fit

import android.app.NotificationChannel
import android.app.NotificationManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.splash.SplashActivity
import com.nlbn.ads.util.AdsApplication
import com.nlbn.ads.util.AppFlyer
import com.nlbn.ads.util.AppOpenManager

class MyApplication : AdsApplication() {


    companion object {
        private var appInstance: MyApplication? = null

        /**
         * Null until onCreate runs; after that it returns this process's instance.
         */
        val application: MyApplication?
            get() = appInstance

        /**
         * CHANNEL_ID gets high importance and the default notification sound; CHANNEL_ID2 gets
         * importance none and no sound (see createNotificationChannel).
         */
        const val CHANNEL_ID = "ALARM_SERVICE_CHANNEL"
        const val CHANNEL_ID2 = "ALARM_SERVICE_CHANNEL2"
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so code that runs later in onCreate can already read application.
        appInstance = this
        createNotificationChannel()
        FirebaseApp.initializeApp(this)
        PreferencesUtils.init(this)
        // Opened here too, so a record saved after a reminder started the process is stored.
        DataBaseManager.initDataBase(this)
        DataBaseManager.initPressureDataBase(this)
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
        AppFlyer.getInstance().initAppFlyer(this, getString(R.string.app_flyer), true)


        initRemoteConfig()
    }



    override fun buildDebug(): Boolean {
        return false
    }

    override fun getResumeAdId(): String {
        return getString(R.string.open_all)
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    override fun getListTestDeviceId(): List<String>? {
        return null
    }

    private fun initRemoteConfig() {
        // The minimum fetch interval comes from the build config; Remote Config serves cached
        // values until that interval has passed.
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
            BuildConfig.Minimum_Fetch
        )
        Log.e("TAG", "initRemoteConfig: " + BuildConfig.Minimum_Fetch)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings.build())
        // Until a fetch has been activated, getters return the defaults from this XML resource.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Not awaited, so code that reads Remote Config soon after start-up may still see the
        // defaults or an earlier activated set.
        remoteConfig.fetchAndActivate()
    }

    private fun createNotificationChannel() {

        val defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        // Notification channels only exist from Android 8.0, so on older versions nothing is
        // created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                CHANNEL_ID,
                "Alarm Service Channel",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setSound(defaultRingtoneUri, null)
            val manager = getSystemService(
                NotificationManager::class.java
            )
            // Creating a channel whose id already exists does not change its importance or sound.
            // Edits here only reach devices where the channel does not exist yet.
            manager?.createNotificationChannel(channel)
            val channel2: NotificationChannel = NotificationChannel(
                CHANNEL_ID2,
                "Alarm Service Channel2",
                NotificationManager.IMPORTANCE_NONE
            )
            // With IMPORTANCE_NONE, notifications posted to this channel are not shown, and
            // clearing the sound keeps it fully silent.
            channel2.setSound(null, null)
            val manager2 = getSystemService(
                NotificationManager::class.java
            )
            manager2?.createNotificationChannel(channel2)
        }
    }
}
