package com.renretix.food_discovery.businesslogic.viewmodels

import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.food_discovery.businesslogic.entities.XSellingData
import com.renretix.food_discovery.commons.filter.DiscoveryUpdateEvent

/*
 * The food home's handlers of its components' interactions, registered by the screen under the ids
 * the components fire (FoodHomeActivity): each hands the interaction's params to the view model.
 */

/** The params an interaction was fired with. */
private val Any.params: Map<String, Any?>? get() = (this as? InteractionEvent)?.data

/** "change_show_mode": the list / landscape switch of the shop list. */
class ChangeShowModeInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.updateShowModeHeader(event.params)
}

/** "jokerAcceptAndNavigate": accepts the joker offer and opens its link. */
class JokerAcceptAndNavigateInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.onJokerAcceptAndNavigate(event.params)
}

/** "sectionDelete": a section dismissed by the user leaves the page ("sectionId", else "id"). */
class SectionDeleteInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val sectionId = (event.params?.get(SECTION_ID) ?: event.params?.get(ID)) as? String ?: return
        val state = viewModel._screenState.value as? ScreenState.ContentState ?: return
        viewModel._screenState.value = ScreenState.ContentState(state.id, state.items?.filterNot { it.id == sectionId })
    }

    private companion object {
        const val SECTION_ID = "sectionId"
        const val ID = "id"
    }
}

/** "categorySelected": a cuisine of the category carousel chosen. */
class CategorySelectedInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.selectCategory(event.params)
}

/** "categoryDeselected": the chosen cuisine unchosen. */
class CategoryDeselectedInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.unselectCategory()
}

/** "favoriteButton.favorited": a shop marked or unmarked as favourite. */
class FavoriteButtonFavoritedInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        @Suppress("UNCHECKED_CAST")
        val properties = event.params?.filterValues { it != null } as? Map<String, Any> ?: return
        viewModel.launchTaskViewModel(viewModel.dispatcher) { viewModel.toggleFavoritePartner(properties) }
    }
}

/** "fetchXSelling": the cross-selling of a shop added from the home, shown after its component. */
class FetchXSellingInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val properties = event.params
        viewModel.launchTaskViewModel(viewModel.dispatcher) {
            val businessTypes = viewModel._foodHomeFetchMetadata.value?.businessTypes
            val state = viewModel.getXSellingStateUseCase.getXSellingState(null, properties, businessTypes) ?: return@launchTaskViewModel
            val current = state.currentData ?: return@launchTaskViewModel
            viewModel._xSellingState = XSellingData(
                trigger = XSellingData.XSellingContent(current.afterComponentId, current.component),
                lastShown = viewModel._xSellingState?.trigger,
            )
            viewModel.applyXSellingState()
        }
    }
}

/** "lazyLoad": a component of the page replaced ("replaceId") by the ones its service ("path", "body") answers. */
class LazyLoadInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) {
        val path = event.params?.get(PATH) as? String ?: return
        val replaceId = event.params?.get(REPLACE_ID) as? String ?: return
        @Suppress("UNCHECKED_CAST")
        val body = (event.params?.get(BODY) as? Map<String, Any?>)?.filterValues { it != null } as? Map<String, Any> ?: emptyMap()
        viewModel.launchTaskViewModel(viewModel.dispatcher) {
            val components = viewModel.fetchLazyLoadComponents(path, body, DiscoveryUpdateEvent.Unknown) ?: return@launchTaskViewModel
            val state = viewModel._screenState.value as? ScreenState.ContentState ?: return@launchTaskViewModel
            val items = state.items ?: return@launchTaskViewModel
            val index = items.indexOfFirst { it.id == replaceId }.takeIf { it >= 0 } ?: return@launchTaskViewModel
            viewModel._screenState.value = ScreenState.ContentState(state.id, items.take(index) + components + items.drop(index + 1))
        }
    }

    private companion object {
        const val PATH = "path"
        const val BODY = "body"
        const val REPLACE_ID = "replaceId"
    }
}

/** "cleanFilters": every filter cleared. */
class CleanFiltersInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.clearAllFilters()
}

/** "didTapClose_pickup_banner": the pickup info banner closed. */
class DidTapClosePickupBannerInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.updatePickupBannerCloseCount()
}

/** "cuisinesViewMore": the full cuisines screen asked for. */
class CuisinesViewMoreInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.emitFullCuisinesEvent()
}

/** "initializeComponent": the filter chip carousel loaded its chips. */
class InitializeComponentInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.updateChips(event.params)
}

/** "leftButtonTap": the filter row's filters button, which opens the full filters. */
class LeftButtonTapInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.openFullFilter()
}

/** "selectiveChipTap": a chip with options, which opens its filter sheet. */
class SelectiveChipTapInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.applyFilterSelection(event.params)
}

/** "filterChipTap": a single-option chip toggled. */
class FilterChipTapInteraction(private val viewModel: FoodHomeViewModel) : (Any) -> Unit {
    override fun invoke(event: Any) = viewModel.updateFiltersAndTrack(event.params)
}
