/*
 * Serializable note item with a name, order, selection flag and NoteType, each nullable.
 */
package com.health.bloodsugar.healthly.fit.DataBase.historyNote

import java.io.Serializable

data class Note(
    var name: String? = null,
    var order: Int? = null,
    var isSelected: Boolean? = null,
    var type: NoteType? = null,
):Serializable
