package com.health.bloodsugar.healthly.fit

import android.content.Context
import androidx.room.RoomDatabase
import com.health.bloodsugar.healthly.fit.DataBase.AppDataBase
import com.health.bloodsugar.healthly.fit.DataBase.PressureDataBase
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import org.robolectric.RuntimeEnvironment

/** The two Room databases as the tests open and reset them. */
object TestDatabases {
    /**
     * Both databases are process singletons: close them and drop every reference to them, so the
     * next open makes its own files.
     */
    fun reset() {
        for (cls in listOf(AppDataBase::class.java, PressureDataBase::class.java)) {
            val field = cls.getDeclaredField("dataBase").apply { isAccessible = true }
            (field.get(null) as RoomDatabase?)?.close()
            field.set(null, null)
        }
        for (name in listOf("db", "pressureDb")) {
            DataBaseManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(DataBaseManager, null)
        }
    }

    /** Opens both databases, as MyApplication and the splash do before any screen is reached. */
    fun open(context: Context = RuntimeEnvironment.getApplication()) {
        DataBaseManager.initDataBase(context)
        DataBaseManager.initPressureDataBase(context)
    }

    /** Each test starts on its own empty databases. */
    fun fresh() {
        reset()
        open()
    }
}
