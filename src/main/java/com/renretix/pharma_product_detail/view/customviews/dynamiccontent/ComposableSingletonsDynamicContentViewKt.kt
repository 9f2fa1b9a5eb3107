/*
 * Wraps content in CurrentTheme and passes a non-null component to the controller's
 * setupComposable; a null component or controller leaves the themed area empty.
 */
package com.renretix.pharma_product_detail.view.customviews.dynamiccontent

import androidx.compose.runtime.Composable

import com.renretix.alchemist_one.businesslogic.entities.Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

val dynamicContentLambda: @Composable (BaseController<Component>?, Component?) -> Unit =
    { baseController, component ->
        CurrentTheme {
            component?.let { baseController?.setupComposable(it) }
        }
    }
