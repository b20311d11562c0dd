/*
 * Every read and write goes through the prefs getter, so SharePrefUtils.init (reached here through
 * init) must run before any other call. Writes use apply, which returns before the value reaches
 * disk. Objects are stored as JSON strings under DataKey keys and read back through fromJson.
 */
package com.health.bloodsugar.healthly.fit.Utils

import android.content.SharedPreferences
import android.content.Context
import com.google.gson.Gson
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.History
import com.health.bloodsugar.healthly.fit.appnew.local.SharePrefUtils
import com.health.bloodsugar.healthly.fit.appnew.ui.profile.User

/**
 * Typed access to the app's one SharedPreferences, the store SharePrefUtils.init opens. The user
 * and the most recent blood sugar record are kept as Gson JSON.
 */
object PreferencesUtils {
    /**
     * Fetched from SharePrefUtils on every access; this object keeps no reference of its own.
     */
    private val prefs: SharedPreferences
        get() = SharePrefUtils.getSharePref()

    fun init(context: Context) = SharePrefUtils.init(context)

    /** "" when the key holds nothing. */
    fun getString(key: String): String = prefs.getString(key, "") ?: ""

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getInteger(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun putInteger(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun getBoolean(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getUser(): User? = fromJson(DataKey.User, User::class.java)

    /**
     * A null user passes a null string to the editor, which removes the key, so getUser then
     * returns null.
     */
    fun putUser(user: User?) = putString(DataKey.User, user?.let { Gson().toJson(it) })

    fun getRecordRecent(): History? = fromJson(DataKey.RECORD_RECENT, History::class.java)

    fun putRecordRecent(history: History) = putString(DataKey.RECORD_RECENT, Gson().toJson(history))

    /**
     * An empty or missing value returns null without calling Gson; malformed JSON makes Gson throw
     * rather than return null.
     */
    private fun <T> fromJson(key: String, type: Class<T>): T? =
        getString(key).takeIf { it.isNotEmpty() }?.let { Gson().fromJson(it, type) }
}
