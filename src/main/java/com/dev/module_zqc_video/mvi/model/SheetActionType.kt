/*
 * Lists four sheet actions: setting or entering a password, for photos or for videos.
 */
package com.dev.module_zqc_video.mvi.model

enum class SheetActionType {
    SettingPhotoPassword,
    SettingVideoPassword,
    EnterPhotoPassword,
    EnterVideoPassword
}
