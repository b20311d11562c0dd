/*
 * Loads BMI records for the screens and does the unit and BMI arithmetic they display. The load
 * methods read through DataBaseManager and publish with postValue, so observers get the list later
 * on the main thread; add, update and delete publish nothing, so a screen must load again to see a
 * change. typeBMI gives a category key that getColor and getTypeNameBMI map to resources.
 */
package com.health.bloodsugar.healthly.fit.appnew.ui.bmi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel
import com.health.bloodsugar.healthly.fit.R
import com.health.bloodsugar.healthly.fit.Utils.DataBaseManager
import com.health.bloodsugar.healthly.fit.Utils.DataKey
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BMIViewModel : ViewModel() {
    val listBmiByDate = MutableLiveData<List<BMIModel>>()
    val listAllBmi = MutableLiveData<List<BMIModel>>()
    /**
     * Starts as null, so observers must handle null before getBmiById has posted.
     */
    val bmiSelectedRecord = MutableLiveData<BMIModel?>(null)

    fun getListBmiByDate(startTime: Long, endTime: Long){
        val list =  DataBaseManager.getBMIByDate(startTime, endTime)
        listBmiByDate.postValue(list)
    }

    fun getAllBmi(){
        val list =  DataBaseManager.getAllBmiRecord()
        listAllBmi.postValue(list)
    }

    fun getBmiById(id: Int){
        val bmiRecord = DataBaseManager.getBmiRecordById(id)
        bmiSelectedRecord.postValue(bmiRecord)
    }

    fun deleteBmi(bmiModel: BMIModel){
        DataBaseManager.deleteBmiRecord(bmiModel)
    }

    /**
     * Divides by 2.21 and rounds up: 100 lb gives 45.248…, then 45.25.
     */
    fun convertWeightLbToKg(weight: Double): Double {
        return roundOffDecimal(weight / 2.21)
    }

    /**
     * Multiplies by 2.21 and rounds down, so a value converted back does not grow: 45.25 kg gives
     * 100.0025, then 100.0.
     */
    fun convertWeightKgToLb(weight: Double): Double {
        return roundOffDecimalFloor(weight * 2.21)
    }

    /**
     * Multiplies by 30.48 (cm in a foot) and rounds up: 5.5 ft gives 167.64…, then 167.65.
     */
    fun convertHeightFtToCm(height: Double): Double {
        return roundOffDecimal(height * 30.48)
    }

    /**
     * Divides by 30.48 and rounds down: 170 cm gives 5.577…, then 5.57.
     */
    fun convertHeightCmToFt(height: Double): Double {
        return roundOffDecimalFloor(height / 30.48)
    }

    fun calculateBMI(weight: Double, height: Double): Double {
        // A zero height would otherwise divide by zero; either zero gives 0.0.
        if(weight == 0.0 || height == 0.0) return 0.0
        // Height is taken in centimetres and weight in kilograms: 65 kg at 170 cm gives 65 / 2.89
        // = 22.49…, rounded up to 22.5.
        val heightInMeters = height / 100
        return roundOffDecimal( weight / (heightInMeters * heightInMeters))
    }

    fun roundOffDecimal(number: Double): Double {
        val symbols = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("#.##",symbols)
        df.roundingMode = RoundingMode.CEILING
        return (df.format(number)).toDouble()
    }

    fun roundOffDecimalFloor(number: Double): Double {
        val symbols = DecimalFormatSymbols(Locale.US)
        val df = DecimalFormat("#.##",symbols)
        df.roundingMode = RoundingMode.FLOOR
        return (df.format(number)).toDouble()
    }

    fun addBMI(bmiModel: BMIModel){
        DataBaseManager.addBMIRecord(bmiModel)
    }

    fun updateBMI(bmiModel: BMIModel){
        DataBaseManager.updateBMIRecord(bmiModel)
    }

    /**
     * Returns a colour resource id; the three obese classes share one colour, and BMI_NORMAL or
     * any other key gets the normal colour.
     */
    fun getColor(type: Int): Int {
        return when(type){
            DataKey.BMI_SEVERE_THINNESS -> R.color.color_severeThinness
            DataKey.BMI_MODERATE_THINNESS -> R.color.color_moderateThinness
            DataKey.BMI_MILD_THINNESS -> R.color.color_mildThinness
            DataKey.BMI_OVER_WEIGHT -> R.color.color_overWeight
            DataKey.BMI_OBESE_CLASS_1 -> R.color.color_obeseClass
            DataKey.BMI_OBESE_CLASS_2 -> R.color.color_obeseClass
            DataKey.BMI_OBESE_CLASS_3 -> R.color.color_obeseClass
            else-> R.color.color_bmiNormal
        }
    }

    /**
     * Returns a string resource id; BMI_NORMAL and any other key get the Normal text.
     */
    fun getTypeNameBMI(type: Int): Int {
        return when(type){
            DataKey.BMI_SEVERE_THINNESS -> R.string.Severe_Thinness
            DataKey.BMI_MODERATE_THINNESS -> R.string.Moderate_Thinness
            DataKey.BMI_MILD_THINNESS -> R.string.Mild_Thinness
            DataKey.BMI_OVER_WEIGHT -> R.string.Over_Weight
            DataKey.BMI_OBESE_CLASS_1 -> R.string.Obese_Class_1
            DataKey.BMI_OBESE_CLASS_2 -> R.string.Obese_Class_2
            DataKey.BMI_OBESE_CLASS_3 -> R.string.Obese_Class_3
            else-> R.string.Normal
        }
    }

    /**
     * The bounds are written for two-decimal values such as calculateBMI returns: 22.5 is
     * BMI_NORMAL, 16.99 is moderate thinness, and 40.0 or more lands in the else branch.
     */
    fun typeBMI(bmi: Double): Int {
        return when {
            bmi < 16.0 -> {
                DataKey.BMI_SEVERE_THINNESS
            }
            16.0 <= bmi && bmi <= 16.99 -> {
                DataKey.BMI_MODERATE_THINNESS
            }
            17 <= bmi && bmi <= 18.49 -> {
                DataKey.BMI_MILD_THINNESS
            }
            18.5 <= bmi && bmi <= 24.99 -> {
                DataKey.BMI_NORMAL
            }
            25.0 <= bmi && bmi <= 29.99 -> {
                DataKey.BMI_OVER_WEIGHT
            }
            30.0 <= bmi && bmi <= 34.99 -> {
                DataKey.BMI_OBESE_CLASS_1
            }
            35.0 <= bmi && bmi <= 39.99 -> {
                DataKey.BMI_OBESE_CLASS_2
            }
            else -> {
                DataKey.BMI_OBESE_CLASS_3
            }
        }
    }

}
