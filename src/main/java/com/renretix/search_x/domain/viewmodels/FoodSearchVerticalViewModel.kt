/*
 * Search screen state for restaurants only, built on the shared filter search view model, with a
 * reset that keeps the current results.
 */
package com.renretix.search_x.domain.viewmodels

import com.renretix.search_x.domain.entities.BusinessType
import com.renretix.search_x.domain.usecases.OctaAction
import com.renretix.search_x.domain.usecases.SearchParamsBase
import com.renretix.search_x.domain.usecases.SearchUseCaseBase
import com.renretix.search_x.presentation.uimodels.SearchUiModel
import discovery.AnalyticsParams
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.z_2
import com.renretix.logger.businesslogic.report.ReportHandler

/**
 * Fixes the analytics parameters to BusinessType.RESTAURANT and set string labels; every other
 * dependency passes straight through to the base class.
 */
public class FoodSearchVerticalViewModel(
    onSectionEnteredAction: OctaAction,
    searchParams: SearchParamsBase,
    searchUseCase: SearchUseCaseBase,
    reportHandlerInterface: ReportHandler,
    coroutineDispatcherProvider: z_2,
    mainDispatcher: z_2,
    interactionRegister: InteractionRegister
) : BaseFilterSearchViewModel(
    onSectionEnteredAction,
    searchParams,
    searchUseCase,
    coroutineDispatcherProvider,
    AnalyticsParams("vertical", BusinessType.RESTAURANT,  "filterClickedTrackingFoodVertical", "ProductSearchResults"),
    reportHandlerInterface,
    mainDispatcher,
    interactionRegister
) {

    /**
     * Rebuilds the state from the current sections and filters, so results and filter options
     * survive; only suggested terms are cleared, resultsHaveBeenReset is set to false and the
     * business type is forced back to RESTAURANT.
     */
    override fun resetFilters() {
        updateState(
            SearchUiModel(
                sections = uiState.value.sections,
                filters = uiState.value.filters,
                resultsHaveBeenReset = false,
                suggestedTerms = emptyList(),
                businessType = BusinessType.RESTAURANT,
            )
        )
    }
}
