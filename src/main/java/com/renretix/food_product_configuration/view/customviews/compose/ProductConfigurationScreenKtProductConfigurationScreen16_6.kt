/*
 * Supplies a ConstrainScope block of four calls against the scope's own c fields, each with a zero
 * float and 6, and then calls both e and g with c_2.a_2.a().
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.c_2
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import vv.CoroutineDispatcherProvider

/**
 * It captures no state, unlike ProductConfigurationScreenKtProductConfigurationScreen16_1_1, so it
 * is a single object rather than a class.
 */
internal object ProductConfigurationScreenKtProductConfigurationScreen16_6 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        CoroutineDispatcherProvider.T(constrainAs.e, constrainAs.c.c, 0.0f, 6)
        CoroutineDispatcherProvider.T(constrainAs.g, constrainAs.c.e, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.d, constrainAs.c.b, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.f, constrainAs.c.d, 0.0f, 6)
        constrainAs.e(c_2.a_2.a())
        constrainAs.g(c_2.a_2.a())
    }
}
