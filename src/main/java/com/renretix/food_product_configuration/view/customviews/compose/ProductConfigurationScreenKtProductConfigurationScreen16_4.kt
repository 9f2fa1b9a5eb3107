/*
 * Supplies a ConstrainScope block of three calls, each with a zero float and 6; only its first
 * call differs from ProductConfigurationScreenKtProductConfigurationScreen16_3, passing g and c.e
 * instead of e and c.c.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.constraintlayout.compose.ConstrainScope
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import vv.CoroutineDispatcherProvider

internal object ProductConfigurationScreenKtProductConfigurationScreen16_4 : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        CoroutineDispatcherProvider.T(constrainAs.g, constrainAs.c.e, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.d, constrainAs.c.b, 0.0f, 6)
        CoordinatesMapper.C(constrainAs.f, constrainAs.c.d, 0.0f, 6)
    }
}
