/*
 * Maps a fixed set of document, archive and audio file extensions to MIME types. Each case is a
 * singleton object holding its lowercase extension and MIME string, and fromExtension turns a raw
 * extension back into the matching case.
 */
package com.dev.module_zqc_video.utils

sealed class FileType(val extension: String, val mimeType: String) {
    data object TXT : FileType("txt", "text/plain")
    data object PDF : FileType("pdf", "application/pdf")
    data object DOCX : FileType("docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
    data object XLSX : FileType("xlsx", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")
    data object PPTX : FileType("pptx", "application/vnd.openxmlformats-officedocument.presentationml.presentation")
    data object ZIP : FileType("zip", "application/zip")
    data object RAR : FileType("rar", "application/rar")
    /**
     * Named SEVEN_Z because a Kotlin identifier cannot start with a digit.
     */
    data object SEVEN_Z : FileType("7z", "application/7z")
    data object TAR : FileType("tar", "application/tar")
    data object MP3 : FileType("mp3", "audio/mpeg")
    data object WAV : FileType("wav", "audio/x-wav")
    data object FLAC : FileType("flac", "audio/x-flac")
    data object M4A : FileType("m4a", "audio/x-m4a")

    companion object {
        /**
         * Lowercases first, so "PDF" and "Pdf" both give PDF; it expects the bare extension
         * without a dot, so ".pdf" or "" returns null.
         */
        fun fromExtension(extension: String): FileType? {
            return when (extension.lowercase()) {
                "txt" -> TXT
                "pdf" -> PDF
                "docx" -> DOCX
                "xlsx" -> XLSX
                "pptx" -> PPTX
                "zip" -> ZIP
                "rar" -> RAR
                "7z" -> SEVEN_Z
                "tar" -> TAR
                "mp3" -> MP3
                "wav" -> WAV
                "flac" -> FLAC
                "m4a" -> M4A
                else -> null
            }
        }
    }
}
