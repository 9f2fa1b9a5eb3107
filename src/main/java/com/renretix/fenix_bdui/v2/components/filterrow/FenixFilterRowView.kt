/*
 * Renders a server-described filter row and keeps its chips in sync with screen state and user
 * taps. Chips start from content.chips and live in two parallel lists: the FilterChip state the
 * row draws, and a mutable FilterItem copy that holds each chip's options. Both lists keep the
 * same order, so an index found in one is used in the other. A tap toggles or replaces the chip
 * and dispatches one of the configured interactions. Screen-state values feed back enabled flags,
 * applied option ids and a chip to scroll to, and updateChipSelection is the one place where the
 * chip list is rewritten.
 */
package com.renretix.fenix_bdui.v2.components.filterrow

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.compose.getLocalScreenState
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix.businesscomponents.FenixFilterRow
import com.renretix.fenix.businesscomponents.FilterChip
import com.renretix.fenix.businesscomponents.Mode
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterContent
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterItem
import com.renretix.fenix_bdui.v2.components.filterrow.model.UpdatedChip
import kotlinx.coroutines.delay

class FenixFilterRowView : ComponentRenderer<FilterContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FilterContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Captured by the click callbacks below, so each dispatch carries the trigger from the
        // composition that built them.
        val interactionTrigger = getLocalInteractionTrigger().current

        // Each lookup uses the "clicked" event with a different name; when no interactions are
        // given the value is null and the matching tap dispatches nothing.
        val selectiveFilterInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", TAPPED_SELECTIVE_FILTER)
        }

        val leftButtonInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", TAPPED_LEFT_BUTTON)
        }

        val filtersUpdatedInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "clicked", FILTERS_UPDATED)
        }

        // Collecting these flows makes a new emission recompose the view, which feeds the remember
        // key and the two effects below.
        val filterStates = getLocalScreenState().current.getValue(SET_FILTER_ENABLE_STATE).collectAsState()
        val filterChipsUpdated = getLocalScreenState().current.getValue("updated_filter_row_chips").collectAsState()
        val filterWithStateToScrollRowChips =
            getLocalScreenState().current.getValue(FILTER_ID_TO_SCROLL_ROW_CHIPS).collectAsState()

        // The soft casts fall back to empty, so a missing or differently typed value acts as if no
        // override was sent.
        val filterStateMap = filterStates.value as? Map<String, Boolean> ?: emptyMap()
        val filterChipsUpdatedList = filterChipsUpdated.value as? List<UpdatedChip> ?: emptyList()

        // Keyed on the enabled map, so a new map rebuilds every chip from content.chips with
        // selected false and the original label. A chip absent from the map keeps its own enabled
        // flag, or true when that is null. A type with no matching FenixChipType name, compared in
        // upper case, falls back to FILTER.
        val updatedFilters = remember(filterStateMap) {
            mutableStateOf(
                content.chips.map { filterItem ->
                    val enabled = if (filterStateMap.containsKey(filterItem.id)) {
                        filterStateMap.getValue(filterItem.id)
                    } else {
                        filterItem.enabled ?: true
                    }
                    val chipType = FenixChipType.entries.firstOrNull {
                        it.name == filterItem.type.uppercase()
                    } ?: FenixChipType.FILTER
                    FilterChip(
                        filterItem.id,
                        filterItem.label,
                        false,
                        enabled,
                        chipType,
                        null,
                        ChipIconPosition.None,
                        filterItem.isDropdown ?: false
                    )
                }
            )
        }

        // Remembered without a key, so it outlives the rebuilds above. Only the update effect
        // writes to it, storing each option's selection, and taps read it to choose which
        // interaction to send.
        val filterLoopUpItems: MutableList<FilterItem> =
            remember { content.chips.toMutableList() }

        // Same upper-case name match as the chip type, falling back to FILTER when content.mode
        // matches no entry.
        val fenixImpl: Mode = Mode.entries.firstOrNull {
            it.name == content.mode.uppercase()
        } ?: Mode.FILTER

        val lazyRowState: LazyListState = rememberLazyListState()

        FenixFilterRow(
            uiModel = fenixImpl,
            itemList = updatedFilters.value,
            lazyListState = lazyRowState,
            onLeftButtonClick = {
                leftButtonInteraction?.let {
                    InteractionDispatcher.dispatch(it, interactionTrigger, null)
                }
            },
            onFilterClicked = { chip ->
                updatedFilters.value = updateChipSelection(
                    itemList = updatedFilters.value,
                    clickedChip = chip,
                    modeSingle = false
                )
                filterLoopUpItems.firstOrNull { it.id == chip.id }?.let { loopUsItem ->
                    when {
                        // The option count decides the dispatch. With two or more options, the
                        // whole FilterItem, including its current isSelected flags, goes to the
                        // selective-filter interaction. With exactly one, the filters-updated
                        // interaction gets that option's id as TAG. Zero options, or an id absent
                        // from the list, dispatch nothing, although the chip was still toggled
                        // above.
                        loopUsItem.options.orEmpty().count() > 1 -> {
                            selectiveFilterInteraction?.let {
                                InteractionDispatcher.dispatch(
                                    it,
                                    interactionTrigger,
                                    mapOf(SELECTED_CHIP to loopUsItem)
                                )
                            }
                        }

                        loopUsItem.options.orEmpty()
                            .count() == 1 && filtersUpdatedInteraction != null -> {
                            // chip is the value passed to the callback and is not changed by the
                            // toggle above, so IS_SELECTED sends its opposite: tapping an
                            // unselected chip sends true.
                            InteractionDispatcher.dispatch(
                                filtersUpdatedInteraction,
                                interactionTrigger,
                                mapOf(
                                    TYPE to chip.type,
                                    TAG to loopUsItem.options.orEmpty().first().id,
                                    IS_SELECTED to !chip.selected,
                                    PARENT_ID to loopUsItem.id
                                )
                            )
                        }
                    }
                }
            }
        )

        // Reruns whenever the updated-chip list changes and applies the entries in order; an entry
        // whose filterId is not in the row is skipped.
        LaunchedEffect(filterChipsUpdatedList) {
            filterChipsUpdatedList.forEach { updatedChip ->
                val filterUpdated = updatedChip.filterId
                val matchingFilterIndex = filterLoopUpItems.indexOfFirst { it.id == filterUpdated }

                if (matchingFilterIndex == -1) return@forEach

                // The index found in filterLoopUpItems is also used for updatedFilters, which
                // holds because both lists were built from content.chips in the same order.
                val matchingChip = updatedFilters.value[matchingFilterIndex]
                val matchingFilter = filterLoopUpItems[matchingFilterIndex]
                val chipApplied = updatedChip.selectedOptionIds

                // Anything applied besides the default option shows the applied option labels
                val selectedTitle = when {
                    // For example, with default "all" and applied ["all", "x"], the label becomes
                    // only x's label, because "all" is left out of the label and unknown ids are skipped
                    // by mapNotNull; applying only "all" restores the original label.
                    chipApplied.isNotEmpty() && chipApplied.any { it != matchingFilter.defaultOptionId } -> chipApplied.filter { it != matchingFilter.defaultOptionId }.mapNotNull { chipIdApplied ->
                        matchingFilter.options.orEmpty().find { it.id == chipIdApplied }?.label
                    }.joinToString()

                    else -> {
                        matchingFilter.label
                    }
                }

                // With modeSingle true, updateChipSelection puts this copy in place instead of
                // toggling. The chip takes the computed label and is selected only when some
                // non-default id was applied, so an empty list clears it.
                updatedFilters.value = updateChipSelection(
                    itemList = updatedFilters.value,
                    clickedChip = matchingChip.copy(
                        label = selectedTitle,
                        selected = chipApplied.any { it != matchingFilter.defaultOptionId }
                    ),
                    modeSingle = true
                )

                // Rewrites each option's isSelected so later taps send the current choice, and the
                // default option is never marked. For example, with default "all" and applied
                // ["all", "x"], only x is marked. When options is null, the stored options stay
                // null.
                val loopUpChip = matchingFilter.options?.map { item ->
                    val isSelected = chipApplied.contains(item.id) && item.id != matchingFilter.defaultOptionId
                    item.copy(isSelected = isSelected)
                }

                filterLoopUpItems[matchingFilterIndex] = matchingFilter.copy(options = loopUpChip)
            }
        }

        LaunchedEffect(filterWithStateToScrollRowChips.value) {
            // Keyed on the value, so emitting the same id twice in a row does not scroll again. A
            // non-String value or an id not found in the chip list ends the effect without
            // scrolling.
            val filterId: String = filterWithStateToScrollRowChips.value as? String ?: return@LaunchedEffect
            val filterIndex = updatedFilters.value.indexOfFirst { it.id == filterId }
            if (filterIndex == -1) return@LaunchedEffect
            delay(100)
            lazyRowState.scrollToItem(filterIndex)
        }
    }

    companion object {
        /**
         * Keys of the payload maps built in the tap callback.
         */
        private const val SELECTED_CHIP = "CHIP_ITEM"
        private const val TYPE = "TYPE"
        private const val TAG = "TAG"
        private const val IS_SELECTED = "IS_SELECTED"
        private const val PARENT_ID = "PARENT_ID"

        /**
         * Interaction names, each looked up under the "clicked" event.
         */
        private const val TAPPED_SELECTIVE_FILTER = "tappedSelectiveFilter"
        private const val TAPPED_LEFT_BUTTON = "tappedLeftButton"
        private const val FILTERS_UPDATED = "filtersUpdated"
        /**
         * Screen-state keys: one holds the chip id to scroll to, the other a map from chip id to
         * enabled flag.
         */
        private const val FILTER_ID_TO_SCROLL_ROW_CHIPS = "filter_id_to_scroll_row_chips"
        private const val SET_FILTER_ENABLE_STATE = "set_filter_enabled"

        // Replaces the clicked chip, or toggles its selection when not in single mode
        private fun updateChipSelection(
            itemList: List<FilterChip>,
            clickedChip: FilterChip,
            modeSingle: Boolean
        ): List<FilterChip> {
            // A dropdown chip with the matching id is always replaced by clickedChip, even on a
            // tap where modeSingle is false. A non-dropdown chip toggles on a tap and is replaced
            // on an update. For example, tapping unselected chip a with modeSingle false returns a
            // as selected, and every other chip passes through unchanged.
            return itemList.map { chip ->
                when {
                    chip.id == clickedChip.id && chip.isDropdown -> {
                        clickedChip
                    }

                    chip.id == clickedChip.id -> {
                        if (!modeSingle) {
                            chip.copy(selected = !chip.selected)
                        } else {
                            clickedChip
                        }
                    }

                    else -> {
                        chip
                    }
                }
            }
        }
    }
}
