/*
 * Defines two string constants for the photo and video password keys, each equal to its own name.
 */
package com.dev.module_zqc_video.mvi.model

const val ENCRYPT_PHOTO_PWD = "ENCRYPT_PHOTO_PWD"
const val ENCRYPT_VIDEO_PWD = "ENCRYPT_VIDEO_PWD"
