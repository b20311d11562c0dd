/*
 * Shows a list of history records from mHelper, filtered by a status code, along with an optional
 * native ad and a popup for choosing the filter. The receiver and dataObservable both call
 * setUpAll, which reloads the full history in mHelper, builds a new adapter and applies the
 * filter. setListTrackerBSAdapter asks mHelper for the records matching idStatus, then reads
 * mHelper.listHistoryBSStatus to build the displayed list. idStatus is the state shared by the
 * popup handlers, the list builder and the highlight code. The receiver registered in initView is
 * removed in onDestroy.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.history

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.AdsManager
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.TrackerBSAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityHistoryBsactivityBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutStatusPopupAllBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

class HistoryBSActivity : BaseActivity<ActivityHistoryBsactivityBinding>() {
    /**
     * A new adapter is created on each setUpAll call, while filter changes reuse the current one.
     */
    var trackerBSAdapter: TrackerBSAdapter?=null
    /**
     * Holds the binding of the most recently inflated popup. It stays null until the popup is
     * first shown, so before then changeSelectStatus's safe calls do nothing.
     */
    var bindingStatus: LayoutStatusPopupAllBinding?=null
    var TAG: String="HistoryBSActivity"
    /**
     * The active filter code. The All option also sets this value. It is kept across popup
     * dismissals and broadcast reloads, because setUpAll never resets it.
     */
    var idStatus: String="CDD0001"

    /**
     * Rebuilds the list with the current filter still applied. Nothing else in this class reacts
     * to the broadcast.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "RELOAD_TRACKER_BS" -> {
                    setUpAll()
                }
            }

        }
    }


    override fun initView() {
        // Only broadcasts sent through LocalBroadcastManager in this process reach the receiver,
        // and it stays registered until onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("RELOAD_TRACKER_BS")
        )
        // This only loads the interstitial. Nothing in this class shows it.
        AdsConfig.loadInterWithKey(this, AdsConfig.key_inter_history, true)
        showAdsNativeAll()
    }

    private fun showAdsNativeAll() {
        // Ads need both the stored config flag and consent. If either is missing, the container is
        // emptied and set to GONE so it takes no space.
        if (SharePrefUtils.getConfigNativeHistory(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            // A cached ad is reused and the return skips the network request. In that case
            // onAdFailedToLoad can never clear the container.
            if (AdsConfig.nativeAll != null) {
                var nativeAllAds = AdsConfig.nativeAll
                if (nativeAllAds != null) {
                    var adView = LayoutInflater.from(this).inflate(
                        R.layout.ads_native_small_new, null
                    ) as NativeAdView
                    // Clearing first keeps repeated calls from stacking two ad views in the
                    // container.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAllAds, adView)
                }
                return
            }

            // This path runs only when no cached ad exists. On failure the container is emptied
            // but stays visible, unlike the no-consent branch.
            Admob.getInstance().loadNativeAd(this, getString(R.string.native_all),
                object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        var adView = LayoutInflater.from(this@HistoryBSActivity).inflate(
                            R.layout.ads_native_small_new, null
                        ) as NativeAdView
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                    }

                    override fun onAdFailedToLoad() {
                        binding.nativeAds.removeAllViews()
                    }
                })
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }

    override fun viewListener() {
        setCustomClickListener(binding.ivBack) {
            // RESULT_OK is returned whether or not anything changed on this screen.
            setResult(Activity.RESULT_OK)
            finish()
        }


        setCustomClickListener(binding.ivFilter){
            showPopupStatus(binding.ivFilter)
        }


        // These rows in the included layout only show a toast, and all three do the same thing.
        binding.included.rlData.setOnClickListener {
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()

        }
        binding.included.rlData2.setOnClickListener {
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()

        }
        binding.included.rlData3.setOnClickListener {
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()

        }
    }

    /**
     * Loads the first list. It uses the initial idStatus unless the value was changed earlier.
     */
    override fun dataObservable() {
        setUpAll()
    }


    override fun setBinding(layoutInflater: LayoutInflater): ActivityHistoryBsactivityBinding {
        return ActivityHistoryBsactivityBinding.inflate(layoutInflater)
    }

    /**
     * Reloads everything and builds a fresh adapter. Both the broadcast receiver and
     * dataObservable use this path.
     */
    fun setUpAll(){
        mHelper.getAllHistoryBS()
        createTrackerBSAdapter()
    }
    fun createTrackerBSAdapter(){
        trackerBSAdapter= TrackerBSAdapter(this, true)
        setListTrackerBSAdapter()
    }
    /**
     * Builds the displayed list from mHelper.listHistoryBSStatus. With fewer than 3 records, or
     * with no network, the records are copied as they are with no null entries. For example, 2
     * records give [r1, r2], and 8 records offline give 8 entries. The null-slot pattern is used
     * only online with at least 3 records.
     */
    fun setListTrackerBSAdapter(){
        // Fills mHelper.listHistoryBSStatus, which the following lines read. The !! uses throw if
        // that list is still null.
        mHelper.getHistoryBSWithStatus(idStatus)
        val listHistory:MutableList<History?> = mutableListOf()
        listHistory.clear()
        Log.e(TAG, "setListTrackerBSAdapter: "+mHelper.listHistoryBSStatus!!.size )
        // size > 2 means at least 3 records.
        if (mHelper.listHistoryBSStatus!!.size>2){
            // Checking the network here means no null entries are inserted while offline.
            if (AdsManager.haveNetworkConnection(this)){
                // A null entry marks an ad slot: after the 3rd item, then after every 5 more
                var itemCount=0
                var countAtLastSlot=0
                mHelper.listHistoryBSStatus!!.forEach {
                    listHistory.add(it)
                    itemCount+=1
                    // Items 1 and 2 are only appended.
                    if (itemCount<3){
                        return@forEach
                    }
                    if (itemCount==3){
                        listHistory.add(null)
                        countAtLastSlot=itemCount
                        return@forEach
                    }
                    // countAtLastSlot holds the count at the last slot, so with 8 items the list becomes
                    // 1,2,3,null,4,5,6,7,8,null. With 13 items a third null follows the 13th. A
                    // list of exactly 3 still gets a trailing null.
                    if (itemCount-countAtLastSlot==5){
                        listHistory.add(null)
                        countAtLastSlot=itemCount
                    }
                }
            }
            else{
                listHistory.addAll(mHelper.listHistoryBSStatus)
            }

        }
        else{
            listHistory.addAll(mHelper.listHistoryBSStatus)
        }

        // Nulls are added only when there are 3 or more records, so an empty list means no records
        // exist for this status. In that case the empty-state layout is shown instead of the
        // RecyclerView.
        if (listHistory.isEmpty()) {
            binding.included.ll1.visibility = View.VISIBLE
            binding.rclListRecord.visibility = View.GONE
        } else {
            binding.included.ll1.visibility = View.GONE
            binding.rclListRecord.visibility = View.VISIBLE
        }
        // The adapter is reassigned to the RecyclerView on every call, so filter changes re-bind
        // it with the new data.
        trackerBSAdapter?.setData(listHistory)

        Log.e(TAG, "setUpListHistory: "+mHelper.listHistoryBSStatus.size )
        binding.rclListRecord.adapter=trackerBSAdapter
    }


    /**
     * A new popup binding is inflated on every call and replaces bindingStatus. Because of this,
     * changeSelectStatus and the click handlers act on the popup currently shown. The popup is
     * focusable, so it takes input focus while open.
     */
    fun showPopupStatus(view: ImageView) {
        // Inflate the popup layout
        bindingStatus = LayoutStatusPopupAllBinding.inflate(LayoutInflater.from(this))


        // Create a PopupWindow instance
        val popupWindow = PopupWindow(
            bindingStatus?.root, // Set the inflated view
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true // Focusable
        )

        // The active filter is highlighted before the popup is shown, so reopening it reflects the
        // current filter.
        changeSelectStatus()

        // Each option sets idStatus first, because both setListTrackerBSAdapter and
        // changeSelectStatus read it. It then refilters with the existing adapter, without calling
        // getAllHistoryBS again, updates the highlight and dismisses the popup.
        bindingStatus?.tvAll?.let {
            setCustomClickListener(it) {
                idStatus="CDD0001"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvDefault?.let {
            setCustomClickListener(it) {
                idStatus="CDD0002"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvFasting?.let {
            setCustomClickListener(it) {
                idStatus="CDD0003"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvBeforeAMeal?.let {
            setCustomClickListener(it) {
                idStatus="CDD0004"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvAfterAMeal1h?.let {
            setCustomClickListener(it) {
                idStatus="CDD0005"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvAfterAMeal2h?.let {
            setCustomClickListener(it) {
                idStatus="CDD0006"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvBeforeBedtime?.let {
            setCustomClickListener(it) {
                idStatus="CDD0007"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        bindingStatus?.tvBeforeExercise?.let {
            setCustomClickListener(it) {
                idStatus="CDD0008"
                setListTrackerBSAdapter()
                changeSelectStatus()
                popupWindow.dismiss()
            }

        }
        // Show the PopupWindow
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * Resets all eight options to a white tint with black text. It then clears the tint and sets
     * white text on the option matching idStatus, so the background drawable's own colour shows
     * through. For example, idStatus "CDD0004" marks tvBeforeAMeal. A code outside the eight
     * leaves every option unselected.
     */
    fun changeSelectStatus() {
        Log.e(TAG, "changeSelectStatus: true" )
        val list = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        bindingStatus?.tvAll?.backgroundTintList = list
        bindingStatus?.tvDefault?.backgroundTintList = list
        bindingStatus?.tvFasting?.backgroundTintList = list
        bindingStatus?.tvBeforeAMeal?.backgroundTintList = list
        bindingStatus?.tvAfterAMeal1h?.backgroundTintList = list
        bindingStatus?.tvAfterAMeal2h?.backgroundTintList = list
        bindingStatus?.tvBeforeBedtime?.backgroundTintList = list
        bindingStatus?.tvBeforeExercise?.backgroundTintList = list
        bindingStatus?.tvAll?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvDefault?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvFasting?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeAMeal?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvAfterAMeal1h?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvAfterAMeal2h?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeBedtime?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvBeforeExercise?.setTextColor(getColor(R.color.black))
        // Each case matches a code set by one of the popup handlers, using the same code-to-view
        // pairing as showPopupStatus.
        when(idStatus){
            "CDD0001"-> {
                bindingStatus?.tvAll?.backgroundTintList = null
                bindingStatus?.tvAll?.setTextColor(getColor(R.color.white))
            }
            "CDD0002"-> {
                bindingStatus?.tvDefault?.backgroundTintList = null
                bindingStatus?.tvDefault?.setTextColor(getColor(R.color.white))
            }
            "CDD0003"-> {
                bindingStatus?.tvFasting?.backgroundTintList = null
                bindingStatus?.tvFasting?.setTextColor(getColor(R.color.white))
            }
            "CDD0004"-> {
                bindingStatus?.tvBeforeAMeal?.backgroundTintList = null
                bindingStatus?.tvBeforeAMeal?.setTextColor(getColor(R.color.white))
            }
            "CDD0005"-> {
                bindingStatus?.tvAfterAMeal1h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal1h?.setTextColor(getColor(R.color.white))
            }
            "CDD0006"-> {
                bindingStatus?.tvAfterAMeal2h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal2h?.setTextColor(getColor(R.color.white))
            }
            "CDD0007"-> {
                bindingStatus?.tvBeforeBedtime?.backgroundTintList = null
                bindingStatus?.tvBeforeBedtime?.setTextColor(getColor(R.color.white))
            }
            "CDD0008"-> {
                bindingStatus?.tvBeforeExercise?.backgroundTintList = null
                bindingStatus?.tvBeforeExercise?.setTextColor(getColor(R.color.white))
            }
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        // This unregister pairs with the registration in initView, so no reload broadcast reaches
        // a destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }

}
