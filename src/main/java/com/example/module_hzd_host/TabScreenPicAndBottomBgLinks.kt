/*
 * Places an element 7 dp in from the picture's start. Linking its top and bottom to the bottom
 * background's edges centres it vertically within that background.
 */
package com.example.module_hzd_host

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TabScreenPicAndBottomBgLinks(private val pic: ConstrainedLayoutReference, private val bottombg: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(pic.start, 7.dp)
        scope.top.linkTo(bottombg.top)
        scope.bottom.linkTo(bottombg.bottom)
    }
}
