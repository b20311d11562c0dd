/*
 * Room database with History, ReminderModel, BMIModel and HeartRateModel tables and one DAO
 * accessor for each. createDataBase builds a single process-wide instance on its first call and
 * returns that same object afterwards. Nested field types are stored through PressureConverter.
 */
package com.health.bloodsugar.healthly.fit.DataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIDao
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateDao
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.HistoryDao
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderDao
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel

/**
 * Shares Constant.DATA_VERSION with PressureDataBase, so raising it changes both versions. No
 * migrations are added, so destructive fallback then drops both databases' tables and their saved
 * records.
 */
@Database(entities = [History::class,ReminderModel::class,BMIModel::class,HeartRateModel::class], version = Constant.DATA_VERSION)
@TypeConverters(PressureConverter::class)
abstract class AppDataBase : RoomDatabase() {
    abstract fun historyDao(): HistoryDao
    abstract fun reminderDao(): ReminderDao
    abstract fun bmiDao(): BMIDao
    abstract fun heartRateDao(): HeartRateDao
    companion object {
        private var dataBase: AppDataBase? = null


        fun createDataBase(context: Context): AppDataBase {
            return if (dataBase == null) {
                synchronized(this) {
                    // Built from the application context so the cached instance holds no activity.
                    // allowMainThreadQueries lets DAO calls run on the UI thread without Room
                    // throwing.
                    dataBase = Room.databaseBuilder(
                        context.applicationContext,
                        AppDataBase::class.java,
                        "AppDataBase"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
                    // The synchronized block evaluates to this value, which becomes the method's
                    // return value.
                    dataBase!!
                }
            } else {
                dataBase!!
            }
        }
    }

}
