/*
 * Lets the user pick one of five app languages on a start screen, then saves that choice and moves
 * on to the intro screen. onCreate builds the language list, preselects an entry from the device
 * locale, and wires the Done button. Done saves the locale, rewrites the stored condition and
 * target-range names through getString, finishes this screen and starts IntroActivity. The stored
 * lists are JSON strings in PreferencesUtils under CONDITIONS_KEY and TARGETS_KEY, read and
 * written with Gson. onResume keeps the navigation bar hidden, and a native ad fills
 * binding.nativeAds when consent and config allow it.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.languagestart

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.databaselang.Model.LanguageModel
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SystemUtil
import com.health.bloodsugar.healthly.fit.appnew.ui.intro.IntroActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.language.viewmodels.LanguageViewModel
import com.health.bloodsugar.healthly.fit.appnew.ui.languagestart.adapter.LanguageStartAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityLanguageStartBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import java.util.ArrayList
import java.util.Locale
import java.util.Objects

class LanguageStartActivity : BaseActivity<ActivityLanguageStartBinding>() {

    /**
     * Filled by initData before the adapter is built, so the adapter receives a non-null list.
     */
    private var listLanguage: MutableList<LanguageModel>? = null
    /**
     * The language code that Done saves; the adapter's selection callback overwrites it whenever
     * the user taps a row.
     */
    private var codeLang: String? = null

    var viewModel: LanguageViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[LanguageViewModel::class.java]
        //set default language
        codeLang = Locale.getDefault().language
        initData()
        val linearLayoutManager = LinearLayoutManager(this)
        // The lambda is the adapter's selection callback, so codeLang always holds the most recent
        // tap.
        val adapter = LanguageStartAdapter(listLanguage, {value ->
            codeLang = value
        }, this)

        val languageCode = Locale.getDefault().language
        if (languageCode !in listOf("fr", "pt", "es", "hi")) {
            codeLang = "en"
        }
        // Marks the preselected row before the adapter is attached to the RecyclerView.
        adapter.setCheck(codeLang)
        binding.rcvLangstart.layoutManager = linearLayoutManager
        binding.rcvLangstart.adapter = adapter
        // Order matters here: the locale is saved and the stored names are rebuilt before this
        // screen closes and the intro starts.
        binding.done.setOnClickListener {
            SystemUtil.saveLocale(baseContext,codeLang)
            addNewDataBase()
            finish()
            startActivity(Intent(this,IntroActivity::class.java))
        }
        loadNativeLanguageStart()
    }

    private fun addNewDataBase(){
        // Applies the locale first, because the rename steps below read their names through
        // getString.
        SystemUtil.setLocale(this)
        createTargetRange()
        createCondition()
        DataBaseManager.initFilter(this)
    }

    /**
     * If CONDITIONS_KEY has no stored JSON, initCondition builds the defaults. Otherwise each
     * stored condition's name is reset from its idConfig, and the whole list is written back.
     */
    private fun createCondition(){
        val json = PreferencesUtils.getString("CONDITIONS_KEY")
        val type = object : TypeToken<List<Condition?>?>() {}.type
        if (json == null) {
            DataBaseManager.initCondition(this)
        } else {
            // An empty stored array gives an empty list, which is written back unchanged as "[]".
            val list = Gson().fromJson(json, type) as ArrayList<Condition>
            for (condition in list) {
                // Ids CDD0001 to CDD0009 map to fixed string resources; any other id keeps the
                // name it was stored with.
                when (condition.idConfig) {
                    "CDD0001" -> {
                        condition.name = getString(R.string.all_type)
                    }
                    "CDD0002" -> {
                        condition.name = getString(R.string.Default)
                    }
                    "CDD0003" -> {
                        condition.name= getString(R.string.Fasting)
                    }
                    "CDD0004" -> {
                        condition.name= getString(R.string.Before_a_meal)
                    }
                    "CDD0005" -> {
                        condition.name= getString(R.string.After_a_meal_1h)
                    }
                    "CDD0006" -> {
                        condition.name=getString(R.string.After_a_meal_2h)
                    }
                    "CDD0007" -> {
                        condition.name=getString(R.string.Before_bedtime)
                    }
                    "CDD0008" -> {
                        condition.name=getString(R.string.Before_exercise)
                    }
                    "CDD0009" -> {
                        condition.name= getString(R.string.after_workout)
                    }
                }
            }
            PreferencesUtils.putString("CONDITIONS_KEY", Gson().toJson(list))
        }
    }

    /**
     * Does the same as createCondition for TARGETS_KEY, but renames the condition nested inside
     * each stored range; the shared idConfig table keeps both lists' names in step.
     */
    private fun createTargetRange(){
        val json = PreferencesUtils.getString("TARGETS_KEY")
        val type = object : TypeToken<List<TargetRange?>?>() {}.type
        if (json == null) {
            DataBaseManager.initTargetRange(this)
        } else {
            val list = Gson().fromJson(json, type) as ArrayList<TargetRange>
            for (range in list) {
                // A stored range without a condition makes !! throw here.
                val condition = range.condition!!
                when (condition.idConfig) {
                    "CDD0001" -> {
                        condition.name= getString(R.string.all_type)
                    }
                    "CDD0002" -> {
                        condition.name= getString(R.string.Default)
                    }
                    "CDD0003" -> {
                        condition.name= getString(R.string.Fasting)
                    }
                    "CDD0004" -> {
                        condition.name= getString(R.string.Before_a_meal)
                    }
                    "CDD0005" -> {
                        condition.name=getString(R.string.After_a_meal_1h)
                    }
                    "CDD0006" -> {
                        condition.name=getString(R.string.After_a_meal_2h)
                    }
                    "CDD0007" -> {
                        condition.name=getString(R.string.Before_bedtime)
                    }
                    "CDD0008" -> {
                        condition.name=getString(R.string.Before_exercise)
                    }
                    "CDD0009" -> {
                        condition.name= getString(R.string.after_workout)
                    }
                }
            }
            // The renamed nested conditions are written back with their ranges in one JSON string.
            PreferencesUtils.putString("TARGETS_KEY", Gson().toJson(list))
        }
    }

    override fun initView() {

    }

    override fun viewListener() {

    }

    override fun dataObservable() {

    }

    /**
     * Builds the five offered languages in a fixed order, then moves the one matching the device
     * language to the top.
     */
    private fun initData(){
        listLanguage = ArrayList()
        val languageCode = Locale.getDefault().language
        listLanguage?.add(LanguageModel("English","en"))
        listLanguage?.add(LanguageModel("Spanish","es"))
        listLanguage?.add(LanguageModel("French","fr"))
        listLanguage?.add(LanguageModel("Hindi","hi"))
        listLanguage?.add(LanguageModel("Portuguese","pt"))
        // Move the device language to the top of the list
        for (i in 0 until listLanguage!!.size){
            // The add at 0 and the remove at i+1 keep the size at five during the loop. Example
            // with device "hi" at index 3: after the add, the list is [hi, en, es, fr, hi, pt];
            // removing index 4 gives [hi, en, es, fr, pt].
            if(listLanguage?.get(i)?.code == languageCode){
                listLanguage?.add(0,listLanguage!![i])
                listLanguage?.removeAt(i+1)
            }
        }
    }

    override fun onResume() {
        AppOpenManager.getInstance().enableAppResumeWithActivity(LanguageStartActivity::class.java)
        super.onResume()
        // On API 30 and above the controller comes from the decor view; below that, a compat
        // controller wraps the window and the binding root.
        val windowInsetsController = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            ViewCompat.getWindowInsetsController(window.decorView)
        else {
            WindowInsetsControllerCompat(window, binding.root)
        }

        windowInsetsController?.run {
            // With this behavior, a swipe shows the bars only for a short time instead of leaving
            // them visible.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // Hide the navigation bar
            hide(WindowInsetsCompat.Type.navigationBars())
        }

        // Handle visibility change to reapply immersive mode
        window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            if (visibility == View.SYSTEM_UI_FLAG_VISIBLE) {
                // When the system UI becomes visible again, the navigation bar is hidden 3000 ms
                // later through a newly obtained controller.
                Handler().postDelayed({
                    Objects.requireNonNull(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                            ViewCompat.getWindowInsetsController(window.decorView)
                        else {
                            WindowInsetsControllerCompat(window, binding.root)
                        }
                    )?.hide(WindowInsetsCompat.Type.navigationBars())
                }, 3000)
            }
        }
    }
    /**
     * Back closes this activity along with the activities beneath it in the same task, instead of
     * returning to an earlier screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityLanguageStartBinding {
        return ActivityLanguageStartBinding.inflate(layoutInflater)
    }
    /**
     * Loads an ad only if consent allows ad requests and AdsConfig enables this placement.
     * Otherwise the container is emptied and set to GONE, so it takes up no space.
     */
    private fun loadNativeLanguageStart(){
        if (ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isLoadNativeLanguage()) {

            Admob.getInstance().loadNativeAd(this, getString(R.string.native_language), object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // Each loaded ad inflates a new layout_native_intro view and replaces whatever
                    // the container held before.
                    val adView = LayoutInflater.from(this@LanguageStartActivity).inflate(R.layout.layout_native_intro, null) as NativeAdView;
                    binding.nativeAds.removeAllViews();
                    binding.nativeAds.addView(adView);
                    Admob.getInstance().pushAdsToViewCustom(nativeAd,adView);
                }

                // A failed load empties the container but leaves it visible, unlike the branch
                // where no ad is requested.
                override fun onAdFailedToLoad() {
                    binding.nativeAds.removeAllViews();
                }
            });
        } else {
            binding.nativeAds.removeAllViews();
            binding.nativeAds.visibility = View.GONE;
        }
    }
}
