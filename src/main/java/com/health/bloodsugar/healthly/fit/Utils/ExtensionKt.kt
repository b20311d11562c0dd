/*
 * Provides Context helpers for a brief haptic tap, two-decimal rounding of floats and the current
 * calendar year. The file compiles to class ExtensionKt for Java callers.
 */
@file:JvmName("ExtensionKt")

package com.health.bloodsugar.healthly.fit.Utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import androidx.core.content.ContextCompat

import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Context.setVibrator() {
    val vibrator = ContextCompat.getSystemService(this, Vibrator::class.java)
    if (vibrator?.hasVibrator() == true) {
        val durationMs = 10L
        // VibrationEffect exists only from API 26; older devices fall back to the deprecated
        // vibrate(long) with the same 10 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }
}

/**
 * Without a distinct JVM name, this wrapper and the extension would both compile to
 * setVibrator(Context) and clash; the same holds for formatValueOf.
 */
@JvmName("setVibratorOf")
fun setVibrator(context: Context) = context.setVibrator()

@JvmName("formatValueOf")
fun formatValue(context: Context, value: Float) = context.formatValue(value)

fun Context.formatValue(value:Float):Float{
    val locale = Locale("en", "US")
    val decimalFormatSymbols = DecimalFormatSymbols(locale)
    val decimal = decimalFormatSymbols.decimalSeparator
    val newValue = value.toString().replace(" ".toRegex(), "").replace(decimal.toString(), ".").toFloat()
    // Rounds by way of a US-format string: for example, 5.678f becomes "5.68" and then 5.68f.
    val formatted = String.format(Locale.US, "%.2f", newValue)
    return formatted.toFloat()
}

fun Context.getYearNow():Int{
    val millis = System.currentTimeMillis()
    val date = Date(millis)
    val calendar = Calendar.getInstance()
    calendar.time = date
    return  calendar.get(Calendar.YEAR)
}
