/*
 * Loads the full filter tree, publishes it with loading, error and button state through LiveData,
 * and fetches a count of preview results for the current selection. `loadFullFilter` must run
 * first because it sets `params`, which preview loading, tracking and selection handling all read.
 * A successful load fills the sections, hides the skeleton, ends the trace and requests an
 * immediate preview. Selection edits change options inside the current section list in place,
 * recompute button states against the initial selection, then request a preview after a delay that
 * cancels any pending one.
 */
package com.renretix.food_home.presentation.screen.full_filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_home.domain.models.FilterOption
import com.renretix.food_home.domain.models.FilterSelection
import com.renretix.food_home.domain.models.FullFilter
import com.renretix.food_home.domain.models.FullFilterSection
import com.renretix.food_home.domain.usecases.filter.GetFullFilterUseCase
import com.renretix.food_home.domain.usecases.filter.GetPreviewResultsUseCase
import com.renretix.food_home.domain.usecases.filter.TrackFullFiltersShownUseCase
import com.renretix.food_home.domain.usecases.tracking.CategoryTracker
import com.renretix.food_home.domain.usecases.tracking.TrackFullFiltersClickedUseCase
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import errorlogging.logError
import errorreporting.reportError
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapping.mapToSubSections
import com.renretix.logger.businesslogic.report.ReportHandler
import tracing.TraceHandler

internal class FullFilterViewModel(
    private val getFullFilter: GetFullFilterUseCase,
    private val trackFullFiltersShown: TrackFullFiltersShownUseCase,
    private val trackFullFiltersClicked: TrackFullFiltersClickedUseCase,
    private val reportHandler: ReportHandler,
    private val getPreviewResults: GetPreviewResultsUseCase,
    private val traceHandler: TraceHandler,
    private val trackCategoryClicked: CategoryTracker
) : ViewModel() {

    /**
     * Wraps the current sections in a `FullFilter`, applies its default selection and publishes
     * the resulting `fullOptions`; returns without change when no sections are loaded yet.
     */
    fun resetDefaultSelection() {
        val currentOptions = _fullFilterSection.value ?: return
        var newFilter = FullFilter(currentOptions)
        newFilter = newFilter.applyDefaultSelection()
        _fullFilterSection.value = newFilter.fullOptions
    }

    /**
     * A null list gives an empty result; otherwise sections are flattened to subsections, only
     * selected options are kept, and each becomes a `FilterSelection` with its `parentId`
     * defaulted through `orEmpty`.
     */
    fun mapToFilterSelections(fullOptions: List<FullFilterSection>?): List<FilterSelection> {
        if (fullOptions == null) return emptyList()

        return mapToSubSections(fullOptions)
            .flatMap { value -> value.options.filter { it.isSelected } }
            .map { FilterSelection(it.id, it.parentId.orEmpty()) }
    }

    companion object {
        private const val PREVIEW_RESULTS_DELAY: Long = 1000L
    }

    /**
     * Being `lateinit`, reading this before `loadFullFilter` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var params: FullFiltersParams
    /**
     * Holds the most recent preview coroutine so a newer request can cancel it.
     */
    private var job: Job? = null

    /**
     * The skeleton is shown from creation until the load succeeds or fails.
     */
    private val _showSkeleton = MutableLiveData<Boolean>(true)
    val showSkeleton: LiveData<Boolean> = _showSkeleton

    private val _showError = MutableLiveData<Boolean>(false)
    val showError: LiveData<Boolean> = _showError

    private val _fullFilterSection = MutableLiveData<List<FullFilterSection>?>()
    val fullFilterSection: LiveData<List<FullFilterSection>?> = _fullFilterSection

    private val _isApplyButtonEnabled = MutableLiveData(false)
    val isApplyButtonEnabled: LiveData<Boolean> = _isApplyButtonEnabled

    private val _isCleanButtonEnabled = MutableLiveData(false)
    val isCleanButtonEnabled: LiveData<Boolean> = _isCleanButtonEnabled

    private val _previewResult = MutableLiveData<Int?>(null)
    val previewResult: LiveData<Int?> = _previewResult

    fun loadFullFilter(params: FullFiltersParams) {
        traceHandler.startTrace()
        // Stored before launching so the success handler and later calls can read it.
        this.params = params
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            onLoadFullFilterError(throwable)
        }
        viewModelScope.launch(exceptionHandler) {
            val filter = getFullFilter(params.businessTypes, params.origin, params.selection)
            onGetFullFilterSuccess(filter)
        }
    }

    fun loadPreviewResult(delayed: Boolean) {
        // Only the latest preview request is kept running.
        job?.cancel()
        // Preview failures are only logged as partial errors; the previous count stays published.
        val exceptionBlock = CoroutineExceptionHandler { context, exception ->
            reportHandler.logError(
                exception,
                "discovery.fullFilters",
                "FoodHome",
                TraceOwnerEnum.RESTAURANTS,
                "loadPreviewResults",
                ErrorType.PARTIAL
            )
        }
        job = viewModelScope.launch(exceptionBlock) {
            // Debounces rapid edits: changes at 0 ms and 400 ms cancel the first job during its
            // delay, so only one request runs, at 1400 ms.
            if (delayed) delay(PREVIEW_RESULTS_DELAY)
            // The sections are read after the delay, so the request reflects the latest in-place
            // edits.
            val selection = mapToFilterSelections(_fullFilterSection.value)
            val result = getPreviewResults(selection, params)
            updatePreviewResult(result)
        }
    }

    private fun onLoadFullFilterError(exception: Throwable) {
        _showSkeleton.value = false
        _showError.value = true
        reportHandler.reportError(exception, "discovery.fullFilters", "loadFullFilters")
        // The failure path ends the trace with `true`, the success path with `false`.
        traceHandler.endTrace(true)
    }

    private fun onGetFullFilterSuccess(filter: FullFilter?) {
        // A null filter is treated as having no sections.
        val sections = filter?.fullOptions.orEmpty()
        _fullFilterSection.value = sections
        _showSkeleton.value = false
        // Tracking runs in its own coroutine so the trace end and preview request below don't wait
        // for it.
        viewModelScope.launch {
            trackFullFiltersShown(
                params.screenName,
                params.businessTypes,
                params.selection,
                sections
            )
        }
        traceHandler.endTrace(false)
        // The first preview after loading is requested without delay.
        loadPreviewResult(false)
    }

    private fun updatePreviewResult(integer: Int?) {
        _previewResult.value = integer
    }

    fun onApplyClicked() {
        viewModelScope.launch {
            val sections = _fullFilterSection.value.orEmpty()
            trackFullFiltersClicked(
                params.screenName,
                params.businessTypes,
                sections
            )
            trackCategoryClicked.track(_fullFilterSection.value.orEmpty())
        }
    }

    fun onSelectionChanged(
        selectedOptions: List<FilterOption>,
        sectionIndex: Int,
        subsectionIndex: Int
    ) {
        viewModelScope.launch {
            val currentOptions = _fullFilterSection.value ?: return@launch

            val activeIds = selectedOptions.map { it.id }

            val tree = currentOptions

            // The indices must point to an existing section and subsection. Options are mutated in
            // place, and the LiveData value is not reassigned, so observers of `fullFilterSection`
            // get no new emission from this.
            tree[sectionIndex].values[subsectionIndex].options.forEach {
                it.isSelected = activeIds.contains(it.id)
            }

            val newSelections = mapToFilterSelections(tree).toSet()
            val currentSelections = params.selection.toSet()
            // Sets ignore order: with an initial selection of {A}, choosing {A} again disables
            // apply, while {A, B} enables it.
            _isApplyButtonEnabled.value = currentSelections != newSelections

            // Clean is enabled when any subsection has a selected option other than its
            // `defaultOption`.
            _isCleanButtonEnabled.value = tree.any { section ->
                section.values.any { sub ->
                    sub.options.any { it.isSelected && it.id != sub.defaultOption }
                }
            }

            loadPreviewResult(true)
        }
    }
}
