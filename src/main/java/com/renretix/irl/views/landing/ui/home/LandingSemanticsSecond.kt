/*
 * Hands each scope it is invoked with, together with its measurer, to v_2.a as received.
 */
package com.renretix.irl.views.landing.ui.home

import androidx.constraintlayout.compose.Measurer
import m3.v_2
import w2.s_2

class LandingSemanticsSecond(
    private val measurer: Measurer,
) : (s_2) -> Unit {

    override fun invoke(scope: s_2) {
        v_2.a(
            scope,
            measurer
        )
    }
}
