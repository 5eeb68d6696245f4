package com.example.module_ui_compose.net.data

/**
 * One sub-category of a main category.
 */
data class SpecificBean(
    val category_id: String,
    val category_name: String
)
