/*
 * Gives Room queries on bmi_items: change one BMIModel row, or read all rows, one row by id, or
 * rows by date.
 */
package com.health.bloodsugar.healthly.fit.DataBase.bmi

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface BMIDao {
    /**
     * Uses the default ABORT conflict strategy, so inserting an existing id fails.
     */
    @Insert
    fun insert(bmiModel: BMIModel)

    @Update
    fun update(bmiModel: BMIModel)

    @Delete
    fun delete(bmiModel: BMIModel)

    @Query(value = "SELECT * FROM bmi_items")
    fun getAllItems(): MutableList<BMIModel>

    @Query(value = "SELECT * FROM bmi_items WHERE id = :id")
    fun getItemById(id: Int): BMIModel

    /**
     * BETWEEN is inclusive, so dates equal to either bound match.
     */
    @Query(value = "SELECT * FROM bmi_items WHERE date BETWEEN :startDate AND :endDate")
    fun getItemsByDate(startDate: Long, endDate: Long): MutableList<BMIModel>
}
