/*
 * Exposes heart-rate records to the UI through three LiveData holders. The query methods read from
 * DataBaseManager on the calling thread and hand the result to postValue, which delivers it to
 * observers later on the main thread. Add, update and delete write straight through without
 * refreshing any holder, so a caller must run a query again to see the change. The remaining
 * helpers sort a bpm value into type 1, 2 or 3 and map that type to a color and a label resource,
 * with any other type falling back to the normal ones.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.heartrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class HeartRateViewModel : ViewModel() {
    /**
     * Filled only by getHeartRateListByDate and stays unset until that method has run.
     */
    val listHeartRateByDate: MutableLiveData<MutableList<HeartRateModel>> = MutableLiveData()
    val listAllHeartRates: MutableLiveData<MutableList<HeartRateModel>> = MutableLiveData()
    val heartRateModel: MutableLiveData<HeartRateModel> = MutableLiveData()

    /**
     * Passes both bounds unchanged to the database query.
     */
    fun getHeartRateListByDate(startDate: Long, endDate: Long) {
        val data = DataBaseManager.getHeartRateByDate(startDate, endDate)
        listHeartRateByDate.postValue(data)
    }

    fun getAllHeartRate() {
        val data = DataBaseManager.getAllHeartRateRecord()
        listAllHeartRates.postValue(data)
    }

    fun getHeartRateById(id: Int) {
        val data = DataBaseManager.getHeartRateRecordById(id)
        heartRateModel.postValue(data)
    }

    fun addHeartRate(heartRateModel: HeartRateModel) {
        DataBaseManager.insertHeartRate(heartRateModel)
    }

    fun updateHeartRate(heartRateModel: HeartRateModel) {
        DataBaseManager.updateHeartRate(heartRateModel)
    }

    fun deleteHeartRate(heartRateModel: HeartRateModel) {
        DataBaseManager.deleteHeartRateRecord(heartRateModel)
    }

    fun roundOffDecimal(number: Double): Double {
        val symbols = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("#.##", symbols)
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }

    fun getColor(type: Int): Int {
        return when (type) {
            1 -> {
                R.color.color_low
            }

            2 -> {
                R.color.color_normal
            }

            3 -> {
                R.color.color_hype
            }

            else -> {
                R.color.color_normal
            }
        }

    }

    // 1 = slow (below 60), 2 = normal (60..100), 3 = fast (above 100)
    fun getHeartRateType(bpm: Int): Int {
        return when {
            bpm in 60..100 -> 2
            bpm < 60 -> 1
            else -> 3
        }
    }

    fun getHeartRateTypeString(type: Int): Int {
        return when (type) {
            1 -> {
                R.string.slow
            }

            2 -> {
                R.string.Normal
            }

            3 -> {
                R.string.fast
            }

            else -> {
                R.string.Normal
            }
        }

    }

    /**
     * Set to true by HeartRateAdapter right before it opens the record screen in edit mode, and
     * nothing in this class resets it.
     */
    var updating: Boolean = false
}
