/*
 * Binds each ReminderModel in listReminder to a card with its localized name, time and enabled
 * weekdays. setData replaces the contents and redraws everything. The switch writes isStarted into
 * the same model object, saves it through the view model and then sets or cancels the alarm
 * through mHelper. Delete and edit both go back to the list activity, which owns the confirmation
 * dialog and receives the edit result.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.mHelper
import com.health.bloodsugar.healthly.fit.Utils.setVibrator
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderInputActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderListActivity
import com.health.bloodsugar.healthly.fit.appnew.ui.reminder.ReminderViewModel
import com.health.bloodsugar.healthly.fit.databinding.ItemReminderBinding
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * One card per stored reminder. The switch turns the reminder on or off and schedules or cancels
 * its alarm, the delete icon asks the list screen to confirm, and a tap opens the reminder for
 * editing.
 */
class ReminderListAdapter(val context: ReminderListActivity, val viewModel: ReminderViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData copies into this list, so later changes to the caller's list do not reach the
     * adapter.
     */
    var listReminder: MutableList<ReminderModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: MutableList<ReminderModel>) {
        listReminder.clear()
        listReminder.addAll(list)
        // Rows are not matched by id, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReminderBinding.inflate(LayoutInflater.from(context), parent, false)
        return ReminderHolder(binding)
    }

    override fun getItemCount(): Int {
        return listReminder.size
    }

    /**
     * The cast holds because onCreateViewHolder only creates ReminderHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReminderHolder).bindData(position)
    }

    inner class ReminderHolder(var binding: ItemReminderBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(position: Int) {
            // The listeners below capture this reminder object, not the position, so a later shift
            // in positions does not change which reminder they act on.
            val reminder = listReminder[position]
            binding.tvName.text = mHelper.getReminderName(context, reminder.name)
            binding.tvTime.text = reminder.time
            // Empty when no weekday is enabled.
            binding.tvDay.text = getDays(reminder)
            // GONE, not INVISIBLE, so cards without delete leave no gap where the icon would be.
            binding.ivDelete.visibility = if (reminder.deletable) View.VISIBLE else View.GONE

            // The listener is cleared first so restoring a recycled card's state does not count
            // as a user change.
            binding.swOnOffReminder.setOnCheckedChangeListener(null)
            binding.swOnOffReminder.isChecked = reminder.isStarted
            binding.swOnOffReminder.setOnCheckedChangeListener { _, isChecked ->
                reminder.isStarted = isChecked
                viewModel.updateReminder(reminder)
                // The stored row already holds the new isStarted when the alarm is set or
                // cancelled.
                if (isChecked) mHelper.setAlarm(context, reminder) else mHelper.cancelAlarm(context, reminder)
            }

            binding.ivDelete.setOnClickListener {
                context.setVibrator()
                context.showDeleteDialog(reminder)
            }

            binding.root.setOnClickListener {
                context.setVibrator()
                // A null id is sent as -1; the result comes back to ReminderListActivity under the
                // REMINDER_INPUT request code.
                context.startActivityForResult(
                    ReminderInputActivity.newIntent(context, DataKey.UPDATE_REMINDER, reminder.id ?: -1),
                    ReminderListActivity.REMINDER_INPUT
                )
            }
        }
    }

    /**
     * The enabled days as short weekday names of the current locale, Monday first.
     */
    private fun getDays(reminder: ReminderModel): String {
        // shortWeekdays is indexed by the Calendar day constants, so names[Calendar.MONDAY] is
        // Monday's short name.
        val names = DateFormatSymbols.getInstance().shortWeekdays
        // A reminder on Monday and Sunday gives "Mon, Sun" in an English locale: the pairs keep
        // Monday-first order, the filter drops disabled days and each kept constant indexes names.
        return listOf(
            Calendar.MONDAY to reminder.isMonday,
            Calendar.TUESDAY to reminder.isTuesday,
            Calendar.WEDNESDAY to reminder.isWednesday,
            Calendar.THURSDAY to reminder.isThursday,
            Calendar.FRIDAY to reminder.isFriday,
            Calendar.SATURDAY to reminder.isSaturday,
            Calendar.SUNDAY to reminder.isSunday
        ).filter { it.second }.joinToString(", ") { names[it.first] }
    }
}
