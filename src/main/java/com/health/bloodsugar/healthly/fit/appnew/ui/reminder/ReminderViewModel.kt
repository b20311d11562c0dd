/*
 * Wraps DataBaseManager's reminder storage for the screens. The full list and a single reminder
 * are published through LiveData with postValue, while the other reads return their result
 * straight away. initData seeds two default daily reminders, at 07:00 and 20:00. startAlarm brings
 * the scheduled alarms in line with each stored reminder's isStarted flag. A caller has to observe
 * listAllReminder or reminderModel to see the results of getAllReminder and
 * getReminderByIdObserve.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.reminder

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import com.health.bloodsugar.healthly.fit.Utils.mHelper

class ReminderViewModel : ViewModel() {

    /**
     * A mutable backing field, exposed only through the read-only listAllReminder.
     */
    private val _listAllReminder = MutableLiveData<List<ReminderModel>>()
    val listAllReminder: LiveData<List<ReminderModel>>
        get() {
            return _listAllReminder
        }

    fun getAllReminder() {
        // postValue hands the list to observers later on the main thread; if it is posted several
        // times before that dispatch, only the latest list is delivered.
        _listAllReminder.postValue(DataBaseManager.getAllReminder())
    }

    /**
     * A synchronous lookup whose result may be null, unlike getReminderByIdObserve, which
     * publishes the result instead.
     */
    fun getReminderById(id: Int): ReminderModel? {
        return DataBaseManager.getReminderById(id)
    }

    private val _reminderModel = MutableLiveData<ReminderModel>()
    val reminderModel: LiveData<ReminderModel>
        get() {
            return _reminderModel
        }

    /**
     * Does the same lookup as getReminderById but sends the result through reminderModel, null
     * included.
     */
    fun getReminderByIdObserve(id: Int) {
        _reminderModel.postValue(DataBaseManager.getReminderById(id))
    }

    fun updateReminder(reminderModel: ReminderModel) {
        DataBaseManager.updateReminder(reminderModel)
    }

    fun deleteReminder(reminderModel: ReminderModel) {
        DataBaseManager.deleteReminder(reminderModel)
    }

    // Makes sure the default 07:00 and 20:00 reminders exist
    fun initData() {
        // A null or empty table gets both defaults; otherwise each default is checked on its own,
        // so a table that holds only the default 07:00 gets just the 20:00 one added.
        val listReminder = DataBaseManager.getAllReminder()
        if (listReminder.isNullOrEmpty()) {
            insertReminder(
                ReminderModel(
                    id = null,
                    name = DataKey.REMINDER_DEFAULT,
                    time = "07:00",
                    isStarted = true,
                    isMonday = true,
                    isTuesday = true,
                    isWednesday = true,
                    isThursday = true,
                    isFriday = true,
                    isSaturday = true,
                    isSunday = true
                )
            )
            insertReminder(
                ReminderModel(
                    id = null,
                    name = DataKey.REMINDER_DEFAULT,
                    time = "20:00",
                    isStarted = true,
                    isMonday = true,
                    isTuesday = true,
                    isWednesday = true,
                    isThursday = true,
                    isFriday = true,
                    isSaturday = true,
                    isSunday = true
                )
            )
        } else {
            // A match needs both the default name and the exact time string, so a default moved to
            // "07:30" does not count and a new 07:00 default is inserted.
            if (listReminder.find { it.name == DataKey.REMINDER_DEFAULT && it.time == "07:00" } == null) {
                insertReminder(
                    ReminderModel(
                        id = null,
                        name = DataKey.REMINDER_DEFAULT,
                        time = "07:00",
                        isStarted = true,
                        isMonday = true,
                        isTuesday = true,
                        isWednesday = true,
                        isThursday = true,
                        isFriday = true,
                        isSaturday = true,
                        isSunday = true
                    )
                )
            }
            if (listReminder.find { it.name == DataKey.REMINDER_DEFAULT && it.time == "20:00" } == null) {
                insertReminder(
                    ReminderModel(
                        id = null,
                        name = DataKey.REMINDER_DEFAULT,
                        time = "20:00",
                        isStarted = true,
                        isMonday = true,
                        isTuesday = true,
                        isWednesday = true,
                        isThursday = true,
                        isFriday = true,
                        isSaturday = true,
                        isSunday = true
                    )
                )
            }
        }
    }

    /**
     * Inserts the model as given; every reminder seeded by initData has id = null.
     */
    fun insertReminder(reminderModel: ReminderModel) {
        DataBaseManager.insertReminder(reminderModel)
    }

    fun getLastReminder(): ReminderModel? {
        return DataBaseManager.getLastReminder()
    }

    /**
     * Goes through every stored reminder, setting an alarm for each started one and cancelling the
     * rest; a null or empty list changes nothing.
     */
    fun startAlarm(context: Context) {
        val listReminder = DataBaseManager.getAllReminder()
        if (!listReminder.isNullOrEmpty()) {
            for (item in listReminder) {
                if (item.isStarted)
                    mHelper.setAlarm(context, item)
                else {
                    mHelper.cancelAlarm(context, item)
                }
            }
        }
    }
}
