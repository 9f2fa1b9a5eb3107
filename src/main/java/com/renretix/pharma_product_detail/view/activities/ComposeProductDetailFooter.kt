package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Footer content is themed by CurrentTheme; a null component or controller leaves this slot empty
 * without throwing.
 */
val productDetailFooterLambda: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.setupComposable(it) }
    }
}
