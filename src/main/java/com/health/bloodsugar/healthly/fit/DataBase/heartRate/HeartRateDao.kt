/*
 * Room data access for HeartRateModel rows: insert, update and delete take a whole entity, and the
 * queries fetch one row by id, every row with the highest id first, or the rows whose date falls
 * in a range.
 */
package com.health.bloodsugar.healthly.fit.DataBase.heartRate

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface HeartRateDao {
    @Insert
    fun insert(heartRateModel: HeartRateModel)

    @Update
    fun update(heartRateModel: HeartRateModel)

    @Delete
    fun delete(heartRateModel: HeartRateModel)

    @Query("SELECT * FROM HeartRateModel WHERE id = :id")
    fun getItemById(id: Int): HeartRateModel

    @Query("SELECT * FROM HeartRateModel ORDER BY id DESC")
    fun getAllItems(): MutableList<HeartRateModel>

    /**
     * Both date bounds are inclusive, and the rows come back with the latest date first.
     */
    @Query("SELECT * FROM HeartRateModel WHERE date >= :startDate AND date <= :endDate ORDER BY date DESC")
    fun getItemsByDate(startDate: Long, endDate: Long): MutableList<HeartRateModel>
}
