/*
 * Drives HomeActivityNew and the screens it opens under Robolectric, as a user would. Before each
 * test, seed() puts the splash's target ranges and conditions in place, clears the static last
 * reading and stores a user. close() tears down whichever home is live, restores the default
 * locale and resets the databases. openHome() builds the activity, runs its posted work and keeps
 * the controller in home so close() can destroy it. Each following screen is built from the intent
 * the previous one started, so navigation is checked through those intents.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.TestDatabases
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.insights.InsightDetailActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.language.LanguageActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.ProfileActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.User
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityHomeNewBinding
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The home jobs, each run as a user runs it through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The getter fetches the main looper's shadow on every use.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Reassigned each time a home is opened or restarted. It stays uninitialized in a test that
     * never opens home.
     */
    private lateinit var home: ActivityController<HomeActivityNew>

    @Before
    fun seed() {
        // The splash seeds these; the companion's last reading outlives a test.
        DataBaseManager.initTargetRange(app)
        DataBaseManager.initCondition(app)
        HomeActivityNew.mHistory = null
        mHelper.isShowRate = false
        // This stored user supplies the greeting and the prefilled profile form below.
        PreferencesUtils.putUser(User(1, "Ann", 1990))
    }

    @After
    fun close() {
        // Only the current controller is torn down. Tests that reopen home destroy the earlier one
        // themselves.
        if (::home.isInitialized) home.pause().stop().destroy()
        // Restores the default locale so that labels in later tests are read in English.
        Locale.setDefault(Locale.US)
        TestDatabases.reset()
    }

    private fun openHome(): ActivityHomeNewBinding {
        home = Robolectric.buildActivity(HomeActivityNew::class.java).setup()
        settle()
        return home.get().binding
    }

    /** Runs what the screens posted, layout passes included. */
    private fun settle() = looper.idleFor(Duration.ofMillis(50))

    /**
     * Reads the text of any TextView in the current home, by id.
     */
    private fun text(id: Int) = home.get().findViewById<TextView>(id).text.toString()

    /**
     * Each reading uses condition "CDD0002" with a fixed range. Only the value passed in and the
     * time differ.
     */
    private fun reading(mmol: Float, time: Long) = History(
        null, "CDD0002", 0f, mmol, time, null,
        TargetRange(Condition("CDD0002", "Default"), 4f, 5.5f, 7f, 1)
    )

    @Test
    fun dashboardShowsTheNewestOfEachRecordOrDashes() {
        openHome()
        // The greeting joins "Hi," and the stored name with no space.
        assertEquals("Hi,Ann", text(R.id.tv_hi_name))
        for (id in listOf(R.id.tv_recent_bs, R.id.tv_recent_bp, R.id.tv_recent_heat_rate, R.id.tv_recent_bmi)) {
            // With no records yet, every card begins with "-- ". The text is passed as the failure
            // message.
            assertTrue(text(id), text(id).startsWith("-- "))
        }
        // Home is destroyed before rows are added, so the next home reads them when it is created.
        home.pause().stop().destroy()

        DataBaseManager.addHistory(reading(5f, 1_000L))
        // Stored as 100/18 so that the mg/dL figure shown once UNIT_KEY is 2 comes out as a round
        // 100.0.
        DataBaseManager.addHistory(reading(100f / 18, 2_000L))
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, 1_000L, 70, 110, 70))
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, 2_000L, 72, 125, 82))
        DataBaseManager.insertHeartRate(HeartRateModel(null, 1_000L, 60))
        DataBaseManager.insertHeartRate(HeartRateModel(null, 2_000L, 88))
        DataBaseManager.addBMIRecord(BMIModel(null, "Male", 30, 1_000L, 170.0, "cm", 70.0, "kg", 24.2))
        DataBaseManager.addBMIRecord(BMIModel(null, "Male", 30, 2_000L, 170.0, "cm", 72.5, "kg", 25.1))
        PreferencesUtils.putInteger("UNIT_KEY", 2)
        openHome()
        // Each card shows the record dated 2_000, not the one dated 1_000. The BMI card shows the
        // newer weight (72.5 kg) rather than the BMI value.
        assertEquals("100.0 mg/dL", text(R.id.tv_recent_bs))
        assertEquals("125/82 mmHg", text(R.id.tv_recent_bp))
        assertEquals("88 BPM", text(R.id.tv_recent_heat_rate))
        assertEquals("72.5 kg", text(R.id.tv_recent_bmi))
    }

    @Test
    fun tabsSwitchPagesAndTrackerTabOpensTheTracker() {
        val binding = openHome()
        // Each tab switches the pager to its own page and shows only that tab's indicator view.
        binding.llInsights.performClick()
        assertEquals(1, binding.vPagerHome.currentItem)
        assertEquals(View.VISIBLE, binding.viewInsights.visibility)
        assertEquals(View.INVISIBLE, binding.viewHome.visibility)
        binding.llSetting.performClick()
        assertEquals(2, binding.vPagerHome.currentItem)
        assertEquals(View.VISIBLE, binding.viewSetting.visibility)
        binding.llHome.performClick()
        assertEquals(0, binding.vPagerHome.currentItem)
        assertEquals(View.VISIBLE, binding.viewHome.visibility)
        binding.llTracker.performClick()
        // The tracker tab starts a separate activity instead of switching pages, so the pager
        // stays on page 0.
        assertEquals(TrackerBSActivity::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
        assertEquals(0, binding.vPagerHome.currentItem)
    }

    @Test
    fun remindPromptShowsOnceAfterARecordAndOpensItsReminderInput() {
        openHome()
        // Without a stored reminder type, opening home shows no prompt.
        assertNull("no record saved yet", ShadowDialog.getLatestDialog())
        home.pause().stop().destroy()

        // A blood pressure record screen stored its reminder type on save.
        PreferencesUtils.putInteger(DataKey.OPEN_REMINDER_TYPE, 2)
        openHome()
        val first = ShadowDialog.getLatestDialog()
        assertTrue(first.isShowing)
        first.findViewById<View>(R.id.tvCancel).performClick()
        assertFalse(first.isShowing)
        // Cancel only dismisses the prompt. It starts nothing.
        assertNull(shadowOf(home.get()).nextStartedActivity)
        // Called directly because the prompt does not show itself again on its own.
        home.get().showRemindDialog()
        val second = ShadowDialog.getLatestDialog()
        second.findViewById<View>(R.id.tvRemind).performClick()
        assertFalse(second.isShowing)
        val input = shadowOf(home.get()).nextStartedActivity
        assertEquals(ReminderInputActivity::class.java.name, input.component!!.className)
        // The intent carries the stored reminder type, 2.
        assertEquals(2, input.getIntExtra(ReminderInputActivity.INPUT_TYPE, 0))
        home.pause().stop().destroy()

        openHome()
        // After the prompt has been answered, a new home shows no dialog, so the latest dialog is
        // still the second one.
        assertTrue("shown once", ShadowDialog.getLatestDialog() === second)
    }

    @Test
    fun insightsAndTrackerArticlesOpenTheArticle() {
        val binding = openHome()
        binding.llInsights.performClick()
        settle()
        val list = home.get().findViewById<RecyclerView>(R.id.rcl_ins)
        // The list holds one item fewer than listInsights, plus three more.
        assertEquals(mHelper.listInsights.size - 1 + 3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = shadowOf(home.get()).nextStartedActivity
        assertEquals(InsightDetailActivity::class.java.name, detail.component!!.className)
        // The "pos" extra is matched against the ids in listInsights, not used as an index.
        val article = mHelper.listInsights.first { it.id == detail.getIntExtra("pos", -1) }
        // use closes the controller when the block ends.
        Robolectric.buildActivity(InsightDetailActivity::class.java, detail).setup().use {
            assertEquals(article.title, it.get().binding.title.text.toString())
            // Glide decodes the picture off the main thread.
            val image = it.get().binding.ivImg
            // Polls up to 100 times, 20 ms apart (about 2 s in all). Each pass runs the main
            // looper so the decoded image can be delivered.
            repeat(100) { if (image.drawable == null) { Thread.sleep(20); looper.idle() } }
            assertTrue(image.drawable != null)
        }
        // Article 5 is HTML: its markup is rendered, not shown.
        val html = Intent(app, InsightDetailActivity::class.java).putExtra("pos", 5)
        Robolectric.buildActivity(InsightDetailActivity::class.java, html).setup().use {
            val content = it.get().binding.content.text.toString()
            // No "<" may remain once the markup has been rendered.
            assertTrue(content.isNotBlank() && !content.contains("<"))
        }

        val tracker = Robolectric.buildActivity(TrackerBSActivity::class.java).setup()
        settle()
        val articles = tracker.get().findViewById<RecyclerView>(R.id.rcl_listArticles)
        articles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(tracker.get()).nextStartedActivity
        assertEquals(InsightDetailActivity::class.java.name, opened.component!!.className)
        // The tracker's first article is the first Blood_Sugar entry from filterArticles, found by
        // its id.
        assertEquals(mHelper.filterArticles(InsightModel.Type.Blood_Sugar)[0].id,
            opened.getIntExtra("pos", -1))
        tracker.pause().stop().destroy()
    }

    @Test
    fun editProfileFromSettingsUpdatesHomeGreeting() {
        val binding = openHome()
        binding.llSetting.performClick()
        home.get().findViewById<View>(R.id.iv_edit).performClick()
        val edit = shadowOf(home.get()).nextStartedActivity
        // The edit row opens the profile with isEdit set to true.
        assertTrue(edit.getBooleanExtra("isEdit", false))
        Robolectric.buildActivity(ProfileActivity::class.java, edit).setup().use {
            val profile = it.get().binding
            // The form opens prefilled from the stored user.
            assertEquals("Ann", profile.edtName.text.toString())
            assertEquals(1990, profile.npYear.value)
            profile.edtName.setText("Bea")
            profile.llFemale.performClick()
            profile.tvSave.performClick()
            // 2100 ms goes past the delay the profile screen waits after saving.
            looper.idleFor(Duration.ofMillis(2100))
        }
        assertEquals("Bea", PreferencesUtils.getUser()!!.name)
        // Choosing female is stored as sex -1.
        assertEquals(-1, PreferencesUtils.getUser()!!.sex)
        // The home that is still open shows the new name without being reopened.
        assertEquals("Hi,Bea", text(R.id.tv_hi_name))
    }

    @Test
    fun changeLanguageRewritesLabelsAndRecordsAndRestartsHome() {
        // History and pressure notes are stored in another language's wording. Choosing French
        // must rewrite them.
        DataBaseManager.addHistory(
            History(null, "CDD0003", 0f, 5f, 1L, null, TargetRange(Condition("CDD0003", "Jejum"), 4f, 5.5f, 7f, 0))
        )
        DataBaseManager.addPressure(PressureNew(null, PressureTypeNew.Normal, 1L, 70, 110, 70))
        DataBaseManager.addPressure(
            PressureNew(null, PressureTypeNew.Normal, 2L, 70, 110, 70, listOf(Note("Esquerdo", 8, true)))
        )
        // The stored condition list gets the same foreign wording for the label that was
        // "Fasting".
        PreferencesUtils.putString("CONDITIONS_KEY", PreferencesUtils.getString("CONDITIONS_KEY").replace("Fasting", "Jejum"))

        val binding = openHome()
        binding.llSetting.performClick()
        home.get().findViewById<View>(R.id.ll_language).performClick()
        val open = shadowOf(home.get()).nextStartedActivity
        Robolectric.buildActivity(LanguageActivity::class.java, open).setup().use {
            settle()
            val rows = it.get().binding.rcvLang
            // Finds the position of the row whose label reads "French", by walking the adapter's
            // items.
            val french = (0 until rows.adapter!!.itemCount).first { i ->
                rows.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvLang).text == "French"
            }
            rows.findViewHolderForAdapterPosition(french)!!.itemView.findViewById<View>(R.id.layoutItem).performClick()
            it.get().findViewById<View>(R.id.done).performClick()
            val restart = shadowOf(it.get()).nextStartedActivity
            assertEquals(HomeActivityNew::class.java.name, restart.component!!.className)
            // With both flags, the relaunched home replaces the whole task instead of sitting on
            // top of the old one.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, restart.flags)
            home.pause().stop().destroy()
            // The old home is destroyed first. The restarted one is assigned to home so close()
            // destroys it.
            home = Robolectric.buildActivity(HomeActivityNew::class.java, restart).setup()
            settle()
            assertEquals("Accueil", home.get().binding.tvHome.text.toString())
        }
        assertEquals("fr", SystemUtil.getPreLanguage(app))
        val fasting = "À jeun"
        assertEquals(fasting, DataBaseManager.getAllHistory()!!.single().targetRange!!.condition!!.name)
        // last() picks the pressure record dated 2, the only one with a note, and its note is
        // renamed too.
        assertEquals("Bras gauche", DataBaseManager.getAllPressure()!!.last().notes!!.single().name)
        assertTrue(PreferencesUtils.getString("CONDITIONS_KEY").contains(fasting))
        // The old wording is gone from the stored conditions, not just joined by the new one.
        assertFalse(PreferencesUtils.getString("CONDITIONS_KEY").contains("Jejum"))
    }

    @Test
    fun otherSettingsRowsShareShowPolicyAndRate() {
        val binding = openHome()
        binding.llSetting.performClick()
        val activity = home.get()
        activity.findViewById<View>(R.id.ll_share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text ends with the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(app.packageName))

        activity.findViewById<View>(R.id.ll_policy).performClick()
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, policy.action)
        assertEquals(SharePrefUtils.linkPolicy, policy.dataString)

        val rateRow = activity.findViewById<View>(R.id.ll_rate)
        rateRow.performClick()
        settle()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        // Clicks the first Button found in the rate dialog's view tree.
        findButton(rate.window!!.decorView)!!.performClick()
        settle()
        // After rating, the setting is stored, the rate row is hidden and the activity stays open.
        assertTrue(SharePrefUtils.isRated(activity))
        assertEquals(View.GONE, rateRow.visibility)
        assertFalse(activity.isFinishing)
    }

    /**
     * Depth-first search over the children in order. Returns the first Button, or null when the
     * tree has none.
     */
    private fun findButton(view: View): Button? = when (view) {
        is Button -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it)) }
        else -> null
    }
}
