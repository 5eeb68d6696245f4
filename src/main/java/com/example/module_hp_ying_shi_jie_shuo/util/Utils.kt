package com.example.module_hp_ying_shi_jie_shuo.util

import android.content.Context

import org.json.JSONArray

object Utils {

    /**
     * The film list shipped in assets; each entry has name, img, director, intro, actors, tags
     * and highlights. Empty until the 影视 tab or [ysData] loads it.
     */
    var YS_DATA = JSONArray()

    /**
     * Reads the film list file from assets as text.
     */
    fun readYsJson(context: Context): String =
        context.assets.open("ys_data.json").bufferedReader().use { it.readText() }

    /**
     * The film list, read from assets first when nothing has loaded it yet.
     */
    fun ysData(context: Context): JSONArray {
        if (YS_DATA.length() == 0) {
            YS_DATA = JSONArray(readYsJson(context))
        }
        return YS_DATA
    }
}
