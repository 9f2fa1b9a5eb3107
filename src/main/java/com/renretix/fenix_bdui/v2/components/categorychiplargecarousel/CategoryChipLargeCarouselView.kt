/*
 * Shows the component's children as items of a horizontal lazy carousel and marks one of them
 * selected through a selectable-group state holder taken from the composition. The selected id is
 * read from group "DefaultGroup" and drives two things: each item's selected flag and the index
 * passed to the centering modifier. The content's selectedChip writes into that group, and the
 * group is cleared when the view leaves composition. Separately, the list state's settled
 * first-visible index is reported through the "swiped" interaction.
 */
package com.renretix.fenix_bdui.v2.components.categorychiplargecarousel

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.engine.ui.getLocalComponentComposeDictionary
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.businesscomponents.quickCommerce.categoryChipCarousel.FenixCategoryChipLargeCarousel
import com.renretix.fenix_bdui.utils.centerSelectedItemInRow
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.SelectableGroupItem
import com.renretix.fenix_bdui.v2.stateholders.selectablegroups.getLocalSelectableGroupStateHolder
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interaction
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull

/**
 * Rendering for CategoryChipLargeCarousel component.
 * Renders the children as items of a lazy list.
 *
 * This view uses SelectableGroup for state management and tracks scroll events
 * for swipe interactions.
 *
 * Interactions:
 * - "swiped": Triggered when the first visible item changes while not scrolling (the first value is skipped),
 *   provides position index of first visible item
 *
 * @see CategoryChipLargeCarousel for the content structure
 */
public class CategoryChipLargeCarouselView : ComponentRenderer<CategoryChipLargeCarousel> {

    @Composable
    override fun render(modifier: Modifier, content: CategoryChipLargeCarousel, children: List<ComposableChild>?, interactions: Interactions?) {
        val selectableGroup = getLocalSelectableGroupStateHolder().current
        // This one name is used to read the selection, to force-select the initial chip, as each
        // item's groupId and to clear the group, so they must all stay the same.
        val groupName = "DefaultGroup"
        val selectedId by selectableGroup.selectedItemState(groupName)
        val listState = rememberLazyListState()
        val interactionTrigger = getLocalInteractionTrigger().current

        // Null when there are no children or none has the selected id, since -1 becomes null; if
        // the third child is selected this gives 2.
        val itemIndex = children?.indexOfFirst { it.id == selectedId }?.takeIf { it >= 0 }

        // Restarting on a new content also restarts the flow, so drop(1) skips the first settled
        // index again.
        LaunchedEffect(content, listState) {
            // Looked up once per launch; without a "swiped" interaction the flow still runs but
            // dispatches nothing.
            val swipeInteraction: Interaction? = interactions?.let {
                InteractionFactory.findInteraction(interactions = it, trigger = "swiped", componentActionId = null)
            }
            snapshotFlow {
                // While scrolling this yields null, which filterNotNull drops, so only resting
                // positions pass: at rest on 0, then scrolled to 3, the 0 is dropped and only 3 is
                // dispatched.
                listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index
                    .takeUnless { listState.isScrollInProgress }
            }
                .filterNotNull()
                .distinctUntilChanged()
                .drop(1)
                .collect { position ->
                    swipeInteraction?.let { InteractionDispatcher.dispatch(interaction = it, trigger = interactionTrigger, params = mapOf("position" to position)) }
                }
        }

        // Select the content's initial ID in the group whenever it changes
        LaunchedEffect(content.selectedChip) {
            // A null selectedChip leaves whatever the group already holds.
            content.selectedChip?.let { initialId ->
                selectableGroup.select(groupName, initialId, forceSelect = true)
            }
        }

        FenixCategoryChipLargeCarousel(
            {
                // Child ids serve as lazy-list keys, so they must be unique; the `!!` calls only
                // run when count is non-zero, which means children is non-null.
                items(
                    count = children?.size ?: 0,
                    key = { index -> children!![index].id },
                ) { index ->
                    val child = children!![index]
                    // The renderer is chosen by the child's type, not by this component.
                    val childRenderer = getLocalComponentComposeDictionary().current.get(child.type)
                    // selectedId is observed state, so a new selection recomposes the items and
                    // updates this flag.
                    val isSelected = selectedId == child.id
                    val selectableGroupContent = SelectableGroupItem(
                        content = child.content,
                        isSelected = isSelected,
                        groupId = groupName,
                        itemId = child.id,
                    )

                    // The child receives the wrapper rather than its raw content, together with
                    // its own children and interactions.
                    childRenderer.render(
                        modifier = Modifier,
                        content = selectableGroupContent,
                        children = child.children,
                        interactions = child.interactions,
                    )
                }
            },
            listState,
            modifier.centerSelectedItemInRow(listState, itemIndex),
        )

        // Clear selection state when component is removed from composition
        DisposableEffect(Unit) {
            onDispose {
                // Runs once when this view leaves composition, since the effect is keyed on Unit.
                selectableGroup.clear(groupName)
            }
        }
    }
}
