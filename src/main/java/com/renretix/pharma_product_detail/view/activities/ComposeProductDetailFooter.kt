/*
 * Draws the footer controllers in list order, each through productDetailFooterLambda, which wraps
 * the controller's SetupComposable call in CurrentTheme.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

val productDetailFooterLambda: @Composable (BaseController<ComponentDTO>?, ComponentDTO?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.SetupComposable(it) }
    }
}

@Composable
fun ProductDetailFooter(footer: List<BaseController<ComponentDTO>>) {
    // An empty list draws nothing, and a controller whose view component is not a ComponentDTO is
    // skipped by the null check in the lambda.
    footer.forEach { controller ->
        productDetailFooterLambda(controller, controller.view.getComponent() as? ComponentDTO)
    }
}
