/*
 * Holds a scope, an action reference and changed flags so ItemActionArrow can be called again with
 * a new Composer, ignoring p2 and setting bit 1 of changed.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.activity.u_2
import androidx.compose.runtime.Composer
import m3.b_2
import m3.e_2

internal class ItemActionArrowRecomposeBlock(
    private val scope: e_2,
    private val actionRef: b_2,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        ItemActionArrow(
            scope = scope,
            actionRef = actionRef,
            composer = p1,
            changed = u_2.o(changed or 1)
        )
    }
}
