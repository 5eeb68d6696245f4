/*
 * Checks three file utilities. FileType lookup ignores case but rejects a leading dot. The query
 * modifier factory returns TxtQueryModifier only for lower-case "txt", and that modifier adds one
 * placeholder with text/plain as its argument. A FileInfo written to a Parcel reads back equal.
 */
package com.dev.module_zqc_video.utils

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    @Test
    fun extensionsMapToFileTypesIgnoringCase() {
        assertSame(FileType.PDF, FileType.fromExtension("PDF"))
        assertSame(FileType.SEVEN_Z, FileType.fromExtension("7z"))
        assertNull(FileType.fromExtension(".pdf"))
    }

    @Test
    fun txtModifierSelectsPlainTextAndOnlyForTheExactExtension() {
        val modifier = QueryModifierFactory.getModifier("txt")
        assertSame(TxtQueryModifier, modifier)
        val selection = StringBuilder()
        val args = mutableListOf<String>()
        modifier!!.modifyQuery(selection, args)
        assertEquals(listOf("text/plain"), args)
        // Exactly one '?' placeholder in the selection, matching the single argument added.
        assertEquals(1, selection.count { it == '?' })
        assertNull(QueryModifierFactory.getModifier("TXT"))
    }

    @Test
    fun fileInfoSurvivesAParcel() {
        val info = FileInfo(7, "a.txt", "/sdcard/a.txt", "12 KB", "2026-01-02")
        val parcel = Parcel.obtain()
        info.writeToParcel(parcel, 0)
        // The parcel must be rewound before reading; otherwise CREATOR would start reading at the
        // end of the written data.
        parcel.setDataPosition(0)
        assertEquals(info, FileInfo.CREATOR.createFromParcel(parcel))
    }
}
