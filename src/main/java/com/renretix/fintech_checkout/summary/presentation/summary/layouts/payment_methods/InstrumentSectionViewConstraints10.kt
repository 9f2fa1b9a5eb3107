/*
 * Constraint callback that keeps two b_2 references and reads them only in invoke. Invoke links
 * p1.e to the scope's own c.c, p1.d to instrumentIcon.d and p1.f to instrumentAmount.b, each with
 * a 0.0f margin and trailing argument 6.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import w3.b_2
import kotlin.jvm.internal.Lambda
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import up2.l_2
import vv.CoroutineDispatcherProvider

internal class InstrumentSectionViewConstraints10(
    private val instrumentIcon: b_2,
    private val instrumentAmount: b_2,
) : Lambda<Unit>(1), l_2<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        CoroutineDispatcherProvider.linkTo(p1.e, p1.c.c, 0.0f, 6);
        CoordinatesMapper.linkTo(p1.d, this.instrumentIcon.d, 0.0f, 6);
        CoordinatesMapper.linkTo(p1.f, this.instrumentAmount.b, 0.0f, 6);
        // Runs after the three links. It hands the scope and instrumentIcon to ConstrainScope.a,
        // and then g receives the value built by c_2.a_2.a().
        ConstrainScope.a(p1, this.instrumentIcon);
        p1.g(c_2.a_2.a())
    }
}
