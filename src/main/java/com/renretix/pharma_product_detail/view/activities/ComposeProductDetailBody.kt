package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Both arguments may be null; the body is drawn only when a component and controller are present,
 * inside CurrentTheme.
 */
val productDetailBodyLambda: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.setupComposable(it) }
    }
}
