/*
 * A single stateless instance that hands each s_2 value to r_2.a.
 */
package com.renretix.irl.views.landing.ui.oldLanding.home

import z2.r_2
import z2.s_2

internal object HomeScreenKtNotNowButton1 : Function1<s_2, Unit>
{
    override fun invoke(semantics: s_2)
    {
        r_2.a(semantics)
    }
}
