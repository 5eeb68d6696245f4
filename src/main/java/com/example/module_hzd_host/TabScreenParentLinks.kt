/*
 * Pins an element to the parent's top. Linking both its start and end to the parent centres it
 * horizontally at the default bias.
 */
package com.example.module_hzd_host

import androidx.constraintlayout.compose.ConstrainScope

class TabScreenParentLinks : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
