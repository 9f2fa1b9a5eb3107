package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Header slot: setupComposable runs inside CurrentTheme only if component and controller are
 * non-null, otherwise nothing renders.
 */
val productDetailHeaderLambda: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.setupComposable(it) }
    }
}
