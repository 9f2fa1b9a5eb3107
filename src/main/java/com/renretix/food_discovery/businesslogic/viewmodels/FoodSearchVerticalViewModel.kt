/*
 * Backs the vertical food search screen by keeping the current search state (query, action origin,
 * search intention, chips, business type, search count) in a private state flow and publishing it
 * merged with the latest chip list from the filtering use cases. Chip taps, carousel extras and
 * bottom-sheet results are turned into filter changes on the filtering use cases, and chip-filter
 * clicks are sent to tracking together with the current query. Searched queries are saved or
 * deleted through their use cases, and one-off UI signals (keyboard, bottom sheet, quick and full
 * filters, navigation URLs) are exposed as LiveData or flows.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chips.ChipUiModel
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
import com.renretix.food_discovery.commons.ErrorReporter
import filtering.DataSearchedBodyFactory
import filtering.FilteringUseCases
import fullfilters.FullFilterSelectionFactory
import fullfilters.HandleFullFilterResultUseCase
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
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
import maputils.MapValueExtractor
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import searchdata.EmptySearchDataFactory

/**
 * ViewModel to control UI data from Search Screen
 * This ViewModel works like an interface to share data between the screen and their components.
 *
 * @property saveSearch [SaveSearchUseCase]
 * @property deleteSearched [DeleteSearchedUseCase]
 * @property mainDispatcher [CoroutineDispatcher]
 * @property filterUseCase [FilteringUseCases]
 * @property reportHandlerInterface [ReportHandler]
 * @property trackFilterClickedEvent [TrackClickedFilterUseCase]
 * @property jokerAcceptAndTrack [JokerAcceptAndTrack]
 */
internal class FoodSearchVerticalViewModel(
    private val saveSearch: SaveSearchUseCase,
    private val deleteSearched: DeleteSearchedUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val dispatcher: DispatcherType,
    private val jokerAcceptAndTrack: JokerAcceptAndTrack,
    private var interactionTrigger: InteractionTrigger,
    private val screenStateHolder: AnalyticsTracker,
    private val fullFilterSelectionFactory: FullFilterSelectionFactory,
    private val handleFilterResults: HandleFullFilterResultUseCase,
    private val filterUseCase: FilteringUseCases,
    private val reportHandlerInterface: ReportHandler,
    private val trackFilterClickedEvent: TrackClickedFilterUseCase,
) : ViewModel() {

    /**
     * Holds the latest chip list, or null until the first emission. Because searchData collects it
     * eagerly, it keeps a subscriber for as long as searchData is being collected in
     * viewModelScope, so trackFilterClicked can read its current value.
     */
    private val chipsUpdateData = filterUseCase.getChipsUpdates().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Null means no pending keyboard action; dismissKeyboard resets it to null after the screen
     * has handled Show or Hide.
     */
    private val _keyboardAction = MutableLiveData<KeyboardActionUiModel?>()
    val keyboardAction: LiveData<KeyboardActionUiModel?> = _keyboardAction

    /**
     * Raw search state written by this class; its chips field is replaced in searchData whenever a
     * chip list is available.
     */
    private val _searchData: MutableStateFlow<SearchDataUiModel> = MutableStateFlow(EmptySearchDataFactory.create())
    /**
     * Chips from chipsUpdateData take priority over the stored ones. For example, if
     * updateQueryIntention stored an empty chip list and the filter source has emitted three
     * chips, searchData carries those three. Eager start lets methods read searchData.value at
     * once.
     */
    val searchData: StateFlow<SearchDataUiModel> =
        chipsUpdateData.combine(_searchData) { chips, data ->
            if (chips != null) {
                data.copy(chips = chips)
            } else {
                data
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = EmptySearchDataFactory.create(),
        )

    /**
     * Counter bumped by updateQueryIntention when termUpdate is true, so observers see a new value
     * (0 becomes 1) even if the query text did not change.
     */
    private val _searchTermUpdated = MutableStateFlow(0)
    val searchTermUpdated: StateFlow<Int> = _searchTermUpdated

    /**
     * Declared as a shared flow but backed by a state flow, so tryEmit always succeeds and late
     * collectors get the last value: true shows the sheet, false follows an applied filter, null
     * resets it.
     */
    private val _bottomSheetVisibility: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    val bottomSheetVisibility: SharedFlow<Boolean?> = _bottomSheetVisibility.asSharedFlow()

    /**
     * Set before visibility becomes true in openChipBottomSheet, so a collector reacting to true
     * already finds the params.
     */
    private val _bottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)
    val bottomSheetParams: StateFlow<FilterBottomSheetParams?> = _bottomSheetParams.asStateFlow()

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    val openQuickFilter: LiveData<FilterBottomSheetParams> = _openQuickFilter

    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    val openFullFilter: LiveData<FullFiltersParams> = _openFullFilter

    /**
     * No replay or buffer, so a URL emitted while nothing collects is dropped.
     */
    private val _navigation = MutableSharedFlow<String>()
    val navigation: SharedFlow<String> = _navigation.asSharedFlow()

    private var carouselFilter: List<ChipFilterOption> = emptyList()

    /**
     * Every chip list from the filtering use cases is also pushed to the analytics tracker through
     * updateChips.
     */
    init {
        viewModelScope.launch {
            filterUseCase.getChipsUpdates().collect {
                updateChips(it)
            }
        }
    }

    /**
     * Does nothing when shouldSave is false; otherwise the body is built right away with origin
     * "vertical" and saved in a coroutine.
     */
    fun addQuerySearched(
        query: String,
        savedData: Any?,
        shouldSave: Boolean,
    ) {
        if (shouldSave) {
            val dataSearchedBodyEntity = DataSearchedBodyFactory.create(savedData, query, "vertical")
            viewModelScope.launch {
                saveSearch(dataSearchedBodyEntity)
            }
        }
    }

    fun dismissKeyboard() {
        _keyboardAction.value = null
    }

    /**
     * Skipped when there is no saved data; the query may be null and is passed as is to the body
     * factory.
     */
    fun deleteQuerySearched(
        dataSaveSearched: Any?,
        query: String?,
    ) {
        dataSaveSearched?.let {
            viewModelScope.launch(mainDispatcher) {
                val dataSearchedBody = DataSearchedBodyFactory.create(dataSaveSearched, query, "vertical")
                deleteSearched(dataSearchedBody)
            }
        }
    }

    fun handleFullFiltersResult(fullFiltersResult: FullFiltersResult) {
        handleFilterResults(fullFiltersResult)
    }

    fun hideBottomSheet() {
        _bottomSheetVisibility.tryEmit(null)
    }

    /**
     * Returns without changes if extras is null or its "carouselFilter" entry is not a list. The
     * cast checks only the list type, not its elements. The origin falls back to "search_manual",
     * the current query is kept, intention is set to true and chips and business type are reset.
     */
    fun handleCarouselFilter(extras: Map<String, Any?>?) {
        carouselFilter = extras?.get("carouselFilter") as? MutableList<ChipFilterOption> ?: return
        val actionOrigin = MapValueExtractor.getString(ACTION_KEY, extras) ?: "search_manual"
        _searchData.value = SearchDataUiModel(
            query = searchData.value.query,
            actionOrigin = actionOrigin,
            searchIntention = true,
            chips = emptyList(),
            businessType = BusinessType.RESTAURANT,
        )
    }

    fun clearFilters() {
        filterUseCase.clearFilters()
    }

    /**
     * Does nothing if extras, the chip id, or the params for that id are missing.
     */
    fun openChipBottomSheet(extras: Map<String, Any?>?) {
        extras?.let {
            val chipId = MapValueExtractor.getString(CHIP_ID, it)
            chipId?.let {
                val param = filterUseCase.getFilterBottomSheetParams(it) ?: return
                _bottomSheetParams.tryEmit(param)
                _bottomSheetVisibility.tryEmit(true)
            }
        }
    }

    /**
     * Applies the selection, closes the sheet by emitting false, then tracks the click.
     */
    fun applyFilterGroup(groupId: String, selectedOptions: List<Any?>?, extras: LinkedHashMap<String, Any?>) {
        filterUseCase.applyFilter(groupId, selectedOptions)
        _bottomSheetVisibility.tryEmit(false)
        trackFilterClicked(extras)
    }

    /**
     * Clears the group whose id equals the chip id by applying null options, then tracks with
     * updatedExtras rather than the incoming extras.
     */
    fun removeChipFilter(extras: Map<String, Any?>?, updatedExtras: LinkedHashMap<String, Any?>) {
        extras?.let {
            val chipId = MapValueExtractor.getString(CHIP_ID, it)
            chipId?.let {
                filterUseCase.applyFilter(it, null)
                trackFilterClicked(updatedExtras)
            }
        }
    }

    /**
     * Ignored unless the "chips" entry is a ChipCarouselModel; its chips replace the current
     * filters through the mapper.
     */
    fun handleChipCarousel(extras: Map<String, Any?>?) {
        val chips = extras?.get(CHIPS_KEY) as? ChipCarouselModel
        chips?.let {
            val parsedFilters = filterUseCase.chipsMapper.fromCarouselChips(it.chips)
            filterUseCase.updateFilters(parsedFilters)
        }
    }

    /**
     * An empty query resets the whole state to the empty model. Otherwise the other fields are
     * copied from the merged searchData, including its chips, and searchCount restarts at 0.
     */
    fun search(query: String) {
        if (query.isEmpty()) {
            setSearchData(EmptySearchDataFactory.create())
        } else {
            setSearchData(
                SearchDataUiModel(
                    query = query,
                    actionOrigin = searchData.value.actionOrigin,
                    searchIntention = searchData.value.searchIntention,
                    chips = searchData.value.chips,
                    businessType = searchData.value.businessType,
                    searchCount = 0L,
                ),
            )
        }
    }

    /**
     * Both URLs must be present, though only targetUrl is used directly; the whole extras map goes
     * to acceptAndTrack before navigation to targetUrl is emitted.
     */
    fun onJokerAccept(extras: Map<String, Any?>?) {
        launchTaskViewModel(dispatcher) {
            val targetUrl = extras?.let { MapValueExtractor.getString("targetUrl", it) }
            val clickedUrl = extras?.let { MapValueExtractor.getString("acceptOfferUrl", it) }

            if ((targetUrl == null) || (clickedUrl == null)) {
                return@launchTaskViewModel
            }

            jokerAcceptAndTrack.acceptAndTrack(extras.orEmpty())
            _navigation.emit(targetUrl)
        }
    }

    fun showKeyboard() {
        _keyboardAction.value = KeyboardActionUiModel.Show
    }

    fun hideKeyboard() {
        _keyboardAction.value = KeyboardActionUiModel.Hide
    }

    /**
     * Opens full filters with origin "SEARCH_X", a fresh selection from the factory and the
     * current query.
     */
    fun openFullFilters() {
        val param = FullFiltersParams(
            FULL_FILTERS_ORIGIN_X,
            null,
            null,
            fullFilterSelectionFactory.create(),
            searchData.value.query,
        )
        _openFullFilter.value = param
    }

    /**
     * postValue allows calls from any thread; a missing entry or one of the wrong type leaves
     * openQuickFilter unchanged.
     */
    fun openQuickFilter(extras: Map<String, Any?>?) {
        val param = extras?.get("filterBottomSheetParams") as? FilterBottomSheetParams ?: return
        _openQuickFilter.postValue(param)
    }

    fun applyFilterResult(result: FilterBottomSheetResult) {
        filterUseCase.applyFilter(result.query.id, result.query.values)
    }

    /**
     * Adds one to the stored count, so 2 becomes 3; the other fields keep the values read just
     * before the update.
     */
    fun incrementSearchCount() {
        val current = _searchData.value
        _searchData.update {
            current.copy(searchCount = current.searchCount + 1)
        }
    }

    /**
     * Replaces the whole stored state; callers build the complete model themselves.
     */
    private fun setSearchData(searchData: SearchDataUiModel) {
        _searchData.update { searchData }
    }

    /**
     * Stores the mapped chip states under the "chips" key of the analytics tracker.
     */
    private fun updateChips(chips: List<ChipUiModel>) {
        val domain = filterUseCase.chipsMapper
        val sanitizedList = domain.toChipStates(chips)
        screenStateHolder.updateValue(sanitizedList, CHIPS_KEY)
    }

    /**
     * Keeps the query and origin but drops intention, chips and business type back to false, empty
     * and restaurant.
     */
    fun clearSearchIntention() {
        setSearchData(
            SearchDataUiModel(
                query = searchData.value.query,
                actionOrigin = searchData.value.actionOrigin,
                searchIntention = false,
                chips = emptyList(),
                businessType = BusinessType.RESTAURANT,
            ),
        )
    }

    /**
     * Runs in a coroutine. Filters are cleared first when searchIntention is true, then the new
     * state is stored with empty chips, and the term counter is bumped last when termUpdate is
     * set.
     */
    fun updateQueryIntention(
        query: String,
        actionOrigin: String?,
        searchIntention: Boolean,
        businessType: BusinessType,
        termUpdate: Boolean,
    ) {
        viewModelScope.launch {
            if (searchIntention) {
                filterUseCase.clearFilters()
            }
            setSearchData(
                SearchDataUiModel(
                    query = query,
                    actionOrigin = actionOrigin,
                    searchIntention = searchIntention,
                    chips = emptyList(),
                    businessType = businessType,
                ),
            )
            if (termUpdate) {
                _searchTermUpdated.value += 1
            }
        }
    }

    /**
     * Writes the current raw query into the caller's map under "searched", then tracks it with the
     * latest chips, which may still be null. Any Throwable is reported with a fixed tag and not
     * rethrown.
     */
    fun trackFilterClicked(extras: LinkedHashMap<String, Any?>) {
        try {
            with(extras) {
                this[SEARCHED_KEY_PARAM] = _searchData.value.query
                trackFilterClickedEvent(extras, chipsUpdateData.value)
            }
        } catch (exception: Throwable) {
            ErrorReporter.report(exception, reportHandlerInterface, "filterClickedTrackingFoodVertical")
        }
    }

    /**
     * Keys read from or written to extras maps, plus the origin tag sent with full-filter params.
     */
    private companion object {
        const val ACTION_KEY = "actionOrigin"
        const val CHIPS_KEY = "chips"
        const val CHIP_ID = "chip_id"
        const val SEARCHED_KEY_PARAM = "searched"

        const val FULL_FILTERS_ORIGIN_X = "SEARCH_X"
    }
}
