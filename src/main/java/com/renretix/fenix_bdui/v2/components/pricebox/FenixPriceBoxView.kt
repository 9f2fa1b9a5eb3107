package com.renretix.fenix_bdui.v2.components.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBox
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBoxContent
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxSection
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.RewardCard
import com.renretix.fenix.getIconOrNull
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions

internal class FenixPriceBoxView : ComponentRenderer<PriceBoxContent> {
    @Composable
    @Suppress("ComplexMethod")
    override fun render(
        modifier: Modifier,
        content: PriceBoxContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        val title = content.title

        // A null sections list becomes an empty list, so the price box always receives a list;
        // each section's rows are copied field by field into PriceBoxRow.
        val sections = content.sections?.map { section ->
            PriceBoxSection(
                title = section.title,
                rows = section.rows.map { row ->
                    PriceBoxRow(
                        label = row.label,
                        isPlus = row.isPlus,
                        oldPrice = row.oldPrice,
                        price = row.price,
                    )
                },
            )
        }.orEmpty()

        // The reward card is built only when the content has one whose icon name and style name a
        // known icon; a reward with an unknown icon is skipped.
        val rewardCard = content.reward?.let { reward ->
            getIconOrNull(reward.icon, reward.style)?.let { RewardCard(icon = it, text = reward.text) }
        }

        val footerCard = content.detailFeesText

        val notes = content.legal

        val data = FenixPriceBoxContent(
            title = title,
            sections = sections,
            reward = rewardCard,
            detailFeesButton = footerCard,
            legal = notes,
        )

        // The trigger is read during composition, since a composition local can't be read inside
        // the click lambda.
        val interactionTrigger = getLocalInteractionTrigger().current
        // Only the "clicked" interaction is looked up (fired by the detail-fees button); when it is
        // absent, clicks do nothing.
        val interaction = interactions?.findInteraction("clicked", null)

        // Fenix styles from the content are applied by the wrapper around the price box, not by
        // FenixPriceBox itself.
        StyleableContentWrapping(modifier = modifier, content = content) {
            FenixPriceBox(content = data, onDetailFeesClick = { if (interaction != null) InteractionDispatcher.dispatch(interaction, interactionTrigger, null) })
        }
    }
}
