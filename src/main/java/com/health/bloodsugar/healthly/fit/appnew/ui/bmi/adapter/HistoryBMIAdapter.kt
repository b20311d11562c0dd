/*
 * Lists BMI history for HistoryBMIActivity, one row for each record with its value, category name
 * and colour, weight and date. Entries may be null, and a null slot hides both its data and
 * native-ad layouts. Tapping a real record vibrates, shows the history interstitial ad, then opens
 * BMIInputRecordActivity in edit mode with request code 100 and loads the interstitial again for
 * the next tap.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.AdsConfig
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIInputRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIViewModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.HistoryBMIActivity
import com.health.bloodsugar.healthly.fit.databinding.ItemHistoryBmiBinding
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import java.sql.Date
import java.text.SimpleDateFormat

class HistoryBMIAdapter(val context: HistoryBMIActivity, val viewModel: BMIViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Nullable elements allow empty slots in the list, which bind as blank rows.
     */
    var listBmiRecord: MutableList<BMIModel?> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BMIModel?>){
        listBmiRecord.clear()
        // A list that holds only nulls is not empty, so it gets no placeholder.
        listBmiRecord.addAll(list)
        // Placeholder record shown when there is no data yet
        if(listBmiRecord.size <= 0) listBmiRecord.add(BMIModel(-1,context.getString(R.string.Male),18,System.currentTimeMillis(),170.0,"cm",65.0,"kg",19.1))
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHistoryBmiBinding.inflate(LayoutInflater.from(context), parent, false)
        return HistoryBMIHolder(binding)
    }

    override fun getItemCount(): Int {
        return listBmiRecord.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as HistoryBMIHolder
        holderView.bindData(position)
    }

    inner class HistoryBMIHolder(var binding: ItemHistoryBmiBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val bmiModel = listBmiRecord[position]
            // The data layout is shown and the native-ad layout hidden on every bind, since a
            // recycled view may have been left in either state.
            if (bmiModel != null){
                binding.rlData.visibility = View.VISIBLE
                binding.rlNative.visibility = View.GONE
                val type = viewModel.typeBMI(bmiModel.bmiResult)
                val date = SimpleDateFormat("HH:mm MMM dd, yyyy").format(Date(bmiModel.date))
                binding.bmiNumber.text = bmiModel.bmiResult.toString()
                binding.bmiNumber.setTextColor(context.getColor(viewModel.getColor(type)))
                // The stored weight is treated as kilograms, and other units are converted for
                // display: 50.0 shows as 110.5.
                val weight: Double = if(bmiModel.typeWeight == "kg") bmiModel.weight else viewModel.convertWeightKgToLb(bmiModel.weight)
                // Weight and unit run together with no space before the date.
                binding.tvDate.text = "$weight${bmiModel.typeWeight} | $date"
                val name = viewModel.getTypeNameBMI(type)
                binding.tvType.text = context.getString(name)

                binding.root.setOnClickListener {
                    // Vibrates on every tap, before either branch.
                    setVibrator(context)
                    // The placeholder record opens the editor without an interstitial ad
                    if (bmiModel.id == -1){
                        ActivityCompat.startActivityForResult(
                            context, BMIInputRecordActivity.newIntent(
                                context,
                                BMIInputRecordActivity.EDIT_RECORD,
                                bmiModel.id!!
                            ), 100, null
                        )
                    } else {
                        Admob.getInstance().showInterAds(context, AdsConfig.inter_history, object : AdCallback() {
                            override fun onNextAction() {
                                super.onNextAction()
                                // The editor opens only from onNextAction, so navigation follows
                                // the ad flow rather than the tap itself.
                                ActivityCompat.startActivityForResult(
                                    context, BMIInputRecordActivity.newIntent(
                                        context,
                                        BMIInputRecordActivity.EDIT_RECORD,
                                        bmiModel.id!!
                                    ), 100, null
                                )
                                // Loads the history interstitial again after each use, so a later
                                // tap can show one.
                                AdsConfig.loadInterWithKey(context, AdsConfig.key_inter_history, false)
                            }
                        })

                    }

                }
            } else {
                // Null entries hide both layouts, which leaves an empty row.
                binding.rlData.visibility = View.GONE
                binding.rlNative.visibility = View.GONE
            }


        }
    }





}
