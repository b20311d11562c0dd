/*
 * Groups two databases behind one process-wide object: AppDataBase serves history, BMI, heart-rate
 * and reminder records, and PressureDataBase serves blood-pressure records through two DAOs, one
 * for PressureNew and one for Pressure. Each init method must run before the methods that use its
 * database. Until then every write is skipped and every read returns null, because all access goes
 * through safe calls. The initTargetRange, initCondition and initFilter methods serialize fixed
 * default lists with Gson into preferences under DataKey constants. getID maps those condition ids
 * onto ConfigId.
 */
package com.health.bloodsugar.healthly.fit.Utils

import android.content.Context

import com.google.gson.Gson
import com.health.bloodsugar.healthly.fit.DataBase.AppDataBase
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.Pressure
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.DataBase.PressureDataBase
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.Condition
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.models.DropDownModel

object DataBaseManager {
    /**
     * Null until initDataBase runs; shared by the history, BMI, heart-rate and reminder methods.
     */
    private var db: AppDataBase? = null
    /**
     * Separate from db and set only by initPressureDataBase, so initializing one database leaves
     * the other database's methods inert.
     */
    private var pressureDb: PressureDataBase? = null

    fun initDataBase(context: Context) {
        db = AppDataBase.createDataBase(context)
    }

    fun getAllHistory(): MutableList<History>? {
        return db?.historyDao()?.getAll()
    }

    fun addHistory(value: History) {
        db?.historyDao()?.insert(value)
    }

    fun deleteHistory(history: History) {
        db?.historyDao()?.delete(history)
    }

    /**
     * Passes only the record's valueX, valueY, timeDate and idConfig to the DAO query and returns
     * its result. Returns null when db is not initialized.
     */
    fun checkUser(value: History): MutableList<History>? {
        return db?.historyDao()
            ?.checkUser(value.valueX, value.valueY, value.timeDate, value.idConfig)
    }

    fun clearHistory() {
        db?.historyDao()
    }

    fun updateHistory(history: History) {
        db?.historyDao()?.updateHistory(history)
    }

    /**
     * Forwards both arguments unchanged to the history DAO; id is not checked against ConfigId
     * here.
     */
    fun updateTarget(id: String, target: TargetRange) {
        db?.historyDao()?.updateTarget(id, target)
    }

    fun initPressureDataBase(context: Context) {
        pressureDb = PressureDataBase.createDataBase(context)
    }

    /**
     * The PressureNew methods go through pressureDaoNew and the Pressure methods below go through
     * pressureDao; both DAOs come from pressureDb.
     */
    fun getAllPressure(): MutableList<PressureNew>? {
        return pressureDb?.pressureDaoNew()?.getAllPressureHistory()
    }

    fun addPressure(value: PressureNew) {
        pressureDb?.pressureDaoNew()?.addNewPressure(value)
    }

    fun deletePressure(value: PressureNew) {
        pressureDb?.pressureDaoNew()?.deleteHistoryPressure(value)
    }

    fun updatePressure(value: PressureNew) {
        pressureDb?.pressureDaoNew()?.updateHistoryPressure(value)
    }

    fun getAllPressureHistory(): MutableList<Pressure>? {
        return pressureDb?.pressureDao()?.getAllPressureHistory()
    }

    fun addPressureHistory(value: Pressure) {
        pressureDb?.pressureDao()?.addNewPressure(value)
    }

    fun deletePressureHistory(value: Pressure) {
        pressureDb?.pressureDao()?.deleteHistoryPressure(value)
    }

    /**
     * Overload chosen by argument type: a Pressure goes to pressureDao, a PressureNew to
     * pressureDaoNew.
     */
    fun updatePressure(value: Pressure) {
        pressureDb?.pressureDao()?.updateHistoryPressure(value)
    }

    fun addBMIRecord(bmiModel: BMIModel) {
        db?.bmiDao()?.insert(bmiModel)
    }

    fun updateBMIRecord(bmiModel: BMIModel) {
        db?.bmiDao()?.update(bmiModel)
    }

    /**
     * Both bounds are passed unchanged to the DAO, so whether they are inclusive is decided by its
     * query.
     */
    fun getBMIByDate(startDate: Long, endDate: Long): MutableList<BMIModel>? {
        return db?.bmiDao()?.getItemsByDate(startDate, endDate)
    }

    fun getAllBmiRecord(): MutableList<BMIModel>? {
        return db?.bmiDao()?.getAllItems()
    }

    fun getBmiRecordById(id: Int): BMIModel? {
        return db?.bmiDao()?.getItemById(id)
    }

    fun deleteBmiRecord(bmiModel: BMIModel) {
        db?.bmiDao()?.delete(bmiModel)
    }

    fun insertHeartRate(heartRateModel: HeartRateModel) {
        db?.heartRateDao()?.insert(heartRateModel)
    }

    fun updateHeartRate(heartRateModel: HeartRateModel) {
        db?.heartRateDao()?.update(heartRateModel)
    }

    fun getHeartRateByDate(startDate: Long, endDate: Long): MutableList<HeartRateModel>? {
        return db?.heartRateDao()?.getItemsByDate(startDate, endDate)
    }

    fun getAllHeartRateRecord(): MutableList<HeartRateModel>? {
        return db?.heartRateDao()?.getAllItems()
    }

    fun getHeartRateRecordById(id: Int): HeartRateModel? {
        return db?.heartRateDao()?.getItemById(id)
    }

    fun deleteHeartRateRecord(heartRateModel: HeartRateModel) {
        db?.heartRateDao()?.delete(heartRateModel)
    }

    fun getAllReminder(): MutableList<ReminderModel>? {
        return db?.reminderDao()?.getAllItems()
    }

    fun getReminderById(id: Int): ReminderModel? {
        return db?.reminderDao()?.getItemById(id)
    }

    /**
     * Which reminder counts as last is decided by the DAO query; null also results when db is not
     * initialized.
     */
    fun getLastReminder(): ReminderModel? {
        return db?.reminderDao()?.getLastReminder()
    }

    fun insertReminder(reminderModel: ReminderModel) {
        db?.reminderDao()?.insert(reminderModel)
    }

    fun updateReminder(reminderModel: ReminderModel) {
        db?.reminderDao()?.update(reminderModel)
    }

    fun deleteReminder(reminderModel: ReminderModel) {
        db?.reminderDao()?.delete(reminderModel)
    }

    /**
     * Builds eight default TargetRange entries, one per condition id from CDD0001 to CDD0008, and
     * stores them as one JSON array under TARGETS_KEY. Labels come from string resources, so the
     * JSON holds text in the locale active when this runs.
     */
    fun initTargetRange(context: Context) {
        val mList = arrayListOf<TargetRange>()
        mList.clear()
        // The first two entries, all_type and Default, pass 1 as the last argument; every later
        // entry passes 0.
        mList.add(
            TargetRange(
                Condition("CDD0001", context.getString(R.string.all_type)),
                4f,
                5.5f,
                7f,
                1
            )
        )
        // All eight entries share the first float 4; only CDD0005 and CDD0006 differ from the 5.5
        // and 7 used for the second and third floats.
        mList.add(
            TargetRange(
                Condition("CDD0002", context.getString(R.string.Default)),
                4f,
                5.5f,
                7f,
                1
            )
        )
        //Fasting
        mList.add(
            TargetRange(
                Condition("CDD0003", context.getString(R.string.Fasting)),
                4f,
                5.5f,
                7f,
                0
            )
        )
        //Before a meal
        mList.add(
            TargetRange(
                Condition("CDD0004", context.getString(R.string.Before_a_meal)),
                4f,
                5.5f,
                7f,
                0
            )
        )
        //After a meal within 1h
        mList.add(
            TargetRange(
                Condition("CDD0005", context.getString(R.string.After_a_meal_1h)),
                4f,
                7.8f,
                8.5f,
                0
            )
        )
        //After a meal within 2h
        mList.add(
            TargetRange(
                Condition("CDD0006", context.getString(R.string.After_a_meal_2h)),
                4f,
                4.7f,
                7f,
                0
            )
        )
        // Before bedtime
        mList.add(
            TargetRange(
                Condition("CDD0007", context.getString(R.string.Before_bedtime)),
                4f,
                5.5f,
                7f,
                0
            )
        )

        //Before exercises
        mList.add(
            TargetRange(
                Condition("CDD0008", context.getString(R.string.Before_exercise)),
                4f,
                5.5f,
                7f,
                0
            )
        )
        // Gson keeps list order, so readers get the entries in the CDD0001 to CDD0008 order built
        // above.
        PreferencesUtils.putString(DataKey.TARGETS_KEY, Gson().toJson(mList))
    }

    /**
     * Stores the same eight condition ids as initTargetRange, in the same order, under
     * CONDITIONS_KEY.
     */
    fun initCondition(context: Context) {
        val list = arrayListOf<Condition>()
        list.clear()
        list.add(Condition("CDD0001", context.getString(R.string.all_type)))
        list.add(Condition("CDD0002", context.getString(R.string.txt_default)))
        list.add(Condition("CDD0003", context.getString(R.string.Fasting)))
        list.add(Condition("CDD0004", context.getString(R.string.Before_a_meal)))
        list.add(Condition("CDD0005", context.getString(R.string.After_a_meal_1h)))
        list.add(Condition("CDD0006", context.getString(R.string.After_a_meal_2h)))
        list.add(Condition("CDD0007", context.getString(R.string.Before_bedtime)))
        list.add(Condition("CDD0008", context.getString(R.string.Before_exercise)))
        PreferencesUtils.putString(DataKey.CONDITIONS_KEY, Gson().toJson(list))
    }

    /**
     * Stores five entries with ids 0 to 4 under FILTER_ITEMS, each created with false as its third
     * argument.
     */
    fun initFilter(context: Context) {
        val filter = arrayListOf<DropDownModel>()
        filter.clear()
        filter.add(DropDownModel("0", context.getString(R.string.all_level), false))
        filter.add(DropDownModel("1", context.getString(R.string.low), false))
        filter.add(DropDownModel("2", context.getString(R.string.normal), false))
        filter.add(DropDownModel("3", context.getString(R.string.pre_diabetes), false))
        filter.add(DropDownModel("4", context.getString(R.string.diabetes), false))
        PreferencesUtils.putString(DataKey.FILTER_ITEMS, Gson().toJson(filter))
    }

    /**
     * Linear, case-sensitive search by enum name. For example, "CDD0003" returns ConfigId.CDD0003,
     * while "cdd0003" or any unknown id returns null.
     */
    fun getID(id: String): ConfigId? {
        for (configId in ConfigId.values()) {
            if (configId.name == id) return configId
        }
        return null
    }

    /**
     * CDD0009 has no matching entry in the lists built by initTargetRange or initCondition.
     */
    enum class ConfigId {
        CDD0001,
        CDD0002,
        CDD0003,
        CDD0004,
        CDD0005,
        CDD0006,
        CDD0007,
        CDD0008,
        CDD0009
    }
}
