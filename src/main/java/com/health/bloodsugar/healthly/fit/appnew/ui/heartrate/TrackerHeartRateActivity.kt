/*
 * Shows heart-rate readings for a chosen date range as min, max and average values plus a bar
 * chart, lists the three newest readings of all time, and fills in heart-rate articles, a native
 * ad and a banner. initView sets the range to everything up to the end of today and asks the view
 * model for both the ranged list and the full list. dataObservable reacts to those two LiveData
 * streams: the ranged list feeds the stats, listHeartRateByDate and setUpHeartRateChart, and the
 * full list feeds heartRateAdapter. The range dialog rewrites startDate and endDate and reloads.
 * Returning from the measure, history or reminder screens reloads with the current range, through
 * onActivityResult on RESULT_OK or through onResume when viewModel.updating is set.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import android.app.Activity
import android.app.Dialog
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Fill
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.health.bloodsugar.healthly.fit.Base.BaseActivity
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ArticlesBSAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker.ColoredLabelXAxisRenderer
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.adapter.HeartRateAdapter
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.databinding.ActivityTrackerHeartRateBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutRangeDateBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.savvi.rangedatepicker.CalendarPickerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class TrackerHeartRateActivity :
    BaseActivity<ActivityTrackerHeartRateBinding>() {
    /**
     * Shows the newest readings. Because it is lateinit, it must be assigned before the
     * listAllHeartRates observer first delivers data, or that access throws.
     */
    private lateinit var heartRateAdapter: HeartRateAdapter
    /**
     * Shared with heartRateAdapter. Its updating flag tells onResume to reload after the measure
     * or history screen.
     */
    private val viewModel = HeartRateViewModel()
    /**
     * Rebuilt each time the range dialog opens. checkSelectDate reads it through safe calls, so it
     * does nothing before the first dialog.
     */
    private var bindingRangeDate: LayoutRangeDateBinding? = null
    /**
     * Number of positions in the range picker, read when the dialog opens. It is the upper bound
     * for the ivNext arrow and for checkSelectDate.
     */
    private var countDate: Int = 0
    /**
     * Lower bound in milliseconds of the current range query. The value 0 asks for every reading
     * from the epoch up to endDate.
     */
    private var startDate: Long = 0
    /**
     * Last visible position in the picker list. Scrolling sets it, and the arrow buttons move it
     * by one.
     */
    private var positionSelect: Int = 0
    /**
     * Upper bound in milliseconds of the current range query. Every reload reuses it together with
     * startDate.
     */
    private var endDate: Long = 0
    private var TAG = "TrackerHeartRateActivity"
    /**
     * Readings of the current range, oldest first; setUpHeartRateChart builds its bars from this
     * list.
     */
    private val listHeartRateByDate = mutableListOf<HeartRateModel>()
    private var articlesAdapter: ArticlesBSAdapter? = null
    override fun initView() {
        heartRateAdapter = HeartRateAdapter(this, viewModel)

        // Moves endDate to 23:59:59.999 today, so readings taken later today still fall inside the
        // default range.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        endDate = calendar.timeInMillis
        startDate = 0

        // Both requests answer through the LiveData observed in dataObservable, not through return
        // values.
        viewModel.getHeartRateListByDate(startDate, endDate)
        viewModel.getAllHeartRate()
        binding.rclListRecord.adapter = heartRateAdapter

        createArticlesAdapter()
        // Neither ad function suspends, so the two async blocks simply run one after the other.
        // awaitAll only waits for both to finish.
        lifecycleScope.launch {
            awaitAll(
                async {
                    showAdsNativeAll()
                },
                async {
                    loadBanner()
                },

                )

        }

    }

    /**
     * Loads an adaptive banner into the banner and shimmer views when the stored config allows it;
     * otherwise it hides the banner container.
     */
    fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(this)) {
            val config = BannerPlugin.Config()
            config.defaultAdUnitId = getString(R.string.banner_all)
            config.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // The remote-config long is narrowed to Int and used as both the fetch interval and
            // the refresh rate, in seconds.
            val cbTimeDefault = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
            config.defaultCBFetchIntervalSec = cbTimeDefault
            config.defaultRefreshRateSec = cbTimeDefault
            Admob.getInstance().loadBannerPlugin(
                this,
                findViewById<ViewGroup>(R.id.banner),
                findViewById<ViewGroup>(R.id.shimmer), config
            )
        } else {
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Fills nativeAds only when the stored flag is on and consent allows requests. A cached
     * AdsConfig.nativeAll is shown at once, otherwise a new ad is loaded. A failed load empties
     * the container but leaves it visible, while a disabled flag or missing consent hides it.
     */
    fun showAdsNativeAll() {

        if (SharePrefUtils.getConfigNativeArticles(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            val nativeAds = AdsConfig.nativeAll

            if (nativeAds != null) {
                val adView = LayoutInflater.from(this)
                    .inflate(
                        R.layout.ads_native_small_new,
                        null
                    ) as NativeAdView
                // Clearing first keeps exactly one ad view in the container when this runs again.
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAds, adView)

            } else {
                Admob.getInstance().loadNativeAd(
                    this,
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            val adView =
                                LayoutInflater.from(this@TrackerHeartRateActivity)
                                    .inflate(
                                        R.layout.ads_native_small_new,
                                        null
                                    ) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(adView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                        }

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

    /**
     * Wires the header and buttons. Measure, history and reminder screens are opened for a result
     * with request codes 100, 101 and 102.
     */
    override fun viewListener() {
        binding.apply {
            setCustomClickListener(ivSetTime) {
                showDialogRangeDate()
            }
            setCustomClickListener(btnMeasure) {
                FireBaseTracking.addEvent("event_heart_to_new")
                // Marks that data may change, so onResume reloads the lists once this screen comes
                // back.
                viewModel.updating = true
                startActivityForResult(
                    Intent(
                        this@TrackerHeartRateActivity,
                        HeartRateMeasureActivity::class.java
                    ), 100
                )
            }
            setCustomClickListener(tvSeeAll) {
                FireBaseTracking.addEvent("event_heart_to_history ")
                viewModel.updating = true
                startActivityForResult(
                    Intent(
                        this@TrackerHeartRateActivity,
                        HistoryHeartRateActivity::class.java
                    ), 101
                )
            }
            // Returns RESULT_OK with an empty intent to the caller before closing.
            setCustomClickListener(ivBack) {

                val resultIntent = Intent()
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            setCustomClickListener(ivReminder) {
                FireBaseTracking.addEvent("event_heart_to_remind")
                // This path does not set updating, so a reload here depends on onActivityResult
                // receiving RESULT_OK.
                startActivityForResult(
                    ReminderInputActivity.newIntent(
                        this@TrackerHeartRateActivity,
                        DataKey.REMINDER_HEART_RATE,
                        -1
                    ), 102
                )
            }

        }
    }

    /**
     * Turns the two view-model lists into screen state. The ranged list drives the stats and the
     * chart, and the full list drives the newest-readings adapter.
     */
    override fun dataObservable() {
        viewModel.listHeartRateByDate.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                // Min and max start from the first reading and narrow in one pass. For 72, 65 and
                // 90 bpm this gives 65 and 90.
                var minBpm = it[0].bpm
                var maxBpm = it[0].bpm
                it.forEach {
                    if (minBpm > it.bpm) {
                        minBpm = it.bpm
                    }
                    if (maxBpm < it.bpm) {
                        maxBpm = it.bpm
                    }
                }
                // The mean of all readings: 60, 70 and 110 bpm show 80.
                val average = it.sumOf { it.bpm }.toDouble() / it.size
                // toInt drops any fraction left in the value returned by roundOffDecimal.
                val averageBpm = viewModel.roundOffDecimal(average).toInt()
                binding.tvMinBpm.text = minBpm.toString()
                binding.tvMaxBpm.text = maxBpm.toString()
                binding.tvAverageBpm.text = averageBpm.toString()
                listHeartRateByDate.clear()
                // Oldest first, so bars run left to right in time order.
                listHeartRateByDate.addAll(it.sortedBy { it.date })
                setUpHeartRateChart()
            } else {
                // A null or empty range shows zeros and rebuilds the chart with no bars.
                binding.tvMinBpm.text = "0"
                binding.tvMaxBpm.text = "0"
                binding.tvAverageBpm.text = "0"
                listHeartRateByDate.clear()
                setUpHeartRateChart()
            }

        })


        viewModel.listAllHeartRates.observe(this, Observer {
            val listFilter = mutableListOf<HeartRateModel>()
            if (!it.isNullOrEmpty()) {
                // Newest first, then at most three are kept: with five readings only the three
                // latest reach the adapter, and an empty list clears it.
                val listSort = it.sortedByDescending { it.date }
                if (listSort.size > 3) {
                    listFilter.addAll(listSort.take(3))
                } else {
                    listFilter.addAll(listSort)
                }
            }
            heartRateAdapter.setData(listFilter)
        })
    }

    override fun setBinding(inflater: LayoutInflater): ActivityTrackerHeartRateBinding {
        return ActivityTrackerHeartRateBinding.inflate(inflater)
    }

    /**
     * Builds one bar per reading in listHeartRateByDate, placed at x = 1..n with its bpm as
     * height. An empty label at index 0 lines label i up with x = i through
     * IndexAxisValueFormatter. Fewer than five readings are padded with transparent zero bars up
     * to six label slots.
     */
    private fun setUpHeartRateChart() {
        val values: ArrayList<BarEntry> = ArrayList()
        var gradientColors: MutableList<Fill> = mutableListOf()
        var listText: ArrayList<String?> = arrayListOf()
        if (listHeartRateByDate.size > 0) {
            listText.clear()
            // Placeholder label for x = 0, where there is no bar.
            listText.add("")
            for (i in 0 until listHeartRateByDate.size) {
                val dateText =
                    SimpleDateFormat("MM.dd").format(Date(listHeartRateByDate[i].date))
                listText.add(dateText)
                values.add(
                    BarEntry(
                        (i + 1).toFloat(),
                        (listHeartRateByDate[i].bpm).toFloat()
                    )
                )
                // Each bar's fill comes from the colour the view model gives the reading's
                // heart-rate type, combined with white and an 8dp value.
                val type = viewModel.getHeartRateType(listHeartRateByDate[i].bpm)
                val gradient = Fill(
                    getColor(viewModel.getColor(type)),
                    getColor(viewModel.getColor(type)),
                    getColor(R.color.white), dpToPx(8)
                )
                gradientColors.add(gradient)

            }

            // Pads to six slots. With two readings, listText holds 3 labels, so diff = 3 adds zero
            // bars at x = 3, 4 and 5.
            val total = 6
            val diff = total - listText.size
            if (diff > 0) {
                for (i in 0 until diff) {
                    listText.add("")
                    values.add(BarEntry(listText.size - 1F, 0F))
                    val gradient = Fill(
                        getColor(R.color.color_trans),
                        getColor(R.color.color_trans),
                        getColor(R.color.color_trans), dpToPx(8)
                    )
                    gradientColors.add(gradient)
                }
            }
        }
        val set = BarDataSet(values, "")
        set.setDrawValues(false)
        // A zero highlight colour and alpha hide the default selection overlay. The listener below
        // marks a selection through the value text and label colours instead.
        set.setHighLightColor(0)
        set.setHighLightAlpha(0)
        set.gradientColors = gradientColors


        val data = BarData(set)
        for (i in listText.indices) {
            Log.e(TAG, "setUpBarChat: " + listText[i])

        }


        // Bar width is in x units, so each bar fills 0.3 of its slot.
        data.setBarWidth(0.3f)
        binding.chartBmi.data = data

        binding.chartBmi.isHorizontalScrollBarEnabled = true
        binding.chartBmi.isVerticalScrollBarEnabled = true
        // hide Description Label
        binding.chartBmi.description.isEnabled = false

        binding.chartBmi.setScaleEnabled(false)
        binding.chartBmi.setPinchZoom(false)

        //format chart
        val xAxis: XAxis = binding.chartBmi.xAxis
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.setValueFormatter(IndexAxisValueFormatter(listText))
        xAxis.setCenterAxisLabels(false)
        xAxis.setGranularity(0.1f)
        xAxis.textColor = getColor(R.color.color_7D9BA2)
        xAxis.textSize = 12f

        //hide legend
        val legend: Legend = binding.chartBmi.legend
        legend.isEnabled = false

        val yAxisLeft: YAxis = binding.chartBmi.axisLeft
        val yAxisRight: YAxis = binding.chartBmi.axisRight
        yAxisRight.isEnabled = false
        yAxisLeft.setGranularity(1f)
        yAxisLeft.textColor = getColor(R.color.color_7D9BA2)
        yAxisLeft.textSize = 12f

        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.setDrawAxisLine(false)
        yAxisLeft.gridColor = Color.GRAY
        yAxisLeft.enableGridDashedLine(10f, 10f, 0f)
        // Starting the axis at 0 keeps the zero-height padding bars on the baseline.
        yAxisLeft.axisMinimum = 0f

        binding.chartBmi.isTouchEnabled = true

        binding.chartBmi.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            // Shows the value of the tapped bar only. Value text for set 0 is switched on, but
            // every entry except the one whose x equals e.x gets a transparent text colour. The x
            // labels are recoloured so the tapped one stands out.
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                for (set in binding.chartBmi.data.dataSets) {
                    set.setDrawValues(false)
                }
                if (e != null) {
                    binding.chartBmi.data.dataSets[0].setDrawValues(true)
                    binding.chartBmi.data.setValueTextSize(12f)
                    val colors = ArrayList<Int>()
                    val colorsLabel = ArrayList<Int>()
                    // First label colour is for the empty x = 0 slot. Each later entry matches the
                    // bar at the same x.
                    colorsLabel.add(ContextCompat.getColor(this@TrackerHeartRateActivity, R.color.color_7D9BA2))
                    // values is the list captured from the setUpHeartRateChart call that installed
                    // this listener, and each rebuild replaces the listener.
                    for (i in values.indices) {
                        if (e.x == values[i].x) {
                            colors.add(ContextCompat.getColor(this@TrackerHeartRateActivity, R.color.color_main))
                            colorsLabel.add(
                                ContextCompat.getColor(
                                    this@TrackerHeartRateActivity,
                                    R.color.color_text
                                )
                            )
                        } else {
                            colors.add(ContextCompat.getColor(this@TrackerHeartRateActivity, android.R.color.transparent))
                            colorsLabel.add(
                                ContextCompat.getColor(
                                    this@TrackerHeartRateActivity,
                                    R.color.color_7D9BA2
                                )
                            )
                        }
                    }
                    binding.chartBmi.data.dataSets[0].setValueTextColors(colors)
                    binding.chartBmi.xAxisRenderer = ColoredLabelXAxisRenderer(
                        binding.chartBmi.getViewPortHandler(),
                        binding.chartBmi.xAxis,
                        binding.chartBmi.getTransformer(YAxis.AxisDependency.LEFT),
                        colorsLabel
                    )
                }
                binding.chartBmi.invalidate()
            }

            // Hides all value text and returns every x label to grey. The count, values.size + 1,
            // again covers the empty slot at x = 0.
            override fun onNothingSelected() {
                for (set in binding.chartBmi.data.dataSets) {
                    set.setDrawValues(false)
                }
                val colorsLabel = ArrayList<Int>()
                colorsLabel.add(ContextCompat.getColor(this@TrackerHeartRateActivity, R.color.color_7D9BA2))
                repeat(values.size) {
                    colorsLabel.add(ContextCompat.getColor(this@TrackerHeartRateActivity, R.color.color_7D9BA2))
                }
                binding.chartBmi.xAxisRenderer = ColoredLabelXAxisRenderer(
                    binding.chartBmi.getViewPortHandler(),
                    binding.chartBmi.xAxis,
                    binding.chartBmi.getTransformer(YAxis.AxisDependency.LEFT),
                    colorsLabel
                )
                binding.chartBmi.invalidate()
            }
        })

        // Equal minimum and maximum fix the window at six x units, matching the padded six slots.
        // Longer ranges show six units at a time.
        binding.chartBmi.setVisibleXRangeMaximum(6F)
        binding.chartBmi.setVisibleXRangeMinimum(6F)

        binding.chartBmi.invalidate() // refresh
    }

    /**
     * Converts dp to whole pixels with the current density; 8dp at density 2.0 gives 16px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), resources.displayMetrics
            )
        )
    }


    /**
     * Opens a range picker covering two years back to tomorrow, with today preselected. Its OK
     * button sets startDate and endDate and reloads the ranged list. The arrow buttons step
     * through picker positions between 0 and countDate - 1.
     */
    private fun showDialogRangeDate() {
        bindingRangeDate = LayoutRangeDateBinding.inflate(LayoutInflater.from(this))
        val dialog = Dialog(this)
        dialog.setContentView(bindingRangeDate!!.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.YEAR, -2)

        val nextDay = Calendar.getInstance()
        nextDay.add(Calendar.DATE, 1)


        bindingRangeDate?.calendarView?.init(
            lastYear.time,
            nextDay.time,
            SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        )?.inMode(CalendarPickerView.SelectionMode.RANGE)?.withSelectedDate(Date())

        val typefaceRegular = Typeface.createFromAsset(this.assets, "quicksand_medium.ttf")
        bindingRangeDate?.calendarView?.setDateTypeface(typefaceRegular)
        val typefaceBold = Typeface.createFromAsset(this.assets, "quicksand_bold.ttf")
        bindingRangeDate?.calendarView?.setTitleTypeface(typefaceBold)
        // Read after init, so it reflects the span just configured. It bounds the ivNext arrow.
        countDate = bindingRangeDate?.calendarView!!.countDate
        Log.e(TAG, "showDialogRangeDate: "+countDate)
        bindingRangeDate?.calendarView!!.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val linearLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                linearLayoutManager.findFirstVisibleItemPosition()

                // The last visible item is taken as the current position after each scroll, then
                // the arrows are refreshed.
                positionSelect = linearLayoutManager.findLastVisibleItemPosition()
                checkSelectDate()
            }
        })
        bindingRangeDate?.apply {
            setCustomClickListener(tvCancel) {
                setVibrator(this@TrackerHeartRateActivity)
                dialog.dismiss()
            }
            setCustomClickListener(tvOk) {
                setVibrator(this@TrackerHeartRateActivity)
                val listDate = calendarView.selectedDates
                // The first selected date is the start. endDate is one day past the time of the
                // last selected date, so that whole day is included.
                val startDateSelect = listDate[0]
                if (listDate.size >= 2) {
                    val endDateSelect = listDate.get(listDate.size - 1)
                    startDate = startDateSelect.time
                    // For example, picking the 3rd through the 5th queries from the 3rd's time up
                    // to one day after the 5th's time.
                    endDate = endDateSelect.time + 24 * 60 * 60 * 1000

                } else {
                    startDate = startDateSelect.time
                    // A single date gives a one-day window starting at that date's time.
                    endDate = startDateSelect.time + (24 * 60 * 60 * 1000)
                }
                viewModel.getHeartRateListByDate(startDate, endDate)
                dialog.dismiss()
            }
            setCustomClickListener(ivBack) {
                setVibrator(this@TrackerHeartRateActivity)
                // Stops at position 0, so the arrow cannot scroll before the first month.
                if (positionSelect > 0) {
                    positionSelect = positionSelect - 1
                    calendarView.smoothScrollToPosition(positionSelect)
                }
                checkSelectDate()
            }

            setCustomClickListener(ivNext) {
                setVibrator(this@TrackerHeartRateActivity)
                // Stops at countDate - 1, the last valid position.
                if (positionSelect < countDate - 1) {
                    positionSelect = positionSelect + 1
                    calendarView.smoothScrollToPosition(positionSelect)
                }
                checkSelectDate()
            }
        }
        dialog.show()

    }

    /**
     * Sets the arrow states for positionSelect. Both arrows start disabled and dimmed to 0.3.
     * Position 0 enables only next, a middle position enables both, and the last position enables
     * only back. A position at or past countDate leaves both disabled.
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

    /**
     * Any child screen returning RESULT_OK reloads both lists with the current range, so a custom
     * range stays in effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            viewModel.getHeartRateListByDate(startDate, endDate)
            viewModel.getAllHeartRate()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so later resumes do not query again until a button
        // sets it.
        if(viewModel.updating){
            viewModel.updating=false
            viewModel.getHeartRateListByDate(startDate, endDate)
            viewModel.getAllHeartRate()
        }
    }

    /**
     * Creates the articles adapter and fills it at once from the heart-rate articles.
     */
    private fun createArticlesAdapter() {
        articlesAdapter = ArticlesBSAdapter(this, false, DataKey.HEART_RATE)
        setListArticlesAdapter()
    }

    private fun setListArticlesAdapter() {
        // Only articles of the Heart_Rate insight type are shown.
        val listArticles = mHelper.filterArticles(InsightModel.Type.Heart_Rate)
        Log.e(TAG, "setListArticlesAdapter: " + listArticles.size)
        articlesAdapter?.setData(listArticles)
        binding.rclListArticles.adapter = articlesAdapter
    }
}
