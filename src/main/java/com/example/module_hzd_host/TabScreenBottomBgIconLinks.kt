/*
 * Constraint block that vertically centres an element within the bottom background, by linking its
 * top and bottom to that reference's edges, and starts it 9 dp after the icon's end.
 */
package com.example.module_hzd_host

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TabScreenBottomBgIconLinks(private val bottombg: ConstrainedLayoutReference, private val bficon: ConstrainedLayoutReference) :
    Function1<ConstrainScope,Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(bottombg.top)
        scope.bottom.linkTo(bottombg.bottom)
        scope.start.linkTo(bficon.end, 9.dp)
    }
}
