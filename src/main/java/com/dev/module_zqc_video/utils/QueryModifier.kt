/*
 * Appends extra selection text and its matching arguments to a query in place.
 */
package com.dev.module_zqc_video.utils

interface QueryModifier {
    fun modifyQuery(selectionBuilder: StringBuilder, selectionArgsList: MutableList<String>)
}
