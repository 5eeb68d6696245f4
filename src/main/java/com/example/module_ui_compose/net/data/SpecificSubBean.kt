package com.example.module_ui_compose.net.data

/**
 * The items of one sub-category.
 */
data class SpecificSubBean(
    val list: List<DetailsBean>
)
