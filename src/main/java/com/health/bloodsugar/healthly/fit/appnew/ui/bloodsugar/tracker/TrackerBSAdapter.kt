/*
 * Lists blood sugar history records as rows, each tinted by where its value falls in its
 * condition's target range. setData replaces the whole list and, when the input is empty, adds one
 * sample placeholder record with id -1. getItemCount shows at most three rows unless isHistory is
 * true. Each bind reads the unit preference and converts the value and thresholds together.
 * Tapping a row opens RecordBloodSugarActivity to edit that record, behind an interstitial ad only
 * for real records in history mode.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.tracker

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.formatValue
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.RecordBloodSugarActivity
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemRecordBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.ArrayList

class TrackerBSAdapter(
    val context: Context,
    var isHistory: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null entries are allowed; in history mode bindData hides their row entirely.
     */
    var listHistory: MutableList<History?> = ArrayList()
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<History?>) {
        listHistory.clear()
        listHistory.addAll(list)
        // The placeholder keeps the list non-empty; its id of -1 makes bindData label it as a
        // sample and skip the ad when it is tapped.
        if (listHistory.size <= 0)
            listHistory.add(History(-1, "CDD0002", 1f, 1f,
                System.currentTimeMillis(), null,
                TargetRange(Condition("CDD0002",context.getString(R.string.sample)),4f,5.5f,7.0f,1)
            ))
        // The whole list is replaced, so every row is redrawn rather than only the changed items.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return TrackerBSHolder(binding)
    }
    override fun getItemCount(): Int {
        // Outside history mode only the first three entries are shown; for example, five records
        // give three rows.
        return if (!isHistory) {
            if (listHistory.size > 3) 3 else listHistory.size
        } else {
            listHistory.size
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrackerBSHolder).bindData(position)
    }

    inner class TrackerBSHolder(var binding: LayoutItemRecordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SimpleDateFormat", "UseCompatLoadingForColors")
        fun bindData(position: Int) {
            val element = listHistory[position]
            if (element == null && isHistory) {
                binding.rlData.visibility = View.GONE
                // Both containers are hidden, so the row takes no space.
                binding.rlNative.visibility = View.GONE
                return
            } else {
                binding.rlData.visibility = View.VISIBLE
                // The native ad container stays hidden in both branches.
                binding.rlNative.visibility = View.GONE
                val bloodSugar = element?.valueY
                var unit = context.getString(R.string.unitMMOL)
                val date = element?.timeDate
                val idConfig = element!!.targetRange?.condition?.idConfig
                // Thresholds are looked up by condition id rather than read from the record's own
                // targetRange.
                val target = mHelper.getTargetRange(idConfig!!)
                var valueUnitFull = 0f
                // A stored unit of 1, which is also the default, means mmol/L; any other value
                // switches to mg/dL.
                if (PreferencesUtils.getInteger("UNIT_KEY", 1) == 1) {
                    unit = context.getString(R.string.unitMMOL)
                    valueUnitFull = formatValue(context, bloodSugar!!)
                } else {
                    unit = context.getString(R.string.unitMG)
                    // The mg/dL value is the mmol/L value times 18; for example, 5.5 becomes 99
                    // before formatValue is applied.
                    valueUnitFull = formatValue(context, bloodSugar!!.times(18))

                    // convert the target range from mmol/L to mg/dL
                    target?.low = target?.low!! * 18f
                    target?.low = formatValue(context, target?.low!!)

                    target?.normal = target?.normal!! * 18f
                    target?.normal = formatValue(context, target?.normal!!)

                    target?.preDiabetes = target?.preDiabetes!! * 18f
                    target?.preDiabetes = formatValue(context, target?.preDiabetes!!)
                }
                binding.tvValue.text = valueUnitFull.toString()
                binding.tvUnit.text = unit
                binding.tvTime.text = SimpleDateFormat("HH:mm").format(Date(date!!))
                binding.tvDate.text = SimpleDateFormat("MMM dd, yyyy").format(Date(date!!))
                binding.tvStatus.text = target?.condition?.name
                // Each band includes its lower bound and excludes its upper one. With thresholds
                // of 4, 5.5 and 7.0, a value of 6.0 gets the pre-diabetes colour and 7.0 gets the
                // diabetes colour.
                if (valueUnitFull < target?.low!!) {
                    binding.tvValue.setTextColor(context.getColor(R.color.color_low))
                    binding.tvUnit.setTextColor(context.getColor(R.color.color_low))
                } else if (valueUnitFull < target?.normal!!) {
                    binding.tvValue.setTextColor(context.getColor(R.color.color_normal))
                    binding.tvUnit.setTextColor(context.getColor(R.color.color_normal))
                } else if (valueUnitFull < target?.preDiabetes!!) {
                    binding.tvValue.setTextColor(context.getColor(R.color.color_pre_diabetes))
                    binding.tvUnit.setTextColor(context.getColor(R.color.color_pre_diabetes))
                } else {
                    binding.tvValue.setTextColor(context.getColor(R.color.color_diabetes))
                    binding.tvUnit.setTextColor(context.getColor(R.color.color_diabetes))
                }
                // The placeholder row shows the sample label instead of the condition name.
                if (element.id != null && element.id == -1) {
                    binding.tvStatus.text = context.getString(R.string.sample)
                }
                binding.root.setOnClickListener {
                    setVibrator(context)
                    // Real records in history mode go through the interstitial first; the
                    // placeholder, and rows outside history mode, open the editor directly.
                    if ((element.id == null || element.id != -1) && isHistory) {
                        Admob.getInstance().showInterAds(context, AdsConfig.inter_history, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                val intent = Intent(context, RecordBloodSugarActivity::class.java)
                                // The editor receives the record under RECORD, with FROM_KEY set
                                // to EDIT_RECORD.
                                intent.putExtra("FROM_KEY", "EDIT_RECORD")
                                intent.putExtra("RECORD", element)
                                context.startActivity(intent)
                                // After the ad flow continues, the interstitial is loaded again
                                // for the next tap.
                                AdsConfig.loadInterWithKey(context, AdsConfig.key_inter_history, false)
                            }
                        })
                    } else {
                        val intent = Intent(context, RecordBloodSugarActivity::class.java)
                        intent.putExtra("FROM_KEY", "EDIT_RECORD")
                        intent.putExtra("RECORD", element)
                        context.startActivity(intent)
                    }
                }
            }
        }

    }
}
