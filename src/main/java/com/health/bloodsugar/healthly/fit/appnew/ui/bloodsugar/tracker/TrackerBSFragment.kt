/*
 * Shows the blood sugar tracker screen: a summary card for one time window, a bar chart of the
 * filtered readings, the record list, related articles and two ad slots. Readings come from the
 * shared mHelper, which is loaded by getAllHistoryBS and narrowed by getHistoryBSWithStatus into
 * listHistoryBSStatus according to mHelper.idType. The card, the chart and the list all read that
 * one filtered list, so any change of status, unit or window runs setListTrackerBSAdapter or
 * setUpViewAll to redraw from it. A local RELOAD_TRACKER_BS broadcast and the history screen's
 * result both trigger a reload. Two fields hold the screen's selection: indexTime for the time
 * window and idStatus for the measurement status.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import com.health.bloodsugar.healthly.fit.Base.BaseFragment
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.FireBaseTracking
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.formatValue
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.RecordBloodSugarActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.history.HistoryBSActivity
import com.health.bloodsugar.healthly.fit.databinding.FragmentTrackerBSBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutStatusPopupAllBinding
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Fragment behind the tracker tab; BaseFragment is expected to call initView, viewListener and
 * dataObservable, and this class relies on dataObservable to fill the card, chart and lists.
 */
class TrackerBSFragment : BaseFragment<FragmentTrackerBSBinding>() {

    /**
     * Both parameters are ignored: the binding is inflated from the fragment's own layoutInflater
     * with no parent, so the root gets no layout params from the container.
     */
    override fun setViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTrackerBSBinding =
        FragmentTrackerBSBinding.inflate(layoutInflater)

    /**
     * Selected time window: 1 Recent, 2 three days, 3 week, 4 month, 5 year, 6 all.
     * changeSelectTime highlights the matching tab and setUpViewAll picks the card title and
     * average from it.
     */
    var indexTime = 1;
    /**
     * Most recent record read from preferences by setRecent; with window 1 the card shows its
     * value. It stays null when preferences have none, and the card then shows 0.
     */
    var mHistory: History? = null
    var TAG = "TrackerBSFragment"
    var trackerBSAdapter: TrackerBSAdapter? = null;
    var articlesBSAdapter: ArticlesBSAdapter? = null;
    /**
     * Status filter currently chosen; it is copied into mHelper.idType before each refilter.
     * changeSelectStatus maps each code to a label, with "CDD0001" shown as All.
     */
    var idStatus = "CDD0001"

    /**
     * Reacts only to RELOAD_TRACKER_BS by rerunning setUpAll, which reloads history and rebuilds
     * both adapters. It is registered in initView and unregistered in onDestroy.
     */
    var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "RELOAD_TRACKER_BS" -> {
                    setUpAll()
                }
            }
        }
    }

    /**
     * Binding of the most recent status popup; kept so changeSelectStatus can tint its options. It
     * stays null until the popup is first opened.
     */
    var bindingStatus: LayoutStatusPopupAllBinding? = null
    /**
     * Runs before the data is loaded, so the receiver and the shared filter are in place by the
     * time dataObservable fills the screen.
     */
    override fun initView() {
        LocalBroadcastManager
            .getInstance(requireContext()).registerReceiver(
                broadcastReceiver,
                IntentFilter("RELOAD_TRACKER_BS")
            );
        // The filter is process-wide in mHelper; a new tracker starts on All, as its label does.
        mHelper.idType = idStatus
        // Paints the tab row for indexTime 1 so the highlighted tab matches the window used on the
        // first draw.
        changeSelectTime()

        // Both ad loaders start as child coroutines of one launch on the fragment's lifecycle
        // scope, so they are cancelled with it. awaitAll only waits until both calls have
        // returned; the ad callbacks arrive later.
        lifecycleScope.launch {
            listOf(
                async { showAdsNativeAll() },
                async { loadBanner() }
            ).awaitAll()
        }

    }

    /**
     * Shows a banner only when the stored banner flag is on; otherwise the banner container is
     * hidden.
     */
    internal fun loadBanner() {
        if (SharePrefUtils.getConfigBannerAll(requireActivity())) {
            val bannerConfig = BannerPlugin.Config()
            bannerConfig.defaultAdUnitId = getString(R.string.banner_all)
            bannerConfig.defaultBannerType = BannerPlugin.BannerType.Adaptive
            // The remote config value cb_fetch_interval is used both as the fetch interval and as
            // the refresh rate, so the two always match.
            val intervalSec = FirebaseRemoteConfig.getInstance()
                .getLong("cb_fetch_interval")
                .toInt()
            bannerConfig.defaultCBFetchIntervalSec = intervalSec
            bannerConfig.defaultRefreshRateSec = intervalSec
            // The banner and shimmer views are looked up on the host activity rather than through
            // this fragment's binding, so they must exist in the activity's view tree.
            Admob.getInstance().loadBannerPlugin(
                requireActivity(),
                requireActivity().findViewById(R.id.banner),
                requireActivity().findViewById(R.id.shimmer),
                bannerConfig
            )
        } else {
            // Hides the banner through the fragment binding, which may not be the same view found
            // on the activity above.
            binding.banner.visibility = View.GONE
        }
    }

    /**
     * Fills the nativeAds container with a small native ad. It needs both the stored native flag
     * and ad consent; without either the container is cleared and hidden.
     */
    internal fun showAdsNativeAll() {
        if (SharePrefUtils.getConfigNativeArticles(requireActivity()) && ConsentHelper.getInstance(
                requireActivity()
            ).canRequestAds()
        ) {
            // A native ad already held in AdsConfig.nativeAll is shown at once; no new request is
            // made in that case.
            if (AdsConfig.nativeAll != null) {
                AdsConfig.nativeAll?.let {
                    @SuppressLint("InflateParams")
                    val adView =
                        LayoutInflater.from(requireActivity())
                            .inflate(R.layout.ads_native_small_new, null) as NativeAdView
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(it, adView)
                }
            } else {
                // With nothing cached, a new ad is requested for the native_all unit. On success
                // the inflated view replaces whatever the container held.
                Admob.getInstance().loadNativeAd(
                    requireActivity(),
                    getString(R.string.native_all),
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            @SuppressLint("InflateParams")
                            val nativeView = LayoutInflater.from(requireActivity()).inflate(
                                R.layout.ads_native_small_new,
                                null
                            ) as NativeAdView
                            binding.nativeAds.removeAllViews()
                            binding.nativeAds.addView(nativeView)
                            Admob.getInstance().pushAdsToViewCustom(nativeAd, nativeView)
                        }

                        // A failed load only empties the container; it stays visible, unlike the
                        // branch below where the flag or consent is missing.
                        override fun onAdFailedToLoad() {
                            binding.nativeAds.removeAllViews()
                        }
                    })
            }
        } else {
            // Clears any earlier ad view before hiding, so a stale ad is not kept while the slot
            // is gone.
            binding.nativeAds.removeAllViews()
            binding.nativeAds.visibility = View.GONE
        }
    }


    /**
     * Wires the six window tabs, the add, status, unit and see-all buttons. Each tab handler skips
     * the work when its window is already selected.
     */
    override fun viewListener() {
        binding.tvRecent.setCustomClickListener {
            // Same pattern in each tab: set indexTime, repaint the tabs, then recompute the card
            // and chart. The list is not refiltered because the window affects only the card and
            // chart.
            if (indexTime != 1) {
                indexTime = 1;
                changeSelectTime()
                setUpViewAll()
            }
        }
        binding.tv3Day.setCustomClickListener {
            if (indexTime != 2) {
                indexTime = 2;
                changeSelectTime()
                setUpViewAll()
            }
        }
        binding.tvWeek.setCustomClickListener {
            if (indexTime != 3) {
                indexTime = 3;
                changeSelectTime()
                setUpViewAll()
            }
        }
        binding.tvMonth.setCustomClickListener {
            if (indexTime != 4) {
                indexTime = 4;
                changeSelectTime()
                setUpViewAll()
            }
        }
        binding.tvYear.setCustomClickListener {
            if (indexTime != 5) {
                indexTime = 5;
                changeSelectTime()
                setUpViewAll()
            }
        }
        binding.tvAll.setCustomClickListener {
            if (indexTime != 6) {
                indexTime = 6;
                changeSelectTime()
                setUpViewAll()
            }
        }
        // Opens the record screen in create mode. Its result, request code 99, is not handled in
        // onActivityResult; only request 98 is.
        binding.llAdd.setCustomClickListener {
            FireBaseTracking.addEvent("event_sugar_to_new")
            var intent = Intent(requireContext(), RecordBloodSugarActivity::class.java)
            intent.putExtra("FROM_KEY", "CREATE_RECORD")
            startActivityForResult(intent, 99)
        }
        // Anchors the status popup under the status row.
        binding.llStatus.setCustomClickListener {
            showPopupStatus(binding.llStatus)
        }
        // Toggles the stored unit between 1 (mmol) and 2 (mg), treating any value other than 1 as
        // 2, then rebinds the list and redraws the card and chart in the new unit.
        binding.ivChangeUnit.setCustomClickListener {
            if (PreferencesUtils.getInteger("UNIT_KEY", 1) == 1) {
                PreferencesUtils.putInteger("UNIT_KEY", 2)
            } else {
                PreferencesUtils.putInteger("UNIT_KEY", 1)
            }
            setListTrackerBSAdapter()
        }
        // Opens the history screen with request code 98, which onActivityResult uses to refilter
        // on return.
        binding.tvSeeAll.setCustomClickListener {
            FireBaseTracking.addEvent("event_sugar_to_history ")
            val intent = Intent(requireContext(), HistoryBSActivity::class.java)
            startActivityForResult(intent, 98)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // History filters the shared mHelper.listHistoryBSStatus by its own condition; refilter
        // it by this tracker's condition before the card and chart read it again.
        if (requestCode == 98) setListTrackerBSAdapter()
    }

    /**
     * Loads all data; BaseFragment is expected to call this after initView.
     */
    override fun dataObservable() {
        setUpAll()
    }

    /**
     * Loads all history first, then builds the tracker adapter, whose setup filters by
     * mHelper.idType and draws the card and chart, then builds the articles list.
     */
    fun setUpAll() {
        mHelper.getAllHistoryBS()
        createTrackerBSAdapter()
        createArticlesBSAdapter()
    }

    /**
     * Refreshes mHistory from preferences on every card redraw, so window 1 always shows the
     * latest stored value.
     */
    fun setRecent() {
        mHistory = PreferencesUtils.getRecordRecent();
    }

    /**
     * Resets all six tabs to a white tint with grey text, then paints only the tab for indexTime
     * with the main colour and white text. A value outside 1 to 6 leaves every tab unselected.
     */
    fun changeSelectTime() {
        val colorList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.white
            )
        )
        val colorList2 = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_main
            )
        )

        binding.tvRecent.backgroundTintList = colorList
        binding.tv3Day.backgroundTintList = colorList
        binding.tvWeek.backgroundTintList = colorList
        binding.tvMonth.backgroundTintList = colorList
        binding.tvYear.backgroundTintList = colorList
        binding.tvAll.backgroundTintList = colorList

        binding.tvRecent.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        binding.tv3Day.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        binding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7D9BA2))
        when (indexTime) {
            1 -> {
                binding.tvRecent.backgroundTintList = colorList2
                binding.tvRecent.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            2 -> {
                binding.tv3Day.backgroundTintList = colorList2
                binding.tv3Day.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            3 -> {
                binding.tvWeek.backgroundTintList = colorList2
                binding.tvWeek.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            4 -> {
                binding.tvMonth.backgroundTintList = colorList2
                binding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            5 -> {
                binding.tvYear.backgroundTintList = colorList2
                binding.tvYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }

            6 -> {
                binding.tvAll.backgroundTintList = colorList2
                binding.tvAll.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }


    }

    /**
     * A fresh adapter is made on each reload, so an old adapter is never reused after the data
     * changes.
     */
    fun createTrackerBSAdapter() {
        trackerBSAdapter = TrackerBSAdapter(requireContext(), false)
        setListTrackerBSAdapter()
    }


    /**
     * Refilters the shared history by mHelper.idType, passes the result to the adapter, and
     * reattaches the adapter so the list redraws. It then calls setUpViewAll, so the card and
     * chart follow the same filter.
     */
    fun setListTrackerBSAdapter() {
        mHelper.getHistoryBSWithStatus(mHelper.idType)
        trackerBSAdapter?.setData(mHelper.listHistoryBSStatus);
        Log.e(TAG, "setUpListHistory: " + mHelper.listHistoryBSStatus.size)
        binding.rclListRecord.adapter = trackerBSAdapter;
        setUpViewAll()
    }

    /**
     * Fills the summary card from the filtered list and then redraws the chart. With an empty list
     * the value shows "--" in the current unit and the subtitle shows the current time.
     */
    fun setUpViewAll() {
        setRecent()
        val formatDate = SimpleDateFormat("MMM dd, HH:mm");
        val mmol = getString(R.string.unitMMOL)
        val unit = PreferencesUtils.getInteger("UNIT_KEY", 1);
        var unitName = mmol
        // From here on the card assumes a non-empty filtered list. Its subtitle uses the timeDate
        // of the first list entry.
        if (mHelper.listHistoryBSStatus.size > 0) {
            // Default for window 1 is the recent record's value; the other windows replace it with
            // an average from getAverageValue.
            var total = if (mHistory != null) mHistory!!.valueY!! else 0f
            when (indexTime) {
                1 -> {
                    binding.tvSubTitle.visibility = View.VISIBLE
                    binding.tvTitle.text = getString(R.string.Recent)
                }

                else -> {
                    binding.tvSubTitle.visibility = View.GONE
                    when (indexTime) {
                        2 -> {
                            binding.tvTitle.text =
                                getString(R.string.Average) + "(" + getString(R.string._3_days) + ")"
                            // endCalendar is now and startCalendar is the earlier bound;
                            // getAverageValue takes the later time first.
                            val endCalendar: Calendar = Calendar.getInstance()
                            val startCalendar: Calendar = endCalendar.clone() as Calendar
                            startCalendar.add(Calendar.DAY_OF_MONTH, -3)
                            Log.e(TAG, "setUpViewAll: " + endCalendar.time)
                            Log.e(TAG, "setUpViewAllE: " + startCalendar.time)
                            total = getAverageValue(
                                endCalendar.time.time, startCalendar.time.time
                            )
                        }

                        3 -> {
                            binding.tvTitle.text =
                                getString(R.string.Average) + "(" + getString(R.string.Week) + ")"
                            val endCalendar: Calendar = Calendar.getInstance()
                            val startCalendar: Calendar = endCalendar.clone() as Calendar
                            // WEEK_OF_MONTH minus one moves the start back seven days, the same
                            // span as adding minus one to WEEK_OF_YEAR.
                            startCalendar.add(Calendar.WEEK_OF_MONTH, -1)
                            Log.e(TAG, "setUpViewAll: " + endCalendar.time)
                            Log.e(TAG, "setUpViewAllE: " + startCalendar.time)
                            total = getAverageValue(
                                endCalendar.time.time,
                                startCalendar.time.time
                            )
                        }

                        4 -> {
                            binding.tvTitle.text =
                                getString(R.string.Average) + "(" + getString(R.string.Month) + ")"
                            val endCalendar: Calendar = Calendar.getInstance()
                            val startCalendar: Calendar = endCalendar.clone() as Calendar
                            startCalendar.add(Calendar.MONTH, -1)
                            Log.e(TAG, "setUpViewAll: " + endCalendar.time)
                            Log.e(TAG, "setUpViewAllE: " + startCalendar.time)
                            total = getAverageValue(
                                endCalendar.time.time,
                                startCalendar.time.time
                            )
                        }

                        5 -> {
                            binding.tvTitle.text =
                                getString(R.string.Average) + "(" + getString(R.string.Year) + ")"
                            val endCalendar: Calendar = Calendar.getInstance()
                            val startCalendar: Calendar = endCalendar.clone() as Calendar
                            startCalendar.add(Calendar.YEAR, -1)
                            Log.e(TAG, "setUpViewAll: " + endCalendar.time)
                            Log.e(TAG, "setUpViewAllE: " + startCalendar.time)
                            total = getAverageValue(
                                endCalendar.time.time,
                                startCalendar.time.time
                            )
                        }

                        6 -> {
                            binding.tvTitle.text =
                                getString(R.string.Average) + "(" + getString(R.string.All) + ")"
                            // The bounds are ignored for window 6; getAverageValue averages the
                            // whole filtered list when indexTime is 6.
                            total = getAverageValue(0, 0)
                        }
                    }
                }
            }
            // Values are stored in mmol; the mg display multiplies by 18. For example, an average
            // of 6.1 becomes 109.8 before formatValue rounds it.
            if (unit == 1) {
                unitName = mmol
                total = formatValue(requireContext(), total)
            } else {
                unitName = getString(R.string.unitMG)
                total = formatValue(requireContext(), total * 18)
            }
            binding.tvValue.text = "$total $unitName"
            // Throws if the first record is null or has no timeDate.
            var timeDate = mHelper.listHistoryBSStatus.get(0)?.timeDate!!
            binding.tvSubTitle.text = formatDate.format(Date(timeDate))
        } else {
            if (unit == 1) {
                unitName = mmol
            } else {
                unitName = getString(R.string.unitMG)
            }
            var timeDate = System.currentTimeMillis()
            binding.tvSubTitle.text = formatDate.format(Date(timeDate))
            binding.tvValue.text = "-- $unitName"
        }

        // The analytics unit label is set on both paths, so it follows the unit toggle even when
        // there are no readings.
        binding.tvAnalyticsUnit.text = unitName

        // The chart is rebuilt on every card refresh from the same filtered list and stored unit.
        setUpBarChart()
    }

    /**
     * Builds a new popup binding on each open and keeps it in bindingStatus. The popup is created
     * focusable, so touches outside dismiss it.
     */
    fun showPopupStatus(view: ViewGroup) {
        bindingStatus =
            LayoutStatusPopupAllBinding.inflate(LayoutInflater.from(requireContext()))
        val popupWindow = PopupWindow(
            bindingStatus!!.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Highlights the current idStatus in the freshly inflated popup before it is shown.
        changeSelectStatus()
        bindingStatus?.tvAll?.setCustomClickListener {
            // Every option follows the same order: store the code, push it to mHelper.idType,
            // refilter and redraw, retint the popup, then dismiss. The popup is retinted before it
            // closes, so the tint always matches the filter just applied.
            idStatus = "CDD0001"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvDefault?.setCustomClickListener {
            idStatus = "CDD0002"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvFasting?.setCustomClickListener {
            idStatus = "CDD0003"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvBeforeAMeal?.setCustomClickListener {
            idStatus = "CDD0004"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvAfterAMeal1h?.setCustomClickListener {
            idStatus = "CDD0005"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvAfterAMeal2h?.setCustomClickListener {
            idStatus = "CDD0006"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvBeforeBedtime?.setCustomClickListener {
            idStatus = "CDD0007"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        bindingStatus?.tvBeforeExercise?.setCustomClickListener {
            idStatus = "CDD0008"
            mHelper.idType = idStatus
            setListTrackerBSAdapter()
            changeSelectStatus()
            popupWindow.dismiss()
        }
        // Shown directly below the anchor with no offset.
        popupWindow.showAsDropDown(view, 0, 0)
    }

    /**
     * Resets every popup option to a white tint with black text, then marks the option for
     * idStatus. It also writes that option's label into the main screen's status row. With no
     * popup opened yet, only the label is updated.
     */
    fun changeSelectStatus() {
        Log.e(TAG, "changeSelectStatus: true")
        val colorList = ColorStateList.valueOf(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        bindingStatus?.tvAll?.backgroundTintList = colorList
        bindingStatus?.tvDefault?.backgroundTintList = colorList
        bindingStatus?.tvFasting?.backgroundTintList = colorList
        bindingStatus?.tvBeforeAMeal?.backgroundTintList = colorList
        bindingStatus?.tvAfterAMeal1h?.backgroundTintList = colorList
        bindingStatus?.tvAfterAMeal2h?.backgroundTintList = colorList
        bindingStatus?.tvBeforeBedtime?.backgroundTintList = colorList
        bindingStatus?.tvBeforeExercise?.backgroundTintList = colorList

        bindingStatus?.tvAll?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvDefault?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvFasting?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvBeforeAMeal?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvAfterAMeal1h?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvAfterAMeal2h?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvBeforeBedtime?.setTextColor(requireContext().getColor(R.color.black))
        bindingStatus?.tvBeforeExercise?.setTextColor(requireContext().getColor(R.color.black))
        when (idStatus) {
            "CDD0001" -> {
                // A null tint lets the option's own background show, which together with the white
                // text marks it as selected.
                bindingStatus?.tvAll?.backgroundTintList = null
                bindingStatus?.tvAll?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.All)
            }

            "CDD0002" -> {
                bindingStatus?.tvDefault?.backgroundTintList = null
                bindingStatus?.tvDefault?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.Default)
            }

            "CDD0003" -> {
                bindingStatus?.tvFasting?.backgroundTintList = null
                bindingStatus?.tvFasting?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.Fasting)
            }

            "CDD0004" -> {
                bindingStatus?.tvBeforeAMeal?.backgroundTintList = null
                bindingStatus?.tvBeforeAMeal?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.Before_a_meal)
            }

            "CDD0005" -> {
                bindingStatus?.tvAfterAMeal1h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal1h?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.After_a_meal_1h)
            }

            "CDD0006" -> {
                bindingStatus?.tvAfterAMeal2h?.backgroundTintList = null
                bindingStatus?.tvAfterAMeal2h?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.After_a_meal_2h)
            }

            "CDD0007" -> {
                bindingStatus?.tvBeforeBedtime?.backgroundTintList = null
                bindingStatus?.tvBeforeBedtime?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.Before_bedtime)
            }

            "CDD0008" -> {
                bindingStatus?.tvBeforeExercise?.backgroundTintList = null
                bindingStatus?.tvBeforeExercise?.setTextColor(requireContext().getColor(R.color.white))
                binding.tvContentStatus.text = getString(R.string.Before_exercise)
            }
        }
    }

    /**
     * Averages valueY over the filtered list and returns it through formatValue, or 0 when no
     * record qualifies. The first argument is the later time, as setUpViewAll passes it.
     */
    fun getAverageValue(
        endDate: Long,
        startDate: Long,
    ): Float {
        // Windows 2 to 5 keep records whose timeDate lies in startDate..endDate, both ends
        // included. Every record must have a non-null timeDate and valueY, or !! throws.
        if (indexTime != 6) {
            val filteredList = mHelper.listHistoryBSStatus.filter { record ->
                val timeDate = record?.timeDate!!
                timeDate in startDate..endDate
            }
            if (filteredList.isNotEmpty()) {
                var total = 0f
                for (i in filteredList.indices) {
                    total += filteredList[i]?.valueY!!
                }
                // Example: readings 5.0, 6.0 and 7.3 in range give 18.3 / 3 = 6.1. The divisor is
                // never zero because empty lists return earlier.
                total /= filteredList.size
                return formatValue(requireContext(), total)
            } else {
                return 0f
            }
        } else {
            // Window 6 averages every record in the filtered list regardless of time.
            val recordList = mHelper.listHistoryBSStatus
            if (recordList.isNotEmpty()) {
                var total = 0f
                for (i in recordList.indices) {
                    total += recordList[i]?.valueY!!
                }
                total /= recordList.size
                return formatValue(requireContext(), total)
            } else {
                return 0f
            }
        }
    }

    /**
     * Builds one bar per filtered reading in time order, coloured by its target range, then pads
     * the chart to six slots. X positions and label indices are kept in step: label 0 is blank and
     * reading i sits at x = i + 1.
     */
    fun setUpBarChart() {
        val entries = ArrayList<BarEntry>()
        var labels = ArrayList<String>()
        val sortedHistory = ArrayList<History?>()
        val gradients = arrayListOf<Fill>()
        val unit = PreferencesUtils.getInteger("UNIT_KEY", 1);
        // Sorts a copy by timeDate, so the shared listHistoryBSStatus keeps its order for the card
        // and the record list.
        sortedHistory.addAll(mHelper.listHistoryBSStatus)
        if (sortedHistory.size > 1) {
            sortedHistory.sortBy { it?.timeDate }
        }
        if (sortedHistory.size > 0) {
            labels.clear()
            // The blank label fills index 0, so IndexAxisValueFormatter maps x = i + 1 to the date
            // label of reading i.
            labels.add("")
            for (i in sortedHistory.indices) {
                val labelFormat = SimpleDateFormat("MM.dd");
                labels.add(labelFormat.format(Date(sortedHistory[i]?.timeDate!!)))
                var value = sortedHistory[i]?.valueY!!;
                // Looks up the target range by the record's condition id. The !! throws if any
                // link in that chain is null.
                val targetRange: TargetRange? =
                    mHelper.getTargetRange(sortedHistory[i]?.targetRange?.condition?.idConfig!!);
                if (unit == 1) {
                    entries.add(BarEntry(i + 1f, value))
                } else {
                    // The mg branch scales the bar value and the three thresholds by 18 before the
                    // comparison below, so both sides are in the same unit. The thresholds are
                    // written back into the TargetRange object returned by mHelper.
                    value = formatValue(requireContext(), value * 18)
                    targetRange?.low = formatValue(requireContext(), targetRange?.low!! * 18)
                    targetRange?.normal =
                        formatValue(requireContext(), targetRange?.normal!! * 18)
                    targetRange?.preDiabetes =
                        formatValue(requireContext(), targetRange?.preDiabetes!! * 18)
                    entries.add(BarEntry(i + 1f, value))
                }
                // Picks one fill per bar in the same order as entries, checking thresholds from
                // low to high. For example, with thresholds 4, 7 and 10, a value of 8.2 fails the
                // first two checks and gets the pre-diabetes colour.
                if (value < targetRange?.low!!) {
                    gradients.add(
                        Fill(
                            requireContext().getColor(R.color.color_low),
                            requireContext().getColor(R.color.color_low),
                            requireContext().getColor(R.color.white),
                            dpToPx(8)
                        )
                    )
                } else if (value < targetRange?.normal!!) {
                    gradients.add(
                        Fill(
                            requireContext().getColor(R.color.color_normal),
                            requireContext().getColor(R.color.color_normal),
                            requireContext().getColor(R.color.white),
                            dpToPx(8)
                        )
                    )
                } else if (value < targetRange?.preDiabetes!!) {
                    gradients.add(
                        Fill(
                            requireContext().getColor(R.color.color_pre_diabetes),
                            requireContext().getColor(R.color.color_pre_diabetes),
                            requireContext().getColor(R.color.white),
                            dpToPx(8)
                        )
                    )
                } else {
                    gradients.add(
                        Fill(
                            requireContext().getColor(R.color.color_diabetes),
                            requireContext().getColor(R.color.color_diabetes),
                            requireContext().getColor(R.color.white),
                            dpToPx(8)
                        )
                    )
                }
            }
            // Pad the chart with transparent bars up to six slots
            var padding = 6 - labels.size
            // Example: two readings make three labels, so three transparent zero bars are added at
            // x = 3, 4 and 5, giving six labels in all. With six or more labels nothing is added.
            if (padding > 0) {
                for (i in 0..<padding) {
                    labels.add("")
                    entries.add(BarEntry(labels.size - 1f, 0f))
                    gradients.add(
                        Fill(
                            requireContext().getColor(R.color.color_trans),
                            requireContext().getColor(R.color.color_trans),
                            requireContext().getColor(R.color.color_trans),
                            dpToPx(8)
                        )
                    )
                }
            }

        }
        // An empty list still produces an empty data set, which clears any earlier bars from the
        // chart.
        val set = BarDataSet(entries, "")
        set.setDrawValues(false)
        // A zero highlight colour and alpha mean tapping a bar does not draw the chart's default
        // highlight; the selection listener below shows the value instead.
        set.highLightColor = 0
        set.highLightAlpha = 0
        // The fill list lines up with entries one to one, including the transparent padding bars.
        set.gradientColors = gradients
        val data = BarData(set)
        for (i in labels.indices) {
            Log.e(TAG, "setUpBarChat: " + labels[i])
        }

        // Bar width is in x-axis units, so each bar fills 0.3 of its one-unit slot.
        data.barWidth = 0.3f
        binding.chartView.setData(data)
        binding.chartView.isHorizontalScrollBarEnabled = true
        binding.chartView.isVerticalScrollBarEnabled = true
        binding.chartView.description.isEnabled = false
        binding.chartView.setScaleEnabled(false)
        binding.chartView.setPinchZoom(false)

        val xAxis = binding.chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        // The formatter indexes labels by x value; this works because each entry's x equals its
        // label's index.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels)
        xAxis.setCenterAxisLabels(false)
        // The fine x granularity lets labels sit at every whole x value the bars use.
        xAxis.granularity = 0.1f
        xAxis.textColor = requireContext().getColor(R.color.color_7D9BA2)
        xAxis.textSize = 12f
        binding.chartView.legend.isEnabled = false

        val leftAxis = binding.chartView.axisLeft
        binding.chartView.axisRight.isEnabled = false

        leftAxis.granularity = 1f
        leftAxis.textColor = requireContext().getColor(R.color.color_7D9BA2)
        leftAxis.textSize = 12f
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawAxisLine(false)
        leftAxis.gridColor = Color.GRAY
        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        binding.chartView.setTouchEnabled(true)
        // Selecting a bar shows only that bar's value, in the main colour, and darkens only its
        // date label. Deselecting hides the values and resets every label to grey.
        binding.chartView.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // Turns values off on every data set before turning them back on for the first
                // set.
                for (set1 in binding.chartView.data.dataSets) {
                    set1.setDrawValues(false)
                }
                if (e != null) {
                    binding.chartView.data.dataSets[0].setDrawValues(true)
                    binding.chartView.data.setValueTextSize(12f)
                    val textColor = ArrayList<Int>()
                    // The axis colour list starts with one grey entry for the blank label at index
                    // 0, then one per entry, so its indices match the labels.
                    val axisTextColor = ArrayList<Int>()
                    axisTextColor.add(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_7D9BA2
                        )
                    )
                    // Bars are matched by x position. The selected bar gets a visible value
                    // colour; every other bar gets a transparent one, so only one value is
                    // readable.
                    for (i in 0 until entries.size) {
                        if (e.x == entries[i].x) {
                            textColor.add(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_main
                                )
                            )
                            axisTextColor.add(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_text
                                )
                            )
                        } else {
                            textColor.add(
                                ContextCompat.getColor(
                                    requireContext(),
                                    android.R.color.transparent
                                )
                            )
                            axisTextColor.add(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.color_7D9BA2
                                )
                            )
                        }
                    }
                    binding.chartView.data.dataSets[0].setValueTextColors(textColor)
                    // A new ColoredLabelXAxisRenderer is installed on each selection with the
                    // per-label colours built above.
                    binding.chartView.setXAxisRenderer(
                        ColoredLabelXAxisRenderer(
                            binding.chartView.viewPortHandler,
                            binding.chartView.xAxis,
                            binding.chartView.getTransformer(
                                YAxis.AxisDependency.LEFT
                            ), axisTextColor
                        )
                    )
                }
                binding.chartView.invalidate()
            }

            override fun onNothingSelected() {
                for (set1 in binding.chartView.data.dataSets) {
                    set1.setDrawValues(false)
                }

                // Builds a grey colour for the blank slot plus one per entry, the same shape as
                // the selection list, so no label stays highlighted.
                val axisTextColor = ArrayList<Int>()
                axisTextColor.add(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_7D9BA2
                    )
                )
                for (i in 0 until entries.size) {
                    axisTextColor.add(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_7D9BA2
                        )
                    )

                }
                binding.chartView.setXAxisRenderer(
                    ColoredLabelXAxisRenderer(
                        binding.chartView.viewPortHandler,
                        binding.chartView.xAxis,
                        binding.chartView.getTransformer(
                            YAxis.AxisDependency.LEFT
                        ), axisTextColor
                    )
                )
                binding.chartView.invalidate()
            }
        })
        // Equal minimum and maximum fix the view at six x units, matching the six padded slots.
        // Longer histories scroll instead of shrinking the bars.
        binding.chartView.setVisibleXRangeMaximum(6f)
        binding.chartView.setVisibleXRangeMinimum(6f)
        binding.chartView.invalidate()
    }

    /**
     * Converts dp to whole pixels with the screen density; for example, 8 dp at density 2.75 gives
     * 22 px.
     */
    private fun dpToPx(dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
            )
        )
    }

    /**
     * Like the tracker adapter, a new articles adapter is made on each reload and immediately
     * filled.
     */
    fun createArticlesBSAdapter() {
        articlesBSAdapter = ArticlesBSAdapter(requireContext(), false, DataKey.BLOOD_SUGAR)
        setListArticlesBSAdapter()
    }


    /**
     * Fills the list with the articles mHelper returns for the blood sugar insight type.
     */
    fun setListArticlesBSAdapter() {
        articlesBSAdapter?.setData(mHelper.filterArticles(InsightModel.Type.Blood_Sugar));
        binding.rclListArticles.adapter = articlesBSAdapter;
    }

    /**
     * Removes the receiver registered in initView, so reload broadcasts no longer reach this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager
            .getInstance(requireContext())
            .unregisterReceiver(
                broadcastReceiver
            );
    }
}
