/*
 * Room entity for one history entry: two float values, a timestamp, a list of Note and a
 * TargetRange, all nullable, and a null id lets Room generate the key.
 */
package com.health.bloodsugar.healthly.fit.DataBase.historyNote

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import java.io.Serializable

@Entity
data class History(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    var idConfig: String? = null,
    var valueX: Float? = null,
    var valueY: Float? = null,
    var timeDate: Long? = null,
    var notes: List<Note>? = null,
    var targetRange: TargetRange? = null,
    ):Serializable
