/*
 * One file entry with its type code, name, id, two thumbnail strings and nested Details.
 */
package com.example.module_ui_compose.net.data

data class DetailsBean(
    val tag: String,
    val file_type: Int,
    val file_name: String,
    val file_id: String,
    val thumbnail: String,
    val thumbnail_oss: String,
    val data: Details
)
