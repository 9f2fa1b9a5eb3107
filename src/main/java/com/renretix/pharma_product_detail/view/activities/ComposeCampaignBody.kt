package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Wraps the controller's composable in CurrentTheme; renders nothing when either the controller or
 * the component is null.
 */
val campaignBodyLambda: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.setupComposable(it) }
    }
}
