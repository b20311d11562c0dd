/*
 * Lets the user pick an app language from a fixed list, then relabels stored, language-dependent
 * text and restarts at the home screen. onCreate builds the list and hands the adapter a callback
 * that only records the chosen code in codeLang; the done button saves that code and runs
 * addNewDataBase. That method rewrites condition names, target ranges and note labels kept as Gson
 * JSON in preferences, then renames Room history and pressure rows through the view model,
 * matching by config id or note order. A native ad fills nativeAds only when consent allows it and
 * a config flag is on.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.language

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.databaselang.Model.LanguageModel
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.ui.HomeActivityNew
import com.health.bloodsugar.healthly.fit.appnew.ui.language.adapter.LanguageAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.language.viewmodels.LanguageViewModel
import com.health.bloodsugar.healthly.fit.databinding.ActivityLanguageBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.util.ArrayList
import java.util.Locale

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    /**
     * Starts as the default locale's language code and is replaced by the adapter callback, so
     * pressing done without picking a row saves this starting code.
     */
    var codeLang: String?=null
    var listLanguage : MutableList<LanguageModel>?=null
    var isBp:Boolean = false
    var viewModel:LanguageViewModel?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemUtil.setLocale(this)
        // Read after SystemUtil.setLocale has run on this activity.
        codeLang = Locale.getDefault().language
        // Defaults to false when the launching intent has no IS_BP extra.
        isBp = intent.getBooleanExtra("IS_BP",false)
        // Scoped to this activity, so the view model lasts across configuration changes of this
        // screen.
        viewModel = ViewModelProvider(this).get(LanguageViewModel::class.java)
        // Must run before the adapter is built, because the adapter is handed listLanguage, which
        // is null until initData fills it.
        initData()

        // Leaves without saving anything; only the done button writes the locale and relabels
        // data.
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        // The callback only stores the code; nothing is persisted or relabeled until done is
        // pressed.
        val languageAdapter = LanguageAdapter(listLanguage, { code ->

                codeLang = code

        },this)

        findViewById<View>(R.id.done).setOnClickListener {
            // Saves before addNewDataBase, whose first step is SystemUtil.setLocale, so every
            // getString call that follows runs after both locale steps.
            SystemUtil.saveLocale(baseContext, codeLang)
            addNewDataBase()

        }
        // The checked row comes from SystemUtil.getPreLanguage, not from codeLang, so the
        // highlight and the code saved by done can differ until the user taps a row.
        languageAdapter.setCheck(SystemUtil.getPreLanguage(baseContext))
        binding.rcvLang.layoutManager = layoutManager
        binding.rcvLang.adapter = languageAdapter
        loadNativeLanguageSetting()

    }
    /**
     * Preference JSON is rewritten first, then DataBaseManager.initFilter runs, then the Room
     * rows, and back() runs last, so the home screen is only started after every rename has been
     * issued.
     */
    private fun addNewDataBase() {
        SystemUtil.setLocale(this)
//        target ranges
        createTargetRange()
//        condition
        createCondition()
//        change note
        changeNewNote()
        updateBpNote()
        changeBPNewNote()

        // Runs after the condition, target and note JSON in preferences has been rewritten.
        DataBaseManager.initFilter(this@LanguageActivity)
        //roomdb
        viewModel!!.let {viewModel ->
            for (history in viewModel.allHistory) {
                // Ids CDD0001 to CDD0009 each pick one condition label, for example a row with
                // idConfig "CDD0003" gets the Fasting string. Any other id keeps its name. A
                // matched row whose targetRange or condition is null throws at the !! operator.
                when (history.idConfig) {
                    "CDD0001" -> { history.targetRange!!.condition!!.name = getString(R.string.all_type)}
                    "CDD0002" -> { history.targetRange!!.condition!!.name = getString(R.string.Default)}
                    "CDD0003" -> { history.targetRange!!.condition!!.name = getString(R.string.Fasting)}
                    "CDD0004" -> { history.targetRange!!.condition!!.name = getString(R.string.Before_a_meal)}
                    "CDD0005" -> { history.targetRange!!.condition!!.name = getString(R.string.After_a_meal_1h)}
                    "CDD0006" -> { history.targetRange!!.condition!!.name = getString(R.string.After_a_meal_2h)}
                    "CDD0007" -> { history.targetRange!!.condition!!.name = getString(R.string.Before_bedtime)}
                    "CDD0008" -> { history.targetRange!!.condition!!.name = getString(R.string.Before_exercise)}
                    "CDD0009" -> { history.targetRange!!.condition!!.name = getString(R.string.after_workout)  }
                }
                // Called for every history row, including rows whose id matched no branch.
                viewModel.updateLanguage(history)
            }
        }
        back()
    }

    /**
     * Renames the notes on each stored pressure record by their order, using the same nine labels
     * as changeBPNewNote.
     */
    private fun updateBpNote() {
        viewModel!!.let {viewModel ->
            for (bpHistory in viewModel.allPressures) {
                // Notes are matched by their order (0 to 8), not by their name, because the name
                // changes with the language. Any other order keeps its text.
                // The record screen saves readings with no notes.
                for (item in bpHistory.notes.orEmpty()) {
                    when (item.order) {
                        0 -> {
                            item.name = getString(R.string.signture)
                        }
                        1 -> {
                            item.name = getString(R.string.crazy)
                        }
                        2-> {
                            item.name = getString(R.string.melt)
                        }
                        3 -> {
                            item.name = getString(R.string.run)
                        }
                        4 -> {
                            item.name = getString(R.string.lazy)
                        }
                        5 -> {
                            item.name = getString(R.string.diet)
                        }
                        6 -> {
                            item.name = getString(R.string.nightmare)
                        }
                        7 -> {
                            item.name = getString(R.string.right)
                        }
                        8 -> {
                            item.name = getString(R.string.left)
                        }
                    }

                }
                // Every pressure record is passed on, even one whose notes were null and so had
                // nothing renamed.
                viewModel.updateBpLang(bpHistory)
            }
        }
    }

    /**
     * Reads the glucose note list stored under NEW_NOTES. A null or empty string skips the method,
     * so the key is left unchanged when nothing was saved yet. Otherwise each note is relabeled by
     * order, for example order 3 becomes the after_insulin string, and orders outside 0 to 8 keep
     * their text.
     */
    private fun changeNewNote() {
        val json = PreferencesUtils.getString("NEW_NOTES")
        val type = object : TypeToken<List<Note>>() {}.type
        if (!json.isNullOrEmpty()) {
            val loadedNotes: MutableList<Note> = Gson().fromJson(json, type)
            for (item in loadedNotes) {
                when (item.order) {
                    0 -> {item.name = getString(R.string.feel_good)}
                    1 -> {item.name = getString(R.string.feel_uncomfortable)}
                    2-> {item.name = getString(R.string.after_oral_medication)}
                    3 -> {item.name = getString(R.string.after_insulin)}
                    4 -> {item.name = getString(R.string.pregnancy)}
                    5 -> {item.name = getString(R.string.healthy_diet)}
                    6 -> {item.name = getString(R.string.morning)}
                    7 -> {item.name = getString(R.string.daytime)}
                    8 -> {item.name = getString(R.string.evening)}
                }
            }
            // The whole list is written back, so notes that matched no branch are kept as they
            // were.
            PreferencesUtils.putString("NEW_NOTES",Gson().toJson(loadedNotes))
        }
    }

    /**
     * Same steps as changeNewNote, applied to BP_NEW_NOTES with the pressure labels used in
     * updateBpNote, which keeps the stored note list and the labels on saved pressure records in
     * step.
     */
    private fun changeBPNewNote() {
        val json = PreferencesUtils.getString("BP_NEW_NOTES")
        val type = object : TypeToken<List<Note>>() {}.type
        if (!json.isNullOrEmpty()) {
            val loadedNotes: MutableList<Note> = Gson().fromJson(json, type)
            for (item in loadedNotes) {
                when (item.order) {
                    0 -> {item.name = getString(R.string.signture)}
                    1 -> {item.name = getString(R.string.crazy)}
                    2-> {item.name = getString(R.string.melt)}
                    3 -> {item.name = getString(R.string.run)}
                    4 -> {item.name = getString(R.string.lazy)}
                    5 -> {item.name = getString(R.string.diet)}
                    6 -> {item.name = getString(R.string.nightmare)}
                    7 -> {item.name = getString(R.string.right)}
                    8 -> {item.name = getString(R.string.left)}
                }
            }
            PreferencesUtils.putString("BP_NEW_NOTES",Gson().toJson(loadedNotes))
        }
    }

    private fun createCondition() {
        val json = PreferencesUtils.getString("CONDITIONS_KEY")
        val type = object : TypeToken<List<Condition>>() {}.type
        // Unlike the note methods, there is no empty-string check here, so CONDITIONS_KEY is
        // expected to hold a JSON array of Condition.
        val loadedConditions: ArrayList<Condition> = Gson().fromJson(json, type)

        for (item in loadedConditions) {
            // Uses the same id-to-label table as the history loop in addNewDataBase, so conditions
            // and history rows get matching names.
            when (item.idConfig) {
                "CDD0001" -> {item.name = getString(R.string.all_type)}
                "CDD0002" -> {item.name = getString(R.string.Default)}
                "CDD0003" -> {item.name = getString(R.string.Fasting)}
                "CDD0004" -> {item.name = getString(R.string.Before_a_meal)}
                "CDD0005" -> {item.name = getString(R.string.After_a_meal_1h)}
                "CDD0006" -> {item.name = getString(R.string.After_a_meal_2h)}
                "CDD0007" -> {item.name = getString(R.string.Before_bedtime)}
                "CDD0008" -> {item.name = getString(R.string.Before_exercise)}
                "CDD0009" -> {item.name = getString(R.string.after_workout)  }
            }

        }
        // The loop changed the objects inside loadedConditions, so serializing that list stores
        // the new names.
        PreferencesUtils.putString("CONDITIONS_KEY",Gson().toJson(loadedConditions))
    }

    private fun createTargetRange() {
        val json = PreferencesUtils.getString("TARGETS_KEY")
        val type = object : TypeToken<List<TargetRange>>() {}.type
        // Expects TARGETS_KEY to hold a JSON array of TargetRange, with the same lack of an empty
        // check as createCondition.
        val loadedTargetRanges: ArrayList<TargetRange> = Gson().fromJson(json, type)

        // Destructuring takes component1 of each TargetRange and treats it as a Condition. A
        // target whose condition is null throws at the !! below.
        for ((condition) in loadedTargetRanges) {
            when (condition!!.idConfig) {
                "CDD0001" -> {condition.name = getString(R.string.all_type)}
                "CDD0002" -> {condition.name = getString(R.string.Default)}
                "CDD0003" -> {condition.name = getString(R.string.Fasting)}
                "CDD0004" -> {condition.name = getString(R.string.Before_a_meal)}
                "CDD0005" -> {condition.name = getString(R.string.After_a_meal_1h)}
                "CDD0006" -> {condition.name = getString(R.string.After_a_meal_2h)}
                "CDD0007" -> {condition.name = getString(R.string.Before_bedtime)}
                "CDD0008" -> {condition.name = getString(R.string.Before_exercise)}
                "CDD0009" -> {condition.name = getString(R.string.after_workout)  }
            }
        }
        // Names were changed on the nested Condition objects, so writing the outer list back saves
        // them.
        PreferencesUtils.putString("TARGETS_KEY",Gson().toJson(loadedTargetRanges))
    }

    override fun initView() {

    }

    override fun dataObservable() {
    }

    override fun viewListener() {
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Five fixed entries pairing a display name with a language code. Their order here is the
     * order the adapter receives them.
     */
    private fun initData(){
        listLanguage = ArrayList()
        listLanguage!!.add(LanguageModel("English","en"))
        listLanguage?.add(LanguageModel("Portuguese","pt"))
        listLanguage?.add(LanguageModel("Spanish","es"))
        listLanguage?.add(LanguageModel("French","fr"))
        listLanguage?.add(LanguageModel("Hindi","hi"))

    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLanguageBinding {
        return ActivityLanguageBinding.inflate(layoutInflater)
    }


    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task, this one
     * included, and starts HomeActivityNew as the only one.
     */
    fun back() {
        val intent = Intent(this@LanguageActivity, HomeActivityNew::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    private fun loadNativeLanguageSetting() {

        val consentHelper = ConsentHelper.getInstance(this)
        // Both checks must pass; otherwise the ad container is emptied and hidden.
        if (consentHelper.canRequestAds() && SharePrefUtils.getConfigNativeLanguageSetting(this)) {
            Admob.getInstance().loadNativeAd(this, getString(R.string.native_language2), @SuppressLint("InflateParams")
            object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // Inflated with a null parent and then added to nativeAds, which is cleared
                    // first so repeated loads do not stack ad views.
                    val adView = LayoutInflater.from(this@LanguageActivity).inflate(R.layout.layout_native_intro, null) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

                // On failure the container is emptied but stays visible, unlike the else branch
                // below, which also hides it.
                override fun onAdFailedToLoad() {
                    binding.nativeAds.removeAllViews()
                }
            })
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }
}
