package com.health.bloodsugar.healthly.fit.DataBase

/**
 * The schema version AppDataBase and PressureDataBase share. Both fall back to destructive
 * migration, so raising it wipes the data in both.
 */
object Constant {
    const val DATA_VERSION = 1
}
