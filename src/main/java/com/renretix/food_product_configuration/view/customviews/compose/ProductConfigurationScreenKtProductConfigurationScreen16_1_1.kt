/*
 * Supplies a ConstrainScope block of four calls, each passing a scope field, a target, a zero
 * float and 6, and then calls e with c_2.a_2.a().
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import vv.CoroutineDispatcherProvider
import w3.ConstrainedLayoutReference

internal class ProductConfigurationScreenKtProductConfigurationScreen16_1_1(
    private val bottomBar: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        CoroutineDispatcherProvider.T(constrainAs.e, constrainAs.c.c, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.d, constrainAs.c.b, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.f, constrainAs.c.d, 0.0f, 6)
        // Only this call targets the captured bottomBar rather than the scope's own c, so the
        // block needs that reference at construction.
        CoroutineDispatcherProvider.T(constrainAs.g, bottomBar.c, 0.0f, 6)
        constrainAs.e(c_2.a_2.a())
    }
}
