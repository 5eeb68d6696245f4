package com.torvato.lib_base.utils

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Small key-value store of the app, kept in SharedPreferences so it outlives the process.
 */
object MmkvUtils {
    /** Looked up on each call, so it always belongs to the current application. */
    private val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences("mmkv_utils", Context.MODE_PRIVATE)

    /**
     * Stores a String, Int, Long, Float or Boolean as such; any other value as its toString().
     */
    @JvmStatic
    fun save(key: String, value: Any) {
        val editor = prefs.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.commit()
    }

    /**
     * Reads [key] as the type of [defaultValue], which is returned when the key is absent.
     */
    @JvmStatic
    fun get(key: String, defaultValue: Any): Any? = when (defaultValue) {
        is String -> prefs.getString(key, defaultValue)
        is Int -> prefs.getInt(key, defaultValue)
        is Long -> prefs.getLong(key, defaultValue)
        is Float -> prefs.getFloat(key, defaultValue)
        is Boolean -> prefs.getBoolean(key, defaultValue)
        else -> prefs.getString(key, defaultValue.toString())
    }
}
