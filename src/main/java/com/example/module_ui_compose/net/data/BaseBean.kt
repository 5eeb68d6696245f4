package com.example.module_ui_compose.net.data

/**
 * Envelope of every answer of the category API; [data] holds the payload.
 */
data class BaseBean<out T>(
    val code: Int,
    val msg: String?,
    val data: T
)
