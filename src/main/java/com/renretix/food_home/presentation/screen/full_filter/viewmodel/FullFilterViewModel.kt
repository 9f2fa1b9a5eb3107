/*
 * Runs a full-filter screen and exposes its state through LiveData. loadFullFilter stores the
 * params, fetches the filter sections and shows a skeleton until they arrive or an error flag if
 * the fetch fails. On success it shows the sections, tracks that they were shown and requests a
 * preview result count. Each selection change updates options in place, recomputes whether the
 * apply and clean buttons are enabled, and requests a delayed preview. loadFullFilter must run
 * first, since the other methods read params.
 */
package com.renretix.food_home.presentation.screen.full_filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.models.FilterSelection
import com.renretix.food_home.domain.models.FullFilter
import com.renretix.food_home.domain.models.FullFilterSection
import com.renretix.food_home.domain.usecases.filter.FullFiltersShownTracker
import com.renretix.food_home.domain.usecases.filter.GetFullFilterUseCase
import com.renretix.food_home.domain.usecases.filter.GetPreviewResultsUseCase
import com.renretix.food_home.domain.usecases.tracking.CategoryClickedTracker
import com.renretix.food_home.domain.usecases.tracking.FullFiltersClickedTracker
import com.renretix.food_home.presentation.screen.full_filter.view.FullFiltersParams
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.logger.businesslogic.report.ReportHandler
import tracing.TraceHandler
import mappers.toSubSections
import errorlogging.ErrorLogger
import errorreporting.ErrorReporter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FullFilterViewModel(
    private val getFullFilter: GetFullFilterUseCase,
    private val trackFullFiltersShown: FullFiltersShownTracker,
    private val trackFullFiltersClicked: FullFiltersClickedTracker,
    private val reportHandler: ReportHandler,
    private val getPreviewResults: GetPreviewResultsUseCase,
    private val traceHandler: TraceHandler,
    private val trackCategoryClicked: CategoryClickedTracker
) : ViewModel() {

    /**
     * Holds the latest preview request, so a new request can cancel the one still pending.
     */
    private var job: Job? = null
    /**
     * Set only in loadFullFilter. Reading it earlier, in loadPreviewResult, onApplyClicked or
     * onSelectionChanged, throws UninitializedPropertyAccessException.
     */
    private lateinit var params: FullFiltersParams

    /**
     * Starts true, so the skeleton shows until the load either succeeds or fails.
     */
    private val _showSkeleton = MutableLiveData(true)
    val showSkeleton: LiveData<Boolean> = _showSkeleton

    private val _showError = MutableLiveData(false)
    val showError: LiveData<Boolean> = _showError

    private val _fullFilterSection = MutableLiveData<List<FullFilterSection>>()
    val fullFilterSection: LiveData<List<FullFilterSection>> = _fullFilterSection

    private val _isApplyButtonEnabled = MutableLiveData(false)
    val isApplyButtonEnabled: LiveData<Boolean> = _isApplyButtonEnabled

    private val _isCleanButtonEnabled = MutableLiveData(false)
    val isCleanButtonEnabled: LiveData<Boolean> = _isCleanButtonEnabled

    /**
     * Stays null until a preview request first succeeds.
     */
    private val _previewResult = MutableLiveData<Int?>(null)
    val previewResult: LiveData<Int?> = _previewResult

    fun loadFullFilter(params: FullFiltersParams) {
        traceHandler.startTrace()
        this.params = params

        // On failure it swaps the skeleton for the error state and stops the trace with true. The
        // success path stops it with false.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            _showSkeleton.value = false
            _showError.value = true

            ErrorReporter.report(
                reportHandler,
                throwable,
                "discovery.fullFilters",
                "loadFullFilters"
            )
            traceHandler.stopTrace(true)
        }

        viewModelScope.launch(errorHandler) {
            val fullFilterResult = getFullFilter(
                params.businessTypes,
                params.origin,
                params.selection
            )
            onGetFullFilterSuccess(fullFilterResult)
        }
    }

    private fun onGetFullFilterSuccess(fullFilterResult: FullFilter?) {
        // A null result becomes an empty list, so the screen shows no sections rather than the
        // error state.
        val fullFilters = fullFilterResult?.fullOptions ?: emptyList()
        _fullFilterSection.value = fullFilters
        _showSkeleton.value = false
        // Tracking runs in its own coroutine, so it does not hold up stopping the trace or
        // starting the preview load.
        viewModelScope.launch {
            trackFullFiltersShown(
                params.screenName,
                params.businessTypes,
                params.selection,
                fullFilters
            )
        }
        traceHandler.stopTrace(false)

        // The first preview after loading runs at once, without the delay.
        loadPreviewResult(false)
    }

    fun loadPreviewResult(withDelay: Boolean) {
        // A preview failure is only logged as partial. The screen keeps its sections and the last
        // preview count.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            ErrorLogger.log(
                reportHandler,
                throwable,
                "discovery.fullFilters",
                "FoodHome",
                TraceOwnerEnum.RESTAURANTS,
                "loadPreviewResults",
                ErrorType.PARTIAL
            )
        }
        job?.cancel()
        job = viewModelScope.launch(errorHandler) {
            // Each call cancels the previous job, often while it is still waiting here. For
            // example, changes at 0 ms and 400 ms leave only the second one running, so one
            // request is made at 1400 ms.
            if (withDelay) delay(PREVIEW_RESULTS_DELAY)
            val result = getPreviewResults(_fullFilterSection.value.toFilterSelections(), params)
            _previewResult.value = result
        }
    }

    fun onApplyClicked() {
        viewModelScope.launch {
            trackFullFiltersClicked(
                params.screenName,
                params.businessTypes,
                _fullFilterSection.value ?: emptyList()
            )
            trackCategoryClicked(_fullFilterSection.value ?: emptyList())
        }
    }

    fun applyDefaultSelection() {
        // Does nothing before the sections are loaded. The button states and the preview count are
        // not recomputed here.
        _fullFilterSection.value?.let {
            val fullFilter = FullFilter(it).applyDefaultSelection()
            _fullFilterSection.value = fullFilter.fullOptions
        }
    }

    fun onSelectionChanged(
        sectionIndex: Int,
        subsectionIndex: Int,
        selectedOptions: List<FilterOption>
    ) {
        viewModelScope.launch {
            // Selection changes are ignored until the sections are loaded.
            val updatedList = _fullFilterSection.value ?: return@launch
            val selectedIds = selectedOptions.map { it.id }

            // Both indexes must be in range, or the coroutine throws IndexOutOfBoundsException.
            // The options are changed in place and the LiveData value is not reassigned, so
            // observers of fullFilterSection get no new emission.
            updatedList[sectionIndex].values[subsectionIndex].options.forEach { filterOption ->
                filterOption.isSelected = selectedIds.contains(filterOption.id)
            }

            // Comparing sets ignores order and duplicates. For example, an initial [a, b] and a
            // current [b, a] are equal, so apply stays disabled.
            val currentSelection = updatedList.toFilterSelections().toSet()
            val initialSelection = params.selection.toSet()
            _isApplyButtonEnabled.value = (currentSelection != initialSelection)

            // Cleaning is possible once any option other than its subsection's default is selected
            _isCleanButtonEnabled.value = updatedList.any { section ->
                section.values.any { subsection ->
                    subsection.options.any { option ->
                        option.isSelected && option.id != subsection.defaultOption
                    }
                }
            }

            // Uses the delay, so a quick run of changes leads to a single preview request.
            loadPreviewResult(true)

        }
    }

    /**
     * Flattens the sections into subsections and keeps only the selected options. An option
     * without a parentId is paired with an empty parent.
     */
    fun List<FullFilterSection>?.toFilterSelections(): List<FilterSelection> {
        if (this == null) return emptyList()
        return this.toSubSections().flatMap { subSection ->
            subSection.options.filter { it.isSelected }
                .map { FilterSelection(it.id, it.parentId ?: "") }
        }
    }

    companion object {
        /**
         * Milliseconds to wait before a preview request that follows a selection change.
         */
        private const val PREVIEW_RESULTS_DELAY = 1000L
    }
}
