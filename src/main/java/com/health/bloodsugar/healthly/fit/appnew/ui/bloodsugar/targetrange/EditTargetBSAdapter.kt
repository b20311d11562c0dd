package com.health.bloodsugar.healthly.fit.appnew.ui.bloodsugar.targetrange

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.PreferencesUtils
import com.health.bloodsugar.healthly.fit.Utils.formatValue
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.databinding.ItemEditTargetBsBinding
import com.health.bloodsugar.healthly.fit.databinding.LayoutEditTargetBsBinding

/**
 * Lists the target range of each condition. Bands follow the record screen: below low is Low,
 * low..normal Normal, normal..preDiabetes Pre-diabetes, from preDiabetes on Diabetes. Ranges are
 * kept in mmol/L and shown, and typed, ×18 when the screen's unit is mg/dL. A tap opens the edit
 * dialog; saving writes the range into the history rows of that condition and into TARGETS_KEY,
 * which the record screen and the trackers read.
 */
class EditTargetBSAdapter(
    val activity: EditTargetRangeBSActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listTargets: MutableList<TargetRange> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<TargetRange>) {
        listTargets.clear()
        listTargets.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemEditTargetBsBinding.inflate(LayoutInflater.from(activity), parent, false)
        return EditTargetBSHolder(binding)
    }

    override fun getItemCount(): Int = listTargets.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EditTargetBSHolder).bindData(position)
    }

    /** mmol/L to the shown unit. */
    private fun show(value: Float?): Float {
        val factor = if (activity.unit == 1) 1 else 18
        return activity.formatValue((value ?: 0f) * factor)
    }

    inner class EditTargetBSHolder(var binding: ItemEditTargetBsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            val target = listTargets[position]
            binding.tvName.text = target.condition?.name
            binding.tvLow.text = "${activity.getString(R.string.Low)}\n< ${show(target.low)}"
            binding.tvNormal.text =
                "${activity.getString(R.string.Normal)}\n${show(target.low)} - ${show(target.normal)}"
            binding.tvPre.text =
                "${activity.getString(R.string.Pre_diabetes)}\n${show(target.normal)} - ${show(target.preDiabetes)}"
            binding.tvDiabetes.text =
                "${activity.getString(R.string.Diabetes)}\n${activity.getString(R.string.greater_than)} ${show(target.preDiabetes)}"
            binding.root.setOnClickListener {
                activity.setVibrator()
                showDialogEdit(bindingAdapterPosition)
            }
        }
    }

    /**
     * The start of each band follows the end of the band below it as it is typed: tv_normal shows
     * where Normal starts (low), tv_pre where Pre-diabetes starts (normal), and edt_diabetes where
     * Diabetes starts (preDiabetes).
     */
    fun showDialogEdit(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val target = listTargets[position]
        val dialog = Dialog(activity)
        val bindingEdit = LayoutEditTargetBsBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(bindingEdit.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        bindingEdit.tvName.text = target.condition?.name
        bindingEdit.tvError.visibility = View.GONE
        bindingEdit.edtDiabetes.isEnabled = false
        follow(bindingEdit.edtLow, bindingEdit.tvNormal, activity.getString(R.string.Normal) + " ", " -")
        follow(bindingEdit.edtNormal, bindingEdit.tvPre, activity.getString(R.string.Pre_diabetes) + " ", " -")
        follow(bindingEdit.edtPre, bindingEdit.edtDiabetes, "", "")
        bindingEdit.edtLow.setText(show(target.low).toString())
        bindingEdit.edtNormal.setText(show(target.normal).toString())
        bindingEdit.edtPre.setText(show(target.preDiabetes).toString())

        bindingEdit.tvCancel.setOnClickListener { dialog.dismiss() }
        bindingEdit.tvSave.setOnClickListener {
            val low = bindingEdit.edtLow.text.toString().toFloatOrNull()
            val normal = bindingEdit.edtNormal.text.toString().toFloatOrNull()
            val pre = bindingEdit.edtPre.text.toString().toFloatOrNull()
            // Each band must start above zero and end above where it starts.
            if (low == null || normal == null || pre == null || low <= 0f || low >= normal || normal >= pre) {
                bindingEdit.tvError.visibility = View.VISIBLE
                return@setOnClickListener
            }
            val factor = if (activity.unit == 1) 1f else 18f
            target.low = low / factor
            target.normal = normal / factor
            target.preDiabetes = pre / factor
            activity.updateNewTargetRange(target)
            PreferencesUtils.putString(DataKey.TARGETS_KEY, Gson().toJson(listTargets))
            notifyItemChanged(position)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun follow(from: EditText, to: TextView, prefix: String, suffix: String) {
        from.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                to.text = prefix + s?.toString() + suffix
            }
        })
    }
}
