/*
 * Renders one selectable item of a group as a large category chip and wires its click. The chip's
 * check state comes from the item's isSelected. A click first reports the toggle to the group's
 * state holder from the composition locals. It then dispatches up to two interactions from the
 * component's interactions. One is the plain "clicked" interaction. The other is a "clicked"
 * interaction keyed by whether the chip is adding or removing a filter.
 */
package com.renretix.fenix_bdui.v2.components.categorychiplarge

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.quickCommerce.categoryChip.FenixCategoryChipContent
import com.renretix.fenix.businesscomponents.quickCommerce.categoryChip.FenixCategoryChipLarge
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

class CategoryChipLarge :
    ComponentRenderer<SelectableGroupItem<CategoryChipContent>> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: SelectableGroupItem<CategoryChipContent>,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // Both locals are read here during composition, because the onClick lambda runs outside
        // composition and can only use captured values.
        val handleInteraction = getLocalInteractionTrigger().current
        val localHandler = getLocalSelectableGroupStateHolder().current
        val item = content
        val chipContent = item.content

        FenixCategoryChipLarge(
            content = FenixCategoryChipContent(
                image = chipContent.image,
                name = chipContent.name,
            ),
            modifier = modifier,
            isChecked = item.isSelected,
            onClick = {
                localHandler.onItemClicked(
                    groupId = item.groupId,
                    itemId = item.itemId,
                    checked = item.isSelected.not(),
                )
                val interaction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", null) }
                interaction?.also {
                    // Skipped when interactions is null or holds no matching "clicked" entry.
                    InteractionDispatcher.dispatch(interaction, handleInteraction, null)
                }
                val selectAction = if (item.isSelected) "remove_filter" else "filter"
                val upperInteraction = interactions?.let { InteractionFactory.findInteraction(it, "clicked", selectAction) }
                upperInteraction?.also {
                    // The action comes from isSelected as captured by this render. An unselected
                    // chip sends "filter" and a selected one sends "remove_filter". This dispatch
                    // is independent of the plain click above, so both, one or neither may fire.
                    InteractionDispatcher.dispatch(upperInteraction, handleInteraction, null)
                }
            },
        )
    }
}
