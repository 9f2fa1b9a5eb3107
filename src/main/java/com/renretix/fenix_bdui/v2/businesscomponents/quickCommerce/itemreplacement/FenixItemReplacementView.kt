/*
 * Renders an ItemReplacement content as a FenixItemReplacement inside StyleableContentWrapping,
 * whose modifier is passed through CoordinatesMapper with the accessibility id. A tap dispatches
 * the "clicked" interaction found in the given interactions, using the interaction trigger
 * captured during composition.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.itemreplacement

import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacement
import com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement.FenixItemReplacementData
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

class FenixItemReplacementView : ComponentRenderer<ItemReplacement> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ItemReplacement,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Only the title, label and button text of the content reach the rendered item; the style
        // is applied by the wrapper below.
        val data = FenixItemReplacementData(content.title, content.label, content.buttonText)
        // Read during composition, since the onClick lambda below runs outside it and cannot read
        // the local itself.
        val trigger = getLocalInteractionTrigger().current
        // With null interactions, clicked stays null, so the tap handler below does nothing.
        val clicked = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.accessibilityId),
            content = content,
        ) {
            // The children argument is not rendered here; only the mapped data and the click
            // handler reach the item.
            FenixItemReplacement(
                content = data,
                onClick = { clicked?.let { InteractionDispatcher.dispatch(it, trigger, null) } },
            )
        }
    }
}
