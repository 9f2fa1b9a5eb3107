/*
 * Drives a best-sellers category swimlane: initialize stores the vendor id and loads categories
 * through the use case, mapping the result to a Failed, NoResults or Success UI state. The
 * tracking map from a successful load is kept and reused by the shown and swiped events, which use
 * the empty default map until a load succeeds. Category clicks look up the selected country and
 * current shop, then either ask the view for an age check or navigate and record a click. State
 * and view interactions go out through LiveData postValue, so they can be set from background
 * dispatchers.
 */
package com.renretix.groceries_best_seller_sections.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_and_shops_commons.commons.ShopDetailShelveFlowData
import com.renretix.groceries_best_seller_sections.businesslogic.entities.CategoryGroup
import com.renretix.groceries_best_seller_sections.businesslogic.entities.Tracking
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.DecorateAndTrackEvents
import com.renretix.groceries_best_seller_sections.businesslogic.tracking.TrackingEvent
import com.renretix.groceries_best_seller_sections.businesslogic.usecases.GetBestSellers
import com.renretix.groceries_best_seller_sections.extensions.toDomainModel
import com.renretix.groceries_best_seller_sections.extensions.toUiModel
import com.renretix.groceries_best_seller_sections.services.repositories.BestSellerCategoriesResult
import com.renretix.groceries_best_seller_sections.view.uimodels.BestSellersUiState
import com.renretix.groceries_best_seller_sections.view.uimodels.CategoryItemUiModel
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository

import kotlinx.coroutines.launch

internal class BestSellersCategoriesViewModel(
    private val dispatcher: DispatcherType,
    private val getBestSellers: GetBestSellers,
    private val locationDataRepository: LocationDataRepository,
    private val shopDataRepository: ShopDataRepository,
    private val ageValidationDataSource: AgeValidationDataSource,
    private val trackBackendGeneratedEvent: DecorateAndTrackEvents
) : ViewModel() {

    /**
     * Stays null until initialize sets it; the fetch reads it, so initialize must run before any
     * load.
     */
    private var vendorId: Long? = null
    /**
     * Replaced on each successful load and left untouched on failure or no result, so a failed
     * reload keeps the earlier tracking.
     */
    private var componentTracking: Map<String, List<Tracking>> = emptyMap()
    private val _uiState = MutableLiveData<BestSellersUiState>()
    val uiState: LiveData<BestSellersUiState> get() = _uiState

    private val _onViewInteraction = MutableLiveData<ViewInteraction>()
    val onViewInteraction: LiveData<ViewInteraction> get() = _onViewInteraction

    fun initialize(vendorId: Long) {
        this.vendorId = vendorId
        fetchBestSellers()
    }

    private fun fetchBestSellers() {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            onError = { onFetchError() }
        ) {
            // NoResult is an object and is matched by equality, while Failed and Success are
            // matched by type so Success can expose its category group.
            when (val state = getBestSellers(vendorId ?: error("No vendor id provided"))) {
                is BestSellerCategoriesResult.Failed -> onFetchError()
                BestSellerCategoriesResult.NoResult -> onNoResult()
                is BestSellerCategoriesResult.Success -> onFetchSuccess(state.categoryGroup)
            }
        }
    }

    /**
     * Both a Failed result and errors routed to the launcher's onError callback end in this same
     * UI state.
     */
    private fun onFetchError() = _uiState.postValue(BestSellersUiState.Failed)

    private fun onFetchSuccess(categoryGroup: CategoryGroup) {
        // Stored before the state is posted, so tracking calls made once the view shows Success
        // already see this group's data.
        componentTracking = categoryGroup.tracking
        _uiState.postValue(
            BestSellersUiState.Success(
                title = categoryGroup.title,
                footerTitle = categoryGroup.footerTitle,
                categoriesItems = categoryGroup.items.map { it.toUiModel() },
                tracking = categoryGroup.tracking
            )
        )
    }

    private fun onNoResult() {
        _uiState.postValue(BestSellersUiState.NoResults)
    }

    fun onCategoryClicked(categoryItemUiModel: CategoryItemUiModel) {
        viewModelScope.launch {
            // With no selected country the click is dropped: no navigation, no modal and no
            // tracking.
            val country = locationDataRepository.getSelectedCountry() ?: return@launch

            val data = ShopDetailShelveFlowData(
                originTracking = ORIGIN_TRACKING,
                sectionId = categoryItemUiModel.legacySectionId,
                shopId = shopDataRepository.getCurrent()?.id.toNotNullable(),
                fromSection = SECTION_ORIGIN,
                title = categoryItemUiModel.name,
                requiresAgeCheck = categoryItemUiModel.requiresAgeCheck
            )

            // The modal appears only when both hold, the user isn't adult for the country's
            // restriction and the category needs a check; an adult user or a category without a
            // check both navigate.
            if (!ageValidationDataSource.isAdultUser(country.ageRestriction) &&
                data.requiresAgeCheck
            ) {
                _onViewInteraction.postValue(ViewInteraction.ShowAgeValidationModal(data))
            } else {
                _onViewInteraction.postValue(ViewInteraction.NavigateToCategory(data))
                // Click tracking uses the item's own tracking map, not componentTracking, and
                // fires only on navigation, never when the age modal is shown.
                trackSectionDetailClicked(componentTracking = categoryItemUiModel.tracking)
            }
        }
    }

    /**
     * Reports the swimlane as shown using the most recently loaded tracking map, labelled with the
     * SHOWN action.
     */
    fun trackSwimlaneShown() {
        trackBackendGeneratedEvent(
            TrackingEvent.SwimlaneShown(
                dataWrapper = componentTracking.toDomainModel(SHOWN)
            )
        )
    }

    /**
     * The swipe position is reported as the event's position.
     */
    fun trackSwimlaneSwiped(position: Int) {
        // Uses the same stored tracking map as the shown event, labelled with the SWIPE action.
        trackBackendGeneratedEvent(
            TrackingEvent.SwimlaneSwiped(
                position = position,
                dataWrapper = componentTracking.toDomainModel(SWIPE)
            )
        )
    }

    private fun trackSectionDetailClicked(
        componentTracking: Map<String, List<Tracking>>
    ) {
        trackBackendGeneratedEvent(
            TrackingEvent.SectionDetailClicked(
                dataWrapper = componentTracking.toDomainModel(CLICK)
            )
        )
    }

    /**
     * One-shot commands for the view; both carry the same flow data built in onCategoryClicked.
     */
    sealed class ViewInteraction {
        data class NavigateToCategory(val data: ShopDetailShelveFlowData) : ViewInteraction()

        data class ShowAgeValidationModal(val data: ShopDetailShelveFlowData) : ViewInteraction()
    }

    companion object {
        private const val ORIGIN_TRACKING = "section_swimlane"
        private const val SECTION_ORIGIN = "section_origin"
        private const val SHOWN = "SHOWN"
        private const val SWIPE = "SWIPE"
        private const val CLICK = "CLICK"
    }
}
