/*
 * Describes one Room row of table caredai, with the same fields as Pressure except that its type
 * is a PressureTypeNew. All fields are nullable and the row is Serializable.
 */
package com.health.bloodsugar.healthly.fit.DataBase.Pressure

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import java.io.Serializable

@Entity(tableName = "caredai")
data class PressureNew(
    @PrimaryKey var id: Int?,
    var type: PressureTypeNew? = null,
    var time: Long? = null,
    var value: Int? = null,
    var sys: Int? = null,
    var dia: Int? = null,
    var notes: List<Note>? = null
) : Serializable
