/*
 * Singleton ConstrainScope callback with no state. It links p1.e to the scope's own c.c and p1.d
 * to c.b, each with a 0.0f margin and trailing argument 6.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import up2.l_2
import vv.CoroutineDispatcherProvider

internal object InstrumentSectionViewConstraints9 : Lambda<Unit>(1), l_2<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        CoroutineDispatcherProvider.linkTo(p1.e, p1.c.c, 0.0f, 6);
        CoordinatesMapper.linkTo(p1.d, p1.c.b, 0.0f, 6);
    }
}
