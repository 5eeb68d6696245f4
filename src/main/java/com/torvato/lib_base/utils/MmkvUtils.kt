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
     * Stores [value] as text.
     */
    @JvmStatic
    fun save(key: String, value: Any) {
        prefs.edit().putString(key, value.toString()).commit()
    }

    /**
     * The text stored under [key], or [defaultValue] as text when the key is absent.
     */
    @JvmStatic
    fun get(key: String, defaultValue: Any): Any? = prefs.getString(key, defaultValue.toString())
}
