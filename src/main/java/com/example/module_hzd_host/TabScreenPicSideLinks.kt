/*
 * Aligns an element's bottom with the picture's bottom. Linking both of its sides to the picture's
 * sides centres it horizontally at the default bias.
 */
package com.example.module_hzd_host

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TabScreenPicSideLinks(private val pic: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(pic.start)
        scope.end.linkTo(pic.end)
        scope.bottom.linkTo(pic.bottom)
    }
}
