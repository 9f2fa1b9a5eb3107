/*
 * Stateless constraint lambda that reads constrain.c as parent and passes the pairs (e, parent.c)
 * and (f, parent.d) to two helpers, each with 0.0f and 6.
 */
package com.renretix.my_account.presentation.account.personalinformation.components

import androidx.constraintlayout.compose.ConstrainScope
import c2.e2_2
import hk.c_2

internal object ItemActionArrowConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrain: ConstrainScope) {
        val parent = constrain.c
        e2_2.q(constrain.e, parent.c, 0.0f, 6)
        c_2.d(constrain.f, parent.d, 0.0f, 6)
    }
}
