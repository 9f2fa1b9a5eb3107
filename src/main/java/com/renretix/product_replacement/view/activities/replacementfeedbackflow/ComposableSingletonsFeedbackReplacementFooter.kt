/*
 * Holds a composable lambda that renders a component through its controller, wrapped in
 * CurrentTheme.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.runtime.Composable

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO as Component
import com.renretix.alchemist_one.view.BaseController
import com.renretix.fenix_foundation.foundations.theme.CurrentTheme

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFeedbackReplacementFooter {
    val lambda_1: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
        CurrentTheme {
            // CurrentTheme is still entered when either argument is null, and in that case it
            // composes no content.
            if (component != null && controller != null) {
                controller.SetupComposable(component)
            }
        }
    }
}
