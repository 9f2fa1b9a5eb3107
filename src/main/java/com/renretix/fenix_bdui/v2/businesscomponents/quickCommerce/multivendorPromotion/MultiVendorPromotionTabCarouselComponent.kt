/*
 * Renders a multi-vendor promotion tab carousel whose children form one selectable group with the
 * fixed id "DefaultGroup". A single composition-local holder supplies both the selected-id state
 * and the select action. On first composition the first child is selected, and each later change
 * of selection scrolls the shared list state to that child. Each child is drawn by the renderer
 * registered for its type and receives a SelectableGroupItem that marks whether it is the selected
 * one.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion

import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.fenix.businesscomponents.quickCommerce.multivendorPromotionTabCarousel.FenixMultiVendorPromotionTabCarousel
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.ActionHandler
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupStateHolder
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.multivendorPromotion.model.TabCarouselContent

class MultiVendorPromotionTabCarouselComponent : ComponentRenderer<TabCarouselContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: TabCarouselContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The same composition-local object is cast to both interfaces, so it must implement both
        // or the cast throws ClassCastException.
        val stateHolder = getLocalSelectableGroupStateHolder().current as SelectableGroupStateHolder
        val actionHandler = getLocalSelectableGroupStateHolder().current as ActionHandler
        val groupId = "DefaultGroup"
        // Reading selectedId.value below ties recomposition and the scroll effect to changes in
        // the selection.
        val selectedId = stateHolder.selectedItemState(groupId)
        val listState = rememberLazyListState()

        // Select the first child when the group is first shown
        LaunchedEffect(groupId) {
            // With null or empty children, the empty string is selected.
            val firstId = children?.firstOrNull()?.id ?: ""
            actionHandler.select(groupId, firstId, true)
        }

        // Keep the selected tab scrolled into view
        LaunchedEffect(selectedId.value) {
            // indexOfFirst yields -1 when no child has the selected id, as with the empty id from
            // an empty list, so the guard skips scrolling.
            children?.indexOfFirst { it.id == selectedId.value }?.let { index ->
                if (index >= 0) listState.scrollToItem(index)
            }
        }

        FenixMultiVendorPromotionTabCarousel(
            modifier = modifier,
            title = content.title,
            totalItems = children?.size ?: 0,
            listState = listState,
        ) {
            children?.let { itemList ->
                items(
                    count = itemList.size,
                    key = { index -> itemList[index].id },
                ) { index ->
                    val item = itemList[index]
                    val child = getLocalComponentComposeDictionary().current.get(item.type)
                    val isSelected = selectedId.value == item.id
                    val state = SelectableGroupItem(
                        content = item.content,
                        isSelected = isSelected,
                        groupId = groupId,
                        itemId = item.id,
                    )
                    child.render(Modifier, state, item.children, item.interactions)
                }
            }
        }
    }
}
