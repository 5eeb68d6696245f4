/*
 * Finds a QueryModifier by exact, case-sensitive extension; only "txt" has one, and any other
 * extension gets null.
 */
package com.dev.module_zqc_video.utils

object QueryModifierFactory {
    private val modifiers: Map<String, QueryModifier> = mapOf(
        "txt" to TxtQueryModifier
    )

    fun getModifier(extension: String): QueryModifier? {
        return modifiers[extension]
    }
}
