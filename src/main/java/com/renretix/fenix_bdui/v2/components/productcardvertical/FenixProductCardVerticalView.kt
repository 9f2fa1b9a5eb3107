package com.renretix.fenix_bdui.v2.components.productcardvertical

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.organisms.FenixProductItemVertical
import com.renretix.fenix.organisms.FenixProductItemVerticalModel
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

/**
 * Renders a BasketDataRepository as a vertical product card whose click fires the "clicked"
 * interaction.
 */
class FenixProductCardVerticalView :
    ComponentRenderer<BasketDataRepository> {
    /**
     * When interactions is null, or holds no "clicked" entry, the click does nothing.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: BasketDataRepository,
        children: List<ComposableChild>,
        interactions: Interactions?
    ) {
        // The trigger is read here during composition because the click lambda runs later, outside
        // composition, where the local cannot be read.
        val triggerHandler = getLocalInteractionTrigger().current
        // Every state flag is fixed, so the card always renders loaded, enabled, in stock and
        // without a quantifier; only the content fields vary.
        FenixProductItemVertical(
            modifier = modifier.heightIn(min = 214.dp),
            showImage = true,
            isLoading = false,
            isSelected = false,
            isDisabled = false,
            isOutOfStock = false,
            showQuantifier = false,
            productItem = FenixProductItemVerticalModel(
                content.title,
                content.price,
                content.previousPrice,
                content.discountLabel,
                content.description,
                false,
                content.imageUrl,
                LocalIllustrationTheme.current.illustration_placeholder_pattern
            ),
            resetImage = true,
            onClick = {
                interactions?.let { interactions ->
                    InteractionFactory.findInteraction(interactions, "clicked", null)?.let { interaction: Interaction ->
                        InteractionDispatcher.dispatch(interaction, triggerHandler, null)
                    }
                }
            }
        )
    }
}
