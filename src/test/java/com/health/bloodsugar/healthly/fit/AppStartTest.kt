package com.health.bloodsugar.healthly.fit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.languagestart.LanguageStartActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the app from the launcher as a user does, follows the splash
 * to the first screen the user sees, prints its class and saves its picture to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Starts the launcher activity and returns it with the screen it opened (null: none). */
    private fun launch(taskRoot: Boolean = true): Pair<Activity, Intent?> {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent)
        shadowOf(controller.get()).setIsTaskRoot(taskRoot)
        // Android skips start and resume of an activity that finishes in onCreate, and destroys it.
        if (taskRoot) controller.setup() else controller.create().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get() to shadowOf(controller.get()).nextStartedActivity
    }

    @Test
    fun launcherSeedsDefaultsOnceAndShowsLanguageChoice() {
        val (splash, next) = launch()
        assertTrue(splash is SplashActivity)
        assertEquals(LanguageStartActivity::class.java.name, next!!.component!!.className)
        // Back from the language screen leaves the app rather than reopening it.
        assertTrue(splash.isFinishing)

        for (key in listOf("TARGETS_KEY", "CONDITIONS_KEY", "FILTER_ITEMS")) {
            assertTrue(key, PreferencesUtils.getString(key).isNotEmpty())
        }
        assertEquals(1, PreferencesUtils.getInteger("UNIT_KEY"))
        val defaults = listOf("07:00", "20:00")
        assertEquals(defaults, DataBaseManager.getAllReminder()!!.filter { it.name == 0 }.map { it.time }.sorted())

        // A second start keeps what the user changed and adds no second set of reminders.
        PreferencesUtils.putString("TARGETS_KEY", "[]")
        launch()
        assertEquals("[]", PreferencesUtils.getString("TARGETS_KEY"))
        assertEquals(2, DataBaseManager.getAllReminder()!!.size)

        val screen = Robolectric.buildActivity(LanguageStartActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Start screen: ${screen.javaClass.name}")
        val root = screen.window.decorView
        assertTrue(root.width > 0 && root.height > 0)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
    }

    @Test
    fun duplicateLauncherInstanceClosesWithoutOpeningAnything() {
        val (splash, next) = launch(taskRoot = false)
        assertTrue(splash.isFinishing)
        assertNull(next)
    }
}
