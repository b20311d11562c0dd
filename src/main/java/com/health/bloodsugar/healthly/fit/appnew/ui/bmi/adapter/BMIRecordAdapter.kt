/*
 * Shows BMI records as rows for TrackerBMIActivity, using BMIViewModel to pick each value's
 * category colour and the weight to display. setData replaces the whole list and redraws it.
 * Tapping a row opens BMIInputRecordActivity in edit mode for that record's id, with request code
 * 100 so the activity can handle the result.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIInputRecordActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.BMIViewModel
import com.health.bloodsugar.healthly.fit.appnew.ui.bmi.TrackerBMIActivity
import com.health.bloodsugar.healthly.fit.databinding.ItemBmiRecordBinding
import java.sql.Date
import java.text.SimpleDateFormat

class BMIRecordAdapter(val context: TrackerBMIActivity, val viewModel: BMIViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Never empty after setData, since an empty input is replaced by one placeholder row.
     */
    var listBmiRecord: MutableList<BMIModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<BMIModel>){
        listBmiRecord.clear()
        // Copies the items into the adapter's own list, so later adds or removes on the caller's
        // list do not reach it.
        listBmiRecord.addAll(list)
        // Placeholder record shown when there is no data yet
        if(listBmiRecord.size <= 0) listBmiRecord.add(BMIModel(-1,context.getString(R.string.Male),18,System.currentTimeMillis(),170.0,"cm",65.0,"kg",19.1))
        // Redraws every row, since the new list may differ in any way.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBmiRecordBinding.inflate(LayoutInflater.from(context), parent, false)
        return BMIRecordHolder(binding)
    }

    override fun getItemCount(): Int {
        return listBmiRecord.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderView = holder as BMIRecordHolder
        holderView.bindData(position)
    }

    inner class BMIRecordHolder(var binding: ItemBmiRecordBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            val bmiModel = listBmiRecord[position]
            val type = viewModel.typeBMI(bmiModel.bmiResult)
            // The stored date is epoch milliseconds, shown as hour and minute, then month, day and
            // year in the device's default locale.
            val date = SimpleDateFormat("HH:mm MMM dd, yyyy").format(Date(bmiModel.date))
            binding.bmiNumber.text = bmiModel.bmiResult.toString()
            binding.bmiNumber.setTextColor(context.getColor(viewModel.getColor(type)))
            binding.tvDate.text = date
            // The stored weight is treated as kilograms and is converted only for display when the
            // record's unit is not kg: 50.0 shows as 110.5.
            val weight: Double = if(bmiModel.typeWeight == "kg") bmiModel.weight else viewModel.convertWeightKgToLb(bmiModel.weight)
            binding.tvWeight.text = "$weight ${bmiModel.typeWeight}"

            binding.root.setOnClickListener {
                // The id is forced non-null; for the placeholder it is -1.
                ActivityCompat.startActivityForResult(
                    context, BMIInputRecordActivity.newIntent(
                        context,
                        BMIInputRecordActivity.EDIT_RECORD,
                        bmiModel.id!!
                    ), 100, null
                )
            }

        }
    }





}
