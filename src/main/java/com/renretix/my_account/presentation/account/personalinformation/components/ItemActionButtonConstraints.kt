/*
 * Has the same body as ItemActionArrowConstraints, pairing e with parent.c and f with parent.d, so
 * an edit to one does not reach the other.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import c2.e2_2
import hk.c_2

internal object ItemActionButtonConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        val parent = constrain.c
        e2_2.q(constrain.e, parent.c, 0.0f, 6)
        c_2.d(constrain.f, parent.d, 0.0f, 6)
    }
}
