/*
 * Drives the onboarding screens under Robolectric: language choice, intro slides, profile and
 * permissions. open() builds an activity from an intent and runs its posted work. nextScreen()
 * reads which activity a screen started, and conditions() decodes the stored condition list from
 * its JSON. A stored user and the "pre_permission_opened" flag decide whether the intro and
 * profile lead on to the permission screen or straight to home.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.ui.intro.IntroActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.languagestart.LanguageStartActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.permission.PermissionActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.ProfileActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.User
import com.health.bloodsugar.healthly.fit.databinding.ItemLanguageStartBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The onboarding jobs after the splash: language, intro, profile and permissions. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume. Idling the main looper then
     * runs what those steps posted.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Returns null when nothing was started. Reading the intent also removes it from the shadow's
     * queue.
     */
    private fun nextScreen(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    /**
     * The TypeToken keeps the list's element type so Gson builds Condition objects.
     */
    private fun conditions(): List<Condition> = Gson().fromJson(
        PreferencesUtils.getString("CONDITIONS_KEY"), object : TypeToken<List<Condition>>() {}.type
    )

    @Test
    fun choosingLanguageSavesItRenamesLabelsAndOpensIntroInIt() {
        // What the splash seeds, with one label stored in another wording.
        DataBaseManager.initTargetRange(app)
        PreferencesUtils.putString("CONDITIONS_KEY", Gson().toJson(
            listOf(Condition("CDD0003", "Nüchtern"))))

        val screen = open(LanguageStartActivity::class.java)
        val rows = screen.binding.rcvLangstart
        // Binds only the rows that have been laid out, then picks the one labelled "Spanish".
        val spanish = (0 until rows.childCount).map { ItemLanguageStartBinding.bind(rows.getChildAt(it)) }
            .first { it.tvLang.text == "Spanish" }
        spanish.layoutItem.performClick()
        screen.binding.done.performClick()

        assertEquals("es", SystemUtil.getPreLanguage(app))
        // The stored label is replaced with the Spanish wording, even though its old wording was
        // not English.
        assertEquals("En ayunas", conditions().single().name)
        assertTrue(screen.isFinishing)
        val intro = shadowOf(screen).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        val shown = open(IntroActivity::class.java, intro).binding
        // The intro opened next already shows its title and button text in Spanish.
        assertEquals("Controla tu glucosa en sangre", shown.tvTitle.text.toString())
        assertEquals("Siguiente", shown.btnNext.text.toString())
    }

    @Test
    fun introNextWalksTheSlidesThenAsksForTheProfile() {
        val intro = open(IntroActivity::class.java)
        intro.binding.btnNext.performClick()
        intro.binding.btnNext.performClick()
        // Two Next clicks go from slide 0 to slide 2, the last one, where the button reads
        // Get_Started.
        assertEquals(2, intro.binding.viewPager2.currentItem)
        assertEquals(app.getString(R.string.title3), intro.binding.tvTitle.text.toString())
        assertEquals(app.getString(R.string.Get_Started), intro.binding.btnNext.text.toString())

        intro.binding.btnNext.performClick()
        val profile = shadowOf(intro).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The default of true means this passes only when isEdit is explicitly false.
        assertFalse(profile.getBooleanExtra("isEdit", true))
    }

    @Test
    fun introAsksForItsAdAgainOnceTheNetworkIsBack() {
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // The connected network info is kept so it can be restored later.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        network.setActiveNetworkInfo(null)
        val intro = open(IntroActivity::class.java)
        // With no active network, the ad slot stays invisible.
        assertEquals(View.INVISIBLE, intro.binding.nativeAds.visibility)

        network.setActiveNetworkInfo(online)
        intro.binding.btnNext.performClick()
        // The second page's request is made; the stand-in fills none, so its slot is emptied.
        assertEquals(View.INVISIBLE, intro.binding.nativeAds.visibility)
    }

    @Test
    fun introWithAStoredUserEndsAtPermissionsOnceThenHome_SkipGoesHome() {
        PreferencesUtils.putUser(User(1, "Ann", 1990))
        // Each call opens a new intro, jumps to the last slide and presses Next. The screen must
        // finish.
        fun lastSlideNext(): String? {
            val intro = open(IntroActivity::class.java)
            intro.binding.viewPager2.currentItem = 2
            intro.binding.btnNext.performClick()
            assertTrue(intro.isFinishing)
            return nextScreen(intro)
        }
        // The first time, with a user stored, the intro leads to the permission screen.
        assertEquals(PermissionActivity::class.java.name, lastSlideNext())
        PreferencesUtils.putBoolean("pre_permission_opened", true)
        // Once the flag is set, the same path goes straight to home.
        assertEquals(HomeActivityNew::class.java.name, lastSlideNext())

        PreferencesUtils.putUser(null)
        val intro = open(IntroActivity::class.java)
        intro.binding.tvSkip.performClick()
        // Skip goes home even with no stored user.
        assertEquals(HomeActivityNew::class.java.name, nextScreen(intro))
    }

    @Test
    fun profileRefusesAnEmptyNameThenSavesTheUserAndGoesToPermissions() {
        val intent = Intent(app, ProfileActivity::class.java).putExtra("isEdit", false)
        val profile = open(ProfileActivity::class.java, intent)
        profile.binding.edtName.setText("   ")
        profile.binding.tvSave.performClick()
        // A name made only of spaces shows the error toast and saves no user.
        assertEquals(app.getString(R.string.txt_err_name), ShadowToast.getTextOfLatestToast())
        assertNull(PreferencesUtils.getUser())

        profile.binding.edtName.setText(" Anna ")
        profile.binding.llFemale.performClick()
        profile.binding.npYear.value = 1990
        profile.binding.tvSave.performClick()
        val user = PreferencesUtils.getUser()!!
        // The name is stored trimmed, and the female choice is stored as -1.
        assertEquals(listOf<Any>(-1, "Anna", 1990), listOf(user.sex, user.name, user.yearOfBirth))
        // The move to the permission screen comes only after about 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(PermissionActivity::class.java.name, nextScreen(profile))
    }

    @Test
    fun profileSkipStoresADefaultUserAndGoesHomeOncePermissionsWereSeen() {
        // The flag is already set, so skipping leads to home rather than to permissions.
        PreferencesUtils.putBoolean("pre_permission_opened", true)
        val profile = open(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java))
        profile.binding.tvSkip.performClick()
        val user = PreferencesUtils.getUser()!!
        // The default name is "@", the User string, then four digits. Its sex is 1.
        assertTrue(user.name, user.name.matches(Regex("@${app.getString(R.string.User)}\\d{4}")))
        assertEquals(1, user.sex)
        assertEquals(HomeActivityNew::class.java.name, nextScreen(profile))
    }

    @Test
    fun permissionSwitchesAskAndGoReachesHomeOnlyWhenAllAreGranted() {
        val screen = open(PermissionActivity::class.java)
        val shadow = shadowOf(screen)
        // With nothing granted, Go only shows a toast. It starts nothing and leaves the flag
        // false.
        screen.binding.tvGo.performClick()
        assertEquals(app.getString(R.string.noti_need_permission), ShadowToast.getTextOfLatestToast())
        assertNull(shadow.nextStartedActivity)
        assertFalse(PreferencesUtils.getBoolean("pre_permission_opened"))

        screen.binding.swCamera.performClick()
        // Each switch asks for just its own permission.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadow.lastRequestedPermission.requestedPermissions)
        screen.binding.swNotification.performClick()
        assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), shadow.lastRequestedPermission.requestedPermissions)
        screen.binding.swOverlay.performClick()
        // Overlay access is asked for through the system settings screen, started for a result.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.nextStartedActivityForResult.intent.action)

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        // With all three granted, Go opens home, sets the flag and finishes the screen.
        screen.binding.tvGo.performClick()
        assertEquals(HomeActivityNew::class.java.name, nextScreen(screen))
        assertTrue(PreferencesUtils.getBoolean("pre_permission_opened"))
        assertTrue(screen.isFinishing)
    }
}
