/*
 * Shows stored blood pressure records as a list limited to a time window, with a native ad above
 * it and a calendar dialog for changing the window. initView registers a local receiver for
 * "RELOAD_TRACKER_BP". Both initView and that receiver call setUpAdapter, which reloads every
 * record from the database, reverses the order and passes the list to filterList. filterList keeps
 * the records whose time falls inside startDate..endDate, may insert null placeholder rows, and
 * attaches a new adapter. The dialog sets startDate and endDate before calling filterList. Its
 * arrow buttons share positionSelect and countDate with the scroll listener and checkSelectDate.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.history

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.NonNull
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.AdsManager
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.adapter.PressureAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityHistoryBpactivityBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryBPActivity : BaseActivity<ActivityHistoryBpactivityBinding>() {
    var pressureAdapter: PressureAdapter? = null
    /**
     * Records from the latest setUpAdapter call, in reverse database order; filterList only reads
     * this list and never reloads it.
     */
    var listPressure:MutableList<PressureNew>?= mutableListOf()
    /**
     * Epoch milliseconds; 0 means no range has been chosen yet, and setUpAdapter checks for that
     * value.
     */
    var startDate : Long = 0
    var endDate : Long = 0

    var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Item count read from the calendar view when the dialog opens; it is the upper bound for
     * positionSelect in the arrow handlers and in checkSelectDate.
     */
    var countDate = 0
    /**
     * Index of the last visible calendar item, updated by scrolling and by the arrow buttons.
     */
    var positionSelect = 0

    var TAG ="HistoryBPActivity"
    override fun setBinding(layoutInflater: LayoutInflater): ActivityHistoryBpactivityBinding {
        return ActivityHistoryBpactivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Unregistered in onDestroy, so reload broadcasts reach this screen only while it exists.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(broadcastReceiver, IntentFilter("RELOAD_TRACKER_BP"));
        setUpAdapter()
        AdsConfig.loadInterWithKey(
            this@HistoryBPActivity,
            AdsConfig.key_inter_history,
            true
        )
        showAdsNativeAll()
    }
    private fun showAdsNativeAll(){
        // The ad area is removed and hidden when the native-history flag is off or consent does
        // not allow ad requests; otherwise a cached AdsConfig.nativeAll is reused before a new ad
        // is loaded.
        if (!SharePrefUtils.getConfigNativeHistory(this) || !ConsentHelper.getInstance(this).canRequestAds()) {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }else{
            if (AdsConfig.nativeAll != null){
                val nativeAd = AdsConfig.nativeAll
                if (nativeAd != null) {
                    val adView: View = LayoutInflater.from(this).inflate(R.layout.ads_native_small_new, null)
                    // The cast requires the root of ads_native_small_new to be a NativeAdView, or
                    // it throws ClassCastException.
                    val destinationNativeAdView: NativeAdView = adView as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, destinationNativeAdView)
                }
            }else{
                Admob.getInstance().loadNativeAd(this,getString(R.string.native_all),object : NativeCallback(){
                    override fun onNativeAdLoaded(@NonNull nativeAd: NativeAd) {
                        val adView: View = LayoutInflater.from(this@HistoryBPActivity).inflate(R.layout.ads_native_small_new, null)
                        val destinationNativeAdView: NativeAdView = adView as NativeAdView
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adView)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, destinationNativeAdView)
                    }

                    // A failed load empties the container but leaves it visible.
                    override fun onAdFailedToLoad() {
                        binding.nativeAds.removeAllViews()
                    }
                })
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
    }
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Only "RELOAD_TRACKER_BP" is handled; the list is rebuilt from the database while the
            // current date range is kept.
            when (intent?.action) {
                "RELOAD_TRACKER_BP" -> {
                    setUpAdapter()
                }

            }
        }
    }

    override fun viewListener() {
        binding.ivBack.setCustomClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        binding.ivFilter.setCustomClickListener {
            showDialogRangeDate()
        }

        // These three rows belong to the included empty-state layout and only show a toast.
        binding.included.rlData.setOnClickListener {
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()
        }

        binding.included.rlData2.setOnClickListener{
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()

        }

        binding.included.rlData3.setOnClickListener{
            Toast.makeText(this, getString(R.string.string_sample), Toast.LENGTH_SHORT).show()

        }

    }

    override fun dataObservable() {

    }

    fun setUpAdapter() {
        // With no range chosen, endDate moves to now, so the window 0..now covers every record up
        // to this moment; once the dialog sets startDate, reloads keep the chosen range.
        if (startDate == 0L) {
            endDate = System.currentTimeMillis()
        }
        listPressure = DataBaseManager.getAllPressure()
        Log.e(TAG, "setUpAdapter: ${listPressure?.size}" )
        // Reverses in place before filtering, so filterList and its placeholder positions see the
        // reversed order.
        listPressure?.reverse()
        filterList()
    }

    fun showDialogRangeDate() {
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))
        var dialog =  Dialog(this)
        dialog.setContentView(bindingRangeDate!!.getRoot())
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // full width, height wraps content
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The calendar runs from two years ago to tomorrow and opens in range mode with today
        // selected.
        val lastYear: Calendar = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -2)
        val nextDay: Calendar = Calendar.getInstance()
        nextDay.add(Calendar.DAY_OF_MONTH, 1)
        val calendarView: CalendarPickerView = bindingRangeDate!!.calendarView
        val initializer: CalendarPickerView.FluentInitializer? = calendarView.init(lastYear.getTime(), nextDay.getTime(), SimpleDateFormat("MMMM yyyy", Locale.getDefault()))
        initializer?.inMode(CalendarPickerView.SelectionMode.RANGE)
            ?.withSelectedDate(Date())
        calendarView.setDateTypeface(Typeface.createFromAsset(getAssets(), "quicksand_medium.ttf"));
        calendarView.setTitleTypeface(Typeface.createFromAsset(getAssets(), "quicksand_bold.ttf"));
        // Read after init so the count matches the months the calendar just built.
        countDate = calendarView.countDate
        Log.e(TAG, "showDialogRangeDate: " +countDate )
        calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast assumes the calendar uses a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
                positionSelect = layoutManager.findLastVisibleItemPosition()
                checkSelectDate()
            }
        })
        bindingRangeDate?.tvCancel?.setOnClickListener{
            setVibrator(this@HistoryBPActivity)
            dialog.dismiss()
        }

        bindingRangeDate?.tvOk?.setCustomClickListener{
            setVibrator(this@HistoryBPActivity)
            val listDateSelect: List<Date> = calendarView.getSelectedDates()
            // end of range is one day (in ms) after the last selected date
            if (listDateSelect.size >= 2){
                val firstDate: Date = listDateSelect[0]
                val lastDate: Date = listDateSelect[listDateSelect.size - 1]
                startDate = firstDate.getTime()
                endDate=   lastDate.getTime() +  86400000
                filterList()
            }else{
                val firstDate: Date = listDateSelect[0]
                startDate = firstDate.getTime()
                endDate = startDate + 86400000
                filterList()
            }
            dialog.dismiss()
        }
        bindingRangeDate?.ivBack?.setCustomClickListener{
            setVibrator(this@HistoryBPActivity)
            // The back arrow lowers positionSelect by one, but never below 0, and scrolls there;
            // the next arrow below does the same upward, capped at countDate - 1.
            if (positionSelect  > 0){
                positionSelect -= 1
                calendarView.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        bindingRangeDate?.ivNext?.setCustomClickListener {
            setVibrator(this@HistoryBPActivity)
            if (positionSelect  < countDate -1){
                positionSelect  += 1
                calendarView.smoothScrollToPosition(positionSelect )
            }

            checkSelectDate()
        }
        dialog.show()

    }

    /**
     * Both arrows are first disabled and dimmed to 0.3, then enabled by position: at 0 only next,
     * in the middle both, at countDate - 1 only back, and from countDate up neither. For example,
     * with countDate 25 and positionSelect 24, only back is enabled.
     */
    fun checkSelectDate() {
        bindingRangeDate?.ivBack?.isEnabled = false
        bindingRangeDate?.ivNext?.isEnabled = false
        bindingRangeDate?.ivBack?.alpha = 0.3f
        bindingRangeDate?.ivNext?.alpha = 0.3f
        if (positionSelect == 0){
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1f
        }else if (positionSelect < countDate ){
            bindingRangeDate?.ivBack?.isEnabled = true
            bindingRangeDate?.ivBack?.alpha = 1f
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1f
            if (positionSelect== countDate -1 ) {
                bindingRangeDate?.ivNext?.isEnabled = false
                bindingRangeDate?.ivNext?.alpha = 0.3f
            }
        }

    }

    fun filterList(){
        // The formatted end date is used only for the log line.
        val sdf = SimpleDateFormat("HH:mm MMM dd, yyyy")
        val dateString = sdf.format(Date(endDate))
        Log.e(TAG, "filterList: $dateString", )


        var listBPFilter =
            listPressure?.filter { pn -> (pn.time!! in startDate..endDate) }
        val listResult: MutableList<PressureNew?> = ArrayList<PressureNew?>()
        listResult.clear()
        // Placeholders are added only when more than two records match and a network connection
        // exists; otherwise the filtered records are copied as they are.
        if (listBPFilter!!.size > 2) {
            if (AdsManager.haveNetworkConnection(this)) {
                // null entries are placeholders inserted after the 3rd record and then after every 5 more
                var countItem = 0
                var lastItem = 0
                // Trace: countItem 3 adds a null and sets lastItem to 3; at 8, 8 - 3 = 5 adds
                // another; at 13 another. So 13 records give 16 rows, and 2 records give none.
                for (i in listBPFilter.indices) {
                    listResult.add(listBPFilter[i])
                    countItem++
                    if (countItem >= 3) {
                        if (countItem == 3 ) {
                            listResult.add(null)
                            lastItem = countItem
                        } else if (countItem - lastItem == 5) {
                            listResult.add(null)
                            lastItem = countItem
                        }
                    }
                }
            } else {
                listResult.addAll(listBPFilter)
            }
        } else {
            listResult.addAll(listBPFilter)
        }
        // An empty result shows the empty-state layout in place of the list.
        if (listResult.isEmpty()) {
            binding.included.ll1.visibility = View.VISIBLE
            binding.rclListRecord.visibility = View.GONE
        } else {
            binding.included.ll1.visibility = View.GONE
            binding.rclListRecord.visibility = View.VISIBLE
        }
        // A new adapter is built and attached on every filter, so the list is replaced rather than
        // updated in place.
        pressureAdapter = PressureAdapter(this,true)
        pressureAdapter!!.setData(listResult)
        binding.rclListRecord.adapter = pressureAdapter
    }

}
