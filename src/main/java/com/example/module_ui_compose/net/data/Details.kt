/*
 * Detail payload pairing labelled Info entries of any value type with a content string.
 */
package com.example.module_ui_compose.net.data

data class Details(
    val infos: List<Info<*>>,
    val content: String,
)
