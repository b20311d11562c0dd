/*
 * Shows stored heart-rate readings for a date range as a list, with a native ad above it and a
 * dialog for choosing the range. initView sets a default 30-day window and asks the view model to
 * load it. The observer in dataObservable receives the result, sorts it newest first, inserts null
 * entries at the spots marked for ads and passes the list to the adapter. The range dialog and
 * onResume both rewrite startDate/endDate and request again. positionSelect and countDate are
 * shared between the dialog's scroll listener, its arrow buttons and checkSelectDate.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.AdsManager
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.adapter.HeartRateAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityHistoryHeartRateBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryHeartRateActivity : BaseActivity<ActivityHistoryHeartRateBinding>() {
    private lateinit var heartRateAdapter: HeartRateAdapter
    /**
     * Holds the LiveData observed in dataObservable and the updating flag that onResume checks.
     */
    val viewModel: HeartRateViewModel = HeartRateViewModel()
    /**
     * Cleared and refilled on every emission, so it only ever holds the latest query result,
     * newest first.
     */
    private val listHeartRateByDate: MutableList<HeartRateModel> = mutableListOf()
    /**
     * Replaced each time the dialog opens; checkSelectDate reaches it through safe calls, so it
     * does nothing before the first dialog.
     */
    private var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Index of the last visible row in the calendar picker, moved by scrolling and by the arrow
     * buttons.
     */
    private var positionSelect: Int = 0
    /**
     * Row count read from the picker when the dialog opens; it bounds the next arrow and the
     * enabled states in checkSelectDate.
     */
    private var countDate: Int = 0
    private var TAG: String = "HistoryHeartRateActivity"
    /**
     * Epoch milliseconds of the current query range, kept so onResume can repeat the same query.
     */
    private var startDate: Long = 0
    private var endDate: Long = 0

    override fun initView() {
        heartRateAdapter = HeartRateAdapter(this, viewModel)
        val calendar: Calendar = Calendar.getInstance()
        endDate = calendar.timeInMillis
        // Calendar.add rolls across month and year boundaries, so on January 10 the start becomes
        // December 11 of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        startDate = calendar.timeInMillis
        viewModel.getHeartRateListByDate(startDate, endDate)
        binding.rclListHistory.adapter = heartRateAdapter

        AdsConfig.loadInterWithKey(this, AdsConfig.key_inter_history, true)

        showAdsNativeAll()
    }

    /**
     * Reuses the cached AdsConfig.nativeAll when present and otherwise loads a new ad. If the
     * remote setting is off or consent does not allow requests, the container is emptied and
     * hidden.
     */
    private fun showAdsNativeAll() {
        if (SharePrefUtils.getConfigNativeHistory(this) && ConsentHelper.getInstance(this)
                .canRequestAds()
        ) {
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let { nativeAd ->
                    val adView = LayoutInflater.from(this)
                        .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    // Clearing first keeps repeated calls from stacking several ad views in the
                    // container.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }

            } else {
                Admob.getInstance()
                    .loadNativeAd(this, this.getString(R.string.native_all), object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@HistoryHeartRateActivity)
                                .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        // A failed load only empties the container and leaves its visibility
                        // unchanged.
                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                        }
                    })
            }
        } else {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }

    override fun viewListener() {
        binding.ivSetTime.setCustomClickListener {
            showDialogRangeDate()
        }

        binding.ivBack.setCustomClickListener {
            // Returns RESULT_OK to the caller whenever the user leaves through the back icon.
            setResult(Activity.RESULT_OK)
            finish()
        }
        // These rows sit in the included empty-state block, and tapping any of them just shows the
        // sample toast.
        binding.included.rlData.setOnClickListener {
            Toast.makeText(
                this, this.getString(R.string.string_sample), Toast.LENGTH_SHORT
            ).show()
        }
        binding.included.rlData2.setOnClickListener {
            Toast.makeText(
                this, this.getString(R.string.string_sample), Toast.LENGTH_SHORT
            ).show()
        }
        binding.included.rlData3.setOnClickListener {
            Toast.makeText(
                this, this.getString(R.string.string_sample), Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun dataObservable() {
        viewModel.listHeartRateByDate.observe(this) {
            listHeartRateByDate.clear()
            val listAds = mutableListOf<HeartRateModel?>()

            // A null or empty result leaves listAds empty, which selects the empty-state branch
            // below.
            if (it.isNullOrEmpty().not()) {
                listHeartRateByDate.addAll(it.sortedByDescending { it.date })

                listAds.clear()
                // With more than two readings and a network connection, a null goes after the 3rd
                // reading and then after every 5 more (counts 3, 8, 13…). For 10 readings the list
                // becomes r1 r2 r3 null r4…r8 null r9 r10, which is 12 entries. With exactly 3 or
                // 8 readings, the null is the last entry.
                if (listHeartRateByDate.size > 2) {
                    if (AdsManager.haveNetworkConnection(this)) {
                        var count = 0
                        var checkCount = 0

                        for (index in listHeartRateByDate.indices) {
                            val newItem = listHeartRateByDate[index]
                            listAds.add(newItem)
                            count++

                            if (count >= 3) {
                                // showAds

                                if (count == 3) {
                                    listAds.add(null)
                                    checkCount = count
                                } else if ((count - checkCount) == 5) {
                                    listAds.add(null)
                                    checkCount = count
                                }
                            }
                        }
                    } else {
                        // Offline, no null entries are added, so the adapter gets only readings.
                        listAds.addAll(listHeartRateByDate)
                    }
                } else {
                    listAds.addAll(listHeartRateByDate)
                }
            }


            // Emptiness is judged on listAds, which has the same readings as listHeartRateByDate
            // plus any nulls.
            if (listAds.isEmpty()) {
                binding.included.ll1.visibility = View.VISIBLE
                binding.rclListHistory.visibility = View.GONE
            } else {
                binding.included.ll1.visibility = View.GONE
                binding.rclListHistory.visibility = View.VISIBLE
            }

            heartRateAdapter.setData(listAds)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityHistoryHeartRateBinding {
        return ActivityHistoryHeartRateBinding.inflate(layoutInflater)
    }

    /**
     * Builds a new binding and Dialog on every call, so selections from an earlier dialog are not
     * kept.
     */
    private fun showDialogRangeDate() {
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))

        val dialog = Dialog(this)
        dialog.setContentView(bindingRangeDate!!.root)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // The picker allows dates from two years ago through tomorrow, in range mode, with today
        // preselected.
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -2)


        val nextDay = Calendar.getInstance()
        nextDay.add(Calendar.DATE, 1)

        val calendarView: CalendarPickerView = bindingRangeDate!!.calendarView
        calendarView.init(
            lastYear.time, nextDay.time, SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        )?.inMode(CalendarPickerView.SelectionMode.RANGE)?.withSelectedDate(Date())

        //set font date
        val dateFont: Typeface = Typeface.createFromAsset(assets, "quicksand_medium.ttf")
        calendarView.setDateTypeface(dateFont)

        val dateFontTitle: Typeface = Typeface.createFromAsset(assets, "quicksand_bold.ttf")
        calendarView.setTitleTypeface(dateFontTitle)

        // Read after init so it reflects the rows the picker created for that span.
        countDate = calendarView.countDate
        Log.e(TAG, "showDialogRangeDate: $countDate")

        calendarView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val llm = recyclerView.layoutManager as LinearLayoutManager
                llm.findFirstVisibleItemPosition()
                // Tracking the last visible row keeps the arrows' enabled state in step with
                // manual scrolling.
                val lastVisibleItem = llm.findLastVisibleItemPosition()
                positionSelect = lastVisibleItem
                checkSelectDate()
            }
        })

        bindingRangeDate?.tvCancel?.setCustomClickListener {
            setVibrator()
            dialog.dismiss()
        }

        bindingRangeDate?.tvOk?.setCustomClickListener {
            setVibrator()
            val listDate: List<Date> = calendarView.selectedDates
            // The first and last selected dates give the range. The end is pushed one day,
            // 86,400,000 ms, past the last date so that day is included. Picking the 3rd to the
            // 5th queries from the 3rd up to the same time on the 6th.
            if (listDate.size >= 2) {
                startDate = listDate[0].time
                endDate = listDate[listDate.size - 1].time + 24 * 60 * 60 * 1000
                viewModel.getHeartRateListByDate(startDate, endDate)
            } else {
                // A single selected date queries a one-day window starting at that date.
                startDate = listDate[0].time
                endDate = listDate[0].time + 24 * 60 * 60 * 1000
                viewModel.getHeartRateListByDate(startDate, endDate)
            }
            dialog.dismiss()
        }

        bindingRangeDate?.ivBack?.setCustomClickListener {
            setVibrator()
            // Steps back one row only above 0, then scrolls there and refreshes the arrow states.
            if (positionSelect > 0) {
                positionSelect--
                calendarView.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        bindingRangeDate?.ivNext?.setCustomClickListener {
            setVibrator()
            // Steps forward only while below the last row index, countDate - 1.
            if (positionSelect < countDate - 1) {
                positionSelect++
                calendarView.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        dialog.show()
    }

    /**
     * Disables both arrows at 0.3 alpha, then turns them back on by position. At 0 only next is
     * active. Between 1 and countDate - 2 both are active. At countDate - 1 only back is active.
     * At countDate or above both stay disabled.
     */
    fun checkSelectDate() {
        bindingRangeDate?.ivBack?.isEnabled = false
        bindingRangeDate?.ivNext?.isEnabled = false

        bindingRangeDate?.ivBack?.alpha = 0.3f
        bindingRangeDate?.ivNext?.alpha = 0.3f

        if (positionSelect == 0) {
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1f
        } else if (positionSelect < countDate) {
            bindingRangeDate?.ivBack?.isEnabled = true
            bindingRangeDate?.ivBack?.alpha = 1f
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1f
            if (positionSelect == countDate - 1) {
                bindingRangeDate?.ivNext?.isEnabled = false
                bindingRangeDate?.ivNext?.alpha = 0.3f
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each time it is set causes one reload of both
        // the current range and the full list.
        if (viewModel.updating) {
            viewModel.updating = false
            viewModel.getHeartRateListByDate(startDate, endDate)
            viewModel.getAllHeartRate()
        }
    }
}
