/*
 * Plain pair of an integer type code and a string value.
 */
package com.example.module_ui_compose.net.data

data class ValuesItem(
    val type: Int,
    val value: String
)
