/*
 * Renders a multi-vendor promotion tab from a selectable-group item, passing the wrapped data's
 * name, image, logo and promotion text plus the item's selected flag to the Fenix tab. A click
 * first selects the item in the group state holder, then dispatches the "clicked" interaction if
 * one was supplied. Selection happens even when interactions is null.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab.FenixMultiVendorPromotionTab
import com.renretix.fenix.businesscomponents.quickCommerce.multiVendorPromotionTab.FenixMultiVendorPromotionTabState
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder

import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher


import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.MultiVendorPromotionTabDTO

/**
 * Renderer for the Multi-Vendor Promotion Tab component.
 * Clicking the tab selects it in its selectable group.
 */
class MultiVendorPromotionTabComponent : ComponentRenderer<SelectableGroupItem<MultiVendorPromotionTabDTO>> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: SelectableGroupItem<MultiVendorPromotionTabDTO>,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Both locals are read here during composition so the click lambda captures them, rather
        // than reading them when the click fires.
        val interactionDispatcher = getLocalInteractionTrigger().current
        val actionHandler = getLocalSelectableGroupStateHolder().current

        // The wrapper holds the selection data (groupId, itemId, isSelected), and its content
        // field holds the tab's display data.
        val tabData = content.content

        FenixMultiVendorPromotionTab(
            content = FenixMultiVendorPromotionTabState(
                name = tabData.name,
                image = tabData.image,
            ),
            promotionText = tabData.promotionText,
            isSelected = content.isSelected,
            onClick = {
                actionHandler.select(content.groupId, content.itemId, true)
                interactions?.let {
                    // Looks up only "clicked" with no alternate name, and nothing is dispatched
                    // when no interaction matches.
                    val interaction = it.findInteraction("clicked", null)
                    interaction?.let { InteractionDispatcher.dispatch(it, interactionDispatcher, null) }
                }
            },
            logo = tabData.logo,
        )
    }
}
