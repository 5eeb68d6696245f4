package com.example.module_ui_compose.net.data

/**
 * One main category.
 */
data class AllResourceBean(
    val category_id: String,
    val category_name: String
)
