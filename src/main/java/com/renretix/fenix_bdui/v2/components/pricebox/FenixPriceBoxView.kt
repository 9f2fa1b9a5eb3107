package com.renretix.fenix_bdui.v2.components.pricebox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.FenixPriceBox
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxData
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxRow
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.PriceBoxSection
import com.renretix.fenix.businesscomponents.fulfillment.pricebox.RewardCard
import iconmapper.mapIcon
import interactionhandling.handleInteraction
import interactionlookup.findInteraction
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import priceboxmodel.PriceBoxContent
import styling.applyLayout

internal class FenixPriceBoxView : ComponentRenderer<PriceBoxContent> {
    @Composable
    @Suppress("ComplexMethod")
    override fun renderContent(
        modifier: Modifier,
        content: PriceBoxContent,
        children: List<ComposableChild>,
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
                        value = row.value,
                        note = row.note,
                        rewardIcon = row.rewardIcon,
                    )
                },
            )
        }.orEmpty()

        // The reward card is built only when the content has one; its icon is resolved from the
        // icon name and its variant through mapIcon.
        val rewardCard = content.rewardCard?.let { RewardCard(
            icon = mapIcon(it.icon, it.iconVariant),
            text = it.text,
        ) }

        val footerCard = content.footerCard

        val notes = content.notes

        val data = PriceBoxData(
            title = title,
            sections = sections,
            rewardCard = rewardCard,
            footerCard = footerCard,
            notes = notes,
        )

        // The trigger is read during composition, since a composition local can't be read inside
        // the click lambda.
        val interactionTrigger = getLocalInteractionTrigger().current
        // Only the "clicked" interaction is looked up; when it is absent, clicks on the box do
        // nothing.
        val interaction = interactions?.findInteraction("clicked", null)

        // Layout and Fenix styles from the content are applied by the wrapper around the price
        // box, not by FenixPriceBox itself.
        StyleableContentWrapping(modifier = modifier.applyLayout(content.layout), content = content) {
            FenixPriceBox(data = data, onClick = { if (interaction != null) handleInteraction(interaction, interactionTrigger, null) })
        }
    }
}
