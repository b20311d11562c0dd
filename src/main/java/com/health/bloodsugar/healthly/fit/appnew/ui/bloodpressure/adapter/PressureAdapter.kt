/*
 * Shows blood pressure records in a RecyclerView. setData replaces the list, or adds a sample
 * entry with id -1 when the new list is empty. Outside history mode getItemCount caps the list at
 * three rows. Each row shows sys and dia coloured by pressure type, plus a value and date line. A
 * tap opens RecordBloodPressureActivity with the record for editing, and real records in history
 * mode first pass through an interstitial ad.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import com.health.bloodsugar.healthly.fit.appnew.ui.bloodpressure.RecordBloodPressureActivity
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemRecordBpBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

import java.sql.Date
import java.text.SimpleDateFormat

class PressureAdapter(var context: Context, var isHistory: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements may be null, and a null entry in history mode is rendered as a collapsed row.
     */
    var listHistory = mutableListOf<PressureNew?>()
    /**
     * A null argument leaves the current list and the view unchanged, because no notify call is
     * made.
     */
    fun setData(data: List<PressureNew?>?) {
        data?.let {
            listHistory.clear()
            listHistory.addAll(it)
            // Show a sample record when there is no data yet
            if (listHistory.size == 0) {
                listHistory.add(
                    PressureNew(
                        id = -1,
                        type = PressureTypeNew.Hypotension,
                        time = System.currentTimeMillis(),
                        sys = 50,
                        dia = 80,
                        value = 50,
                        notes = null
                    )
                )
            }
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return if (!isHistory) {
            // Example: with 5 records and isHistory false, only the first three list entries are
            // bound.
            if (listHistory.size > 3) 3 else listHistory.size
        } else {
            listHistory.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PressureHolder(
            LayoutItemRecordBpBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PressureHolder).bindData(position)

    }

    inner class PressureHolder(var binding: LayoutItemRecordBpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val model = listHistory[position]
            // Both containers are hidden, so the row takes no visible space while still counting
            // toward the item count.
            if (model == null && isHistory) {
                binding.rlData.visibility = View.GONE
                binding.rlNative.visibility = View.GONE
            } else {
                binding.rlData.visibility = View.VISIBLE
                // The native container stays hidden for every data row bound here.
                binding.rlNative.visibility = View.GONE
                // The value reads as sys then dia separated by a space, e.g. sys 120 and dia 80
                // give "120 80".
                binding.tvValue.text =
                    "${model!!.sys}" + " ${model.dia}"
                // Each pressure type maps to its own colour resource, and the else branch sets no
                // colour.
                when (model.type) {
                    PressureTypeNew.Hypotension -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_hypo
                        )
                    )

                    PressureTypeNew.Normal -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_normal
                        )
                    )

                    PressureTypeNew.Elevated -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_elevated
                        )
                    )

                    PressureTypeNew.Hypertension_Stage_1 -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_hype_stage1
                        )
                    )

                    PressureTypeNew.Hypertension_Stage_2 -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_hype_stage2
                        )
                    )

                    PressureTypeNew.Hypertensive -> binding.tvValue.setTextColor(
                        context.getColor(
                            R.color.color_hype
                        )
                    )

                    else -> {}
                }
                // The pattern gives hour:minute followed by abbreviated month, day and year, in
                // the default locale.
                val sdf = SimpleDateFormat("HH:mm MMM dd, yyyy")
                // Wraps the epoch milliseconds in time as a date for formatting.
                val resultDate = model.time?.let { Date(it) }
                val dateText = sdf.format(resultDate)
                // An id of -1 marks the sample entry, which shows the sample label instead of a
                // value with the BPM unit.
                if (model.id != -1)
                    binding.tvContent.text =
                        "${model.value}" + context.getString(R.string.BPM) + " | $dateText"
                else
                    binding.tvContent.text = "${context.getString(R.string.sample)} | $dateText"

                itemView.setOnClickListener {
                    setVibrator(context)
                    // The sample entry and every row of the short list open the editor at once.
                    // Passing model as an extra needs PressureNew to be Parcelable or
                    // Serializable.
                    if (model.id == -1 || !isHistory) {
                        val intent =
                            Intent(context, RecordBloodPressureActivity::class.java)
                        intent.putExtra("FROM_KEY", "EDIT_RECORD")
                        intent.putExtra("RECORD", model)
                        context.startActivity(intent)
                    } else {
                        // Real history records show the history interstitial first. The editor
                        // opens only from onNextAction.
                        Admob.getInstance()
                            .showInterAds(
                                context,
                                AdsConfig.inter_history,
                                object : AdCallback() {
                                    override fun onNextAction() {
                                        super.onNextAction()
                                        val intent =
                                            Intent(
                                                context,
                                                RecordBloodPressureActivity::class.java
                                            )
                                        intent.putExtra("FROM_KEY", "EDIT_RECORD")
                                        intent.putExtra("RECORD", model)
                                        context.startActivity(intent)
                                        // The history interstitial is reloaded after use, so the
                                        // next tap has an ad ready to show.
                                        AdsConfig.loadInterWithKey(
                                            context, AdsConfig.key_inter_history, false
                                        )
                                    }
                                }
                            )
                    }
                }
            }
        }
    }
}
