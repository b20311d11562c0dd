/*
 * Runs the same operations as PressureDao, but on the caredai table and PressureNew rows.
 */
package com.health.bloodsugar.healthly.fit.DataBase.Pressure

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PressureDaoNew {
    @Query("SELECT * FROM caredai")
    fun getAllPressureHistory(): MutableList<PressureNew>

    /**
     * An insert that reuses an existing id leaves the stored row unchanged and raises no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addNewPressure(data: PressureNew)

    @Update
    fun updateHistoryPressure(data: PressureNew)

    @Delete
    fun deleteHistoryPressure(data: PressureNew)
}
