/*
 * Shows the stored blood-sugar target ranges in an editable list and saves single edits to the
 * database. The ranges are parsed from a JSON preference string into the companion-held
 * listTargets, which EditTargetBSAdapter displays. updateNewTargetRange stores a changed range
 * using its condition's idConfig. initView sets the unit label, wires the back button and, when
 * its flag allows, loads an adaptive banner.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.targetrange

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.databinding.ActivityEditTargetRangeBsactivityBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import java.lang.reflect.Type

class EditTargetRangeBSActivity :
    BaseActivity<ActivityEditTargetRangeBsactivityBinding>() {
    var editTargetBSAdapter: EditTargetBSAdapter? = null
    /**
     * Read once when the activity is constructed and defaults to 1. As initView shows, 1 labels
     * values in mmol and any other value labels them in mg.
     */
    var unit: Int = PreferencesUtils.getInteger("UNIT_KEY", 1)

    override fun setBinding(layoutInflater: LayoutInflater): ActivityEditTargetRangeBsactivityBinding {
        return ActivityEditTargetRangeBsactivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        if (unit == 1)
            binding.tvUnit.text = "${getString(R.string.Unit)}:${getString(R.string.unitMMOL)}"
        else
            binding.tvUnit.text = "${getString(R.string.Unit)}:${getString(R.string.unitMG)}"

        binding.ivBack.setCustomClickListener {
            // Always reports RESULT_OK, whether or not a range was edited.
            setResult(RESULT_OK)
            finish()
        }
        loadBanner()
    }


    private fun loadBanner() {
        // When the banner flag is off, the container is hidden instead of loading an ad.
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // The refresh rate and the fetch interval both take the cb_fetch_interval
            // remote-config value.
            config.defaultRefreshRateSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            config.defaultCBFetchIntervalSec = config.defaultRefreshRateSec
            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer),
                config
            )
        }
        else binding.banner.visibility = View.GONE
    }
    override fun viewListener() {
        setUpList()
    }

    fun setUpList() {
        // Clearing first stops repeated calls from adding duplicate entries to the shared
        // companion list.
        listTargets.clear()
        listTargets.addAll(getListTargetRange())
        editTargetBSAdapter = EditTargetBSAdapter(this)
        editTargetBSAdapter!!.setData(listTargets)
        binding.rclTarget.adapter = editTargetBSAdapter
    }

    private fun getListTargetRange(): List<TargetRange> {
        val json = PreferencesUtils.getString("TARGETS_KEY")
        // The TypeToken subclass keeps the generic element type at runtime, so Gson builds
        // TargetRange objects rather than plain maps.
        val type: Type = TargetRangeListType().getType()
        return Gson().fromJson(json, type)
    }

    override fun dataObservable() {
    }

    fun updateNewTargetRange(target: TargetRange){
        // The range's condition and its idConfig must both be non-null. idConfig is passed as the
        // key together with the whole range.
        DataBaseManager.updateTarget(target.condition!!.idConfig!!, target)
    }

    companion object {
        /**
         * Because it lives in the companion, the list is shared by all instances and outlives the
         * activity. setUpList rebuilds it on each call.
         */
        var listTargets: MutableList<TargetRange> = mutableListOf()
    }
}
