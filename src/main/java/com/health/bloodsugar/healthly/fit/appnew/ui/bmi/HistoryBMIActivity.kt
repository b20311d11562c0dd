/*
 * Shows the user's BMI records within a date window, which defaults to the last 30 days, and lets
 * the user pick a new window from a range calendar dialog. initView sets startDate and endDate and
 * asks the view model for that window. The result comes back through listBmiByDate, which
 * dataObservable sorts newest first, pads with null ad slots and passes to the adapter. startDate
 * and endDate are kept as fields so a returning OK result reloads the same window.
 * bindingRangeDate, positionSelect and countDate are shared between the dialog's listeners and
 * checkSelectDate, which sets the month arrows' state.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.AdsManager
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.adapter.HistoryBMIAdapter
import com.health.bloodsugar.healthly.fit.databinding.ActivityHistoryBmiBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HistoryBMIActivity : BaseActivity<ActivityHistoryBmiBinding>() {
    private lateinit var historyBMIAdapter: HistoryBMIAdapter
    val viewModel = BMIViewModel()

    /**
     * Cleared and refilled on every emission of listBmiByDate, holding the records newest first.
     */
    private val listBMISelected = arrayListOf<BMIModel>()
    /**
     * Replaced each time the dialog opens, so checkSelectDate always acts on the newest dialog's
     * views.
     */
    private var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Index of the month row last seen at the bottom of the calendar, moved by scrolling and by
     * the arrow buttons.
     */
    private var positionSelect = 0
    /**
     * Number of rows in the picker, read after init, and the upper bound for the Next arrow.
     */
    private var countDate = 0
    /**
     * Window bounds in epoch milliseconds, as passed to getListBmiByDate.
     */
    private var startDate = 0L
    private var endDate = 0L
    private var TAG = "HistoryBMIActivity"

    override fun initView() {
        historyBMIAdapter = HistoryBMIAdapter(this, viewModel)
        val calendar = Calendar.getInstance()
        // The start keeps the current time of day, so the default window begins 30 days back at
        // this clock time, not at midnight.
        endDate = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        startDate = calendar.timeInMillis
        viewModel.getListBmiByDate(startDate, endDate)

        binding.rclListHistory.adapter = historyBMIAdapter
        // Preloads an interstitial under the history key for later use.
        AdsConfig.loadInterWithKey(this, AdsConfig.key_inter_history, true)

        showAdsNativeAll()
    }


    /**
     * Shows a small native ad only when the stored flag allows it and consent permits ad requests,
     * reusing the cached nativeAll ad if there is one and loading a new one otherwise. When not
     * allowed, the container is hidden.
     */
    private fun showAdsNativeAll() {
        if (SharePrefUtils.getConfigNativeHistory(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.nativeAll != null) {
                val nativeAll = AdsConfig.nativeAll
                // The shared property is read into a local so the null check holds even if it
                // changes.
                if (nativeAll != null) {
                    val inflater = LayoutInflater.from(this)
                    val adUnifiedNative = inflater.inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    // Clearing first keeps at most one ad view in the container.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adUnifiedNative)
                    Admob.getInstance().pushAdsToViewCustom(nativeAll, adUnifiedNative)
                }
            } else {
                Admob.getInstance().loadNativeAd(this, getString(R.string.native_all), object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        val inflater = LayoutInflater.from(this@HistoryBMIActivity)
                        val adUnifiedNative = inflater.inflate(R.layout.ads_native_small_new, null) as NativeAdView
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.addView(adUnifiedNative)
                        Admob.getInstance().pushAdsToViewCustom(nativeAd, adUnifiedNative)
                    }

                    // A failed load empties the container but leaves its visibility unchanged.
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
            // Returns RESULT_OK to whichever screen started this one.
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The sample rows in the empty-state layout only show a toast.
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

    override fun dataObservable() {
        viewModel.listBmiByDate.observe(this) { list ->
            listBMISelected.clear()
            // A null entry stands for an ad slot, so the adapter must accept nullable items.
            val listAds = arrayListOf<BMIModel?>()
            if (!list.isNullOrEmpty()) {
                listBMISelected.addAll(list.sortedByDescending { it.date })
                listAds.clear()
                // Ad slots are added only when there are more than two records and a network
                // connection; otherwise the records pass through unchanged.
                if (listBMISelected.size > 2) {
                    if (AdsManager.haveNetworkConnection(this)) {
                        // A null entry marks an ad slot: after the 3rd item, then every 5 items
                        var lastAdIndex = 0
                        var itemCount = 0
                        for (item in listBMISelected) {
                            listAds.add(item)
                            itemCount++
                            if (itemCount >= 3 && (itemCount == 3 || itemCount - lastAdIndex == 5)) {
                                listAds.add(null)
                                lastAdIndex = itemCount
                            }
                        }
                    } else {
                        listAds.addAll(listBMISelected)
                    }
                } else {
                    listAds.addAll(listBMISelected)
                }
            }
            // An empty window shows the placeholder layout ll1 in place of the list.
            if (listAds.isEmpty()) {
                binding.included.ll1.visibility = View.VISIBLE
                binding.rclListHistory.visibility = View.GONE
            } else {
                binding.included.ll1.visibility = View.GONE
                binding.rclListHistory.visibility = View.VISIBLE
            }
            historyBMIAdapter.setData(listAds)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater) = ActivityHistoryBmiBinding.inflate(layoutInflater)


    private fun showDialogRangeDate() {
        // A fresh binding and dialog are built on every tap, so the arrow state is set up again
        // each time.
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))
        val customDialog = Dialog(this)
        customDialog.setContentView(bindingRangeDate!!.root)
        customDialog.window?.setBackgroundDrawable(ColorDrawable(0))
        customDialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Selectable dates run from two years back to one day ahead.
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR, -2)
        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.DAY_OF_MONTH, +1)
        val calendar = bindingRangeDate?.calendarView
        // Range mode, with today selected at first.
        calendar?.init(minDate.time, maxDate.time, SimpleDateFormat("MMMM yyyy", Locale.getDefault()))
            ?.inMode(CalendarPickerView.SelectionMode.RANGE)
            ?.withSelectedDate(Date())
        val dateFont = Typeface.createFromAsset(this.assets, "quicksand_medium.ttf")
        calendar?.setDateTypeface(dateFont)
        val titleFont = Typeface.createFromAsset(this.assets, "quicksand_bold.ttf")
        calendar?.setTitleTypeface(titleFont)
        // countDate must be set before any scroll or arrow callback, because checkSelectDate and
        // the Next arrow compare against it.
        countDate = calendar!!.countDate
        Log.e(TAG, "showDialogRangeDate: $countDate")

        // Each scroll sets positionSelect to the last visible month row and refreshes the arrows,
        // so scrolling by hand keeps the arrows in step.
        calendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                positionSelect = lastVisibleItemPosition
                checkSelectDate()
            }
        })

        bindingRangeDate?.tvCancel?.setCustomClickListener {
            this.setVibrator()
            customDialog.dismiss()
        }
        bindingRangeDate?.tvOk?.setCustomClickListener {
            this.setVibrator()
            val dates: List<Date> = calendar.selectedDates

            // Selected dates are used in list order. The end is one day (86,400,000 ms) past the
            // last selected date, so records on that last day fall inside the window.
            if (dates.size >= 2) {
                val startDateSelected: Date = dates[0]
                val endDateSelected: Date = dates[dates.size - 1]
                startDate = startDateSelected.time
                endDate = endDateSelected.time + (24 * 60 * 60 * 1000)
                viewModel.getListBmiByDate(startDate, endDate)
            } else {
                // With one date selected, the window spans that date plus one day.
                val dateSelected: Date = dates[0]
                startDate = dateSelected.time
                endDate = dateSelected.time + (24 * 60 * 60 * 1000)
                viewModel.getListBmiByDate(startDate, endDate)
            }
            customDialog.dismiss()
        }

        bindingRangeDate?.ivBack?.setCustomClickListener {
            this.setVibrator()
            // Moves one row back. The smooth scroll then fires onScrolled, which may set
            // positionSelect to the last visible row again.
            if (positionSelect > 0) {
                positionSelect--
                calendar.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }
        bindingRangeDate?.ivNext?.setCustomClickListener {
            this.setVibrator()
            // Moves forward only while another row exists, which keeps positionSelect below
            // countDate.
            if (positionSelect < countDate - 1) {
                positionSelect++
                calendar.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }
        customDialog.show()
    }

    /**
     * Both arrows start disabled and dimmed, then get re-enabled by position. At 0 only Next
     * works. Between 0 and countDate minus 1 both work. At countDate minus 1 only Back works. At
     * countDate or beyond both stay off. With countDate 25 and positionSelect 24, only Back is
     * active.
     */
    fun checkSelectDate() {
        bindingRangeDate?.ivBack?.isEnabled = false
        bindingRangeDate?.ivNext?.isEnabled = false
        bindingRangeDate?.ivBack?.alpha = 0.3f
        bindingRangeDate?.ivNext?.alpha = 0.3f
        if (positionSelect == 0) {
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1.0f
        } else if (positionSelect < countDate) {
            bindingRangeDate?.ivBack?.isEnabled = true
            bindingRangeDate?.ivBack?.alpha = 1.0f
            bindingRangeDate?.ivNext?.isEnabled = true
            bindingRangeDate?.ivNext?.alpha = 1.0f
            if (positionSelect == countDate - 1) {
                bindingRangeDate?.ivNext?.isEnabled = false
                bindingRangeDate?.ivNext?.alpha = 0.3f
            }
        }
    }

    /**
     * On an OK result from a started screen, the current window is fetched again along with all
     * BMI records.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            viewModel.getListBmiByDate(startDate, endDate)
            viewModel.getAllBmi()
        }
    }
}
