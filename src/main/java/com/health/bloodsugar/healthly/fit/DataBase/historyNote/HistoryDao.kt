package com.health.bloodsugar.healthly.fit.DataBase.historyNote

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange

@Dao
interface HistoryDao {
    /**
     * Oldest reading first: callers reverse it for newest first and take the last as the latest.
     */
    @Query("SELECT * FROM History ORDER BY timeDate ASC")
    fun getAll(): MutableList<History>

    @Insert
    fun insert(history: History)

    @Delete
    fun delete(history: History)

    @Query("SELECT * FROM History WHERE valueX = :valueX AND valueY = :valueY AND timeDate = :timeDate AND idConfig = :idConfig")
    fun checkUser(valueX: Float?, valueY: Float?, timeDate: Long?, idConfig: String?): MutableList<History>

    @Update
    fun updateHistory(history: History)

    /**
     * Gives every reading of the condition id the edited target range.
     */
    @Query("UPDATE History SET targetRange = :target WHERE idConfig = :id")
    fun updateTarget(id: String, target: TargetRange)
}
