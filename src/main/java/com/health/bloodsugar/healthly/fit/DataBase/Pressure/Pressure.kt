/*
 * Describes one Room row of table pressurev2: a type, a timestamp, value, sys and dia readings,
 * and attached notes, all nullable. Serializable lets a row be passed whole.
 */
package com.health.bloodsugar.healthly.fit.DataBase.Pressure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.models.PressureType
import java.io.Serializable

@Entity(tableName = "pressurev2")
data class Pressure(
    @PrimaryKey var id: Int?,
    var type: PressureType? = null,
    var time: Long? = null,
    var value: Int? = null,
    var sys: Int? = null,
    var dia: Int? = null,
    var notes: List<Note>? = null
) : Serializable
