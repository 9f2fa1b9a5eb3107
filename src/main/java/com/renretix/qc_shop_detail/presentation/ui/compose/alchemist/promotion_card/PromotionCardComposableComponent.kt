/*
 * Renders promotion-card content as a PromotionCard, passing the title and optional image URL
 * through and turning the optional background color string into a color, with the theme's primary
 * surface color used when none is given. Clicks are wired to a "clicked" interaction built from
 * the supplied interactions. When no interactions are supplied, the card still renders but a click
 * does nothing.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.promotion_card

import a1.createInteraction

import a50.ComposableChild
import a50.Interactions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.promotion_card.PromotionCard

import d50.dispatchInteraction

import nl0.toColor

class PromotionCardComposableComponent : ComponentRenderer<PromotionCardContent> {
    @Composable
    override fun render(modifier: Modifier, content: PromotionCardContent, children: List<ComposableChild>?, interactions: Interactions?) {
        // Read here during composition because the click lambda below is not composable and cannot
        // read composition locals itself.
        val interactionService = LocalInteractionTrigger.current
        val clickInteraction = interactions?.createInteraction("clicked", null)
        PromotionCard(
            modifier = modifier,
            image = content.image?.url,
            title = content.title,
            backgroundColor = content.backgroundColor
                ?.let { it.toColor() }
                ?: LocalColorTheme.current.shapeColorSurfacePrimary,
        ) {
            clickInteraction?.let {
                dispatchInteraction(
                    interaction = it,
                    interactionService = interactionService,
                    scope = null,
                )
            }
        }
    }
}
