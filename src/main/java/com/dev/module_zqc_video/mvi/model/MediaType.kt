/*
 * Lists the three media kinds, image, video and audio, that tag each MediaInfo.
 */
package com.dev.module_zqc_video.mvi.model

enum class MediaType {
    IMAGE,
    VIDEO,
    AUDIO,
}
