/*
 * Anchors an element at the picture's bottom-end corner, inset 12 dp from the picture's end and 6
 * dp from its bottom.
 */
package com.example.module_hzd_host

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TabScreenPicCornerLinks(private val pic: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(pic.end, 12.dp)
        scope.bottom.linkTo(pic.bottom, 6.dp)
    }
}
