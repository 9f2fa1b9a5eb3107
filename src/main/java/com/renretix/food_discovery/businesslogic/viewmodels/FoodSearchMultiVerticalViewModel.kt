/*
 * A ViewModel for a multi-vertical food search screen that keeps the current search state and
 * forwards the screen's filter actions. Search data lives in a private state flow and is exposed
 * as searchData, merged with the chip stream from filteringUses so that emitted chips replace the
 * stored ones. Chip apply and remove, bottom sheet results, full filter results and carousel edits
 * go to filteringUses or handleFullFilterResult, and chip changes come back through
 * getChipsUpdates into searchData and into screenStateHolder under "chips". One-shot UI signals
 * use LiveData for the keyboard and filter screens and flows for sheet visibility, navigation
 * targets and a multi-term counter, while failures in filter tracking and joker navigation go to
 * reportError.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearchedUseCase
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrack
import com.renretix.food_discovery.businesslogic.usecases.SaveSearchUseCase
import com.renretix.food_discovery.businesslogic.usecases.TrackClickedFilterUseCase
import com.renretix.food_discovery.view.uimodels.KeyboardActionUiModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import filtering.DataSearchedBodyFactory
import filtering.FilteringUseCases
import chips.ChipUiModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import fullfilters.FullFilterSelectionFactory
import fullfilters.HandleFullFilterResultUseCase
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.food_discovery.commons.ErrorReporter
import maputils.MapValueExtractor
import searchdata.EmptySearchDataFactory
import java.util.LinkedHashMap

internal class FoodSearchMultiVerticalViewModel(
    private val saveSearch: SaveSearchUseCase,
    private val deleteSearched: DeleteSearchedUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val dispatcher: DispatcherType,
    private val jokerAcceptAndTrack: JokerAcceptAndTrack,
    private var interactionTrigger: InteractionTrigger,
    private val screenStateHolder: AnalyticsTracker,
    private val fullFilterSelectionFactory: FullFilterSelectionFactory,
    private val handleFullFilterResult: HandleFullFilterResultUseCase,
    private val filteringUses: FilteringUseCases,
    private val reportHandlerInterface: ReportHandler,
    private val trackClickedFilter: TrackClickedFilterUseCase
) : ViewModel() {

    /**
     * Nullable so clearKeyboardAction can reset it; null means no pending keyboard action.
     */
    private val _keyboardAction = MutableLiveData<KeyboardActionUiModel?>()
    val keyboardAction: LiveData<KeyboardActionUiModel?> = _keyboardAction

    /**
     * Starts as null and stays null until the first chip emission, so trackFilterClick can pass
     * null chips. Because searchData is collected eagerly through combine, this flow keeps a
     * subscriber for the ViewModel's lifetime.
     */
    private val chipsUpdate = filteringUses.getChipsUpdates()
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    private val _searchData = MutableStateFlow(EmptySearchDataFactory.create())
    /**
     * When chips is null the stored data passes through unchanged; once any chip list has arrived
     * it overrides data.chips, so the empty chip lists written by the update methods are hidden by
     * the latest filter chips.
     */
    val searchData = combine(
        chipsUpdate,
        _searchData
    ) { chips, data ->
        chips?.let { data.copy(chips = it) } ?: data
    }.stateIn(viewModelScope, SharingStarted.Eagerly, EmptySearchDataFactory.create())

    /**
     * Each increment produces a distinct value, so StateFlow emits every multi-term update instead
     * of conflating equal values.
     */
    private val _multiSearchTermUpdated = MutableStateFlow(0)
    val multiSearchTermUpdated: StateFlow<Int> = _multiSearchTermUpdated

    /**
     * Backed by a StateFlow, so tryEmit always succeeds and late collectors see the latest value,
     * but emitting the same value twice, for example true then true, is not delivered again.
     */
    private val _showBottomSheet: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    val showBottomSheet: SharedFlow<Boolean?> = _showBottomSheet.asSharedFlow()

    private val _filterBottomSheet = MutableStateFlow<FilterBottomSheetParams?>(null)
    val filterBottomSheet: StateFlow<FilterBottomSheetParams?> = _filterBottomSheet.asStateFlow()

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    val openQuickFilter: LiveData<FilterBottomSheetParams> = _openQuickFilter

    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    val openFullFilter: LiveData<FullFiltersParams> = _openFullFilter

    /**
     * No replay or buffer: a URL emitted while nobody collects is dropped, and emit suspends until
     * current collectors take it.
     */
    private val _navigation = MutableSharedFlow<String>()
    val navigation: SharedFlow<String> = _navigation.asSharedFlow()
    private var carouselFilter: List<ChipFilterOption> = emptyList()

    /**
     * A separate collection of getChipsUpdates that mirrors each chip list into screenStateHolder
     * for the ViewModel's lifetime.
     */
    init {
        viewModelScope.launch {
            filteringUses.getChipsUpdates().collect { chips ->
                updateScreenChips(chips)
            }
        }
    }

    private fun updateScreenChips(chips: List<ChipUiModel>) {
        // The mapper converts chips into the carousel state; onChipCarouselUpdate reads the same
        // key and converts back with fromCarouselChips.
        val chipsParsed = filteringUses.chipsMapper.toChipStates(chips)
        screenStateHolder.updateValue(chipsParsed, SCREEN_STATE_CHIPS_KEY)
    }

    fun addQuerySearched(
        query: String,
        sessionData: Any?,
        searchTrackerFinishNavigate: Boolean
    ) {
        // Nothing is saved unless the flag is set; the record is tagged "multi_vertical", the same
        // tag deleteQuerySearched uses.
        if (searchTrackerFinishNavigate) {
            val data = DataSearchedBodyFactory.create(sessionData, query, "multi_vertical")
            viewModelScope.launch {
                saveSearch(data)
            }
        }
    }

    fun clearKeyboardAction() {
        _keyboardAction.value = null
    }

    internal fun deleteQuerySearched(
        sessionData: Any?,
        query: String
    ) {
        // A null sessionData skips the delete entirely, whereas addQuerySearched passes null
        // session data on to the factory.
        sessionData?.let { dataSaveSearched ->
            viewModelScope.launch(mainDispatcher) {
                val data = DataSearchedBodyFactory.create(dataSaveSearched, query, "multi_vertical")
                deleteSearched(data)
            }
        }
    }

    fun trackFilterClick(additionalParams: LinkedHashMap<String, Any?>) {
        runCatching {
            // Writes into the caller's map, so the passed params gain the current query under
            // "searched".
            additionalParams[DATA_SEARCHED_KEY] = _searchData.value.query
            trackClickedFilter(additionalParams, chipsUpdate.value)
        }.onFailure {
            // Failures while tracking are reported and not rethrown, so filter actions that call
            // this still finish.
            reportError(it, "filterClickedTrackingMultiVertical")
        }
    }

    fun onFullFilterResult(fullFiltersResult: FullFiltersResult) {
        handleFullFilterResult(fullFiltersResult)
    }

    fun hideBottomSheet() {
        _showBottomSheet.tryEmit(null)
    }

    fun updateCarouselFilter(data: Map<String, Any?>?) {
        // The generic cast only checks for a List, not its element type; a missing key or non-list
        // value leaves everything unchanged.
        val filters = data?.get("carouselFilter") as? MutableList<ChipFilterOption> ?: return
        carouselFilter = filters
        // Keeps the query but resets the rest; for example a map without actionOrigin yields
        // origin "search_manual", intention true, empty chips and RESTAURANT.
        _searchData.value = SearchDataUiModel(
            _searchData.value.query,
            MapValueExtractor.getString(ACTION_ORIGIN_KEY, data) ?: "search_manual",
            true,
            emptyList(),
            businessType = BusinessType.RESTAURANT
        )
    }

    fun clearFilters() {
        filteringUses.clearFilters()
    }

    fun applyChipFilter(
        groupId: String,
        selectedOptions: List<Any?>?,
        trackingParams: LinkedHashMap<String, Any?>
    ) {
        // Applies the filter first, then closes the sheet with false, then tracks.
        filteringUses.applyFilter(groupId, selectedOptions)
        _showBottomSheet.tryEmit(false)
        trackFilterClick(trackingParams)
    }

    fun removeChipFilter(data: Map<String, Any?>?, trackingParams: LinkedHashMap<String, Any?>) {
        // Without a map or a chip_id nothing is applied or tracked; removal is expressed as
        // applying null options for that chip.
        data?.let {
            MapValueExtractor.getString(CHIP_ID_KEY, it)?.let { chipId ->
                filteringUses.applyFilter(chipId, null)
                trackFilterClick(trackingParams)
            }
        }
    }

    /**
     * Ignored unless the map holds a ChipCarouselModel under the same "chips" key used by
     * updateScreenChips.
     */
    fun onChipCarouselUpdate(model: Map<String, Any?>?) {
        (model?.get(SCREEN_STATE_CHIPS_KEY) as? ChipCarouselModel)?.let {
            val chipsList = filteringUses.chipsMapper.fromCarouselChips(it.chips)
            filteringUses.updateFilters(chipsList)
        }
    }

    fun onQueryChanged(query: String) {
        // An empty query discards origin, intention, chips and business type by resetting to the
        // factory default; a non-empty query keeps them and passes 0L as the last argument.
        if (query.isEmpty()) {
            updateSearchData(EmptySearchDataFactory.create())
        } else {
            updateSearchData(
                SearchDataUiModel(
                    query,
                    _searchData.value.actionOrigin,
                    _searchData.value.searchIntention,
                    _searchData.value.chips,
                    _searchData.value.businessType,
                    0L
                )
            )
        }
    }

    fun onJokerAcceptAndNavigate(properties: Map<String, Any?>?) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                runCatching {
                    // Both URLs must be present, but only targetUrl is navigated to;
                    // acceptAndTrack receives the whole properties map.
                    val targetUrl = properties?.let {
                        MapValueExtractor.getString("targetUrl", it)
                    }
                    val acceptOfferUrl = properties?.let {
                        MapValueExtractor.getString("acceptOfferUrl", it)
                    }
                    if (targetUrl == null || acceptOfferUrl == null) {
                        // Exits the task block without tracking or navigation.
                        return@launchTaskViewModel
                    }
                    jokerAcceptAndTrack.acceptAndTrack(properties)
                    // Runs only after acceptAndTrack returns; if it throws, no navigation is
                    // emitted and the error is reported.
                    _navigation.emit(targetUrl)
                }.onFailure {
                    reportError(it, "onJokerAcceptAndNavigate")
                }
            }
        )
    }

    /**
     * Broadcast keyboard show action.
     */
    fun requestKeyboardShow() {
        _keyboardAction.value = KeyboardActionUiModel.Show
    }

    /**
     * Broadcast keyboard hide action.
     */
    fun requestKeyboardHide() {
        _keyboardAction.value = KeyboardActionUiModel.Hide
    }

    /**
     * Opens a quick filter bottom sheet for a specific chip.
     */
    fun openFilterBottomSheet(data: Map<String, Any?>?) {
        data?.let {
            // A missing chip_id returns from the whole method.
            val chipId = MapValueExtractor.getString(CHIP_ID_KEY, it) ?: return
            // Params are published before the sheet is shown, so a collector reacting to true
            // finds the new params; an unknown chip shows nothing.
            filteringUses.getFilterBottomSheetParams(chipId)?.let { filterParams ->
                _filterBottomSheet.tryEmit(filterParams)
                _showBottomSheet.tryEmit(true)
            }
        }
    }

    /**
     * Opens the full filters.
     */
    fun openFullFilters() {
        // setValue must run on the main thread; the query comes from the merged searchData.
        _openFullFilter.setValue(
            FullFiltersParams(
                FULL_FILTERS_ORIGIN,
                null,
                null,
                fullFilterSelectionFactory.create(),
                searchData.value.query
            )
        )
    }

    fun openQuickFilterSheet(data: Map<String, Any?>?) {
        val params = (data?.get("filterBottomSheetParams") as? FilterBottomSheetParams) ?: return
        // postValue may be called from any thread; several posts before the main thread runs
        // deliver only the last.
        _openQuickFilter.postValue(params)
    }

    /**
     * Applies the filter result from the bottom sheet to the filter state.
     */
    fun applyFilterBottomSheetResult(filterBottomSheet: FilterBottomSheetResult) {
        // Apply the filter via the filtering use case
        filteringUses.applyFilter(
            filterBottomSheet.query.id,
            filterBottomSheet.query.values
        )
    }

    /**
     * Increments the search count.
     */
    fun incrementSearchCount() {
        // Bumps the count from the current value, for example 2 becomes 3, keeping every other
        // field.
        val current = _searchData.value
        _searchData.update {
            current.copy(
                searchCount = current.searchCount + 1
            )
        }
    }

    /**
     * Replaces the current search data.
     */
    fun updateSearchData(data: SearchDataUiModel) {
        // The lambda ignores the old value, so this is a plain replacement.
        _searchData.update { data }
    }

    internal fun reportError(
        throwable: Throwable,
        operation: String
    ) {
        ErrorReporter.report(
            throwable = throwable,
            reportHandler = reportHandlerInterface,
            source = operation
        )
    }

    /**
     * Keeps query and origin but clears intention and chips and sets BusinessType.NONE.
     */
    fun resetSearchData() {
        updateSearchData(
            SearchDataUiModel(
                searchData.value.query,
                searchData.value.actionOrigin,
                false,
                emptyList(),
                BusinessType.NONE
            )
        )
    }

    fun updateQueryIntention(
        query: String,
        actionOrigin: String,
        searchIntention: Boolean,
        businessType: BusinessType,
        multiTermUpdate: Boolean
    ) {
        // Runs in a coroutine, so the new state appears after this method returns; filters are
        // cleared before the new data when searchIntention is true.
        viewModelScope.launch {
            if (searchIntention) filteringUses.clearFilters()
            updateSearchData(
                SearchDataUiModel(
                    query,
                    actionOrigin,
                    searchIntention,
                    emptyList(),
                    businessType
                )
            )
            // For example a counter at 0 becomes 1, signalling collectors of
            // multiSearchTermUpdated.
            if (multiTermUpdate) _multiSearchTermUpdated.value = _multiSearchTermUpdated.value + 1
        }
    }

    /**
     * Keys shared between map payloads from the screen, screen state and tracking params.
     */
    private companion object {
        const val DATA_SEARCHED_KEY = "searched"
        private const val CHIP_ID_KEY = "chip_id"
        private const val FULL_FILTERS_ORIGIN = "SEARCH_X"
        private const val SCREEN_STATE_CHIPS_KEY = "chips"
        private const val ACTION_ORIGIN_KEY = "actionOrigin"
    }
}
