/*
 * Shows a list of insight categories, one row per InsightListModel, where each row sets a
 * localized title for the category type and hosts a nested RecyclerView of that category's
 * entries. Data enters through setData, which replaces listInsight and refreshes all rows. On
 * bind, the holder reads its item from listInsight by layoutPosition and attaches a fresh
 * InsightSubAdapter filled with that category's InsightModel list.
 */
package com.health.bloodsugar.healthly.fit.appnew.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.appnew.model.InsightListModel
import com.health.bloodsugar.healthly.fit.appnew.model.InsightModel
import com.health.bloodsugar.healthly.fit.databinding.LayoutItemInsBinding

class InsightAdapter(
    var context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by InsightHolder by index; it is public and mutable, so edits made outside
     * setData only appear after a notify call.
     */
    var listInsight: MutableList<InsightListModel> = mutableListOf()
    /**
     * An empty list is ignored and the previous rows stay on screen; otherwise the contents are
     * replaced wholesale and every row is rebound.
     */
    fun setData(list: List<InsightListModel>) {
        if (list.isNotEmpty()) {
            listInsight.clear()
            listInsight.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutItemInsBinding.inflate(LayoutInflater.from(context), parent, false)
        return InsightHolder(binding)
    }

    override fun getItemCount(): Int {
        return listInsight.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marks this holder as not recyclable, so a row carrying its own nested adapter is not
        // handed to another category.
        holder.setIsRecyclable(false)
        (holder as InsightHolder).bindData()
    }

    inner class InsightHolder(var binding: LayoutItemInsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData() {
            val insightModel = listInsight[layoutPosition]
            // The when covers all six Type values, so every category gets a title string resource.
            when (insightModel.type) {
                InsightModel.Type.All -> {
                    binding.title.setText(context.getString(R.string.All))
                }

                InsightModel.Type.Blood_Sugar -> {
                    binding.title.setText(context.getString(R.string.Blood_Sugar))
                }

                InsightModel.Type.Blood_Pressure -> {
                    binding.title.setText(context.getString(R.string.Blood_Pressure))
                }

                InsightModel.Type.Body_Weight -> {
                    binding.title.setText(context.getString(R.string.Body_Weight))
                }

                InsightModel.Type.Healthy_Diet -> {
                    binding.title.setText(context.getString(R.string.Healthy_Diet))
                }

                InsightModel.Type.Heart_Rate -> {
                    binding.title.setText(context.getString(R.string.Heart_Rate))
                }
            }
            // A new sub-adapter is built on every bind, so rows share no list state; an empty
            // entry list leaves it with zero items because its setData ignores empty input.
            val insightSubAdapter = InsightSubAdapter(context)
            insightSubAdapter.setData(insightModel.list)
            binding.rclIns.setAdapter(insightSubAdapter)

        }
    }
}
