package com.dev.module_zqc_video.utils

import android.provider.MediaStore

/**
 * Limits a MediaStore files query to plain-text files (text/plain).
 */
object TxtQueryModifier : QueryModifier {
    override fun modifyQuery(selectionBuilder: StringBuilder, selectionArgsList: MutableList<String>) {
        selectionBuilder.append("${MediaStore.Files.FileColumns.MIME_TYPE} = ?")
        selectionArgsList.add(FileType.TXT.mimeType)
    }
}
