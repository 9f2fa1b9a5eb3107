/*
 * A single stateless instance that passes each semantics scope to r_2.a.
 */
package com.renretix.irl.views.landing.ui.home

import w2.r_2
import w2.s_2

private object NotNowButtonSemantics : (s_2) -> Unit {

    override fun invoke(scope: s_2) {
        r_2.a(scope)
    }
}
