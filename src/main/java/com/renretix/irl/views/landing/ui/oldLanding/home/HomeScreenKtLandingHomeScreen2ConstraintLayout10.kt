/*
 * Forwards each s_2 value, along with the captured Measurer, to u_2.a.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import androidx.constraintlayout.compose.Measurer
import w3.u_2
import z2.s_2

class HomeScreenKtLandingHomeScreen2ConstraintLayout10(private val measurer: Measurer) : Function1<s_2, Unit>
{
    override fun invoke(semantics: s_2)
    {
        u_2.a(semantics, measurer)
    }
}
