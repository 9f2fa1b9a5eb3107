/*
 * Maps server-driven content onto the design-system vertical product card and sends taps to the
 * interaction engine. During composition the renderer reads the interaction trigger and the
 * theme's placeholder illustration, then builds the card's UI model from the content fields. On
 * click it looks up the interaction named "clicked" and dispatches it with the captured trigger.
 */
package com.renretix.fenix_bdui.v2.components.productcardvertical

import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.organisms.FenixProductCardVertical
import com.renretix.fenix.organisms.FenixProductCardVerticalUIModel
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

/**
 * Renders a [FenixProductCardVerticalContent] as a vertical product card whose click fires the "clicked"
 * interaction.
 */
class FenixProductCardVerticalView :
    ComponentRenderer<FenixProductCardVerticalContent> {
    /**
     * The card's height has a floor of 214dp but can grow. Fields are renamed on the way:
     * previousPrice becomes originalPrice, price becomes finalPrice and discountLabel becomes
     * discountPercent.
     */
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixProductCardVerticalContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Read here because the click lambda is not composable and cannot read composition locals;
        // the lambda captures this value. A click does nothing when interactions is null or has no
        // "clicked" entry.
        val triggerHandler = getLocalInteractionTrigger().current
        // The card always renders enabled; only the content fields vary.
        FenixProductCardVertical(
            modifier = modifier.heightIn(min = 214.dp),
            isEnabled = true,
            uiModel = FenixProductCardVerticalUIModel(
                title = content.title,
                originalPrice = content.previousPrice,
                finalPrice = content.price,
                discountPercent = content.discountLabel,
                imageUrl = content.imageUrl,
                placeHolderDrawable = LocalIllustrationTheme.current.illustration_placeholder_pattern.drawableRes,
            ),
            onClicked = {
                interactions?.let { interactions ->
                    InteractionFactory.findInteraction(interactions, "clicked", null)?.let { interaction: Interaction ->
                        InteractionDispatcher.dispatch(interaction, triggerHandler, null)
                    }
                }
            }
        )
    }
}
