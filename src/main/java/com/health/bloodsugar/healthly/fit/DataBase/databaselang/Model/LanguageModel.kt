package com.health.bloodsugar.healthly.fit.DataBase.databaselang.Model

/**
 * One row of the language pickers: the name shown and the ISO 639-1 code given to
 * SystemUtil.saveLocale.
 */
data class LanguageModel(var name: String, var code: String)
