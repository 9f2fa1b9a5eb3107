/*
 * Holds the food home screen's state and turns user interactions into fetches, filter changes,
 * navigation and one-off events. Query params from extraParams are translated into fetch metadata
 * and initial filter items. The filter items go into a filter state built on viewModelScope, and
 * the selected filters feed user preferences and tracking. Screen content lives in _screenState,
 * which moves from Loading to Success and is rebuilt in place when x-selling, lazy-load or
 * empty-state components arrive. Navigation targets go out through a shared flow, screen events
 * through a buffered channel, and a separate countdown job drives the widget timer. Failing
 * launches are passed to ErrorCoroutineHandler with a RetryAction that retry later replays.
 */
package com.renretix.food_home.presentation.screen.food_home

import com.renretix.alchemist.core.component.data.Component
import alchemist.TrackingInfo
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.food_home.data.services.EventBusService
import com.renretix.food_home.domain.models.FilterSelection
import com.renretix.food_home.domain.usecases.BuildPreSearchDeeplinkUseCase
import com.renretix.food_home.domain.usecases.GetTimeInMillisUseCase
import com.renretix.food_home.domain.usecases.alchemist.AlchemistUseCase
import com.renretix.food_home.domain.usecases.alchemist.FetchEmptyStateFromAlchemistUseCase
import com.renretix.food_home.domain.usecases.alchemist.FetchLazyLoadComponentsUseCase
import com.renretix.food_home.domain.usecases.favorite.ToggleFavoritePartnerAdapter
import com.renretix.food_discovery.businesslogic.usecases.filter.GetFiltersFromFullFilterUseCase
import com.renretix.food_home.domain.usecases.joker.BuildJokerDeeplinkUseCase
import com.renretix.food_home.domain.usecases.joker.JokerAcceptAndTrackUseCase
import com.renretix.food_home.domain.usecases.params.TranslateQueryParamsUseCase
import com.renretix.food_home.domain.usecases.pickup_info_banner.UpdatePickupBannerCloseCountUseCase
import com.renretix.food_discovery.businesslogic.tracking.FoodHomeTracker
import com.renretix.food_discovery.businesslogic.usecases.xselling.GetXSellingStateUseCase
import com.renretix.food_home.presentation.screen.food_home.filter.DiscoveryUpdateEvent
import com.renretix.fenix_bdui.v2.components.filterrow.model.FilterItem
import com.renretix.food_home.presentation.screen.food_home.filter.FilterStateFactory
import com.renretix.food_home.presentation.screen.food_home.filter.SelectedCategory
import com.renretix.food_home.presentation.screen.food_home.filter.TrackingFilterMapper
import com.renretix.food_home.presentation.screen.full_cuisines.PayloadFullCuisines
import com.renretix.food_home.presentation.screen.full_cuisines.ResponseFullCuisines
import com.renretix.food_home.presentation.screen.full_filter.FullFiltersParams
import com.renretix.food_home.presentation.screen.full_filter.FullFiltersResult
import dispatching.DefaultDispatcherProvider
import homeevents.FoodHomeEvent
import homemodels.DispatcherProvider
import homemodels.EventBusProvider
import homemodels.FilterMetadata
import homemodels.FoodHomeResponse
import homemodels.XSellingResponse
import com.renretix.alchemist_one.interactions.service.InteractionRegister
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
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import maps.readString
import tracing.PerformanceTrace
import userpreferences.UserPreferencesMapper
import kotlin.time.Duration.Companion.hours

/**
 * Receives extraParams as the raw query params, plus one use case per backend call. The
 * DefaultDispatcherProvider and EventBusService arguments are kept below as DispatcherProvider and
 * EventBusProvider fields.
 */
class FoodHomeViewModel(
    private val extraParams: HashMap<String, String>,
    private val fetchFoodHome: AlchemistUseCase,
    private val translateQueryParams: TranslateQueryParamsUseCase,
    private val buildPreSearchDeeplink: BuildPreSearchDeeplinkUseCase,
    private val interactionRegister: InteractionRegister,
    private val applyUserPreferencesFoodHomeUseCase: UserPreferencesMapper,
    private val toggleFavoritePartnerAdapter: ToggleFavoritePartnerAdapter,
    private val userPreferencesFoodHome: SharedPreferences,
    private val traceHandler: PerformanceTrace,
    dispatcher: DefaultDispatcherProvider,
    private val filterStateFactory: FilterStateFactory,
    private val getFiltersFromFullFilterUseCase: GetFiltersFromFullFilterUseCase,
    private val jokerAcceptAndTrack: JokerAcceptAndTrackUseCase,
    private val getXSellingStateUseCase: GetXSellingStateUseCase,
    private val fetchLazyLoadComponents: FetchLazyLoadComponentsUseCase,
    private val fetchEmptyStateFromAlchemist: FetchEmptyStateFromAlchemistUseCase,
    private val updatePickupBannerCloseCount: UpdatePickupBannerCloseCountUseCase,
    private val tracker: com.renretix.food_home.domain.usecases.tracking.FoodHomeTracker,
    private val getTimeInMillisUseCase: GetTimeInMillisUseCase,
    private val buildJokerDeeplink: BuildJokerDeeplinkUseCase,
    eventBusProvider: EventBusService
) : ViewModel() {

    /**
     * Stored as the interface types, so the rest of the class uses only members such as
     * ioDispatcher and deliveryAddress.
     */
    private val dispatcher: DispatcherProvider = dispatcher
    private val eventBusProvider: EventBusProvider = eventBusProvider

    /**
     * Starts as Loading. Fetch, retry, x-selling and lazy-load paths replace it, and the Success
     * branches read the current components from it.
     */
    private val _screenState = MutableStateFlow<FoodHomeUiState>(FoodHomeUiState.Loading)
    val screenState: StateFlow<FoodHomeUiState> = _screenState.asStateFlow()

    /**
     * Has no replay and no buffer: a URL emitted while nothing collects is dropped, and with
     * collectors present emit suspends until they take it.
     */
    private val _navigation = MutableSharedFlow<String>()
    val navigation: SharedFlow<String> = _navigation.asSharedFlow()

    /**
     * Null until changeShowMode gets a known segment; then it is true for landscape and false for
     * list.
     */
    private val _shouldShowHeader = MutableStateFlow<Boolean?>(null)
    val shouldShowHeader : StateFlow<Boolean?> = _shouldShowHeader.asStateFlow()

    /**
     * Only onJokerWidgetClose writes it, setting true, and nothing in this class sets it back to
     * false.
     */
    private val _isWidgetClose = MutableStateFlow<Boolean>(false)
    val isWidgetClose: StateFlow<Boolean> = _isWidgetClose.asStateFlow()

    /**
     * Created once with viewModelScope, so its flows live as long as the ViewModel; every filter
     * flow and filter action below goes through this object.
     */
    private val filterState = filterStateFactory.create(viewModelScope)

    val filterBottomSheetParams = filterState.bottomSheetParams()
    val shouldShowBottomSheet = filterState.shouldShowBottomSheet()
    /**
     * Held as a StateFlow so plain functions such as selectFilter, updateFilters, showFullFilter
     * and onFullFiltersResult can read the latest selection through value; it starts at null.
     */
    private val currentSelectedFilter = filterState.selectedFilters()
        .stateIn(viewModelScope, SharingStarted.a, null)
    val chips = filterState.chips().stateIn(viewModelScope, SharingStarted.a(2), null)
    val currentSelectedCategory = filterState.selectedCategory()
    val filterIndexToScroll = filterState.indexToScroll()
    val updatedFavoriteState = toggleFavoritePartnerAdapter.updates()

    /**
     * Filled by showFullFilter just before shouldShowFullFilter turns true, so a collector that
     * sees the flag finds the params already set.
     */
    private val _fullFilterParams = MutableStateFlow<FullFiltersParams?>(null)
    val fullFilterParams = _fullFilterParams.asStateFlow()

    /**
     * Null before any request, true after showFullFilter and false after hideFullFilter.
     */
    private val _shouldShowFullFilter = MutableStateFlow<Boolean?>(null)
    val shouldShowFullFilter = _shouldShowFullFilter.asStateFlow()

    /**
     * Built from the translated query params; the fetch, full filter and full cuisines paths read
     * it.
     */
    data class FoodHomeFetchMetadata(val businessTypes: List<String>, val origin: String)
    /**
     * Null until fetchFoodHomeMetadata has translated the params; fetchFoodHomeWithFilters returns
     * early while it is null.
     */
    private val _foodHomeFetchMetadata = MutableStateFlow<FoodHomeFetchMetadata?>(null)

    /**
     * Stays true until a fetch gets past the empty-state check. Only while it is true does a fetch
     * switch the screen to Loading first, so later fetches keep the current content visible.
     */
    private val _isFirstLoad = MutableStateFlow(true)

    /**
     * Replaced by the tracking info of each successfully fetched response.
     */
    private var _trackingInfo: List<TrackingInfo> = emptyList()
    /**
     * Last x-selling state from getXSellingStateUseCase. Its isDisplayed flag and the displayed id
     * decide whether showXSellingComponent and updateXSellingAfterChange change the list.
     */
    private var _xSellingState: XSellingResponse? = null
    /**
     * Non-null while a countdown runs; widgetDFUpdateCountdown checks it to refuse a second one.
     */
    private var makeCountDownWidgetDFJob: Job? = null

    private companion object {
        /**
         * Filter id whose first value onFullFiltersResult treats as the selected category.
         */
        const val CATEGORIES = "FOOD_CATEGORIES"
        /**
         * Milliseconds between countdown ticks.
         */
        const val ONE_SECOND: Long = 1000L
        /**
         * Milliseconds waited after storing a new x-selling state before the list is recomputed.
         */
        const val DELAY_X_SELLING_ANIMATION: Long = 300L
        /**
         * Read as hours, so a countdown stops after one hour even when closeAtTime lies further
         * ahead.
         */
        const val TIMEOUT: Long = 1L
    }

    /**
     * Builds the ViewModel for a given extraParams map, the only per-instance argument it takes.
     */
    interface FoodHomeViewModelFactory {
        fun create(extraParams: HashMap<String, String>): FoodHomeViewModel
    }

    /**
     * Position of the x-selling anchor in the component list, null until updateXSellingAfterChange
     * runs. showXSellingComponent treats null as Int.MAX_VALUE in its bounds check but as 0 for
     * the insert position.
     */
    private val _indexElementXSelling = MutableStateFlow<Int?>(null)
    val indexElementXSelling: StateFlow<Int?> = _indexElementXSelling.asStateFlow()


    /**
     * Seconds left on the countdown; 0 when none runs or after one ends.
     */
    private val _timeLeftInSecondsWidgetDF = MutableStateFlow(0)
    val timeLeftInSecondsWidgetDF: StateFlow<Int> = _timeLeftInSecondsWidgetDF.asStateFlow()

    /**
     * Buffered, so onEvent's send does not suspend until the buffer fills; receiveAsFlow hands
     * each event to only one collector.
     */
    private val _events = Channel<FoodHomeEvent>(Channel.BUFFERED)
    val events: Flow<FoodHomeEvent> = _events.receiveAsFlow()

    // Applies the user's saved visualization preferences
    fun initializerUserPreferences() {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            applyUserPreferencesFoodHomeUseCase.initializer()
        }
    }

    // Listens to the selected filters and hands them to the user preferences
    fun listenerFilterChanges() {
        // The collector lives as long as viewModelScope, so each call adds another collector
        // forwarding every selection.
        viewModelScope.launch(dispatcher.ioDispatcher) {
            collectFilterChanges()
        }
    }

    // Translates the query params into the fetch metadata and the initial filters
    fun fetchFoodHomeMetadata() {
        // A failure during translation goes to the handler tagged FetchMetadataAction, which retry
        // maps back to this method.
        val coroutineExceptionHandler =
            ErrorCoroutineHandler(this, RetryAction.FetchMetadataAction)

        viewModelScope.launch(
            coroutineExceptionHandler + dispatcher.ioDispatcher
        ) {
            val queryParams = translateQueryParams.translate(extraParams)

            // Stored before setFilterItems runs, so the metadata is already non-null when the new
            // filter items are published.
            _foodHomeFetchMetadata.value = FoodHomeFetchMetadata(
                queryParams.businessTypes(),
                queryParams.origin()
            )

            // Each section becomes one FilterItem with its id and value list; for example, a
            // section FOOD_CATEGORIES with values [a, b] becomes FilterItem(FOOD_CATEGORIES, [a,
            // b]).
            filterState.setFilterItems(
                queryParams.filterSections().map { section ->
                    FilterItem(
                        section.id,
                        section.values
                    )
                }
            )
        }
    }

    // Stops the performance trace
    fun stopPerformanceTrace() {
        traceHandler.stop()
    }

    fun selectFilter(item: FilterMetadata.Selection) {
        filterState.addFilter(FilterItem(item.id, item.values))
        // Tracks whatever currentSelectedFilter holds once addFilter returns, and tracks nothing
        // while it is null.
        currentSelectedFilter.value?.let { tracker.track(TrackingFilterMapper.map(it)) }
    }

    /**
     * Suspends for as long as selectedFilters keeps emitting, and hands each full selection list
     * to the preferences mapper.
     */
    suspend fun collectFilterChanges() {
        filterState
            .selectedFilters()
            .collect { filters ->
                applyUserPreferencesFoodHomeUseCase.listenerFilterChanges(filters)
            }
    }

    fun resetFilters() {
        filterState.reset()
    }

    fun registerInteraction(
        callback: (Map<String, Any?>?) -> Unit,
        type: String
    ) {
        // Wraps the lambda in InteractionCallback and registers it under type, so the register
        // calls it back with the interaction's payload map.
        interactionRegister.register(InteractionCallback(callback), type)
    }

    fun registerEventBusEvents() {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            // Each deliveryAddress emission reruns fetchFoodHomeMetadata, which launches its own
            // coroutine, so this collector never waits for the translation.
            eventBusProvider.deliveryAddress.collect { fetchFoodHomeMetadata() }
        }
    }

    fun onFullCuisinesResult(result: ResponseFullCuisines?) {
        when (result) {
            ResponseFullCuisines.UnSelectedCategories -> filterState.clearSelection()
            is ResponseFullCuisines.SelectedCategories -> filterState.applySelectedCategory(result.selectedCategory)
            // A null result leaves the filter state as it is.
            null -> {}
        }
    }

    fun retry(retryAction: RetryAction) {
        // Loading is set at once, before relaunching. Both fetch actions rerun
        // fetchFoodHomeMetadata and the banner action reruns updatePickupBannerCloseCount, each
        // with its own error handler.
        _screenState.value = FoodHomeUiState.Loading

        viewModelScope.launch(dispatcher.ioDispatcher) {
            when (retryAction) {
                RetryAction.FetchMetadataAction -> fetchFoodHomeMetadata()
                RetryAction.FetchWithFiltersAction -> fetchFoodHomeMetadata()
                RetryAction.UpdatePickupBannerAction -> updatePickupBannerCloseCount()
            }
        }
    }


    fun updatePickupBannerCloseCount() {
        // Failures are tagged UpdatePickupBannerAction, so a retry repeats this call.
        val coroutineExceptionHandler =
            ErrorCoroutineHandler(this, RetryAction.UpdatePickupBannerAction)

        viewModelScope.launch(
            coroutineExceptionHandler + dispatcher.ioDispatcher
        ) { updatePickupBannerCloseCount.invoke() }
    }


    fun onFullFiltersResult(fullFiltersResult: FullFiltersResult) {
        // Maps the full filter query subsections against the current selection; the mapped list is
        // also the source of the category below.
        val mappedFilter = getFiltersFromFullFilterUseCase.invoke(
            fullFiltersResult.query.subsections,
            currentSelectedFilter.value
        )

        // Example: a mapped entry FOOD_CATEGORIES with values [x, y] gives category x, with label
        // and image from the matching option or null when findOption finds none. With no such
        // entry or no values, category is null.
        val category = mappedFilter
            .firstOrNull { it.id == CATEGORIES }
            ?.values?.firstOrNull()
            ?.let { categoryId ->
                val option = fullFiltersResult.findOption(CATEGORIES, categoryId)
                SelectedCategory(
                    categoryId,
                    option?.label,
                    option?.imageUrl
                )
            }

        // Filters and category are applied in a single call on the filter state.
        filterState.applyFullFilters(mappedFilter, category)
    }

    fun hideFullFilter() {
        _shouldShowFullFilter.value = false
    }

    private fun fetchFoodHomeWithFilters(
        filterSelections: List<FilterItem>,
        filtersData: DiscoveryUpdateEvent
    ) {
        _screenState.value.let { state ->
            if (state is FoodHomeUiState.Success) {
                // When the current state is Success and has a pickup banner flag, it is set to
                // true before the new fetch starts.
                state.pickupBanner()?.value = true
            }
        }

        val coroutineExceptionHandler =
            ErrorCoroutineHandler(this, RetryAction.FetchWithFiltersAction)

        viewModelScope.launch(
            coroutineExceptionHandler + dispatcher.ioDispatcher
        ) {
            // Nothing is fetched before fetchFoodHomeMetadata has stored metadata.
            val metadata = _foodHomeFetchMetadata.value ?: return@launch

            if (_isFirstLoad.value) {
                _screenState.update { FoodHomeUiState.Loading }
            }

            val result = fetchFoodHome.fetch(
                metadata.businessTypes,
                metadata.origin,
                filterSelections,
                filtersData
            )

            // May throw FoodHomeEmptyStateError. The coroutine then ends through the
            // FetchWithFiltersAction handler, leaving _isFirstLoad, tracking info and screen state
            // unchanged.
            val foodHomeComponents = validateEmptyStateBody(result)

            _isFirstLoad.value = false
            _trackingInfo = result.trackingInfo()
            _screenState.update {
                FoodHomeUiState.Success(
                    header = result.headline(),
                    components = foodHomeComponents
                )
            }
        }
    }

    // Falls back to the empty state components when only the category carousel is left
    private suspend fun validateEmptyStateBody(response: FoodHomeResponse): List<Component>? {
        val componentsWithoutCarousel = response.components()
            ?.filter { it.id != "fenixVendorCategoryCarousel" }

        // Example: components [carousel] leave an empty list and trigger the empty-state fetch,
        // while [carousel, banner] return the full list, carousel included. A null component list
        // also falls through to the empty-state fetch.
        if (componentsWithoutCarousel.orEmpty().isNotEmpty()) {
            return response.components()
        }

        // When the empty-state response has no components either, the thrown error reaches the
        // caller's exception handler.
        return fetchEmptyStateFromAlchemist.fetch().components() ?: throw FoodHomeEmptyStateError()
    }

    private fun toggleFavoritePartner(payload: Map<String, Any?>?) {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            toggleFavoritePartnerAdapter.toggle(payload)
        }
    }

    private fun hasContent(): Boolean {
        val state = _screenState.value
        // True only for a Success whose root content metadata has at least one item; any other
        // state, or any null along that chain, gives false.
        return if (state is FoodHomeUiState.Success) {
            state.rootContent()?.metadata()?.items().orEmpty().isNotEmpty()
        } else {
            false
        }
    }

    fun onJokerStickyWidgetClick() {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            // The state is read before accepting, and the deeplink is emitted only when that
            // earlier state was Success and the builder returned a URL.
            val current = _screenState.value

            val result = jokerAcceptAndTrack.invoke()

            val navigationUrl = buildJokerDeeplink.invoke(result.components())

            if (current is FoodHomeUiState.Success) {
                navigationUrl?.let {
                    _navigation.emit(navigationUrl)
                }
            }
        }
    }

    private fun onJokerWidgetClose() {
        _isWidgetClose.value = true
    }

    private fun saveShowHeaderPreference(show: Boolean?) {
        userPreferencesFoodHome.edit {
            putBoolean(
                "userPreferencesFoodHome:shouldShowHeader",
                show == true
            )
        }
    }

    /**
     * Removes the previously displayed x-selling components and records where the new anchor sits,
     * without inserting anything; showXSellingComponent does the insertion.
     */
    private fun updateXSellingAfterChange() {
        val current = _screenState.value
        val xSellingState = _xSellingState ?: return

        val componentsId = xSellingState.xSellingComponent().id()
        val tempId = xSellingState.displayedXSelling()?.id()

        // Runs only when the fetched x-selling component differs from the one already displayed.
        if (current is FoodHomeUiState.Success && componentsId != tempId) {
            val toRemove = xSellingState.displayedXSelling()?.response()

            val currentList = current.components()?.toMutableList()?.apply {
                // Each removed id is matched against the whole list, so every entry sharing that
                // id goes.
                toRemove?.components()?.forEach { x ->
                    removeIf { it.id == x.id }
                }
            }.orEmpty().toMutableList()

            // Example: the anchor id at position 3 gives 3; when it is absent, the -1 from
            // indexOfFirst becomes 0.
            val indexElementXSelling = currentList.indexOfFirst { it.id == xSellingState.xSellingComponent().id() }.takeIf { it != -1 } ?: 0

            _screenState.value = FoodHomeUiState.Success(
                header = current.header(),
                components = currentList,
            )

            _indexElementXSelling.value = indexElementXSelling
        }
    }

    fun showXSellingComponent() {
        val current = _screenState.value
        val indexElementXSellingValue = _indexElementXSelling.value ?: Int.MAX_VALUE
        val xSellingState = _xSellingState
        val xSellingComponentId = xSellingState?.xSellingComponent()?.id()
        val xSellingTempId = xSellingState?.displayedXSelling()?.id()

        // Returns when the screen is not Success, there is no x-selling state, or it was already
        // shown.
        if (current !is FoodHomeUiState.Success || xSellingState == null || xSellingState.isDisplayed()) return
        // Also returns when the new and displayed ids match, or when the anchor index lies past
        // the end of the list.
        if (xSellingComponentId == xSellingTempId || indexElementXSellingValue > (current.components()?.size ?: 0)) return

        // Marked as displayed before the list is built, so a repeated call stops at the
        // isDisplayed check.
        _xSellingState = xSellingState.copy(isDisplayed = true)

        val updatedList = current.components()?.toMutableList()?.apply {
            // Components with a null id are dropped before inserting.
            removeIf { it.id == null }
        }.orEmpty().toMutableList()

        val anchorIndex = _indexElementXSelling.value ?: 0
        // The insert position moves left by the null-id components at or before the anchor.
        // Example: anchor 3 in [a, null, b, c, d] counts one null in the first four, so insertion
        // is at 3 + 1 - 1 = 3 in [a, b, c, d], right after c.
        val removedUpToAnchor = current.components().orEmpty().take(anchorIndex + 1).count { it.id == null }
        // coerceIn keeps the index within 0..size, so addAll never gets an out-of-range position.
        val insertIndex = (anchorIndex + 1 - removedUpToAnchor).coerceIn(0, updatedList.size)
        updatedList.addAll(insertIndex, xSellingState.xSellingComponent().response()?.components().orEmpty())

        viewModelScope.launch(
            dispatcher.ioDispatcher
        ) {
            // Writes the list built from the state read at the start, replacing whatever the state
            // holds when this runs.
            _screenState.update {
                FoodHomeUiState.Success(
                    header = current.header(),
                    components = updatedList,
                )
            }
        }
    }

    private fun fetchXSellingComponent(payload: Map<String, Any?>?) {
        viewModelScope.launch(
            dispatcher.ioDispatcher
        ) {
            // Passes the previous x-selling state along with the payload and stores the result.
            // The list is then recomputed after the animation delay.
            _xSellingState = getXSellingStateUseCase.fetch(payload, _xSellingState)

            delay(DELAY_X_SELLING_ANIMATION)
            updateXSellingAfterChange()
        }
    }

    private fun handleLazyLoadRequest(requestInfoData: Map<String, Any?>?) {
        // A null payload, or a missing path or replaceId, makes this a no-op; body is optional and
        // becomes null when it is not a map.
        if (requestInfoData == null) return
        val path = readString("path", requestInfoData) ?: return
        val body = requestInfoData["body"] as? Map<String, Any?>
        val replaceId = readString("replaceId", requestInfoData) ?: return

        viewModelScope.launch(
            dispatcher.ioDispatcher
        ) {
            val response = fetchLazyLoadComponents.invoke(path, body)
            val currentState = _screenState.value

            if (currentState is FoodHomeUiState.Success) {
                // Every component whose id equals replaceId is replaced by all response
                // components, and the others keep their order. Example: [a, slot, b] with response
                // [x, y] gives [a, x, y, b]; an empty response just removes slot.
                val updatedList = currentState.components().orEmpty().flatMap { component ->
                    if (component.id == replaceId) response.components().orEmpty() else listOf(component)
                }

                _screenState.value = FoodHomeUiState.Success(
                    header = currentState.header(),
                    components = updatedList
                )
            }
        }
    }

    private fun onJokerAcceptAndNavigate(payload: Map<String, Any?>?) {
        viewModelScope.launch(
            dispatcher.ioDispatcher
        ) {
            // Unlike onJokerStickyWidgetClick, this passes the interaction payload and emits the
            // deeplink without checking the screen state.
            val response = jokerAcceptAndTrack.invoke(payload)

            val deeplink = buildJokerDeeplink.invoke(response.components())
            deeplink?.let { _navigation.emit(it) }
        }
    }

    fun onSearchBarClicked(isSuggestion: Boolean) {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            val actionUri = if (isSuggestion) {
                buildPreSearchDeeplink.buildSuggestionsDeeplink()
            } else {
                buildPreSearchDeeplink.buildSearchDeeplink()
            }

            _navigation.emit(actionUri)
        }
    }

    fun onSearchBarLoaded(currentPlaceholder: String, searches: List<String>) {
        viewModelScope.launch(dispatcher.ioDispatcher) {
            tracker.trackSearchBarLoaded(currentPlaceholder, searches)
        }
    }

    private fun updateFilters(payload: Map<String, Any?>?) {
        filterState.updateFromFenixItems(payload)

        // Tracks the selection held after the update, and nothing while it is null.
        currentSelectedFilter.value?.let { tracker.track(TrackingFilterMapper.map(it)) }
    }

    private fun onFilterChipClick(payload: Map<String, Any?>?) {
        filterState.onChipClick(payload)
    }

    private fun onFilterOptionClick(payload: Map<String, Any?>?) {
        filterState.onOptionClick(payload)
    }

    private fun onCategoryClick(payload: Map<String, Any?>?) {
        if (payload == null) return
        // A null payload or a missing categoryId leaves the category selection unchanged.
        val categoryId = readString("categoryId", payload) ?: return
        filterState.selectCategory(categoryId)
    }

    private fun clearCategorySelection() {
        filterState.clearSelection()
    }

    private fun showFullFilter() {
        val metadata = _foodHomeFetchMetadata.value
        val selections = ArrayList<FilterSelection>()

        // Flattens each selected filter into one FilterSelection per value; for example,
        // FOOD_CATEGORIES with [a, b] gives two selections carrying that id.
        currentSelectedFilter.value?.forEach { filter ->
            filter.values.forEach { value ->
                selections.add(FilterSelection(value, filter.id))
            }
        }

        // Only the first business type is sent; origin and business type are null while metadata
        // is not set.
        _fullFilterParams.value = FullFiltersParams(
            metadata?.origin,
            metadata?.businessTypes?.first(),
            "FOOD_HOME",
            selections,
            "/v1/food-shoplist-refinement-tools/full-options"
        )
        // Set after the params, so a collector of this flag finds the params already filled.
        _shouldShowFullFilter.value = true
    }

    private fun onFullCuisinesClick() {
        val selectedCategoryId = filterState.selectedCategory().value
            ?.id

        val metadata = _foodHomeFetchMetadata.value
        val businessType = metadata
            ?.businessTypes
            ?.firstOrNull()

        // The payload is built only when both a selected category and a first business type exist;
        // otherwise the event carries null.
        val payload = if (selectedCategoryId != null && businessType != null) {
            PayloadFullCuisines(
                selectedCategoryId,
                businessType
            )
        } else {
            null
        }

        val event = FoodHomeEvent.FullCuisinesEvent(payload)

        onEvent(event)
    }

    private fun onEvent(event: FoodHomeEvent) {
        // Runs on viewModelScope's default dispatcher; send waits only when the channel buffer is
        // full.
        viewModelScope.launch { _events.send(event) }
    }

    private fun resetFilterState() {
        filterState.clearCategory()
    }

    private fun changeShowMode(payload: Map<String, Any?>?) {
        val segment = payload?.get("selectedSegmentId")
        // Example: list gives false and landscape gives true; any other value or a null payload
        // changes nothing and saves nothing.
        val showMode = when (segment) {
            "list" -> false
            "landscape" -> true
            else -> null
        }

        showMode?.let { flag ->
            _shouldShowHeader.value = flag
            // The header flag changes at once, while the preference write runs on the IO
            // dispatcher.
            viewModelScope.launch(dispatcher.ioDispatcher) {
                saveShowHeaderPreference(flag)
            }
        }
    }


    /**
     * Starts a per-second countdown to closeAtTime and suspends the caller until it ends. Only one
     * countdown runs at a time: while makeCountDownWidgetDFJob is set, a second call returns at
     * once without joining the running job. The job is cleared after join, even when the caller
     * is cancelled while joining, so a later call can start a new countdown.
     */
    suspend fun widgetDFUpdateCountdown(closeAtTime: Long) {
        if (makeCountDownWidgetDFJob == null) {
            val job = viewModelScope.launch {
                withTimeoutOrNull(TIMEOUT.hours) {
                    while (true) {
                        // Example: closeAtTime 10,500 ms after now gives 10, then 9 and so on,
                        // until the division yields 0.
                        val timeLeftInSeconds = remainingSeconds(closeAtTime)

                        // A closeAtTime already in the past gives zero or less and ends the loop
                        // at once.
                        if (timeLeftInSeconds <= 0) {
                            break
                        }

                        _timeLeftInSecondsWidgetDF.value = timeLeftInSeconds
                        delay(ONE_SECOND)
                    }
                }
                // Reset to 0 whether the loop ended by reaching zero or by the one-hour timeout.
                _timeLeftInSecondsWidgetDF.value = 0
            }
            makeCountDownWidgetDFJob = job

            try {
                job.join()
            } finally {
                // A caller cancelled while joining stops its countdown too, so no second one runs
                // beside the next call's.
                job.cancel()
                makeCountDownWidgetDFJob = null
            }
        }
    }

    private fun remainingSeconds(closeAtTime: Long) =
        ((closeAtTime - getTimeInMillisUseCase.invoke()) / 1000).toInt()
}
