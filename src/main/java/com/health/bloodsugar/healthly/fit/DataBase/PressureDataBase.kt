/*
 * Room database for Pressure and PressureNew records, reached through pressureDao and
 * pressureDaoNew. createDataBase caches one instance in the companion and returns it on later
 * calls. It uses the same converter class and version constant as AppDataBase but its own file
 * name, so its tables live in a separate database file.
 */
package com.health.bloodsugar.healthly.fit.DataBase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.Pressure
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDao
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDaoNew
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew

@Database(
    entities = [Pressure::class, PressureNew::class],
    version = Constant.DATA_VERSION
)
@TypeConverters(PressureConverter::class)
abstract class PressureDataBase : RoomDatabase() {
    abstract fun pressureDao(): PressureDao
    abstract fun pressureDaoNew(): PressureDaoNew

    companion object {
        private var dataBase: PressureDataBase? = null

        fun createDataBase(context: Context): PressureDataBase {
            return if (dataBase == null) {
                synchronized(this) {
                    // The application context keeps the cached database from holding an activity.
                    // Main-thread queries are allowed, and a version change with no migrations
                    // recreates the tables, losing saved pressure readings.
                    dataBase = Room.databaseBuilder(
                        context.applicationContext,
                        PressureDataBase::class.java,
                        "PressureDataBase"
                    ).allowMainThreadQueries().fallbackToDestructiveMigration()
                        .build()
                    dataBase!!
                }
            } else {
                dataBase!!
            }
        }
    }
}
