/*
 * Declares the read-only properties a stored media item exposes: name, path, creation time, an
 * integer encrypt value and an integer uid.
 */
package com.dev.module_zqc_video.mvi.model

import org.threeten.bp.LocalDateTime

interface EncryptMedia {
    val mediaName: String
    val mediaPath: String
    val createDateTime: LocalDateTime
    val encrypt: Int
    val uid: Int
}
