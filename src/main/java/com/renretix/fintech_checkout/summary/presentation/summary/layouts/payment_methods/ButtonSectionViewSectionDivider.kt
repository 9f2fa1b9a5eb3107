/*
 * Stateless singleton callback that passes the s_2 value it receives, together with the fixed
 * string "section_divider", to q_2.f.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import kotlin.jvm.internal.Lambda
import up2.l_2
import z2.q_2
import z2.s_2

internal object ButtonSectionViewSectionDivider : Lambda<Unit>(1), l_2<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.f(p1, "section_divider")
    }
}
