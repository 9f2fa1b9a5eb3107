/*
 * Draws the feedback replacement footer: for every controller key in the footer group, calls
 * HandleViews with that key, the group and a fixed composable lambda.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import androidx.compose.runtime.Composable

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews
import com.renretix.alchemist_one.view.BaseController

@Composable
fun FeedbackReplacementFooter(footer: ComponentGroup) {
    // Only the map key is used; the controller value is ignored.
    footer.controllers.forEach { (key: String, _: BaseController<ComponentDTO>) ->
        HandleViews(key, footer, ComposableSingletonsFeedbackReplacementFooter.lambda_1)
    }
}
