/*
 * Room type converters that turn model objects and note lists into JSON text and back, creating a
 * new Gson for each call. Both AppDataBase and PressureDataBase register this class, so fields of
 * these types in either database go through it. Text that is not valid JSON for the target type
 * makes Gson throw from the reading methods.
 */
package com.health.bloodsugar.healthly.fit.DataBase

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew
import com.health.bloodsugar.healthly.fit.models.PressureType

/**
 * Stores PressureType, PressureTypeNew, TargetRange values and Note lists as Gson JSON text in a
 * single column each.
 */
class PressureConverter {
    @TypeConverter
    fun toPressureType(value: String): PressureType {
        return Gson().fromJson(value, PressureType::class.java)
    }

    @TypeConverter
    fun fromType(value: PressureType): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toListNote(value: String): List<Note>? {
        // The TypeToken keeps the Note element type at run time; with a plain List class, Gson
        // would fill the list with generic maps instead of Note objects.
        val listType = object : TypeToken<List<Note>>() {}.type
        return Gson().fromJson(value, listType)
    }
    @TypeConverter
    fun fromListNote(value: List<Note>?): String {
        // Gson writes a null list as the text null, and toListNote reads that back as null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toPressureTypeNew(value: String): PressureTypeNew {
        return Gson().fromJson(value, PressureTypeNew::class.java)
    }

    @TypeConverter
    fun fromPressureTypeNew(value: PressureTypeNew): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toTargetRange(value: String): TargetRange {
        return Gson().fromJson(value, TargetRange::class.java)
    }

    @TypeConverter
    fun fromTargetRange(value: TargetRange): String {
        return Gson().toJson(value)
    }

}
