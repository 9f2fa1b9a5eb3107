/*
 * Draws one of three incentive cards, chosen by content.cardType. All three share one modifier
 * that fixes the height for the medium size and makes the card clickable. A click dispatches the
 * "clicked" interaction, if one is found, through the trigger read from the composition local. For
 * promotion cards the icon comes from an image URL, a named icon or a theme fallback, in that
 * order.
 */
package com.renretix.fenix_bdui.v2.components.incentives.card

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import coil.compose.rememberAsyncImagePainter
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.food.FenixIncentiveVoucherCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPlusCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionCard
import com.renretix.fenix.businesscomponents.food.FenixIncentivesPromotionIcon
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.fenix.getIconOrNull

class FenixIncentiveCardView : ComponentRenderer<FenixIncentiveCardContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixIncentiveCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val interactionTrigger = getLocalInteractionTrigger().current
        // This is null when no interactions are supplied or none is named "clicked". The click
        // then does nothing, though the card is still marked as a button.
        val clickInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
        // Only MEDIUM gets a fixed height from the sizing theme; every other size keeps the
        // incoming modifier unchanged before the click handler is added.
        val incentiveCardModifier = if (content.size == FenixIncentiveCardSize.MEDIUM) {
            modifier
                .then(
                    Modifier
                        .height(FenixSizingTheme.size20),
                )
        } else {
            modifier.then(Modifier)
        }.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            role = Role.Button,
        ) {
            clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
        }

        // A cardType other than "voucher", "plus" or "promotion" matches no branch, so nothing is
        // drawn.
        when (content.cardType) {
            "voucher" -> {
                // A missing title, voucher code or description is passed as an empty string
                // instead of null.
                FenixIncentiveVoucherCard(
                    modifier = incentiveCardModifier,
                    title = content.title.orEmpty(),
                    voucherCode = content.voucherCode.orEmpty(),
                    voucherDetail = content.description.orEmpty(),
                    size = content.size.voucherSize,
                )
            }

            "plus" -> {
                FenixIncentivesPlusCard(
                    modifier = incentiveCardModifier,
                    size = content.size.plusSize,
                    title = content.title.orEmpty(),
                    subtitle = content.description.orEmpty(),
                    isLoading = false,
                )
            }

            "promotion" -> {
                // The image URL takes priority: when present, the icon is a thumbnail loaded
                // asynchronously; otherwise it is an icon resource.
                val promotionIcon = if (content.imageUrl != null) {
                    FenixIncentivesPromotionIcon.Thumbnail(
                        painter = rememberAsyncImagePainter(model = content.imageUrl),
                    )
                } else {
                    // The named icon is looked up by name and variant, with a missing variant
                    // passed as an empty string. If there is no icon in the content, or the lookup
                    // returns null, the dislike outline icon from the theme is used.
                    FenixIncentivesPromotionIcon.IconResource(
                        icon = content.icon?.let { getIconOrNull(it.name, it.variant.orEmpty()) }
                            ?: getFenixIconTheme().icon_dislike_outline,
                    )
                }

                FenixIncentivesPromotionCard(
                    modifier = incentiveCardModifier,
                    size = content.size.promotionSize,
                    icon = promotionIcon,
                    title = content.title.orEmpty(),
                    subtitle = content.description.orEmpty(),
                    isLoading = false,
                )
            }
        }
    }
}
