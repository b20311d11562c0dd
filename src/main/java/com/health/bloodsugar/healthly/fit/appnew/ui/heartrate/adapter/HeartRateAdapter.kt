/*
 * Shows heart-rate records as RecyclerView rows, one HeartRateHolder per record, with
 * HeartRateViewModel supplying each row's type and color. setData replaces the whole list and adds
 * a placeholder record with id -1 when the list is empty, so the screen never shows zero rows.
 * Tapping a real record first shows an interstitial ad, opens the edit screen only from the ad
 * callback, and then reloads the ad. Tapping the placeholder opens the edit screen at once. The
 * view model's updating flag is set before either launch.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.HeartRateRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.heartrate.HeartRateViewModel
import com.health.bloodsugar.healthly.fit.databinding.ItemHeartRateBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob

import java.sql.Date
import java.text.SimpleDateFormat

class HeartRateAdapter(
    val context: Context,
    val viewModel: HeartRateViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries may be null. A null entry keeps its row position but hides both of its containers.
     */
    var listHeartRate: MutableList<HeartRateModel?> = mutableListOf()

    inner class HeartRateHolder(var binding: ItemHeartRateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            val model: HeartRateModel? = listHeartRate[position]
            if (model == null) {
                binding.rlData.visibility = View.GONE
                binding.rlNative.visibility = View.GONE
            } else {
                binding.rlData.visibility = View.VISIBLE
                // The native container is hidden in both branches, so only rlData is ever shown.
                binding.rlNative.visibility = View.GONE
                // The bpm sets the color of both the number and the unit label. For example, 55
                // gives type 1 and color_low, and 80 gives type 2 and color_normal.
                val type = viewModel.getHeartRateType(model.bpm)
                // Both formatters use the default locale and time zone, and HH gives a 24-hour
                // clock.
                val dateStr = SimpleDateFormat("MMM dd, yyyy").format(Date(model.date))
                val timeStr = SimpleDateFormat("HH:mm").format(Date(model.date))
                binding.tvBpmNumber.text = model.bpm.toString()
                val color = viewModel.getColor(type)
                binding.tvBpmNumber.setTextColor(context.getColor(color))
                binding.tvBpm.setTextColor(context.getColor(color))
                binding.tvDate.text = dateStr
                binding.tvTime.text = timeStr
                binding.root.setOnClickListener {
                    setVibrator(context)
                    // Id -1 marks the placeholder added by setData. It opens the edit screen
                    // directly, with -1 as the id and no ad.
                    if (model.id == -1) {
                        viewModel.updating = true
                        ActivityCompat.startActivity(context,HeartRateRecordActivity.newIntent(
                            context,
                            HeartRateRecordActivity.EDIT_RECORD,
                            model.id!!,
                            model.bpm
                        ), null)
                    }else{
                        // The screen is launched only inside onNextAction, so navigation waits
                        // until the ad flow calls back.
                        Admob.getInstance().showInterAds(context, AdsConfig.inter_history, object : AdCallback(){
                            override fun onNextAction() {
                                super.onNextAction()
                                viewModel.updating = true
                                ActivityCompat.startActivity(context,HeartRateRecordActivity.newIntent(
                                    context,
                                    HeartRateRecordActivity.EDIT_RECORD,
                                    model.id!!,
                                    model.bpm
                                ), null)
                                // Requests the next interstitial with the history key once this
                                // one has been used and the screen launched.
                                AdsConfig.loadInterWithKey(context, AdsConfig.key_inter_history, false)
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemHeartRateBinding.inflate(LayoutInflater.from(context), parent, false)
        return HeartRateHolder(binding)
    }

    override fun getItemCount(): Int {
        return listHeartRate.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds HeartRateHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HeartRateHolder).bindData(position)
    }

    /**
     * Copies the given entries into listHeartRate, so later changes to the caller's list do not
     * reach the adapter until setData runs again.
     */
    fun setData(list: List<HeartRateModel?>) {
        listHeartRate.clear()
        listHeartRate.addAll(list)
        // Show a default entry when there are no records
        if (listHeartRate.size <= 0) {
            // The placeholder's bpm of 80 falls in 60..100, so it shows as type 2 in the normal
            // color, stamped with the current time.
            listHeartRate.add(
                HeartRateModel(
                    id = -1,
                    date = System.currentTimeMillis(),
                    bpm = 80
                )
            )
        }
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged()
    }

}
