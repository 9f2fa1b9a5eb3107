/*
 * Drives a full-filter screen: it loads filter sections for the given params and exposes loading,
 * error, sections, button states and a preview count through LiveData. It also sends tracking
 * events. loadFullFilter must run first, because it sets the lateinit params that every later step
 * reads. On success it publishes the sections, hides the skeleton, tracks the shown event and asks
 * for a preview count at once. Selection changes edit the options in place, recompute the apply
 * and clean flags and ask for a debounced preview, and each new preview request cancels the one
 * before it.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renretix.food_discovery.businesslogic.entities.FilterOption
import com.renretix.food_discovery.businesslogic.entities.FullFilter
import com.renretix.food_discovery.businesslogic.entities.FullFilterSection
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.businesslogic.entities.toSubSections
import com.renretix.food_discovery.businesslogic.usecases.GetFullFilters
import com.renretix.food_discovery.businesslogic.usecases.GetPreviewResults
import com.renretix.food_discovery.businesslogic.usecases.TrackCategoryClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackFullFiltersClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackFullFiltersShown
import com.renretix.logger.businesslogic.report.entities.ErrorType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.renretix.food_discovery.commons.TraceHandler

import com.renretix.logger.businesslogic.report.ReportHandler

import com.renretix.food_discovery.commons.ErrorReporter

class FullFilterViewModel(
    private val getFullFilter: GetFullFilters,
    private val trackFullFiltersShown: TrackFullFiltersShown,
    private val trackFullFiltersClicked: TrackFullFiltersClicked,
    private val reportHandler: ReportHandler,
    private val getPreviewResults: GetPreviewResults,
    private val traceHandler: TraceHandler,
    private val trackCategoryClicked: TrackCategoryClicked,
) : ViewModel() {

    /**
     * Holds the in-flight preview request so that the next call to loadPreviewResult can cancel
     * it.
     */
    private var job: Job? = null
    /**
     * Set only by loadFullFilter. Reading it earlier, from loadPreviewResult, onApplyClicked or
     * onSelectionChanged, throws UninitializedPropertyAccessException.
     */
    private lateinit var params: FullFiltersParams

    /**
     * Starts true and is turned off only by the success path or the error path.
     */
    private val _showSkeleton: MutableLiveData<Boolean> = MutableLiveData(true)
    val showSkeleton: LiveData<Boolean> = _showSkeleton

    private val _showError: MutableLiveData<Boolean> = MutableLiveData(false)
    val showError: LiveData<Boolean> = _showError

    private val _fullFilterSection: MutableLiveData<List<FullFilterSection>> = MutableLiveData()
    val fullFilterSection: LiveData<List<FullFilterSection>> = _fullFilterSection

    private val _isApplyButtonEnabled = MutableLiveData(false)
    val isApplyButtonEnabled: LiveData<Boolean> = _isApplyButtonEnabled

    private val _isCleanButtonEnabled = MutableLiveData(false)
    val isCleanButtonEnabled: LiveData<Boolean> = _isCleanButtonEnabled

    /**
     * Stays null until the first preview arrives, and becomes null again whenever the use case
     * returns null.
     */
    private val _previewResult: MutableLiveData<Int?> = MutableLiveData(null)
    val previewResult: LiveData<Int?> = _previewResult

    /**
     * Does nothing before the sections load. It publishes a new list but does not recompute the
     * button flags or request a preview.
     */
    fun applyDefaultSelection() {
        _fullFilterSection.value?.let { list ->
            val fullFilter = FullFilter(list)
            _fullFilterSection.value = fullFilter.applyDefaultSelection().fullOptions
        }
    }

    /**
     * Reached through the CoroutineExceptionHandler of loadFullFilter. The trace is stopped with
     * duplicated = true here and with false on success.
     */
    private fun handleFullFilterError(exception: Throwable) {
        _showSkeleton.value = false
        _showError.value = true
        ErrorReporter.report(
            exception = exception,
            reportHandler = reportHandler,
            feature = FEATURE,
            method = "loadFullFilters",
            errorType = ErrorType.PARTIAL,
        )
        traceHandler.stop(duplicated = true)
    }

    private fun onGetFullFilterSuccess(fullFilter: FullFilter?) {
        // A null result becomes an empty list, so the screen shows no sections instead of the
        // error state.
        val fullFilters = fullFilter?.fullOptions ?: emptyList()
        _fullFilterSection.value = fullFilters
        _showSkeleton.value = false
        // Tracking runs in its own coroutine, so it does not hold up the preview request below.
        viewModelScope.launch {
            trackFullFiltersShown.track(
                screenName = params.screenName,
                sections = fullFilters,
                businessTypes = params.businessTypes,
                selection = params.selection
            )
        }
        traceHandler.stop(duplicated = false)
        // Not delayed, so the first count is fetched immediately without the debounce.
        loadPreviewResult(delayed = false)
    }

    private fun onPreviewResultLoaded(quantity: Int?) {
        _previewResult.value = quantity
    }

    /**
     * For example, options A (selected, parent "p"), B (unselected) and C (selected, parent null)
     * give [Selection(A, "p"), Selection(C, "")]. A null list gives an empty list.
     */
    fun List<FullFilterSection>?.toSelections(): List<Selection> {
        return this?.toSubSections()
            ?.flatMap { it.options }
            ?.filter { it.isSelected }
            ?.map { Selection(it.id, it.parentId ?: "") } ?: emptyList()
    }

    private companion object {
        const val FEATURE = "discovery.fullFilters"
        const val PREVIEW_RESULT_DEBOUNCE = 1000L
    }

    fun loadFullFilter(params: FullFiltersParams) {
        traceHandler.start()
        this.params = params
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            handleFullFilterError(exception)
        }
        viewModelScope.launch(exceptionHandler) {
            val result = getFullFilter(
                businessTypes = params.businessTypes,
                selections = params.selection,
                offerType = params.origin
            )
            onGetFullFilterSuccess(result)
        }
    }

    fun loadPreviewResult(delayed: Boolean) {
        // If three selection changes arrive within 1000 ms, each one cancels the previous job
        // during its delay, so only the last request reaches getPreviewResults.
        job?.cancel()
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            ErrorReporter.report(
                exception = exception,
                reportHandler = reportHandler,
                feature = FEATURE,
                method = "loadPreviewResults",
                errorType = ErrorType.PARTIAL,
            )
        }
        job = viewModelScope.launch(exceptionHandler) {
            if (delayed) delay(PREVIEW_RESULT_DEBOUNCE)
            // The selections are read after the delay, so they reflect the state when the request
            // is actually sent.
            val result = getPreviewResults(
                selections = _fullFilterSection.value.toSelections(),
                fullFiltersParams = params
            )
            onPreviewResultLoaded(result)
        }
    }

    fun onApplyClicked() {
        // The sections are read when the coroutine runs, so the events carry the selection at
        // click time.
        viewModelScope.launch {
            trackFullFiltersClicked.track(
                businessTypes = params.businessTypes,
                sections = _fullFilterSection.value ?: emptyList(),
                screenName = params.screenName
            )
            trackCategoryClicked.track(_fullFilterSection.value ?: listOf())
        }
    }

    fun onSelectionChanged(sectionIndex: Int, subsectionIndex: Int, selectedOptions: List<FilterOption>) {
        viewModelScope.launch {
            // Nothing happens before the sections load. The indices are used unchecked, and this
            // coroutine has no exception handler.
            val currentValue = _fullFilterSection.value ?: return@launch
            val selectedIds = selectedOptions.map { option -> option.id }
            // The options are changed in place and _fullFilterSection is not reassigned, so
            // observers of fullFilterSection are not notified by this step.
            currentValue[sectionIndex].values[subsectionIndex].options.forEach {
                it.isSelected = selectedIds.contains(it.id)
            }
            val currentSelection = currentValue.toSelections().toSet()
            // Comparing as sets ignores order and duplicates. For example, an initial {X} and a
            // current {X} disable Apply, while a current {X, Y} enables it.
            _isApplyButtonEnabled.value = params.selection.toSet() != currentSelection
            // Cleaning is possible once any option other than its subsection's default is selected
            var selectedElements = false
            loop@ for (section in currentValue) {
                for (subSection in section.values) {
                    for (option in subSection.options) {
                        if (option.isSelected && option.id != subSection.defaultOption) {
                            selectedElements = true
                            break@loop
                        }
                    }
                }
            }
            _isCleanButtonEnabled.value = selectedElements
            // Debounced by PREVIEW_RESULT_DEBOUNCE, unlike the first load.
            loadPreviewResult(true);
        }
    }
}
