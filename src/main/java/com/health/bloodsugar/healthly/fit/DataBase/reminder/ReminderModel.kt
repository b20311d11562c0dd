/*
 * Room entity for one reminder row: an integer name, a time string, one flag per weekday, and
 * started, deletable and alarm flags, with every flag defaulting to true.
 */
package com.health.bloodsugar.healthly.fit.DataBase.reminder

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id stays null until Room inserts the row and generates its key; the Kotlin property isAlarm
 * is stored under the column alarm, and only id is immutable.
 */
@Entity(tableName = "reminder_table")
data class ReminderModel(
        @PrimaryKey(autoGenerate = true)
        val id : Int? = null,

        @ColumnInfo(name = "name")
        var name: Int,

        @ColumnInfo(name = "time")
        var time: String,

        @ColumnInfo(name = "isMonday")
        var isMonday: Boolean = true,

        @ColumnInfo(name = "isTuesday")
        var isTuesday: Boolean = true,

        @ColumnInfo(name = "isWednesday")
        var isWednesday: Boolean = true,

        @ColumnInfo(name = "isThursday")
        var isThursday: Boolean = true,

        @ColumnInfo(name = "isFriday")
        var isFriday: Boolean = true,

        @ColumnInfo(name = "isSaturday")
        var isSaturday: Boolean = true,

        @ColumnInfo(name = "isSunday")
        var isSunday: Boolean = true,

        @ColumnInfo(name = "isStarted")
        var isStarted: Boolean = true,

        @ColumnInfo(name = "deletable")
        var deletable: Boolean = true,

        @ColumnInfo(name = "alarm")
        var isAlarm: Boolean = true
)
