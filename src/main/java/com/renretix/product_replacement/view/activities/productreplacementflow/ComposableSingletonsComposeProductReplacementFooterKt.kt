/*
 * Holds one composable lambda that draws a component through its controller, wrapped in
 * CurrentTheme so the controller's output picks up the current theme.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO as Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

object ComposableSingletonsComposeProductReplacementFooterKt {
    val themedComponent: @Composable (BaseController<Component>?, Component?) -> Unit =
        { composableView, component ->
            CurrentTheme {
                // Draws nothing when either the component or the controller is null.
                component?.let { composableView?.SetupComposable(it) }
            }
        }
}
