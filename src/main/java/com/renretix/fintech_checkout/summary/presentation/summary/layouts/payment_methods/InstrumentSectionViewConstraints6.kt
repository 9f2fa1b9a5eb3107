/*
 * Constraint callback that keeps three b_2 references. Invoke links p1.e to
 * instrumentDescription.e and p1.d to instrumentIcon.d, each with a 0.0f margin and argument 6.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.constraintlayout.compose.ConstrainScope
import a1.ComposableLambdaHelper
import w3.b_2
import kotlin.jvm.internal.Lambda
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import up2.l_2
import vv.CoroutineDispatcherProvider

internal class InstrumentSectionViewConstraints6(
    private val instrumentDescription: b_2,
    private val instrumentIcon: b_2,
    private val instrumentAmount: b_2,
) : Lambda<Unit>(1), l_2<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        CoroutineDispatcherProvider.linkTo(p1.e, this.instrumentDescription.e, 0.0f, 6);
        CoordinatesMapper.linkTo(p1.d, this.instrumentIcon.d, 0.0f, 6);
        // Unlike the sibling callbacks, p1.f is tied to instrumentAmount.d rather than
        // instrumentAmount.b. The scope is passed as the fifth argument.
        ComposableLambdaHelper.linkTo(p1.f, this.instrumentAmount.d, 0.0f, 6, p1)
    }
}
