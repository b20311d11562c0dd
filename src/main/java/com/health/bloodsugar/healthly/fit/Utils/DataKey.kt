/*
 * Holds string constants used as keys and labels, and integer constants used as type codes.
 * TARGETS_KEY, CONDITIONS_KEY and FILTER_ITEMS are the preference keys under which DataBaseManager
 * stores its JSON lists.
 */
package com.health.bloodsugar.healthly.fit.Utils

object DataKey {
    const val APP_CHOSE = "APP_CHOSE"
    const val PRESSURE_DATA = "APP_CHOSE"
    const val ITEMCHOOSE_KEY = "ITEMCHOOSE_KEY"
    const val UNIT_KEY = "UNIT_KEY"
    const val NOTE_KEY = "NOTE_KEY"
    const val BP_NOTE_KEY = "BP_NOTE_KEY"
    const val RECORD_EDIT = "RECORD_EDIT"
    const val NOTE_UPDATED = "NOTE_UPDATED"
    const val FROM_KEY = "FROM_KEY"
    const val NEW_NOTES = "NEW_NOTES"
    const val BP_NEW_NOTES = "BP_NEW_NOTES"

    /**
     * The stored value is EDIT_TRACKER rather than the constant's name, as with REMINDER_ID below,
     * so a search by value must use that text.
     */
    const val IS_EDIT_TRACKER = "EDIT_TRACKER"
    const val RELOAD_TRACKER_BS = "RELOAD_TRACKER_BS"
    const val RELOAD_TRACKER_BP = "RELOAD_TRACKER_BP"
    const val KG = "kg"
    const val CM = "cm"
    const val LB = "lb"
    const val FT_IN = "ft-in"

    const val UPDATE_CODE = "UPDATE_CODE"
    const val UPDATE_REMINDER = 10
    const val FIRST_UNIT = "FIRST_UNIT"
    const val RELOAD_INFO = "RELOAD_INFO"
    const val RELOAD_ADS = "RELOAD_ADS"
    const val RECORD = "RECORD"
    const val RECORD_RECENT = "RECORD_RECENT"


    /**
     * The REMINDER_* codes and the BLOOD_SUGAR to BMI codes below use the same numbers 1 to 4; 0
     * appears only as REMINDER_DEFAULT.
     */
    const val REMINDER_ID = "reminderID"
    const val REMINDER_DEFAULT = 0
    const val REMINDER_BLOOD_SUGAR = 1
    const val REMINDER_BLOOD_PRESSURE = 2
    const val REMINDER_HEART_RATE = 3
    const val REMINDER_BMI = 4

    const val BLOOD_SUGAR = 1
    const val BLOOD_PRESSURE = 2
    const val HEART_RATE = 3
    const val BMI = 4
    const val User = "User"

    const val EDIT_RECORD = "EDIT_RECORD"
    const val CREATE_RECORD = "CREATE_RECORD"

    const val FILTER_ITEMS = "FILTER_ITEMS"
    const val TARGETS_KEY = "TARGETS_KEY"
    const val CONDITIONS_KEY = "CONDITIONS_KEY"

    const val FROM_NOTIFICATION = "fromNotification"
    const val OPEN_REMINDER_TYPE = "pre_open_reminder_type"
    const val FIRST_OPEN_BMI = "pre_first_open_bmi"
    const val FIRST_OPEN_HEART_RATE = "pre_first_open_heart_rate"
    const val SETTING_AUTO_STARTUP_OPENED = "pre_setting_auto_startup"
    const val PERMISSION_OPENED = "pre_permission_opened"
    const val DIALOG_REMIND_OPENED = "pre_dialog_remind_opened"

    /**
     * Display strings for BMI ranges, each paired with a BMI_* code below. For example,
     * TARGET_NORMAL "18.5 - 24.9" goes with BMI_NORMAL = 4.
     */
    const val TARGET_OVER_WEIGHT = "25.0 - 29.9"
    const val TARGET_OBESE_CLASS_1 = "30.0 -34.9"
    const val TARGET_OBESE_CLASS_2 = "35.0 - 39.9"
    const val TARGET_OBESE_CLASS_3 = "≥ 40.0"

    const val TARGET_SEVERE_THINNESS = "< 16.0"
    const val TARGET_MODERATE_THINNESS = "16.0 - 16.9"
    const val TARGET_MILD_THINNESS = "17.0 - 18.4"
    const val TARGET_NORMAL = "18.5 - 24.9"

    /**
     * Codes rise from 1 for severe thinness to 8 for obese class 3, in the same order as the range
     * strings above.
     */
    const val BMI_SEVERE_THINNESS = 1
    const val BMI_MODERATE_THINNESS = 2
    const val BMI_MILD_THINNESS = 3
    const val BMI_NORMAL = 4
    const val BMI_OVER_WEIGHT = 5
    const val BMI_OBESE_CLASS_1 = 6
    const val BMI_OBESE_CLASS_2 = 7
    const val BMI_OBESE_CLASS_3 = 8

}
