/*
 * Constraint callback that keeps one b_2 reference. Invoke links p1.e to the scope's own c.c and
 * p1.f to c.d, each with a 0.0f margin and trailing argument 6. It then hands the scope and
 * instrumentIcon to ConstrainScope.a.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.constraintlayout.compose.ConstrainScope
import w3.b_2
import kotlin.jvm.internal.Lambda
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import up2.l_2
import vv.CoroutineDispatcherProvider

internal class InstrumentSectionViewConstraints3(private val instrumentIcon: b_2) : Lambda<Unit>(1), l_2<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        CoroutineDispatcherProvider.linkTo(p1.e, p1.c.c, 0.0f, 6);
        CoordinatesMapper.linkTo(p1.f, p1.c.d, 0.0f, 6);
        ConstrainScope.a(p1, this.instrumentIcon)
    }
}
