/*
 * Runs a blood-pressure tracker screen: it loads all stored pressure records, keeps those whose
 * time falls inside a date window, and from that filtered list fills the summary numbers, the
 * record list and a stacked bar chart. The window starts as "everything up to now" and is narrowed
 * through a calendar dialog, while a popup chooses which summary (average, 24 h average, latest,
 * min or max) is shown. setUpAdapter reloads from the database and calls filterList, which in turn
 * runs getValueWithStatus, rebuilds the list adapter and calls setUpBarChart, so any change to
 * records or window must pass through filterList. A local broadcast with the action
 * RELOAD_TRACKER_BP re-runs the whole load, and ad views are filled alongside the data.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.tracker

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.RecordBloodPressureActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.adapter.PressureAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.history.HistoryBPActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ArticlesBSAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ColoredLabelXAxisRenderer
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityTrackerBpactivityBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutStatusBpPopupBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView
import com.savvi.rangedatepicker.MonthCellDescriptor

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TrackerBPActivity : BaseActivity<ActivityTrackerBpactivityBinding>() {
    /**
     * startDate and endDate bound the filter window in epoch milliseconds, inclusive at both ends;
     * startDate 0 means no range has been picked yet, and in that state setUpAdapter moves endDate
     * to the current time on every reload.
     */
    var startDate = 0L
    var endDate = 0L
    /**
     * Kept as a field so checkSelectDate can reach the open dialog's arrow buttons from the scroll
     * listener and the click handlers.
     */
    var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Filled from the picker when OK is pressed; the window is computed from selectedDates alone,
     * while selectCell only feeds a log line.
     */
    var selectedDates: List<Date>? = null
    var selectedCals: List<Calendar>? = null
    /**
     * countDate is the page count reported by the picker and positionSelect the page index last
     * reached; together they decide which arrows checkSelectDate enables.
     */
    var countDate = 0
    var positionSelect = 0
    var pressureAdapter: PressureAdapter? = null
    var selectCell: List<MonthCellDescriptor>? =
        null
    /**
     * Holds every record from the database in reversed order; getLatestValue reads index 0 of the
     * filtered list, so it depends on this order.
     */
    var listPressure: MutableList<PressureNew>? = mutableListOf<PressureNew>()
    /**
     * Subset of listPressure inside the current window, in the same order; the summary, the record
     * list and the chart are all built from it.
     */
    public var listPressureFilter: MutableList<PressureNew>? = mutableListOf<PressureNew>()
    var TAG = "TrackerBPActivity"
    /**
     * Last summary computed by one of the getValue methods, as whole numbers.
     */
    var valueSys = 0
    var valueDia = 0
    var valuePulse = 0
    var bindingStatus: LayoutStatusBpPopupBinding? = null
    /**
     * The five localized labels from setDataStatus; statusSelect stores the chosen label text
     * itself, and every branch compares it against arrStatus by index 0 to 4, so the order here
     * fixes which calculation each index means.
     */
    var arrStatus = mutableListOf<String>()
    var statusSelect = ""
    var articlesBPAdapter: ArticlesBSAdapter? = null
    /**
     * Main-thread Handler whose pending callbacks are cleared in onDestroy.
     */
    var handle = Handler(Looper.getMainLooper())

    /**
     * Re-runs setUpAll, which reloads records from the database and rebuilds the articles list; it
     * is registered in initView and unregistered in onDestroy.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "RELOAD_TRACKER_BP" -> {
                    setUpAll()
                }
            }
        }
    }


    override fun setBinding(layoutInflater: LayoutInflater): ActivityTrackerBpactivityBinding {
        return ActivityTrackerBpactivityBinding.inflate(layoutInflater)
    }

    /**
     * Wires the screen's controls and starts ad loading. setDataStatus must run before
     * getValueWithStatus first reads arrStatus, because indexing the still-empty list would throw.
     */
    override fun initView() {

        // Listens only for the RELOAD_TRACKER_BP action, sent through the local broadcast manager
        // rather than system-wide.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("RELOAD_TRACKER_BP")
        )

        setDataStatus()

        // Opens the calendar dialog; pressing OK there changes startDate and endDate and
        // re-filters.
        binding.ivFilter.setCustomClickListener {
            showDialogRangeDate()
        }

        binding.tvSeeAll.setCustomClickListener {
            FireBaseTracking.addEvent("event_pressure_to_history ")
            val intent = Intent(this@TrackerBPActivity, HistoryBPActivity::class.java)
            startActivity(intent)
        }

        binding.llAdd.setCustomClickListener {
            FireBaseTracking.addEvent("event_pressure_to_new")
            // The FROM_KEY extra value CREATE_RECORD opens the record screen for a new entry.
            val intent = Intent(this@TrackerBPActivity, RecordBloodPressureActivity::class.java)
            intent.putExtra("FROM_KEY", "CREATE_RECORD")
            startActivity(intent)
        }

        // Opens the status popup anchored below this row, and choosing a row there changes the
        // summary numbers.
        binding.llStatus.setCustomClickListener {
            showPopupStatus(binding.llStatus)
        }
        binding.ivBack.setCustomClickListener {
            // Returns RESULT_OK with an empty intent before closing.
            val intent = Intent()
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Load the native ad and the banner in parallel
        lifecycleScope.launch {
            // Both functions are ordinary non-suspending calls started from lifecycleScope, whose
            // dispatcher is the main thread, which the view updates inside them require.
            awaitAll(
                async { showAdsNativeAll() },
                async { loadBanner() }
            )
        }
    }

    /**
     * Shows an adaptive banner only when the saved banner flag is on; otherwise the banner
     * container is hidden and no request is made.
     */
    fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val configuration = BannerPlugin.Config()
            configuration.defaultAdUnitId = getString(R.string.banner_all)
            configuration.defaultBannerType = BannerPlugin.BannerType.Adaptive

            // The remote config key cb_fetch_interval is read as a Long and truncated to Int, and
            // the same number is used both as the fetch interval and as the refresh rate in
            // seconds.
            val cbInterval =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            configuration.defaultCBFetchIntervalSec = cbInterval
            configuration.defaultRefreshRateSec = cbInterval

            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
                configuration
            )
        } else {
            binding.banner.visibility = View.GONE
        }

    }

    /**
     * Hides and empties the native ad container when the saved native flag is off or consent does
     * not allow ad requests. Otherwise it reuses the ad already held in AdsConfig.nativeAll, or
     * loads a new one, and inflates the small native layout into the container.
     */
    fun showAdsNativeAll() {
        if (!SharePrefUtils.getConfigNativeArticles(this) || !ConsentHelper.getInstance(this)
                .canRequestAds()
        ) {
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        } else {
            // A preloaded ad is shown at once and no new load is started.
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let { nativeAd ->
                    val adView = LayoutInflater.from(this)
                        .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }
            } else {
                // The callback inflates its own copy of the layout; if loading fails the container
                // is emptied but keeps its visibility.
                Admob.getInstance().loadNativeAd(
                    this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView = LayoutInflater.from(this@TrackerBPActivity)
                                .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                        }
                    })
            }
        }
    }


    /**
     * Performs the first data load through setUpAll and sets up the reminder button, which opens
     * the reminder editor for the blood-pressure type with request code 101 and id -1.
     */
    override fun viewListener() {
        setUpAll()
        binding.ivReminder.setCustomClickListener {
            FireBaseTracking.addEvent("event_pressure_to_remind")
            startActivityForResult(
                ReminderInputActivity.newIntent(
                    this,
                    DataKey.REMINDER_BLOOD_PRESSURE,
                    -1
                ), 101
            )
        }
    }

    override fun dataObservable() {

    }

    /**
     * Unregisters the local receiver so no reload reaches a destroyed screen, and drops any queued
     * handler work.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * The order here must match the popup rows and the index checks in getValueWithStatus and
     * changeSelectStatus; Average is the default choice.
     */
    fun setDataStatus() {
        arrStatus.clear()
        arrStatus.add(getString(R.string.Average))
        arrStatus.add(getString(R.string.h_Average_24))
        arrStatus.add(getString(R.string.Latest))
        arrStatus.add(getString(R.string.Min))
        arrStatus.add(getString(R.string.Max))
        statusSelect = arrStatus[0]
    }


    /**
     * Full reload: records (with filtering, summary, list and chart) followed by the articles
     * list.
     */
    fun setUpAll() {
        setUpAdapter()
        createArticlesBPAdapter()
    }

    /**
     * Builds one stacked bar per filtered record in time order. The lower segment is transparent
     * and as tall as dia, and the upper one, coloured by the record's type, spans from dia to sys,
     * so each bar appears to float between the two readings. Bars start at x = 1, and a blank
     * label sits at index 0 so that labels[x] matches each bar.
     */
    fun setUpBarChart() {
        val entries = mutableListOf<BarEntry>()
        val labels = ArrayList<String>()
        val yLabels = ArrayList<String>()
        val sortedPressure = ArrayList<PressureNew>()
        val colors: MutableList<Int> = mutableListOf()
        val unit = PreferencesUtils.getInteger("UNIT_KEY", 1)

        // Use listPressureFilter if available
        listPressureFilter?.let { sortedPressure.addAll(it) }

        // Sort the pressure data by time
        if (sortedPressure.size > 1) {
            // Sorting only this local copy keeps listPressureFilter in its own order for the list
            // and for getLatestValue.
            sortedPressure.sortBy { it.time }
        }

        // With no records, entries, labels and colors stay empty, no padding is added, and the
        // chart receives an empty dataset.
        if (sortedPressure.isNotEmpty()) {
            labels.clear()
            // Blank label for x = 0, since the first real bar is placed at x = 1 and
            // IndexAxisValueFormatter shows labels[x].
            labels.add("")
            // Seeded from the first record and then only lowered to the smallest dia or raised to
            // the largest sys seen.
            var minValue = sortedPressure[0].dia!! // DIA initialization
            var maxValue = sortedPressure[0].sys!! // SYS initialization

            for (i in sortedPressure.indices) {
                // Month.day label such as 03.15, formatted with the default locale; a null time
                // throws here.
                val dateTime =
                    SimpleDateFormat("MM.dd").format(java.sql.Date(sortedPressure[i].time!!))
                labels.add(dateTime)

                val diaValue = if (unit != 1) {
                    sortedPressure[i].dia!!.toFloat()
                } else {
                    sortedPressure[i].dia!!.toFloat()
                }

                val sysValue = if (unit != 1) {
                    sortedPressure[i].sys!!.toFloat()
                } else {
                    sortedPressure[i].sys!!.toFloat()
                }

                // Stacked bar: DIA, then the gap from DIA to SYS
                val displayedValues = floatArrayOf(diaValue, sysValue - diaValue)

                // The HH:mm time is stored as the entry's data object, third argument of BarEntry.
                val time =
                    SimpleDateFormat("HH:mm").format(java.sql.Date(sortedPressure[i].time!!))

                // Add BarEntry for DIA and SYS
                entries.add(BarEntry((i + 1).toFloat(), displayedValues, time))
                // Stacked bars take one colour per segment, in order, so each entry must add
                // exactly two: transparent for the dia segment, then the record type's colour
                // resource for the dia-to-sys segment.
                colors.add(getColor(R.color.color_trans))
                colors.add(getColor(sortedPressure[i].type?.color!!))

                // Update minValue and maxValue
                if (diaValue < minValue) {
                    minValue = diaValue.toInt()
                }
                if (sysValue > maxValue) {
                    maxValue = sysValue.toInt()
                }
            }

            // Generate labels for the Y-Axis based on actual values
            var currentYValue = minValue
            while (currentYValue < maxValue) {
                currentYValue += 10
                yLabels.add(currentYValue.toString())
                Log.e(TAG, "setUpBarChat: $currentYValue")
            }
            // Pad with empty bars so at least six slots are shown
            var minSlots = 6
            // labels counts the leading blank, so n records give n + 1 labels and padding brings
            // the total to six; for example 2 records add three zero bars at x = 3, 4 and 5. The
            // loop range is fixed before labels grows, so each pass adds exactly one slot.
            if (minSlots - labels.size > 0) {
                for (i in 0 until (minSlots - labels.size)) {
                    labels.add("")
                    // Padding bars have zero height, two transparent colours and the time 00:00,
                    // so they take space without showing anything.
                    val yvalues = FloatArray(2)
                    yvalues[0] = 0f // DIA
                    yvalues[1] = 0f
                    entries.add(
                        BarEntry(
                            (labels.size - 1).toFloat(),
                            yvalues,
                            "00:00"
                        )
                    )
                    colors.add(getColor(R.color.color_trans))
                    colors.add(getColor(R.color.color_trans))

                }
            }

        }

        // Create BarDataSet
        val set = BarDataSet(entries, "")
        set.setDrawValues(true)
        set.highLightColor = 0
        set.highLightAlpha = 0
        set.colors = colors

        // Create BarData
        val data = BarData(set)

        labels.forEach {
            Log.e(TAG, "setUpBarChat: $it")
        }

        // Each bar fills half of one x unit, which leaves gaps between neighbouring slots.
        data.barWidth = 0.5f
        binding.chartView.data = data
        binding.chartView.isHorizontalScrollBarEnabled = true
        binding.chartView.isVerticalScrollBarEnabled = true
        binding.chartView.description.isEnabled = false
        binding.chartView.isScaleEnabled = false
        binding.chartView.setPinchZoom(false)

        // Set X Axis
        val xAxis = binding.chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false) // Disable the x-axis line
        // Maps each x position to labels[x], so labels and entries must stay aligned as built
        // above.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        xAxis.setCenterAxisLabels(false)
        xAxis.granularity = 0.1f
        xAxis.textColor = getColor(R.color.color_7D9BA2)
        xAxis.textSize = 12f

        // Disable legend
        binding.chartView.legend.isEnabled = false

        val yAxis = binding.chartView.axisLeft
        binding.chartView.axisRight.isEnabled = false
        yAxis.textColor = getColor(R.color.color_7D9BA2)
        yAxis.textSize = 12f
        yAxis.setDrawGridLines(true)
        yAxis.setDrawAxisLine(false)
        yAxis.gridColor = Color.GRAY
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        binding.chartView.isTouchEnabled = true
        // Selecting a bar rebuilds two colour lists. labelColors has one leading default colour
        // for the blank label plus one per entry, matching labels, and timeColors has one per
        // entry. The entry whose x equals the tapped x gets the highlighted label and the main
        // time colour, and every other entry gets the default label and a transparent time.
        // Padding bars can be matched too, since they are ordinary entries.
        binding.chartView.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                binding.chartView.data.dataSets.forEach { it.setDrawValues(true) }
                if (e != null) {

                    val labelColors: MutableList<Int> = ArrayList()
                    val timeColors: MutableList<Int> = ArrayList()
                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBPActivity,
                            R.color.color_7D9BA2
                        )
                    )
                    for (i in entries.indices) {
                        if (e.x == entries[i].x) {
                            //selected
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBPActivity,
                                    R.color.color_text
                                )
                            )
                            timeColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBPActivity,
                                    R.color.color_main
                                )
                            )
                        } else {
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBPActivity,
                                    R.color.color_7D9BA2
                                )
                            )
                            timeColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBPActivity,
                                    R.color.color_trans
                                )
                            )
                        }
                    }

                    // Update the dataset
                    binding.chartView.data.dataSets[0].setTimeTextColors(timeColors)

                    // A fresh X-axis renderer carrying the new label colours replaces the previous
                    // one on every selection.
                    binding.chartView.setXAxisRenderer(
                        ColoredLabelXAxisRenderer(
                            binding.chartView.viewPortHandler,
                            binding.chartView.xAxis,
                            binding.chartView.getTransformer(YAxis.AxisDependency.LEFT),
                            labelColors
                        )
                    )
                }
                binding.chartView.invalidate()
            }

            // Clearing the selection resets every label to the default colour and hides every time
            // text, keeping the same list sizes as the selected case.
            override fun onNothingSelected() {
                binding.chartView.data.dataSets.forEach {
                    it.setDrawValues(true)
                }

                val labelColors: MutableList<Int> = ArrayList()
                val timeColors: MutableList<Int> = ArrayList()
                labelColors.add(
                    ContextCompat.getColor(
                        this@TrackerBPActivity,
                        R.color.color_7D9BA2
                    )
                )
                for (i in entries.indices) {
                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBPActivity,
                            R.color.color_7D9BA2
                        )
                    )
                    timeColors.add(
                        ContextCompat.getColor(
                            this@TrackerBPActivity,
                            R.color.color_trans
                        )
                    )
                }

                // Update the dataset
                binding.chartView.data.dataSets[0].setTimeTextColors(timeColors)

                binding.chartView.setXAxisRenderer(
                    ColoredLabelXAxisRenderer(
                        binding.chartView.viewPortHandler,
                        binding.chartView.xAxis,
                        binding.chartView.getTransformer(YAxis.AxisDependency.LEFT),
                        labelColors
                    )
                )
                binding.chartView.invalidate()
            }
        })

        // Setting both the minimum and maximum visible range to 6 always shows six x units at
        // once; charts with more slots scroll horizontally.
        binding.chartView.setVisibleXRangeMaximum(6f)
        binding.chartView.setVisibleXRangeMinimum(6f)
        binding.chartView.invalidate()
    }

    /**
     * Converts dp to pixels using the display density and rounds to the nearest pixel.
     */
    private fun dpToPx(dp: Int): Int {
        val r: Resources = resources
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                r.displayMetrics
            )
        )
    }

    /**
     * While no range is chosen, endDate is reset to now on each reload, which leaves out records
     * stamped later; once a range is picked, reloads keep it.
     */
    fun setUpAdapter() {
        if (startDate == 0L) {
            endDate = System.currentTimeMillis()
        }
        // Replaces the whole list with a fresh read each time, so records added or removed
        // elsewhere are picked up by the next filterList.
        listPressure = DataBaseManager.getAllPressure()
        listPressure?.reverse()
        Log.e(TAG, "setUpAdapter: " + listPressure?.size)

        filterList()
    }

    /**
     * Each call inflates a new binding and a new dialog, replacing bindingRangeDate so
     * checkSelectDate always acts on the latest dialog.
     */
    fun showDialogRangeDate() {
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingRangeDate?.root!!)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)

        // The picker allows dates from two years back through tomorrow. lastYear is the lower
        // bound and nextDay the upper bound.
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -2)

        val nextDay = Calendar.getInstance()
        nextDay.add(Calendar.DAY_OF_MONTH, 1)

        val calendar = bindingRangeDate?.calendarView
        // Range selection mode with today preselected.
        calendar?.init(
            lastYear.time, nextDay.time, SimpleDateFormat(
                "MMMM yyyy", Locale.getDefault()
            )
        )
            ?.inMode(CalendarPickerView.SelectionMode.RANGE)?.withSelectedDate(Date())
        // Fonts are loaded from the assets folder each time the dialog opens.
        val dateTypeface = Typeface.createFromAsset(assets, "quicksand_medium.ttf")
        calendar?.setDateTypeface(dateTypeface)

        val titleTypeface = Typeface.createFromAsset(assets, "quicksand_bold.ttf")
        calendar?.setTitleTypeface(titleTypeface)
        // The page count drives the arrow limits in the ivNext handler and in checkSelectDate.
        countDate = calendar!!.countDate
        Log.e(TAG, "showDialogRangeDate: $countDate")
        // After any scroll, the last visible page becomes positionSelect and the arrow states are
        // refreshed, so swiping and arrow clicks stay in step.
        calendar.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition = layoutManager!!.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                positionSelect = lastVisibleItemPosition
                checkSelectDate()
            }
        })

        bindingRangeDate?.tvCancel?.setOnClickListener {
            setVibrator(this@TrackerBPActivity)
            dialog.dismiss()
        }

        // With two or more selected dates the window runs from the first date's timestamp to the
        // last date's plus 86,400,000 ms (one day), so the whole last day is covered. A single
        // date gives a one-day window starting at that date. Both bounds are inclusive in
        // filterList.
        bindingRangeDate?.tvOk?.setCustomClickListener {
            setVibrator(this@TrackerBPActivity)
            selectedDates = calendar.selectedDates
            selectCell = calendar.selectCell
            selectedCals = calendar.selectedCals
            Log.e(TAG, "showDialogRangeDate: " + selectCell?.size)
            if (selectedDates?.size!! >= 2) {
                val firstDate = selectedDates!![0]
                val lastDate = selectedDates!![selectedDates!!.size - 1]

                startDate = firstDate.time
                endDate = lastDate.time + 86400000
                filterList()
            } else {
                val firstDate = selectedDates!![0]

                startDate = firstDate.time
                endDate = startDate + 86400000
                filterList()
            }
            dialog.dismiss()
        }

        // Moves back one page, never below 0, then refreshes the arrows.
        bindingRangeDate?.ivBack?.setCustomClickListener {
            setVibrator(this@TrackerBPActivity)
            if (positionSelect > 0) {
                positionSelect -= 1
                calendar.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        // Moves forward one page, never past countDate - 1.
        bindingRangeDate?.ivNext?.setCustomClickListener {
            setVibrator(this@TrackerBPActivity)
            if (positionSelect < countDate - 1) {
                positionSelect += 1
                calendar.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }
        dialog.show()
    }

    /**
     * Both arrows start disabled at 0.3 alpha and are re-enabled by page: at 0 only next is
     * enabled; from 1 to countDate - 2 both are; at countDate - 1 only back is; a position at or
     * beyond countDate leaves both disabled.
     */
    fun checkSelectDate() {
        bindingRangeDate?.ivBack?.isEnabled = false
        bindingRangeDate?.ivNext?.isEnabled = false
        bindingRangeDate?.ivBack?.alpha = .3f
        bindingRangeDate?.ivNext?.alpha = .3f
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
                bindingRangeDate?.ivNext?.alpha = .3f
            }
        }
    }

    /**
     * Rebuilds listPressureFilter from listPressure, then refreshes the summary, replaces the list
     * adapter and redraws the chart, in that order, all from the same filtered list.
     */
    fun filterList() {
        listPressureFilter?.clear()

        // This format is used only for the log line below.
        val sdf = SimpleDateFormat("HH:mm MMM dd, yyyy")
        val dateString = sdf.format(Date(endDate))
        Log.e(TAG, "filterList: $dateString")

        if (!listPressure.isNullOrEmpty()) {
            for (i in listPressure!!.indices) {
                // Every record must have a non-null time, or the check throws; records exactly on
                // startDate or endDate are kept.
                if (startDate <= listPressure!![i].time!! && listPressure!![i].time!! <= endDate) {
                    listPressureFilter?.add(listPressure!![i])
                }
            }
        }

        getValueWithStatus()
        // A new adapter is created on each filter and set on the RecyclerView, replacing the
        // previous one.
        pressureAdapter = PressureAdapter(this, false)
        pressureAdapter?.setData(listPressureFilter)
        binding.rclListRecord.adapter = pressureAdapter
        setUpBarChart()
    }

    /**
     * Dispatches by comparing the stored label text with arrStatus; a label matching none of the
     * five leaves the numbers unchanged.
     */
    fun getValueWithStatus() {
        if (statusSelect == arrStatus[0]) {
            getValueAverage()
        } else if (statusSelect == arrStatus[1]) {
            getValueAverage24()
        } else if (statusSelect == arrStatus[2]) {
            getLatestValue()
        } else if (statusSelect == arrStatus[3]) {
            getMinValue()
        } else if (statusSelect == arrStatus[4]) {
            getMaxValue()
        }
    }

    /**
     * Integer division truncates, so sys readings 121 and 118 give 239 / 2 = 119. The value field
     * is used as the pulse, and a null sys, dia or value throws.
     */
    fun getValueAverage() {
        if (listPressureFilter!!.size > 0) {
            var sumSys = 0
            var sumDia = 0
            var sumPulse = 0
            for (i in listPressureFilter!!.indices) {
                sumSys += listPressureFilter!![i].sys!!
                sumDia += listPressureFilter!![i].dia!!
                sumPulse += listPressureFilter!![i].value!!
            }
            valueSys = sumSys / listPressureFilter!!.size
            valueDia = sumDia / listPressureFilter!!.size
            valuePulse = sumPulse / listPressureFilter!!.size
            binding.tvValueSys.text = valueSys.toString()
            binding.tvValueDia.text = valueDia.toString()
            binding.tvValuePulse.text = valuePulse.toString()
        } else {
            binding.tvValueSys.text = "--"
            binding.tvValueDia.text = "--"
            binding.tvValuePulse.text = "--"
        }
    }

    fun getValueAverage24() {
        // These locals shadow the window fields; the 24 h window ends now, whatever range is
        // chosen.
        val endDate = System.currentTimeMillis()
        val startDate = endDate - 86400000

        // Only records in both the chosen range and the last 24 h are averaged, so a range ending
        // before yesterday always shows dashes.
        if (listPressureFilter!!.size > 0) {
            var sumSys = 0
            var sumDia = 0
            var sumPulse = 0
            var count = 0

            for (i in listPressureFilter!!.indices) {
                if (startDate <= listPressureFilter!![i].time!!
                    && listPressureFilter!![i].time!! <= endDate
                ) {
                    sumSys += listPressureFilter!![i].sys!!
                    sumDia += listPressureFilter!![i].dia!!
                    sumPulse += listPressureFilter!![i].value!!
                    count++
                }
            }

            // A sum of 0 also covers count 0, so the division below is reached only when at least
            // one record matched.
            if (sumSys == 0) {
                binding.tvValueSys.text = "--"
                binding.tvValueDia.text = "--"
                binding.tvValuePulse.text = "--"

            } else {
                valueSys = sumSys / count
                valueDia = sumDia / count
                valuePulse = sumPulse / count
                binding.tvValueSys.text = valueSys.toString()
                binding.tvValueDia.text = valueDia.toString()
                binding.tvValuePulse.text = valuePulse.toString()
            }
        } else {
            binding.tvValueSys.text = "--"
            binding.tvValueDia.text = "--"
            binding.tvValuePulse.text = "--"
        }
    }

    /**
     * Takes the first record of the filtered list, which keeps listPressure's reversed order, not
     * the chart's time sort.
     */
    fun getLatestValue() {
        if (listPressureFilter!!.size > 0) {
            valueSys = listPressureFilter!![0].sys!!
            valueDia = listPressureFilter!![0].dia!!
            valuePulse = listPressureFilter!![0].value!!
            binding.tvValueSys.text = valueSys.toString()
            binding.tvValueDia.text = valueDia.toString()
            binding.tvValuePulse.text = valuePulse.toString()
        } else {
            binding.tvValueSys.text = "--"
            binding.tvValueDia.text = "--"
            binding.tvValuePulse.text = "--"
        }
    }

    /**
     * Each of sys, dia and pulse is minimized on its own, so the three numbers may come from
     * different records; readings 120/85/70 and 130/75/80 give 120, 75 and 70.
     */
    fun getMinValue() {
        if (listPressureFilter!!.size > 0) {


            var minSys = listPressureFilter!![0].sys!!
            var minDia = listPressureFilter!![0].dia!!
            var minPulse = listPressureFilter!![0].value!!
            for (i in listPressureFilter!!.indices) {
                if (listPressureFilter!![i].sys!! < minSys) {
                    minSys = listPressureFilter!![i].sys!!
                }
                if (listPressureFilter!![i].dia!! < minDia) {
                    minDia = listPressureFilter!![i].dia!!
                }
                if (listPressureFilter!![i].value!! < minPulse) {
                    minPulse = listPressureFilter!![i].value!!
                }
            }
            valueSys = minSys
            valueDia = minDia
            valuePulse = minPulse

            binding.tvValueSys.text = valueSys.toString()
            binding.tvValueDia.text = valueDia.toString()
            binding.tvValuePulse.text = valuePulse.toString()
        } else {
            binding.tvValueSys.text = "--"
            binding.tvValueDia.text = "--"
            binding.tvValuePulse.text = "--"
        }
    }

    /**
     * Like getMinValue, each field's maximum is taken independently; the same readings give 130,
     * 85 and 80.
     */
    fun getMaxValue() {
        if (listPressureFilter!!.size > 0) {
            var maxSys = listPressureFilter!![0].sys!!
            var maxDia = listPressureFilter!![0].dia!!
            var maxPulse = listPressureFilter!![0].value!!
            for (i in listPressureFilter!!.indices) {
                if (listPressureFilter!![i].sys!! > maxSys) {
                    maxSys = listPressureFilter!![i].sys!!
                }
                if (listPressureFilter!![i].dia!! > maxDia) {
                    maxDia = listPressureFilter!![i].dia!!
                }
                if (listPressureFilter!![i].value!! > maxPulse) {
                    maxPulse = listPressureFilter!![i].value!!
                }
            }
            valueSys = maxSys
            valueDia = maxDia
            valuePulse = maxPulse

            binding.tvValueSys.text = valueSys.toString()
            binding.tvValueDia.text = valueDia.toString()
            binding.tvValuePulse.text = valuePulse.toString()
        } else {
            binding.tvValueSys.text = "--"
            binding.tvValueDia.text = "--"
            binding.tvValuePulse.text = "--"
        }
    }


    /**
     * Builds a new focusable popup each time. Picking a different row stores its label, repaints
     * the rows and recomputes only the summary numbers; the list and chart do not depend on the
     * status. Any pick closes the popup.
     */
    fun showPopupStatus(view: ViewGroup) {
        bindingStatus = LayoutStatusBpPopupBinding.inflate(LayoutInflater.from(this))
        val popupWindow = PopupWindow(bindingStatus?.root, WRAP_CONTENT, WRAP_CONTENT, true)
        bindingStatus?.tvAverage?.setCustomClickListener {
            if (statusSelect != arrStatus[0]) {
                statusSelect = arrStatus[0]
                changeSelectStatus()
                getValueWithStatus()
            }
            popupWindow.dismiss()
        }

        bindingStatus?.tv24hAverage?.setCustomClickListener {
            if (statusSelect != arrStatus[1]) {
                statusSelect = arrStatus[1]
                changeSelectStatus()
                getValueWithStatus()
            }
            popupWindow.dismiss()
        }
        bindingStatus?.tvLatest?.setCustomClickListener {
            if (statusSelect != arrStatus[2]) {
                statusSelect = arrStatus[2]
                changeSelectStatus()
                getValueWithStatus()
            }
            popupWindow.dismiss()
        }
        bindingStatus?.tvMin?.setCustomClickListener {
            if (statusSelect != arrStatus[3]) {
                statusSelect = arrStatus[3]
                changeSelectStatus()
                getValueWithStatus()
            }
            popupWindow.dismiss()
        }
        bindingStatus?.tvMax?.setCustomClickListener {
            if (statusSelect != arrStatus[4]) {
                statusSelect = arrStatus[4]
                changeSelectStatus()
                getValueWithStatus()
            }
            popupWindow.dismiss()
        }
        // Paints the current choice before showing, so the popup opens with the active row
        // highlighted.
        changeSelectStatus()
        popupWindow.showAsDropDown(view, 0, 0)

    }

    /**
     * Resets all five rows to a white tint and black text, then clears the tint and whitens the
     * text of the selected row and copies its label to the header. Row access is null-safe, so the
     * header still updates before any popup has been built.
     */
    fun changeSelectStatus() {
        Log.e(TAG, "changeSelectStatus: true")
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white))
        bindingStatus?.tvAverage?.backgroundTintList = colorStateList
        bindingStatus?.tv24hAverage?.backgroundTintList = colorStateList
        bindingStatus?.tvLatest?.backgroundTintList = colorStateList
        bindingStatus?.tvMax?.backgroundTintList = colorStateList
        bindingStatus?.tvMin?.backgroundTintList = colorStateList

        bindingStatus?.tvAverage?.setTextColor(getColor(R.color.black))
        bindingStatus?.tv24hAverage?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvLatest?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvMax?.setTextColor(getColor(R.color.black))
        bindingStatus?.tvMin?.setTextColor(getColor(R.color.black))

        if (statusSelect == arrStatus[0]) {
            bindingStatus?.tvAverage?.backgroundTintList = null
            bindingStatus?.tvAverage?.setTextColor(getColor(R.color.white))
            binding.tvContentStatus.text = getString(R.string.Average)
        } else if (statusSelect == arrStatus[1]) {
            bindingStatus?.tv24hAverage?.backgroundTintList = null
            bindingStatus?.tv24hAverage?.setTextColor(getColor(R.color.white))
            binding.tvContentStatus.text = getString(R.string.h_Average_24)
        } else if (statusSelect == arrStatus[2]) {
            bindingStatus?.tvLatest?.backgroundTintList = null
            bindingStatus?.tvLatest?.setTextColor(getColor(R.color.white))
            binding.tvContentStatus.text = getString(R.string.Latest)
        } else if (statusSelect == arrStatus[3]) {
            bindingStatus?.tvMin?.backgroundTintList = null
            bindingStatus?.tvMin?.setTextColor(getColor(R.color.white))
            binding.tvContentStatus.text = getString(R.string.Min)
        } else if (statusSelect == arrStatus[4]) {
            bindingStatus?.tvMax?.backgroundTintList = null
            bindingStatus?.tvMax?.setTextColor(getColor(R.color.white))
            binding.tvContentStatus.text = getString(R.string.Max)
        }
    }

    /**
     * Creates a new articles adapter on every full reload and fills it at once.
     */
    fun createArticlesBPAdapter() {
        articlesBPAdapter = ArticlesBSAdapter(this, false, DataKey.BLOOD_PRESSURE)
        setListArticlesBPAdapter()
    }

    fun setListArticlesBPAdapter() {
        // Articles come from mHelper filtered to the blood-pressure insight type.
        val listHighlight = mHelper.filterArticles(InsightModel.Type.Blood_Pressure)
        articlesBPAdapter?.setData(listHighlight)
        binding.rclListArticles.adapter = articlesBPAdapter
    }


    /**
     * Only the base handling runs; nothing here reacts to the reminder request code 101.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }
}
