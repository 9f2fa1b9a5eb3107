/*
 * Holds the composable lambda that FeedbackReplacementBody hands to HandleViews for each
 * controller. It renders a component through its controller only when both arguments are non-null,
 * and otherwise it draws nothing.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.runtime.Composable

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO as Component
import com.renretix.alchemist_one.view.BaseController

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFeedbackReplacementBody {
    val lambda_1: @Composable (BaseController<Component>?, Component?) -> Unit = { controller, component ->
        if (component != null && controller != null) {
            controller.SetupComposable(component)
        }
    }
}
