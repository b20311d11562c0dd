/*
 * The two kinds a Note can hold in its type field.
 */
package com.health.bloodsugar.healthly.fit.DataBase.historyNote

enum class NoteType {
    NORMAL, EDITABLE
}
