/*
 * Wraps a uid callback as a one-argument function that passes each uid through unchanged.
 */
package com.dev.module_zqc_video.mvi.ui

private class DeleteRecordUidForwarder(
    private val onDeleteRecordClick: (Int) -> Unit
    ) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        onDeleteRecordClick.invoke(
            uid
        )
    }
}
