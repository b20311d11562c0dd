/*
 * Robolectric starts the manifest's MyApplication before this test, so its startup work has
 * already run. The test then checks what that startup left behind: the static application
 * reference, two notification channels (the first at high importance), an initialized FirebaseApp
 * and the remote config defaults.
 */
package com.health.bloodsugar.healthly.fit

import android.app.NotificationManager
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startCreatesChannelsFirebaseAndRemoteConfigDefaults() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        assertSame(app, MyApplication.application)

        val manager = app.getSystemService(NotificationManager::class.java)
        assertEquals(
            NotificationManager.IMPORTANCE_HIGH,
            manager.getNotificationChannel(MyApplication.CHANNEL_ID).importance
        )
        assertNotNull(manager.getNotificationChannel(MyApplication.CHANNEL_ID2))
        assertNotNull(FirebaseApp.getInstance())

        // Work queued on the main looper is run before reading remote config, so any defaults
        // applied through posted work are in place.
        shadowOf(Looper.getMainLooper()).idle()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        assertEquals(30L, remoteConfig.getLong("cb_fetch_interval"))
        assertFalse(remoteConfig.getBoolean("force_update"))
        assertTrue(remoteConfig.getBoolean("is_load_native_home"))
    }
}
