/*
 * Gives Room access to pressurev2: read all rows, or insert, update or delete one Pressure row at
 * a time.
 */
package com.health.bloodsugar.healthly.fit.DataBase.Pressure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PressureDao {
    @Query("SELECT * FROM pressurev2")
    fun getAllPressureHistory(): MutableList<Pressure>

    /**
     * IGNORE means an insert whose id already exists is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addNewPressure(data: Pressure)

    @Update
    fun updateHistoryPressure(data: Pressure)

    @Delete
    fun deleteHistoryPressure(data: Pressure)
}
