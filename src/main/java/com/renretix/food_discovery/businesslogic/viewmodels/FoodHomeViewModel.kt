/*
 * Runs the food home screen: it turns the extra params into fetch metadata, loads a section of
 * components into screenState and reacts to filter, category, full-filter, cross-selling and
 * countdown-widget interactions. Filter data lives in the injected FilterState, and
 * listenerFilterChanges refetches on each of its update events using the business types held in
 * _foodHomeFetchMetadata, so fetchFoodHomeMetadata should have run first or the fetch gets an
 * empty list. Deeplinks go out through the navigation SharedFlow and one-off events through a
 * buffered channel. Cross-selling takes two steps: applyXSellingState removes components shown
 * before and records the trigger's index, then updateScreenWithXsellingComponents inserts the
 * trigger's components after that index.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.entities.PayloadFullCuisines
import com.renretix.food_discovery.businesslogic.entities.ResponseFullCuisines
import com.renretix.food_discovery.businesslogic.entities.Selection
import com.renretix.food_discovery.businesslogic.tracking.FoodHomeTracker
import com.renretix.food_discovery.businesslogic.usecases.ApplyUserPreferencesFoodHomeUseCase
import com.renretix.food_discovery.businesslogic.usecases.BuildJokerDeeplinkUseCase
import com.renretix.food_discovery.businesslogic.usecases.BuildPreSearchDeeplink
import com.renretix.food_discovery.businesslogic.usecases.FetchFoodHomeUseCase
import com.renretix.food_discovery.businesslogic.usecases.FetchLazyLoadComponentsUseCase
import com.renretix.food_discovery.businesslogic.usecases.GetTimeInMillisUseCase
import com.renretix.food_discovery.businesslogic.usecases.JokerAcceptAndTrackUseCase
import com.renretix.food_discovery.businesslogic.usecases.TranslateQueryParamsUseCase
import com.renretix.food_discovery.businesslogic.usecases.empty_state.FetchEmptyStateFromAlchemistUseCase
import com.renretix.food_discovery.businesslogic.usecases.favorite.FavoriteToggleUseCase
import com.renretix.food_discovery.businesslogic.usecases.pickup_info_banner.PickupBannerCloseCountUseCase
import com.renretix.food_discovery.businesslogic.usecases.xselling.GetXSellingStateUseCase
import com.renretix.food_discovery.commons.filter.DiscoveryUpdateEvent
import com.renretix.food_discovery.commons.filter.SelectedCategory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.renretix.food_discovery.commons.filter.DiscoveryFilter
import com.renretix.food_discovery.commons.filter.FilterChip
import com.renretix.food_discovery.commons.filter.FilterChipOption
import com.renretix.food_discovery.commons.filter.FilterState
import com.renretix.food_discovery.commons.filter.buildFiltersTracking
import com.renretix.food_discovery.businesslogic.entities.ComponentSection
import com.renretix.food_discovery.commons.filter.FilterResponse
import com.renretix.food_discovery.businesslogic.entities.XSellingData
import com.renretix.food_discovery.businesslogic.usecases.filter.GetFiltersFromFullFilterUseCase
import com.renretix.food_discovery.businesslogic.entities.FoodHomeEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import maputils.MapValueExtractor
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.food_discovery.commons.TraceHandler
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.food_discovery.businesslogic.entities.TrackingInfo

class FoodHomeViewModel @AssistedInject constructor(
    @Assisted private val extraParams: HashMap<String, String>,
    private val fetchFoodHome: FetchFoodHomeUseCase,
    private val translateQueryParams: TranslateQueryParamsUseCase,
    private val buildPreSearchDeeplink: BuildPreSearchDeeplink,
    private var interactionTrigger: InteractionTrigger,
    private val reportHandler: ReportHandler,
    private val interactionRegister: InteractionRegister,
    private val applyUserPreferencesFoodHomeUseCase: ApplyUserPreferencesFoodHomeUseCase,
    internal val toggleFavoritePartnerAdapter: FavoriteToggleUseCase,
    private val userPreferencesFoodHome: SharedPreferences,
    private val traceHandler: TraceHandler,
    internal val dispatcher: DispatcherType,
    internal val filterState: FilterState,
    private val getFiltersFromFullFilterUseCase: GetFiltersFromFullFilterUseCase,
    private val jokerAcceptAndTrack: JokerAcceptAndTrackUseCase,
    internal val getXSellingStateUseCase: GetXSellingStateUseCase,
    internal val fetchLazyLoadComponents: FetchLazyLoadComponentsUseCase,
    private val fetchEmptyStateFromAlchemist: FetchEmptyStateFromAlchemistUseCase,
    private val updatePickupBannerCloseCount: PickupBannerCloseCountUseCase,
    private val tracker: FoodHomeTracker,
    private val getTimeInMillisUseCase: GetTimeInMillisUseCase,
    private val buildJokerDeeplink: BuildJokerDeeplinkUseCase,
) : ViewModel() {

    //region Private Mutable State
    internal val _screenState = MutableStateFlow<ScreenState>(ScreenState.IdleState)
    /**
     * Set from outside the class. The two cross-selling methods read it, and
     * updateScreenWithXsellingComponents replaces it with a copy marked isDisplayed, so a given
     * value is inserted at most once.
     */
    internal var _xSellingState: XSellingData? = null
    /**
     * Non-null while a countdown started by widgetDFUpdateCountdown is running. This blocks a
     * second concurrent countdown.
     */
    private var makeCountDownWidgetDFJob: Job? = null

    /**
     * Has no replay and no extra buffer, so emit waits for current collectors. A deeplink emitted
     * while nothing collects is lost.
     */
    private val _navigation = MutableSharedFlow<String>()
    /**
     * Null until a stored preference or a segment payload supplies a value.
     */
    private val _shouldShowHeader = MutableStateFlow<Boolean?>(null)
    private val _isWidgetClose: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // FULL FILTER
    private val _fullFilterParams = MutableStateFlow<FullFiltersParams?>(null)
    /**
     * Null until the full filter is first opened, then true after openFullFilter and false after
     * hideFullFilter.
     */
    private val _shouldShowFullFilter = MutableStateFlow<Boolean?>(null)

    // FILTERS
    internal val _foodHomeFetchMetadata = MutableStateFlow<FoodHomeFetchMetadata?>(null)

    // TRACKING
    private val _isFirstLoad = MutableStateFlow<Boolean>(true)
    private var _trackingInfo: List<TrackingInfo> = emptyList()

    /**
     * Index of the trigger component, computed by applyXSellingState. A null value makes
     * updateScreenWithXsellingComponents skip the insertion.
     */
    private val _indexElementXSelling = MutableStateFlow<Int?>(null)

    /**
     * Seconds shown on the sticky widget. It is zero before a countdown starts and after one ends.
     */
    private val _timeLeftInSecondsWidgetDF = MutableStateFlow(0)
    /**
     * trySend on this buffered channel does not suspend. With receiveAsFlow, each event reaches
     * only one collector.
     */
    private val _events = Channel<FoodHomeEvent>(Channel.BUFFERED)
    //endregion Private Mutable State

    //region State
    val screenState: StateFlow<ScreenState> = _screenState.asStateFlow()
    val navigation: SharedFlow<String> = _navigation.asSharedFlow()
    val shouldShowHeader: StateFlow<Boolean?> = _shouldShowHeader.asStateFlow()
    val isWidgetClose: StateFlow<Boolean> = _isWidgetClose.asStateFlow()
    val filterBottomSheetParams: StateFlow<FilterBottomSheetParams?> = filterState.filterBottomSheetParams
    val shouldShowBottomSheet: SharedFlow<Boolean> = filterState.shouldShowBottomSheet
    val currentSelectedFilter: StateFlow<List<DiscoveryFilter>?> = filterState.currentSelectedFilter
    /**
     * Because of WhileSubscribed, upstream chips are collected only while the UI subscribes. The
     * value starts at null.
     */
    val chips: StateFlow<List<FilterChip>?> =
        filterState.chips.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    val currentSelectedCategory: StateFlow<SelectedCategory?> = filterState.currentSelectedCategory
    val filterIndexToScroll: StateFlow<Int?> = filterState.filterIndexToScroll
    val updatedFavoriteState: StateFlow<FavoriteUpdateState> = toggleFavoritePartnerAdapter.updatedFavoriteState

    // FULL FILTERS
    val fullFilterParams: StateFlow<FullFiltersParams?> = _fullFilterParams.asStateFlow()
    val shouldShowFullFilter: StateFlow<Boolean?> = _shouldShowFullFilter.asStateFlow()

    // REACTIVE X SELLING
    val indexElementXSelling: StateFlow<Int?> = _indexElementXSelling.asStateFlow()

    // STICKY WIDGET
    val timeLeftInSecondsWidgetDF: StateFlow<Int> = _timeLeftInSecondsWidgetDF.asStateFlow()

    val events: Flow<FoodHomeEvent> = _events.receiveAsFlow()
    //endregion State

    //region Functions

    //region Utilities
    internal fun updateShowModeHeader(payload: Map<String, Any?>?) {
        // "list" maps to false and "landscape" to true. Any other value, a missing key or a null
        // payload maps to null, because the when also covers null.
        val shouldShowHeaderValue = payload?.get("selectedSegmentId").let {
            when (it) {
                "list" -> { false }
                "landscape" -> { true }
                else -> { null }
            }
        }
        // Only a recognised segment updates the flow and persists the choice. Otherwise the
        // previous value stays.
        shouldShowHeaderValue?.let { shouldShowHeader ->
            _shouldShowHeader.value = shouldShowHeader
            changeShowModeHeadline(shouldShowHeader)
        }
    }

    private fun changeShowModeHeadline(shouldShowHeader: Boolean) {
        // Persistence runs in a coroutine started through launchTaskViewModel on the injected
        // dispatcher.
        launchTaskViewModel(dispatcher) {
            saveShouldShowHeader(shouldShowHeader)
        }
    }

    internal fun closeWidget() {
        _isWidgetClose.value = true
    }

    /**
     * If content is already shown, only its isLoading flag is raised. From any other state nothing
     * is flagged before the launch.
     */
    private fun fetchFoodHomeWithFilters(
        businessTypes: List<String>,
        eventOrigin: DiscoveryUpdateEvent,
    ) {
        (_screenState.value as? ScreenState.ContentState)?.isLoading?.value = true
        // Also hands showLoading to launchTaskViewModel. The fetched section replaces the whole
        // screen state.
        launchTaskViewModel(dispatcher, { showLoading() }) {
            val section = fetchFoodHome(extraParams, businessTypes, eventOrigin)
            // Uses the section's components, or the Alchemist empty state when nothing but the
            // category carousel came back.
            _screenState.value = ScreenState.ContentState(section.id, validateEmptyStateBody(section))
        }
    }

    internal fun updateChips(payload: Map<String, Any?>?) {
        // A payload without a ChipCarouselModel under "chips" leaves the chips unchanged.
        val chipCarouselModel = payload?.get("chips") as? ChipCarouselModel

        chipCarouselModel?.let { model ->
            val mappedChips = ArrayList<FilterChip>()

            for (chip in model.chips) {
                // Each option keeps only its id and label, and the third field is left null.
                val mappedOptions = ArrayList<FilterChipOption>()

                for (option in chip.options) {
                    mappedOptions.add(
                        FilterChipOption(
                            option.id,
                            option.label,
                            null,
                        ),
                    )
                }

                // Only the id, label and mapped options are carried over. Every other FilterChip
                // field is null.
                mappedChips.add(
                    FilterChip(
                        chip.id,
                        chip.label,
                        null,
                        null,
                        mappedOptions,
                        null,
                        null,
                        null,
                        null,
                    ),
                )
            }

            // Replaces the whole chip list in FilterState with the mapped list.
            filterState.setChips(mappedChips)
        }
    }

    internal fun unselectCategory() {
        filterState.unselectCategory()
    }

    internal fun selectCategory(payload: Map<String, Any?>?) {
        // Nothing is selected when the payload is null or the extractor yields no categoryId.
        payload?.let { MapValueExtractor.getString("categoryId", it) }?.let { categoryId ->
            filterState.selectCategoryById(categoryId)
        }
    }

    internal fun hideBottomSheet() {
        filterState.hideBottomSheet()
    }

    internal fun onJokerAcceptAndNavigate(payload: Map<String, Any?>?) {
        launchTaskViewModel(dispatcher) {
            // A null deeplink from the use case means no navigation is emitted.
            jokerAcceptAndTrack(payload)?.let { deeplink ->
                _navigation.emit(deeplink)
            }
        }
    }

    internal fun applyFilterSelection(payload: Map<String, Any?>?) {
        filterState.applyFilterSelection(payload)
    }

    internal fun openFullFilter() {
        val metadata = _foodHomeFetchMetadata.value
        val selections = ArrayList<Selection>()
        // Flattens every selected filter into one Selection per value. For example, filter "x"
        // with selection ["a","b"] gives Selection("a","x") and Selection("b","x").
        filterState.currentSelectedFilter.value?.forEach { filter ->
            for (value in filter.selection) {
                selections.add(Selection(value, filter.id))
            }
        }
        // Without metadata, origin and business type are null. When metadata exists, businessTypes
        // must be non-empty, because first() throws on an empty list.
        _fullFilterParams.value = FullFiltersParams(
            metadata?.origin,
            metadata?.businessTypes?.first(),
            "FOOD_HOME",
            selections,
            "/v1/food-shoplist-refinement-tools/full-options",
        )
        // Set after the params so that observers of this flag read params that are already
        // current.
        _shouldShowFullFilter.value = true
    }

    private fun saveShouldShowHeader(shouldShowHeader: Boolean?) {
        val editor = userPreferencesFoodHome.edit()
        // Both null and false are stored as false.
        editor.putBoolean("userPreferencesFoodHome:shouldShowHeader", shouldShowHeader == true)
        // apply commits the edit in memory and writes to disk asynchronously.
        editor.apply()
    }

    internal fun applyXSellingState() {
        val screenState = _screenState.value
        val xSelling = _xSellingState ?: return

        val trigger = xSelling.trigger.id
        val xSellingId = xSelling.lastShown?.id
        // If the trigger id equals the last shown id, the same cross-selling is already on screen
        // and nothing changes.
        val updateLastListOfComponent = trigger != xSellingId

        when (screenState) {
            is ScreenState.ContentState -> {
                if (updateLastListOfComponent) {
                    val xSellingResponse = xSelling.lastShown
                    val categories = screenState.items?.toMutableList() ?: mutableListOf()
                    // Removes every screen component whose id matches one in the last shown
                    // cross-selling. For example, items [A, T, X] with last shown [X] become [A,
                    // T].
                    xSellingResponse?.content?.components?.forEach { emptyStateComponent ->
                        categories.apply {
                            removeIf { it.id == emptyStateComponent.id }
                        }
                    }
                    // Position of the trigger in the remaining list, or 0 when it is absent. In
                    // the example above, T gives index 1.
                    val index = (categories.indexOfFirst { it.id == xSelling.trigger.id })
                        .takeUnless { it == -1 } ?: 0

                    // The new state reuses the current section id with the pruned list.
                    _screenState.value = ScreenState.ContentState(screenState.id, categories)
                    _indexElementXSelling.value = index
                }
            }
            else -> {}
        }
    }

    internal fun emitFullCuisinesEvent() {
        val category = filterState.currentSelectedCategory.value?.id
        val businessTypes = _foodHomeFetchMetadata.value
            ?.businessTypes
            ?.firstOrNull()

        // A payload is built only when both a selected category and a first business type exist.
        // Otherwise the event is still sent, with a null payload.
        val payload = if (category != null && businessTypes != null) {
            PayloadFullCuisines(category, businessTypes)
        } else {
            null
        }

        // The result of trySend is ignored, so the event is dropped if the buffer is full.
        _events.trySend(FoodHomeEvent.FullCuisinesRequestedEvent(payload))
    }

    /**
     * Seconds left until the given time.
     *
     * @param remainingTimeMillis target time in epoch milliseconds
     */
    private fun getRemainingSeconds(remainingTimeMillis: Long): Int {

        // Current time in epoch milliseconds, taken from the injected use case.
        val currentTimeMillisUseCase = getTimeInMillisUseCase()

        // Integer division truncates toward zero. A target of 10_500 at time 3_000 gives 7, and a
        // target already passed gives zero or a negative number.
        return ((remainingTimeMillis - currentTimeMillisUseCase) / 1_000).toInt()
    }

    internal fun updateFiltersAndTrack(payload: Map<String, Any?>?) {
        // Tracking runs after the update, so it reports the filters as they are after this
        // payload.
        filterState.updateFilterFromPayload(payload)
        filterState.currentSelectedFilter.value?.let { filters ->
            tracker.trackFilterClicked(buildFiltersTracking(filters))
        }
    }

    internal fun updatePickupBannerCloseCount() {
        // Passes closeWidget to launchTaskViewModel together with the count update.
        launchTaskViewModel(dispatcher, { closeWidget() }) {
            updatePickupBannerCloseCount.invoke()
        }
    }

    private suspend fun validateEmptyStateBody(
        items: ComponentSection,
    ): List<ComposableChild>? {
        // A section counts as empty when, after dropping "fenixVendorCategoryCarousel", no
        // components are left. Null components also count as empty.
        val isIdsNotEmpty = items.components
            ?.filterNot { it.id == "fenixVendorCategoryCarousel" }
            .orEmpty().isNotEmpty()

        return if (isIdsNotEmpty) {
            items.components
        } else {
            // Suspends on the empty-state fetch, which makes the content of this state depend on a
            // second request.
            fetchEmptyStateFromAlchemist().components
        }
    }

    fun showLoading() {
        // The trace started here is ended by finishTrace, which passes false to stop.
        _screenState.value = ScreenState.LoadingState
        traceHandler.start()
    }

    //endregion Utilities

    //region Public functions
    fun initializerUserPreferences() {
        launchTaskViewModel(dispatcher) {
            // Loads the stored header preference into the flag.
            _shouldShowHeader.value = applyUserPreferencesFoodHomeUseCase(userPreferencesFoodHome)
        }
    }

    fun listenerFilterChanges() {
        // Collects update events for as long as the ViewModel scope lives. Each extra call adds
        // another collector, and each event then triggers more than one fetch.
        launchTaskViewModel(dispatcher) {
            filterState.updateEvents.collect { event ->
                fetchFoodHomeWithFilters(_foodHomeFetchMetadata.value?.businessTypes.orEmpty(), event)
            }
        }
    }

    fun selectFilterOption(option: FilterResponse.FilterItemResponse) {
        // Tracking runs after the selection, on the updated list of current filters.
        filterState.selectFilter(
            DiscoveryFilter(
                option.id,
                option.selection,
            ),
        )
        filterState.currentSelectedFilter.value?.let { filters ->
            tracker.trackFilterClicked(buildFiltersTracking(filters))
        }
    }

    fun clearAllFilters() {
        filterState.clearAllFilters()
    }

    fun handleFullCuisinesResponse(response: ResponseFullCuisines?) {
        // A null response leaves the category untouched. The two response types unselect or select
        // the category.
        response?.let {
            when (it) {
                ResponseFullCuisines.UnSelectedCategories -> {
                    filterState.unselectCategory()
                }
                is ResponseFullCuisines.SelectedCategories -> {
                    filterState.selectCategory(it.selectedCategory)
                }
            }
        }
    }

    fun onJokerStickyWidgetClick() {
        launchTaskViewModel(dispatcher) {
            // Builds the deeplink off the caller and sends it to navigation.
            val event = buildJokerDeeplink()
            _navigation.emit(event)
        }
    }

    fun updateScreenWithXsellingComponents() {
        val screenState = _screenState.value
        // Int.MAX_VALUE stands in for a missing index, so insertion is skipped unless
        // applyXSellingState has run.
        val indexReference = _indexElementXSelling.value ?: Int.MAX_VALUE
        val xSelling = _xSellingState
        val lastTrigger = xSelling?.trigger?.id
        val triggerId = xSelling?.lastShown?.id

        // Insertion is pending only while the trigger differs from the last shown cross-selling.
        val updateListOfComponent = lastTrigger != triggerId

        when (screenState) {
            is ScreenState.ContentState -> {
                // Insertion needs all of the following: content on screen, cross-selling data, not
                // yet displayed, a new trigger, and an index no greater than the list size.
                if (xSelling == null || xSelling.isDisplayed || !updateListOfComponent || indexReference > (screenState.items?.size ?: 0)) {
                    return
                }
                // Marked displayed right away, before the delayed update, so that a repeat call in
                // the meantime returns early.
                _xSellingState = xSelling.copy(isDisplayed = true)
                val updatedComponents =
                    screenState.items?.toMutableList() ?: mutableListOf()
                val positionToAdd = _indexElementXSelling.value ?: 0
                // Inserts right after the trigger. For example, [A, T] with index 1 gives a cursor
                // of 2 and the list [A, T, C1, C2]. An empty list inserts at the index itself.
                val cursor = if (updatedComponents.isNotEmpty()) {
                    positionToAdd + 1
                } else {
                    positionToAdd
                }
                val items = xSelling.trigger.content?.components ?: emptyList()
                updatedComponents.addAll(cursor, items)

                // Writes after the animation delay, using the section id and list captured before
                // the delay. Any state set in between is overwritten.
                launchTaskViewModel {
                    delay(DELAY_X_SELLING_ANIMATION)
                    _screenState.value = ScreenState.ContentState(screenState.id, updatedComponents)
                }
            }
            else -> {}
        }
    }

    fun onSearchBarClicked() {
        launchTaskViewModel(dispatcher) {
            val event = buildPreSearchDeeplink(extraParams)
            _navigation.emit(event)
            tracker.onSearchBarClicked()
        }
    }

    fun registerInteraction(action: (Any) -> Unit, triggerId: String) {
        // A null interaction event is replaced by InteractionEvent(null) before the action runs.
        interactionRegister.register(triggerId to { action(it ?: InteractionEvent(null)) })
    }

    fun applyFullFiltersResult(fullFiltersResult: FullFiltersResult) {
        // Merges the current filters with the full filter result.
        val processedResults =
            getFiltersFromFullFilterUseCase.buildFilters(filterState.currentSelectedFilter.value, fullFiltersResult)

        // Only the first selected value of the categories filter becomes the selected category.
        val selectionId = processedResults.firstOrNull {
            it.id == CATEGORIES
        }?.selection?.firstOrNull()

        // Label and image come from the matching option and stay null if no option is found. With
        // no category selection, the category is null.
        val categories = selectionId?.let { id ->
            val selectedOption = fullFiltersResult.findOption(CATEGORIES, id)
            SelectedCategory(
                id,
                selectedOption?.label,
                selectedOption?.imageUrl,
            )
        }

        // Filters and category are written to FilterState together in one call.
        filterState.updateFilters(processedResults, categories)
    }

    fun hideFullFilter() {
        _shouldShowFullFilter.value = false
    }

    fun finishTrace() {
        traceHandler.stop(false)
    }

    /**
     * Suspends the caller until the countdown ends. A call made while a countdown is running
     * returns at once.
     */
    suspend fun widgetDFUpdateCountdown(remainingTimeMillis: Long) {
        // Return if a countdown job already exists
        if (makeCountDownWidgetDFJob != null) return

        // Start a new job
        val job = viewModelScope.launch {
            // The remaining time is recomputed from the clock after each delay, so a late wake-up
            // does not make the countdown drift.
            var secondsLeft = getRemainingSeconds(remainingTimeMillis)
            while (secondsLeft > 0) {
                _timeLeftInSecondsWidgetDF.value = secondsLeft
                delay(ONE_SECOND)
                secondsLeft = getRemainingSeconds(remainingTimeMillis)
            }
            // Always finishes at zero, even when the target time has already passed on entry.
            _timeLeftInSecondsWidgetDF.value = 0
        }
        makeCountDownWidgetDFJob = job

        try {
            job.join()
        } finally {
            // Cleared whether join returns normally or the caller is cancelled while joining, so a
            // later call can start a new countdown.
            job.cancel()
            // The identity check clears only this call's own job.
            if (makeCountDownWidgetDFJob === job) makeCountDownWidgetDFJob = null
        }
    }

    fun fetchFoodHomeMetadata() {
        launchTaskViewModel(dispatcher, { showLoading() }) {
            // Metadata is set before the selected filters. Any fetch triggered by the filter
            // update can then read the business types.
            val metaData = translateQueryParams.getMetadata(extraParams)
            _foodHomeFetchMetadata.value = FoodHomeFetchMetadata(
                businessTypes = metaData.businessTypes,
                origin = metaData.origin,
            )
            filterState.setSelectedFilters(
                metaData.filters.map { DiscoveryFilter(it.id, it.selection) },
            )
        }
    }
    //endregion Public functions
    //endregion Functions

    //region Data classes
    @AssistedFactory
    interface Factory {
        /**
         * Only extraParams comes from the caller. All other constructor dependencies are injected.
         */
        fun create(extraParams: HashMap<String, String>): FoodHomeViewModel
    }

    data class FoodHomeFetchMetadata(
        val businessTypes: List<String>,
        val origin: String,
    )
    //endregion Data classes

    //region Companion Object
    private companion object {
        /**
         * Delay in milliseconds before inserted cross-selling components appear.
         */
        const val DELAY_X_SELLING_ANIMATION: Long = 300
        /**
         * Id of the filter whose first selection becomes the selected category.
         */
        const val CATEGORIES = "FOOD_CATEGORIES"
        const val ONE_SECOND: Long = 1000
        const val TIMEOUT: Long = 1
    }
    //endregion Companion Object
}
