/*
 * Holds one bmi_items row: gender, age, date, height and weight each with a unit string, and
 * bmiResult.
 */
package com.health.bloodsugar.healthly.fit.DataBase.bmi

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bmi_items")
data class BMIModel(
    @PrimaryKey(autoGenerate = false) val id: Int?,
    var gender: String?,
    var age: Int?,
    var date: Long,
    var height: Double,
    var typeHeight: String,
    var weight: Double,
    var typeWeight: String,
    var bmiResult: Double
)
