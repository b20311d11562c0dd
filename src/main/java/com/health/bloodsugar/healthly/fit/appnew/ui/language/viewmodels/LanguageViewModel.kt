package com.health.bloodsugar.healthly.fit.appnew.ui.language.viewmodels

import androidx.lifecycle.ViewModel
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager

/**
 * Reads and rewrites the stored records whose labels follow the chosen language. Each call goes to
 * DataBaseManager on the caller's thread; before the databases are opened the lists are empty.
 */
class LanguageViewModel : ViewModel() {

    val allHistory: List<History>
        get() = DataBaseManager.getAllHistory() ?: emptyList()

    val allPressures: List<PressureNew>
        get() = DataBaseManager.getAllPressure() ?: emptyList()

    fun updateLanguage(history: History) {
        DataBaseManager.updateHistory(history)
    }

    fun updateBpLang(pressure: PressureNew) {
        DataBaseManager.updatePressure(pressure)
    }
}
