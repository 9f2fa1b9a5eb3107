/*
 * Renders a footer ComponentGroup by handing each of its controller ids to HandleViews.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.ComponentGroup
import com.renretix.alchemist_one.utils.HandleViews

@Composable
internal fun ComposeProductReplacementFooter(footer: ComponentGroup) {
    // Only the keys are used: each id goes to HandleViews along with the whole group and the
    // shared themedComponent, and an empty controller set renders nothing.
    footer.controllers.forEach { (id, _) -> HandleViews(id, footer, ComposableSingletonsComposeProductReplacementFooterKt.themedComponent) }
}
