/*
 * Holds one media item as an immutable value, with its date and size kept as strings and its id as
 * a Long.
 */
package com.dev.module_zqc_video.mvi.model

data class MediaInfo(
    val uid: Long,
    val path: String,
    val displayName: String,
    val dateAdded: String,
    val size: String,
    val type: MediaType
)
