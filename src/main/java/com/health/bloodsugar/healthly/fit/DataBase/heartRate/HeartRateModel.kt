/*
 * Room entity for one reading; a null id lets Room generate the key.
 */
package com.health.bloodsugar.healthly.fit.DataBase.heartRate

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class HeartRateModel(

    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    val date: Long,
    val bpm: Int
)
