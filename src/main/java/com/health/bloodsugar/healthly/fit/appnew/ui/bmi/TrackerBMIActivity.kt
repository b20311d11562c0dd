/*
 * Shows a BMI and weight tracking screen with summary statistics, two bar charts for a date range,
 * the three newest records, related articles, and optional banner and native ads. The default
 * range runs from the epoch to the end of today. Both the ranged list and the full list are
 * requested from the BMIViewModel. dataObservable reacts to the two observable results: it fills
 * listBMISelected and then rebuilds both charts from it. The range-picker dialog replaces
 * startDate and endDate and re-queries only the ranged list, while onActivityResult re-runs both
 * queries after a child screen returns RESULT_OK. The dialog's page-navigation state lives in
 * bindingRangeDate, countDate and positionSelect, which checkSelectDate reads to set the arrow
 * buttons.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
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
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Fill
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ArticlesBSAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ColoredLabelXAxisRenderer
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.adapter.BMIRecordAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityTrackerBmiBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TrackerBMIActivity : BaseActivity<ActivityTrackerBmiBinding>() {
    /**
     * Created as a plain instance held by this activity, so each new activity instance gets a new
     * view model and issues fresh queries.
     */
    private val bmiViewModel = BMIViewModel()
    private val TAG = "TrackerBMIActivity"


    /**
     * Bounds of the ranged query in epoch milliseconds, kept so onActivityResult can repeat the
     * last chosen range after a record changes.
     */
    private var startDate: Long = 0L
    private var endDate: Long = 0L

    /**
     * Binding of the range dialog most recently shown; it is replaced on each showDialogRangeDate
     * call, and checkSelectDate always works on the current one.
     */
    private var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Page count read from the calendar view when the dialog opens; the last valid navigation
     * position is countDate - 1.
     */
    private var countDate: Int = 0
    /**
     * Calendar page the arrow buttons move from; scrolling sets it to the last visible page, and
     * the arrows step it by one.
     */
    private var positionSelect: Int = 0

    private var articlesAdapter: ArticlesBSAdapter? = null

    /**
     * Records in the chosen range, sorted by date ascending; both chart builders read only this
     * list, so it has to be refilled before they are called.
     */
    private val listBMISelected = mutableListOf<BMIModel>()

    /**
     * Request code for the add-record screen; the history screen is started with the same value
     * 100, and onActivityResult does not tell them apart.
     */
    private val START_ADD_NEW = 100

    private lateinit var bmiRecordAdapter: BMIRecordAdapter
    override fun initView() {
        bmiRecordAdapter = BMIRecordAdapter(this, bmiViewModel)
        // Default range covers every record up to the last millisecond of today in local time:
        // startDate 0 is the epoch and endDate is today at 23:59:59.999.
        val calEndDate = Calendar.getInstance()
        calEndDate[Calendar.HOUR_OF_DAY] = 23
        calEndDate[Calendar.MINUTE] = 59
        calEndDate[Calendar.SECOND] = 59
        calEndDate[Calendar.MILLISECOND] = 999
        endDate = calEndDate.timeInMillis
        startDate = 0L
        // The ranged query feeds the statistics and charts, and the full query feeds the
        // recent-records list.
        bmiViewModel.getListBmiByDate(startDate, endDate)
        bmiViewModel.getAllBmi()

        binding.rclListRecord.adapter = bmiRecordAdapter

        createArticlesAdapter()

        // Both ad setups run inside lifecycleScope, so the coroutine is tied to the activity's
        // lifecycle; awaitAll only waits for both calls to return.
        lifecycleScope.launch {
            listOf(
                async { showAdsNativeAll() },
                async { loadBanner() }
            ).awaitAll()
        }
    }

    /**
     * Loads an adaptive banner only when the stored banner flag is on; otherwise the banner
     * container is hidden.
     */
    fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val config: BannerPlugin.Config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // Remote-config value "cb_fetch_interval" is read as a Long and narrowed to Int, and
            // the same number is reused as the refresh rate in seconds.
            config.defaultCBFetchIntervalSec =
                FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            config.defaultRefreshRateSec = config.defaultCBFetchIntervalSec
            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById(R.id.banner),
                findViewById(R.id.shimmer),
                config
            )
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Fills nativeAds only when the articles native flag is on and consent allows ad requests. A
     * cached ad in AdsConfig.nativeAll is shown directly; otherwise one is loaded with the
     * native_all unit. In every other case the container is cleared and hidden.
     */
    fun showAdsNativeAll() {
        if (SharePrefUtils.getConfigNativeArticles(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let { nativeAll ->
                    val adView = LayoutInflater.from(this)
                        .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    // Earlier views are removed before adding, so repeated calls leave a single ad
                    // view in the container.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAll, adView)
                }
            } else {
                Admob.getInstance()
                    .loadNativeAd(
                        this,
                        this.getString(R.string.native_all),
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                val adView = LayoutInflater.from(this@TrackerBMIActivity)
                                    .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                                binding.nativeAds.removeAllViews()
                                binding.nativeAds.addView(adView)
                                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                            }

                            // On failure the container is emptied but keeps its visibility, unlike
                            // the disabled branch below, which also sets it to GONE.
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
        // Opens the input screen in NEW_RECORD mode with id -1 and waits for a result, so the
        // lists refresh when it returns RESULT_OK.
        binding.btnAddRecord.setCustomClickListener {
            FireBaseTracking.addEvent("event_weight_to_new")
            startActivityForResult(
                BMIInputRecordActivity.newIntent(this, BMIInputRecordActivity.NEW_RECORD, -1),
                START_ADD_NEW
            )
        }

        binding.ivSetTime.setCustomClickListener {
            showDialogRangeDate()
        }

        binding.tvSeeAll.setCustomClickListener {
            FireBaseTracking.addEvent("event_weight_to_history")
            // Uses request code 100 as well, so a RESULT_OK from history also triggers the reload
            // in onActivityResult.
            startActivityForResult(Intent(this, HistoryBMIActivity::class.java), 100)
        }
        binding.ivBack.setCustomClickListener {
            // Sends RESULT_OK with an empty intent to the activity that started this one, then
            // closes.
            val intent = Intent()
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.ivReminder.setCustomClickListener {
            FireBaseTracking.addEvent("event_weight_to_remind")
            // Started without asking for a result, so nothing here reloads when the reminder
            // screen closes.
            this.startActivity(ReminderInputActivity.newIntent(this, DataKey.REMINDER_BMI, -1))
        }

    }

    override fun dataObservable() {
        // Ranged-list handler: makes one pass seeded from the first record to find the minimum and
        // maximum of BMI and of weight, shows them, stores the sorted list, then rebuilds both
        // charts.
        bmiViewModel.listBmiByDate.observe(this) {
            if (!it.isNullOrEmpty()) {
                var minBmi = it[0].bmiResult
                var maxBmi = minBmi
                var avgBmi = minBmi

                var minWeight = it[0].weight
                var maxWeight = minWeight
                var avgWeight = minWeight

                it.forEach { bmi ->
                    if (minBmi > bmi.bmiResult) {
                        minBmi = bmi.bmiResult
                    }
                    if (maxBmi < bmi.bmiResult) {
                        maxBmi = bmi.bmiResult
                    }

                    if (minWeight > bmi.weight) {
                        minWeight = bmi.weight
                    }

                    if (maxWeight < bmi.weight) {
                        maxWeight = bmi.weight
                    }
                }
                // The value shown as average is the midpoint of the minimum and maximum, not the
                // mean of all records. For example, BMIs 20, 21 and 26 show (20 + 26) / 2 = 23
                // rather than 22.33.
                avgBmi = (minBmi + maxBmi) / 2
                avgWeight = (minWeight + maxWeight) / 2

                // Only the averages go through the view model's roundOffDecimal; the minimum and
                // maximum are shown with toString as stored.
                val roundOffAvgBmi = bmiViewModel.roundOffDecimal(avgBmi)
                val roundOffAvgWeight = bmiViewModel.roundOffDecimal(avgWeight)

                binding.tvMinBmi.text = minBmi.toString()
                binding.tvMaxBmi.text = maxBmi.toString()
                binding.tvAverageBmi.text = roundOffAvgBmi.toString()

                binding.tvMinWeight.text = minWeight.toString()
                binding.tvMaxWeight.text = maxWeight.toString()
                binding.tvAverageWeight.text = roundOffAvgWeight.toString()

                listBMISelected.clear()
                // Charts place bars left to right in list order, so sorting by date ascending puts
                // the oldest record at x = 1.
                listBMISelected.addAll(it.sortedBy { bmi -> bmi.date })

                setUpBmiChart()
                setUpWeightChart()
            } else {
                binding.tvMinBmi.text = 0.0.toString()
                binding.tvMaxBmi.text = 0.0.toString()
                binding.tvAverageBmi.text = 0.0.toString()

                binding.tvMinWeight.text = 0.0.toString()
                binding.tvMaxWeight.text = 0.0.toString()
                binding.tvAverageWeight.text = 0.0.toString()

                listBMISelected.clear()

                setUpBmiChart()
                setUpWeightChart()
            }
        }

        // Recent list shows at most the three newest records by date; a null or empty result sends
        // an empty list, which clears the adapter.
        bmiViewModel.listAllBmi.observe(this) {
            val list = mutableListOf<BMIModel>()
            if (!it.isNullOrEmpty()) {
                val listSort = it.sortedByDescending { item -> item.date }
                if (listSort.size > 3) {
                    list.addAll(listSort.take(3))
                } else {
                    list.addAll(listSort)
                }
            }
            bmiRecordAdapter.setData(list)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityTrackerBmiBinding {
        return ActivityTrackerBmiBinding.inflate(layoutInflater)
    }

    /**
     * Builds the BMI bar chart from listBMISelected. Each record gets one bar at x = 1, 2, and so
     * on, while x = 0 is an empty label slot. Each bar is filled with the color of that record's
     * BMI category.
     */
    private fun setUpBmiChart() {
        val listBar: ArrayList<BarEntry> = ArrayList()
        val listBarLabel: ArrayList<String> = ArrayList()

        val listFill: MutableList<Fill> = mutableListOf()

        if (listBMISelected.size > 0) {
            listBarLabel.clear()
            // Label index 0 has no bar. IndexAxisValueFormatter maps x to list index, so the bar
            // at x = i + 1 gets label i + 1.
            listBarLabel.add("")
            for (i in listBMISelected.indices) {
                // Labels are month and day, for example "03.07", formatted with the default
                // locale.
                val tempDate =
                    SimpleDateFormat("MM.dd").format(Date(listBMISelected[i].date))

                listBarLabel.add(tempDate)

                val value = listBMISelected[i].bmiResult.toFloat()
                listBar.add(BarEntry(i + 1f, value))

                // The view model derives a category from the BMI value, and that category's color
                // is used as both gradient ends.
                val type = bmiViewModel.typeBMI(listBMISelected[i].bmiResult)
                listFill.add(
                    Fill(
                        getColor(bmiViewModel.getColor(type)),
                        getColor(
                            bmiViewModel.getColor(
                                type
                            )
                        ),
                        getColor(R.color.white),
                        dpToPx(8)
                    )
                )
            }
            // Pads to six label slots so that few records still fill the fixed six-unit viewport.
            // With 2 records the labels are ["", d1, d2], numberFill is 3, and transparent
            // zero-height bars are added at x = 3, 4 and 5. With 5 or more records nothing is
            // added.
            val numberFill = 6 - listBarLabel.size
            if (numberFill > 0) {
                for (i in 0 until numberFill) {
                    listBarLabel.add("")
                    // Each padding bar takes x equal to its own label index, keeping bars and
                    // labels aligned.
                    listBar.add(BarEntry(listBarLabel.size - 1f, 0f))
                    listFill.add(
                        Fill(
                            getColor(R.color.color_trans),
                            getColor(R.color.color_trans),
                            getColor(R.color.color_trans),
                            dpToPx(8)
                        )
                    )
                }
            }
        }

        val barDataSet = BarDataSet(listBar, "")
        barDataSet.setDrawValues(false)
        // Highlight color and alpha of 0 hide the library's built-in highlight; the listener below
        // marks a selection through value-text and label colors instead.
        barDataSet.setHighLightColor(0)
        barDataSet.highLightAlpha = 0
        barDataSet.setGradientColors(listFill)

        val barData = BarData(barDataSet)

        for (i in 0 until listBarLabel.size) {
            Log.e(TAG, "setUpBarChat: ${listBarLabel[i]}")
        }

        // Bars sit one x unit apart, so a width of 0.3 leaves wide gaps between them.
        barData.barWidth = 0.3f
        binding.chartBmi.data = barData
        binding.chartBmi.isHorizontalScrollBarEnabled = true
        binding.chartBmi.isVerticalScrollBarEnabled = true
        binding.chartBmi.description.isEnabled = false
        binding.chartBmi.setScaleEnabled(false)
        binding.chartBmi.setPinchZoom(false)
        binding.chartBmi.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            valueFormatter = IndexAxisValueFormatter(listBarLabel)
            setCenterAxisLabels(false)
            setGranularity(0.1f)
            setTextColor(getColor(R.color.color_7D9BA2))
            setTextSize(12f)
        }
        binding.chartBmi.legend.isEnabled = false
        binding.chartBmi.axisLeft.apply {
            binding.chartBmi.axisRight.isEnabled = false
            granularity = 1f
            setTextColor(getColor(R.color.color_7D9BA2))
            setTextSize(12f)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            gridColor = Color.GRAY
            enableGridDashedLine(10f, 10f, 0f)
            // The Y axis starts at 0, so zero-height padding bars sit on the baseline.
            axisMinimum = 0f
        }

        binding.chartBmi.setTouchEnabled(true)
        // Selecting a bar turns on value text for the data set but colors it transparent
        // everywhere except the selected bar, so only that bar's value shows. Its x-axis label is
        // drawn in color_text through a new ColoredLabelXAxisRenderer.
        binding.chartBmi.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                for (dataSet: IBarDataSet in binding.chartBmi.data.dataSets) {
                    dataSet.setDrawValues(false)
                }
                if (e != null) {
                    binding.chartBmi.data.dataSets[0].setDrawValues(true)
                    binding.chartBmi.data.setValueTextSize(12f)
                    val colors = mutableListOf<Int>()
                    val labelColors = mutableListOf<Int>()

                    // The first label color belongs to the empty slot at x = 0, which has no bar,
                    // so labelColors stays one entry longer than listBar and lines up with
                    // listBarLabel.
                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBMIActivity,
                            R.color.color_7D9BA2
                        )
                    )
                    for (i in 0 until listBar.size) {
                        // Bars are matched by x. Tapping the bar at x = 2 gives colors
                        // [transparent, main, transparent, ...] and colors label index 2 with
                        // color_text.
                        if (e.x == listBar[i].x) {
                            colors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_main
                                )
                            )
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_text
                                )
                            )
                        } else {
                            colors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    android.R.color.transparent
                                )
                            )
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_7D9BA2
                                )
                            )
                        }
                    }
                    // colors has one entry per bar, in the same order as the data set's entries.
                    binding.chartBmi.data.dataSets[0].setValueTextColors(colors)
                    binding.chartBmi.setXAxisRenderer(
                        ColoredLabelXAxisRenderer(
                            binding.chartBmi.viewPortHandler,
                            binding.chartBmi.xAxis,
                            binding.chartBmi.getTransformer(YAxis.AxisDependency.LEFT),
                            labelColors
                        )
                    )
                }
                binding.chartBmi.invalidate()
            }

            // On deselection, values are hidden and the renderer is rebuilt with every label in
            // the default color, again with one more entry than there are bars.
            override fun onNothingSelected() {
                for (dataSet: IBarDataSet in binding.chartBmi.data.dataSets) {
                    dataSet.setDrawValues(false)
                }
                val labelColors = mutableListOf<Int>()

                labelColors.add(
                    ContextCompat.getColor(
                        this@TrackerBMIActivity,
                        R.color.color_7D9BA2
                    )
                )

                for (i in 0 until listBar.size) {
                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBMIActivity,
                            R.color.color_7D9BA2
                        )
                    )
                }
                binding.chartBmi.setXAxisRenderer(
                    ColoredLabelXAxisRenderer(
                        binding.chartBmi.viewPortHandler,
                        binding.chartBmi.xAxis,
                        binding.chartBmi.getTransformer(YAxis.AxisDependency.LEFT),
                        labelColors
                    )
                )

                binding.chartBmi.invalidate()
            }

        })

        // Equal minimum and maximum visible ranges fix the window at six x units, matching the
        // padding above; with more records, later bars lie outside the initial window.
        binding.chartBmi.setVisibleXRangeMaximum(6f)
        binding.chartBmi.setVisibleXRangeMinimum(6f)
        binding.chartBmi.invalidate()
    }

    /**
     * Built the same way as setUpBmiChart, but bar heights are record weights; bar colors still
     * come from each record's BMI category, not from its weight.
     */
    private fun setUpWeightChart() {
        val listBar: ArrayList<BarEntry> = ArrayList()
        val listBarLabel: ArrayList<String> = ArrayList()

        val listFill: MutableList<Fill> = mutableListOf()

        if (listBMISelected.size > 0) {
            listBarLabel.clear()
            listBarLabel.add("")
            for (i in listBMISelected.indices) {
                val tempDate =
                    SimpleDateFormat("MM.dd").format(Date(listBMISelected[i].date))

                listBarLabel.add(tempDate)

                val value = listBMISelected[i].weight.toFloat()
                listBar.add(BarEntry(i + 1f, value))

                val type = bmiViewModel.typeBMI(listBMISelected[i].bmiResult)
                listFill.add(
                    Fill(
                        getColor(bmiViewModel.getColor(type)),
                        getColor(
                            bmiViewModel.getColor(
                                type
                            )
                        ),
                        getColor(R.color.white),
                        dpToPx(8)
                    )
                )
            }
            // Same six-slot padding as the BMI chart; for example, 1 record gives labels ["", d1]
            // and four transparent bars at x = 2 to 5.
            val numberFill = 6 - listBarLabel.size
            if (numberFill > 0) {
                for (i in 0 until numberFill) {
                    listBarLabel.add("")
                    listBar.add(BarEntry(listBarLabel.size - 1f, 0f))
                    listFill.add(
                        Fill(
                            getColor(R.color.color_trans),
                            getColor(R.color.color_trans),
                            getColor(R.color.color_trans),
                            dpToPx(8)
                        )
                    )
                }
            }
        }

        val barDataSet = BarDataSet(listBar, "")
        barDataSet.setDrawValues(false)
        barDataSet.setHighLightColor(0)
        barDataSet.highLightAlpha = 0
        barDataSet.setGradientColors(listFill)

        val barData = BarData(barDataSet)

        for (i in 0 until listBarLabel.size) {
            Log.e(TAG, "setUpBarChat: ${listBarLabel[i]}")
        }

        barData.barWidth = 0.3f
        binding.chartWeight.data = barData
        binding.chartWeight.isHorizontalScrollBarEnabled = true
        binding.chartWeight.isVerticalScrollBarEnabled = true
        binding.chartWeight.description.isEnabled = false
        binding.chartWeight.setScaleEnabled(false)
        binding.chartWeight.setPinchZoom(false)
        binding.chartWeight.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            valueFormatter = IndexAxisValueFormatter(listBarLabel)
            setCenterAxisLabels(false)
            setGranularity(0.1f)
            setTextColor(getColor(R.color.color_7D9BA2))
            setTextSize(12f)
        }
        binding.chartWeight.legend.isEnabled = false
        binding.chartWeight.axisLeft.apply {
            binding.chartWeight.axisRight.isEnabled = false
            granularity = 1f
            setTextColor(getColor(R.color.color_7D9BA2))
            setTextSize(12f)
            setDrawGridLines(true)
            setDrawAxisLine(false)
            gridColor = Color.GRAY
            enableGridDashedLine(10f, 10f, 0f)
            axisMinimum = 0f
        }

        binding.chartWeight.setTouchEnabled(true)
        // Same selection behavior as the BMI chart, applied to chartWeight and its own listBar.
        binding.chartWeight.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                for (dataSet: IBarDataSet in binding.chartWeight.data.dataSets) {
                    dataSet.setDrawValues(false)
                }
                if (e != null) {
                    binding.chartWeight.data.dataSets[0].setDrawValues(true)
                    binding.chartWeight.data.setValueTextSize(12f)
                    val colors = mutableListOf<Int>()
                    val labelColors = mutableListOf<Int>()

                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBMIActivity,
                            R.color.color_7D9BA2
                        )
                    )
                    for (i in 0 until listBar.size) {
                        if (e.x == listBar[i].x) {
                            colors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_main
                                )
                            )
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_text
                                )
                            )
                        } else {
                            colors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    android.R.color.transparent
                                )
                            )
                            labelColors.add(
                                ContextCompat.getColor(
                                    this@TrackerBMIActivity,
                                    R.color.color_7D9BA2
                                )
                            )
                        }
                    }
                    binding.chartWeight.data.dataSets[0].setValueTextColors(colors)
                    binding.chartWeight.setXAxisRenderer(
                        ColoredLabelXAxisRenderer(
                            binding.chartWeight.viewPortHandler,
                            binding.chartWeight.xAxis,
                            binding.chartWeight.getTransformer(YAxis.AxisDependency.LEFT),
                            labelColors
                        )
                    )
                }
                binding.chartWeight.invalidate()
            }

            override fun onNothingSelected() {
                for (dataSet: IBarDataSet in binding.chartWeight.data.dataSets) {
                    dataSet.setDrawValues(false)
                }
                val labelColors = mutableListOf<Int>()

                labelColors.add(
                    ContextCompat.getColor(
                        this@TrackerBMIActivity,
                        R.color.color_7D9BA2
                    )
                )

                for (i in 0 until listBar.size) {
                    labelColors.add(
                        ContextCompat.getColor(
                            this@TrackerBMIActivity,
                            R.color.color_7D9BA2
                        )
                    )
                }
                binding.chartWeight.setXAxisRenderer(
                    ColoredLabelXAxisRenderer(
                        binding.chartWeight.viewPortHandler,
                        binding.chartWeight.xAxis,
                        binding.chartWeight.getTransformer(YAxis.AxisDependency.LEFT),
                        labelColors
                    )
                )

                binding.chartWeight.invalidate()
            }

        })

        binding.chartWeight.setVisibleXRangeMaximum(6f)
        binding.chartWeight.setVisibleXRangeMinimum(6f)
        binding.chartWeight.invalidate()
    }

    /**
     * Converts dp to whole pixels using the current display density, rounded to the nearest
     * integer; for example, 8 dp at density 2.75 gives 22 px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                resources.displayMetrics
            )
        )
    }

    /**
     * Any child screen returning RESULT_OK reloads both lists with the current range; requestCode
     * is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            bmiViewModel.getListBmiByDate(startDate, endDate)
            bmiViewModel.getAllBmi()
        }
    }

    /**
     * Opens a calendar range picker in a full-width dialog. OK replaces the range and reloads only
     * the ranged list, so the recent-records list stays as it was.
     */
    private fun showDialogRangeDate() {
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))
        val mDialog = Dialog(this)
        mDialog.setContentView(bindingRangeDate!!.root)

        mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Selectable dates run from the date held in lastYear, two years before now, to one day
        // after now.
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -2)

        val nextDay = Calendar.getInstance()
        nextDay.add(Calendar.DATE, 1)

        // Opens in range mode with today preselected.
        bindingRangeDate?.calendarView?.init(
            lastYear.time, nextDay.time,
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        )
            ?.inMode(CalendarPickerView.SelectionMode.RANGE)
            ?.withSelectedDate(Date())

        val quickSandRegular: Typeface =
            Typeface.createFromAsset(this.assets, "quicksand_medium.ttf")
        bindingRangeDate?.calendarView?.setDateTypeface(quickSandRegular)

        val quickSandBold: Typeface = Typeface.createFromAsset(this.assets, "quicksand_bold.ttf")
        bindingRangeDate?.calendarView?.setTitleTypeface(quickSandBold)

        // Read once, after init, and used as the upper bound for the next arrow and for
        // checkSelectDate.
        countDate = bindingRangeDate?.calendarView!!.countDate
        Log.e(TAG, "showDialogRangeDate: $countDate")

        bindingRangeDate?.calendarView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Any scroll makes the last visible page the current position, then refreshes the
            // arrow states.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.findFirstVisibleItemPosition()
                val finalPosition = layoutManager.findLastVisibleItemPosition()

                positionSelect = finalPosition
                checkSelectDate()
            }
        })

        bindingRangeDate?.tvCancel?.setCustomClickListener {
            setVibrator(this)
            mDialog.dismiss()
        }

        bindingRangeDate?.tvOk?.setCustomClickListener {
            setVibrator(this)
            val listDate = bindingRangeDate?.calendarView?.selectedDates
            // With two or more selected dates, the first and last bound the range. endDate is the
            // last date plus 86400000 ms, one day; for example, choosing the 3rd to the 5th ends
            // the window one day after the 5th's timestamp.
            if (listDate!!.size >= 2) {
                val startD = listDate[0]
                val endD = listDate[listDate.size - 1]

                startDate = startD.time
                endDate = endD.time + 86400000

                bmiViewModel.getListBmiByDate(startDate, endDate)
            } else {
                // A single selected date gives a window of exactly one day, starting at that
                // date's timestamp.
                val startD = listDate[0]

                startDate = startD.time
                endDate = startD.time + 86400000

                bmiViewModel.getListBmiByDate(startDate, endDate)
            }

            mDialog.dismiss()
        }

        // Back moves one page earlier unless already at page 0; the arrow states are refreshed
        // either way.
        bindingRangeDate?.ivBack?.setCustomClickListener {
            setVibrator(this)
            if (positionSelect > 0) {
                positionSelect -= 1
                bindingRangeDate?.calendarView?.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        bindingRangeDate?.ivNext?.setCustomClickListener {
            setVibrator(this)
            // Next stops at countDate - 1, the last page, and still refreshes the arrow states.
            if (positionSelect < countDate - 1) {
                positionSelect += 1
                bindingRangeDate?.calendarView?.smoothScrollToPosition(positionSelect)
            }
            checkSelectDate()
        }

        mDialog.show()
    }

    /**
     * Both arrows start disabled and dimmed to 0.3 alpha, then are re-enabled by position. At 0
     * only next is enabled, and from 1 to countDate - 1 both are enabled, except that next is
     * dimmed again at countDate - 1. A position of countDate or more leaves both disabled. For
     * example, with countDate 25 and positionSelect 24, back is on and next is off.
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

    private fun createArticlesAdapter() {
        articlesAdapter = ArticlesBSAdapter(this, false, DataKey.BMI)
        setListArticlesAdapter()
    }

    /**
     * Articles combine the Body_Weight entries and then the Healthy_Diet entries from mHelper, in
     * that order; the adapter is attached to the list only after its data is set.
     */
    private fun setListArticlesAdapter() {
        val listAr: MutableList<InsightModel> =
            mHelper.filterArticles(InsightModel.Type.Body_Weight)
        listAr.addAll(
            mHelper.filterArticles(InsightModel.Type.Healthy_Diet)
        )

        articlesAdapter?.setData(listAr)
        binding.rclListArticles.adapter = articlesAdapter
    }
}
