/*
 * Builds the product-detail top bar with FenixTopAppBar, giving it no middle item and a back icon
 * button at the start. It also keeps a header lambda with the same shape as the body and footer
 * ones for themed controller rendering.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix.organisms.FenixTopAppBar
import com.renretix.fenix.organisms.FenixTopAppBarItem
import com.renretix.fenix.organisms.FenixTopAppBarType
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

/**
 * Nothing is drawn when either argument is null; otherwise CurrentTheme wraps the controller's
 * SetupComposable output.
 */
val productDetailHeaderLambda: @Composable (BaseController<ComponentDTO>?, ComponentDTO?) -> Unit = { controller, component ->
    CurrentTheme {
        component?.let { controller?.SetupComposable(it) }
    }
}

/** The page's top bar of the [type] its scroll gives, with the back button that calls [onBack]. */
@Composable
fun ProductDetailHeader(type: FenixTopAppBarType, onBack: () -> Unit) {
    FenixTopAppBar(
        type = type,
        midItem = null,
        startItem = FenixTopAppBarItem.StartItem.IconButton(FenixTopAppBarItem.StartItem.IconButton.Type.BACK, onBack),
    )
}
