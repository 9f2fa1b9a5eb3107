/*
 * Draws a full-width category card showing the content's title and image, choosing between two
 * card layouts from the content's style field. A tap dispatches the "clicked" interaction, if one
 * is present, through the current interaction trigger.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.alchemist.category_card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.LocalInteractionTrigger
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card.classicCategoryCard
import com.renretix.qc_shop_detail.presentation.ui.compose.common_components.category_card.standardCategoryCard
import components.ComposableChild
import components.Interaction
import components.Interactions
import events.dispatch
import lookup.findInteraction

class CategoryCardComponent : ComponentRenderer<CategoryCardContent> {

    @Composable
    @Suppress("LongMethod")
    override fun render(
        modifier: Modifier,
        content: CategoryCardContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val trigger = LocalInteractionTrigger.current
        // A null interactions list, or one with no "clicked" entry, leaves this null, so the safe
        // call in onClick makes taps do nothing.
        val clickInteraction: Interaction? = interactions?.findInteraction("clicked", null)
        // parseStyle never throws: a missing or unknown style gives STANDARD, so the when below
        // only ever meets the two enum values and needs no else branch.
        val cardStyle = content.parseStyle()

        when (cardStyle) {
            CategoryCardStyle.STANDARD -> standardCategoryCard(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                categoryName = content.title,
                imageUrl = content.imageUrl,
                onClick = {
                    clickInteraction?.dispatch(trigger, null)
                },
            )

            // Takes the same arguments and click handling as the STANDARD branch; only the card
            // composable differs.
            CategoryCardStyle.CLASSIC -> classicCategoryCard(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(),
                categoryName = content.title,
                imageUrl = content.imageUrl,
                onClick = {
                    clickInteraction?.dispatch(trigger, null)
                },
            )
        }
    }
}
