/*
 * Backs a product search screen: it holds the current search state, merges it with chip updates
 * from the filtering use cases, drives the filter bottom sheets and mirrors the cart into a
 * call-to-action model. Search state lives in _searchData, and searchData combines it with
 * chipsUpdates, so collectors see the stored data with the latest chips swapped in. Cart changes
 * from the upsert and delete use cases return a CartRepositoryResult. That result is parsed for
 * tracking events, turned into a CTA, pushed to product quantities and, for incentive feedback,
 * turned into a snackbar state. Cart reloads do nothing until setVendorId has stored an id.
 * Results from filter screens leave through interactionTrigger under fixed step ids.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.fenix.states.chipcarousels.ChipCarouselModel
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.entities.ChipFilterOption
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetParams
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersParams
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_discovery.businesslogic.entities.exceptions.InvalidOctaPropertiesException
import com.renretix.food_discovery.businesslogic.usecases.DeleteItemUseCase
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearchedUseCase
import com.renretix.food_discovery.businesslogic.usecases.GetCartUseCase
import com.renretix.food_discovery.businesslogic.usecases.GetLocationParams
import com.renretix.food_discovery.businesslogic.usecases.SaveSearchUseCase
import com.renretix.food_discovery.businesslogic.usecases.TrackClickedFilterUseCase
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTAAddCartClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartClicked
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartStarted
import com.renretix.food_discovery.businesslogic.usecases.TrackOCTACartUpdated
import com.renretix.food_discovery.businesslogic.usecases.UpsertItemUseCase
import com.renretix.food_discovery.view.uimodels.KeyboardActionUiModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.food_discovery.view.uimodels.SearchFilter
import com.renretix.food_discovery.view.uimodels.SnackBarState
import com.renretix.groceries_cart_client.services.repositories.CartRepositoryResult

import productsearch.CartState
import filtering.DataSearchedBodyFactory
import filtering.FilteringUseCases
import productsearch.OctaResponse


import java.text.DecimalFormat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.renretix.alchemist_one.interactions.service.InteractionTrigger

import jsonparsing.GsonProvider
import maputils.MapValueExtractor.getString as getStringValue
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaLoadingStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolderClient
import com.renretix.fenix_bdui.v2.stateholders.productitemcart.DefaultProductItemCartStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productitemcart.ProductItemCartStateHolder
import priceformat.StringUtils
import productquantity.UpdateProductsQuantity
import com.renretix.logger.businesslogic.report.ReportHandler
import searchdata.EmptySearchDataFactory
import com.renretix.food_discovery.commons.ErrorReporter

/**
 * Most state has a private mutable holder and a read-only view. LiveData holders carry one-shot UI
 * actions and the snackbar, while flows carry search, chips, bottom sheet and cart state.
 */
internal class QCProductSearchViewModel(
    private val saveSearch: SaveSearchUseCase,
    private val deleteSearched: DeleteSearchedUseCase,
    private val getLocationParams: GetLocationParams,
    private val getCartUseCase: GetCartUseCase,
    private val deleteItemUseCase: DeleteItemUseCase,
    private val upsertItemUseCase: UpsertItemUseCase,
    private val trackOCTAAddCartClicked: TrackOCTAAddCartClicked,
    private val trackOCTACartStarted: TrackOCTACartStarted,
    private val trackOCTACartUpdated: TrackOCTACartUpdated,
    private val trackOCTACartClicked: TrackOCTACartClicked,
    private val trackFilterClicked: TrackClickedFilterUseCase,
    private val reportHandler: ReportHandler,
    private val mainDispatcher: CoroutineDispatcher,
    private var interactionTrigger: InteractionTrigger,
    private val updateProductsQuantity: UpdateProductsQuantity,
    private val filtering: FilteringUseCases
) : ViewModel() {

    private val octaStateHolderClient = OctaStateHolderClient(OctaStateHolder(), "", OctaLoadingStateHolder())

    /**
     * Null until setVendorId runs, and reloadCartBusinessLogic skips its work while it is null.
     * When set, it must parse as a Long, because the reload converts it with toLong, which throws
     * NumberFormatException on text such as "abc".
     */
    private var vendorId: String? = null

    private val _keyboardAction = MutableLiveData<KeyboardActionUiModel?>()
    val keyboardAction: LiveData<KeyboardActionUiModel?> = _keyboardAction

    /**
     * postValue may be called from any thread, but the value reaches observers later on the main
     * thread, so a read right after this call can still see the previous action.
     */
    fun showKeyboard() {
        _keyboardAction.postValue(KeyboardActionUiModel.Show)
    }

    fun hideKeyboard() {
        _keyboardAction.postValue(KeyboardActionUiModel.Hide)
    }

    /**
     * Built on first access and then reused, so every caller of this property shares one holder
     * for the life of the ViewModel.
     */
    val productItemCartStateHolder: ProductItemCartStateHolder by lazy {
        DefaultProductItemCartStateHolder()
    }

    /**
     * The initial null means no chips have arrived yet, and searchData then keeps its stored
     * chips. The 5-second WhileSubscribed window barely matters here, because searchData collects
     * this flow eagerly and keeps the upstream active for as long as viewModelScope lives.
     */
    val chipsUpdates = filtering.observeChips.invoke().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        null,
    )

    /**
     * Seeded from the same factory as the stateIn initial value of searchData, so the first
     * combined emission matches what collectors already saw.
     */
    private val _searchData = MutableStateFlow(EmptySearchDataFactory.create())
    /**
     * Chips from the filtering flow replace the chips in search data only once they are non-null.
     * Before that, the stored chips are shown. searchData.value can lag a write to _searchData
     * until the combine runs, so code that needs the value just written reads _searchData.
     */
    val searchData = combine(
        chipsUpdates,
        _searchData,
    ) { chips, searchData ->
        if (chips != null) {
            searchData.copy(chips = chips)
        } else {
            searchData
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        EmptySearchDataFactory.create(),
    )

    /**
     * A counter rather than a flag: StateFlow drops a value equal to the current one, so only
     * incrementing (0, 1, 2, and so on) lets collectors see every term update.
     */
    private val _productSearchTermUpdated = MutableStateFlow(EMPTY_SEARCHED_SIZE)

    fun requestQuickFilter(parameters: Map<String, Any?>?) {
        // Any other type or a missing key leaves the quick filter untouched. The assignment uses
        // LiveData.value, so this must run on the main thread.
        val filterBottomSheetParams = parameters?.get(FILTER_BOTTOM_SHEET_PARAMS_KEY) as? FilterBottomSheetParams

        filterBottomSheetParams?.let { params ->
            _openQuickFilter.value = params
        }
    }

    fun incrementSearchCount() {
        // The version is derived from the value read before the update starts.
        val current = _searchData.value
        _searchData.update {
            current.copy(searchCount = current.searchCount + 1)
        }
    }

    fun setSearchData(data: SearchDataUiModel) {
        // Replaces the whole model, so every field of the old search data, including chips and
        // searchCount, is dropped in favour of data.
        _searchData.update {
            data
        }
    }

    /**
     * A null tracking map or a missing chip id means no filter change and no tracking. Passing
     * null as the selection goes to selectFilter for that chip id.
     */
    fun removeChipFilter(trackingMap: Map<String, Any?>?, parameters: LinkedHashMap<String, Any>) {
        trackingMap?.let { map ->
            getStringValue(CHIP_ID_KEY, map)?.let { chipId ->
                filtering.selectFilter.invoke(chipId, null)
                // The caller's own map is handed on, so trackFilterClick writes the searched query
                // into it. applyFilterGroup passes a copy instead.
                trackFilterClick(parameters)
            }
        }
    }

    val productSearchTermUpdated: StateFlow<Int> = _productSearchTermUpdated

    /**
     * Typed as a shared flow but backed by a StateFlow, so tryEmit always succeeds and new
     * collectors get the latest value. Three values are used: true after openChipBottomSheet,
     * false after applyFilterGroup and null after hideBottomSheet. Emitting the value it already
     * holds is dropped.
     */
    private val _shouldShowBottomSheet: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    val shouldShowBottomSheet = _shouldShowBottomSheet.asSharedFlow()

    private val _filterBottomSheetParams = MutableStateFlow<FilterBottomSheetParams?>(null)
    val filterBottomSheetParams = _filterBottomSheetParams.asStateFlow()

    fun openChipBottomSheet(trackingMap: Map<String, Any?>?) {
        val chipId = trackingMap?.let { getStringValue(CHIP_ID_KEY, it) } ?: return
        val newParams = filtering.bottomSheetParams.invoke(chipId) ?: return

        // The params go out before the show flag, so a collector reacting to true can already read
        // the matching params.
        _filterBottomSheetParams.tryEmit(newParams)
        _shouldShowBottomSheet.tryEmit(true)
    }

    private val _openQuickFilter = MutableLiveData<FilterBottomSheetParams>()
    val openQuickFilter: LiveData<FilterBottomSheetParams> = _openQuickFilter

    private val _openFullFilter = MutableLiveData<FullFiltersParams>()
    val openFullFilter: LiveData<FullFiltersParams> = _openFullFilter

    /**
     * It has no replay and no buffer, so emit suspends until a collector takes the route, and a
     * collector sees only routes emitted after it subscribes.
     */
    private val _navigation = MutableSharedFlow<String>()
    val navigation = _navigation.asSharedFlow()

    /**
     * Starts as null, meaning no snackbar. It is only set from onOctaActionHandlerUpdate, inside a
     * viewModelScope coroutine.
     */
    private val _snackBarStatus = MutableLiveData<SnackBarState?>(null)
    val snackBarStatus: LiveData<SnackBarState?> = _snackBarStatus

    /**
     * The CTA is updated before product quantities are synced from the same fetched cart state, so
     * both reflect one cart read.
     */
    fun reloadCartBusinessLogic() {
        launchTaskViewModel {
            vendorId?.let { id ->
                val cartState = getCartUseCase.invoke(id.toLong())
                updateCTA(cartState)
                syncProductQuantity(id, cartState)
            }
        }
    }

    fun fullFiltersResult(fullFiltersResult: FullFiltersResult) {
        interactionTrigger.send(
            STEP_ID_RESULT_FULL_FILTER,
            mapOf(FULL_FILTER_RESULT_KEY to fullFiltersResult),
        )
    }

    /**
     * Replaced by setCarouselFilter whenever its input carries a list under the carousel filter
     * key.
     */
    private var carouselFilter: List<ChipFilterOption> = emptyList()

    fun sendQuickFilterResult(filterBottomSheetResult: FilterBottomSheetResult) {
        interactionTrigger.send(
            STEP_ID_RESULT_QUICK_FILTER,
            mapOf(FILTER_BOTTOM_SHEET_RESULT_KEY to filterBottomSheetResult),
        )
    }

    fun setVendorId(vendorId: String?) {
        this.vendorId = vendorId
    }

    /**
     * The CTA is read before launching, so the event describes the cart as it was when the click
     * happened, even if the CTA changes while the coroutine starts.
     */
    fun trackCartClicked() {
        val product = _uiCTA.value as? SearchFilter.Product

        viewModelScope.launch {
            // When the CTA is Empty, the event is sent with business type "GROCERIES", empty
            // vendor and store ids, 0 for cartId and 0L for price.
            val businessType = product?.businessType ?: "GROCERIES"
            val vendorId: String = product?.vendorId ?: ""
            val storeId: String = product?.storeId ?: ""
            val cartId: Int = product?.quantity ?: 0
            val price: Long = product?.totalPrice ?: 0L

            trackOCTACartClicked.invoke(
                businessType = businessType,
                vendorId = vendorId,
                storeId = storeId,
                cartId = cartId,
                price = price,
            )
        }
    }

    /**
     * Only the query and action origin survive, and they are read from the combined searchData.
     * Stored chips become empty, so any chips shown afterwards come from chipsUpdates.
     */
    fun resetSearchData() {
        setSearchData(
            SearchDataUiModel(
                query = searchData.value.query,
                actionOrigin = searchData.value.actionOrigin,
                searchIntention = false,
                chips = emptyList(),
                businessType = BusinessType.NONE,
            ),
        )
    }

    /**
     * Starts as Empty. The public view is typed Flow, but resolveCartUrl and trackCartClicked read
     * the current value through the private holder.
     */
    private val _uiCTA = MutableStateFlow<SearchFilter>(SearchFilter.Empty)
    val uiCTA: Flow<SearchFilter> = _uiCTA

    /**
     * Empty maps to SearchFilter.Empty. Loaded maps to a Product whose first field is the amount
     * formatted with the location's country code.
     */
    private suspend fun updateCTA(cartState: CartState) {
        _uiCTA.emit(
            when (cartState) {
                CartState.Empty -> SearchFilter.Empty
                is CartState.Loaded -> {
                    val countryCode = getLocationParams.invoke()?.countryCode
                    // "#.##" keeps at most two decimals and drops trailing zeros, so 10.0 becomes
                    // "10" and 3.456 becomes "3.46" before StringUtils adds the currency form. A
                    // null location passes a null country code.
                    val currencySymbol = StringUtils.formatPrice(
                        countryCode,
                        DecimalFormat("#.##").format(cartState.amount),
                    )

                    SearchFilter.Product(
                        currencySymbol,
                        cartState.quantity,
                        cartState.total,
                        cartState.businessType,
                        cartState.price,
                        cartState.vendorId,
                        cartState.storeId,
                    )
                }
            },
        )
    }

    private fun syncProductQuantity(vendorId: String, cartState: CartState) {
        updateProductsQuantity.invoke(vendorId, cartState)
    }

    /**
     * The work runs in a coroutine, so the new search data is not yet set when this call returns.
     */
    fun updateQueryIntention(
        query: String?,
        actionOrigin: String?,
        searchIntention: Boolean,
        businessType: BusinessType,
        productTermUpdate: Boolean,
    ) {
        viewModelScope.launch {
            // Filter selections are cleared only for a search intention, before the new search
            // data is stored, and typing alone keeps them.
            if (searchIntention) {
                filtering.filterSelection.clear()
            }

            setSearchData(
                SearchDataUiModel(
                    query = query.orEmpty(),
                    actionOrigin = actionOrigin,
                    searchIntention = searchIntention,
                    chips = emptyList(),
                    businessType = businessType,
                ),
            )

            // This bump is what tells productSearchTermUpdated collectors that the term changed.
            // Calls with productTermUpdate false change only the search data.
            if (productTermUpdate) {
                _productSearchTermUpdated.value += 1
            }
        }
    }

    /**
     * Nothing is saved unless shouldSaveSearch is true. The request body is tagged with this
     * screen's name and saved on mainDispatcher.
     */
    fun addQuerySearched(query: String?, businessId: Any?, shouldSaveSearch: Boolean) {
        if (shouldSaveSearch) {
            val data = DataSearchedBodyFactory.create(
                businessId,
                query,
                SCREEN_QC_SHOPS,
            )

            viewModelScope.launch(mainDispatcher) {
                saveSearch.invoke(data)
            }
        }
    }

    /**
     * LiveData hands its last value to every new observer, so posting null stops a stale Show or
     * Hide from firing again on the next subscription.
     */
    fun resetKeyboardAction() {
        _keyboardAction.postValue(null)
    }

    /**
     * With no saved-search data there is nothing to delete and no coroutine is started.
     */
    fun deleteQuerySearched(dataSaveSearched: Any?, query: String) {
        dataSaveSearched?.let {
            viewModelScope.launch(mainDispatcher) {
                val dataSearchedBody = DataSearchedBodyFactory.create(
                    dataSaveSearched,
                    query,
                    SCREEN_QC_SHOPS,
                )

                deleteSearched.invoke(dataSearchedBody)
            }
        }
    }

    /**
     * Any failure while adding the query or sending the event is reported under the
     * filter-tracking position rather than thrown to the caller.
     */
    private fun trackFilterClick(parameters: LinkedHashMap<String, Any>) {
        try {
            // This writes into the map it was given, overwriting any earlier "searched" entry.
            parameters[SEARCHED_KEY] = _searchData.value.query
            // Sends the current chip snapshot, which may be null if no chips have arrived yet.
            trackFilterClicked.invoke(parameters, chipsUpdates.value)
        } catch (exception: Throwable) {
            ErrorReporter.report(exception, reportHandler, FILTER_CLICKED_TRACKING)
        }
    }

    /**
     * Only a ChipCarouselModel under the chips key is used. Its chips are mapped and pushed to the
     * filtering state, which later reaches searchData through chipsUpdates.
     */
    fun updateChips(data: Map<String, Any?>?) {
        val chipCarouselModel = data?.get(CHIPS_KEY) as? ChipCarouselModel

        chipCarouselModel?.let { carouselModel ->
            val result = filtering.mapChips.invoke(carouselModel.chips)
            filtering.updateChips.invoke(result)
        }
    }

    /**
     * The order is select the filter, then mark the sheet as closed, then track. Tracking gets a
     * copy, so the caller's parameters never gain the searched key.
     */
    fun applyFilterGroup(
        groupId: String,
        selectedFilters: List<Any>?,
        parameters: LinkedHashMap<String, Any>,
    ) {
        filtering.selectFilter.invoke(groupId, selectedFilters)
        _shouldShowBottomSheet.tryEmit(false)
        trackFilterClick(LinkedHashMap(parameters))
    }

    /**
     * Null stands for no sheet request, separate from the false that follows an applied filter.
     */
    fun hideBottomSheet() {
        _shouldShowBottomSheet.tryEmit(null)
    }

    /**
     * The list cast is unchecked, so a list of another element type passes here and fails only
     * when an element is used as a ChipFilterOption.
     */
    fun setCarouselFilter(data: Map<String, Any?>?) {
        val carouselFilters = data?.get(CAROUSEL_FILTER_KEY) as? MutableList<ChipFilterOption>

        carouselFilters?.let { filters ->
            carouselFilter = filters
            val actionOrigin = getStringValue(ACTION_ORIGIN_KEY, data)

            // Writes the holder directly. It keeps the current query, marks a search intention for
            // groceries and falls back to the manual-search origin when the map has none.
            _searchData.value = SearchDataUiModel(
                query = _searchData.value.query,
                actionOrigin = actionOrigin ?: SEARCH_MANUAL_ACTION_ORIGIN,
                searchIntention = true,
                chips = emptyList(),
                businessType = BusinessType.GROCERIES,
            )
        }
    }

    /**
     * The vendor id is checked inside the coroutine, so a null vendor still starts a coroutine,
     * which returns at once without calling the use case.
     */
    fun onCartProductAdded(
        productId: String?,
        newValue: Float,
        vendorId: String?,
        trackingProperties: Map<String, String>,
    ) {
        viewModelScope.launch {
            val vendorId = vendorId ?: return@launch

            val response = upsertItemUseCase.invoke(
                vendorId,
                newValue,
                productId,
            )
            // Tracking runs before the UI update. Both steps return early unless the response is a
            // Success.
            trackOCTAEvent(response, trackingProperties)
            onOctaActionHandlerUpdate(response, vendorId)
        }
    }

    /**
     * Follows the same path as onCartProductAdded, using the delete use case in place of the
     * upsert.
     */
    fun onCartProductDeleted(productId: String?, vendorId: String?, trackingProperties: Map<String, String>) {
        viewModelScope.launch {
            val vendorId = vendorId ?: return@launch

            val response = deleteItemUseCase.delete(
                vendorId,
                productId,
            )
            trackOCTAEvent(response, trackingProperties)
            onOctaActionHandlerUpdate(response, vendorId)
        }
    }

    /**
     * Only the filtering selection is cleared, and the stored search data is left as it is.
     */
    fun clearFilters() {
        filtering.filterSelection.clear()
    }

    /**
     * A null response, a missing action, an empty vendor or product id, or a null quantity all
     * result in no cart call.
     */
    fun executeAction(response: OctaResponse?) {
        response?.action?.let { action ->
            if (!action.vendorId.isNullOrEmpty() &&
                !action.productId.isNullOrEmpty() &&
                action.quantity != null
            ) {
                // No tracking is sent for these actions. The result goes only to the CTA, quantity
                // and snackbar update.
                viewModelScope.launch {
                    upsertItemUseCase.invoke(
                        vendorId = action.vendorId,
                        id = action.quantity,
                        octaId = action.productId,
                    ).also { response ->
                        onOctaActionHandlerUpdate(response, action.vendorId)
                    }
                }
            }
        }
    }

    // The cart response carries a JSON body whose tracking.ON_RESPONSE entries are the events to send.
    private fun trackOCTAEvent(result: CartRepositoryResult, eventData: Map<String, Any>) {
        // Failure results and bodies without raw JSON produce no events.
        if (result !is CartRepositoryResult.Success) return
        val rawBody = result.rawBody ?: return

        // Gson parses the whole body into untyped maps and lists, so the casts below yield null
        // rather than throwing when the shape differs.
        val body: Map<String, Any> = Gson().fromJson(rawBody, object : TypeToken<Map<String, Any>>() {}.type)
        val tracking = body[TRACKING_KEY] as? Map<String, Any>
        val onResponse = tracking?.get(ON_RESPONSE_KEY) as? List<Map<String, Any>>

        // Each entry gets its own coroutine and its own try, so one bad entry does not stop the
        // others from being tracked.
        onResponse?.forEach { response ->
            viewModelScope.launch {
                try {
                    val event = response[EVENT_KEY] as? String ?: return@launch
                    val data = response[DATA_KEY] as? Map<String, Any> ?: return@launch
                    // With map plus, eventData wins on duplicate keys. For example, data {price:
                    // 5} and eventData {price: 7} give price 7.
                    val properties = (data + eventData).toMutableMap()
                    // Falls back to the business type of the current search only when neither map
                    // supplies one.
                    if (properties[BUSINESS_TYPE] == null) {
                        properties[BUSINESS_TYPE] = searchData.value.businessType
                    }
                    // Event names other than these three are ignored without reporting.
                    when (event) {
                        ADD_TO_CART_EVENT -> trackOCTAAddCartClicked.invoke(properties)
                        CART_UPDATED_EVENT -> trackOCTACartUpdated.invoke(properties)
                        CART_STARTED_EVENT -> trackOCTACartStarted.invoke(properties)
                    }
                } catch (invalidOctaPropertiesException: InvalidOctaPropertiesException) {
                    trackOCTAErrorReport(invalidOctaPropertiesException)
                } catch (exception: Throwable) {
                    ErrorReporter.report(exception, reportHandler, OCTA_PRODUCT_UPDATE)
                }
            }
        }
    }

    /**
     * An empty query resets everything to the factory default. Otherwise the other fields are kept
     * and searchCount is set back to 0.
     */
    fun onSearchQueryChanged(query: String) {
        if (query.isEmpty()) {
            setSearchData(EmptySearchDataFactory.create())
        } else {
            setSearchData(
                data = SearchDataUiModel(
                    query = query,
                    actionOrigin = _searchData.value.actionOrigin,
                    searchIntention = _searchData.value.searchIntention,
                    chips = _searchData.value.chips,
                    businessType = _searchData.value.businessType,
                    searchCount = 0L,
                ),
            )
        }
    }

    /**
     * Invalid tracking properties are reported under the same position as other failures in
     * trackOCTAEvent, but wrapped through ErrorReporter.wrap first.
     */
    private fun trackOCTAErrorReport(e: InvalidOctaPropertiesException) {
        reportHandler.report(
            ErrorReporter.wrap(
                exception = e,
                position = OCTA_PRODUCT_UPDATE,
            ),
        )
    }

    /**
     * Results that are not Success change nothing: no CTA, no quantity sync and no snackbar.
     */
    private suspend fun onOctaActionHandlerUpdate(
        response: CartRepositoryResult?,
        vendorId: String,
    ) {
        if (response !is CartRepositoryResult.Success) return

        // The CTA and the product quantities are both built from the same response, so they stay
        // consistent with each other.
        updateCTA(CartState.fromResult(response))
        syncProductQuantity(vendorId, CartState.fromResult(response))
        val cartAction = response.cart.feedback

        // The type check ignores case, so "incentive" also yields a snackbar. Missing title or
        // message become empty strings.
        val newSnackBarState = cartAction
            ?.takeIf { it.type?.uppercase() == INCENTIVE }
            ?.let { action ->
                SnackBarState.Incentive(
                    action = action.title.orEmpty(),
                    message = action.message.orEmpty(),
                    response = action.payload?.let { rawJson ->
                        try {
                            // A payload that fails to parse with a RuntimeException leaves the
                            // snackbar without a response instead of dropping the snackbar.
                            GsonProvider.instance().fromJson(rawJson, OctaResponse::class.java)
                        } catch (exception: RuntimeException) {
                            null
                        }
                    },
                )
            }

        newSnackBarState?.let {
            // Setting LiveData.value needs the main thread. viewModelScope runs on the main
            // dispatcher, so this launch moves the write there from any caller.
            viewModelScope.launch {
                _snackBarStatus.value = it
            }
        }
    }

    /**
     * The lookup walks actionData's cart, then vendor, then preOrderUrl. Any missing level or
     * wrong type yields null, which counts as no pre-order.
     */
    fun resolveCartUrl(actionData: Map<String, Any?>?): String? {
        val cart = actionData?.get(CART_KEY) as? Map<String, Any>
        val vendor = cart?.get(VENDOR_KEY) as? Map<String, Any>
        val preOrderUrl = vendor?.get(PRE_ORDER_URL_KEY) as? String
        val vendorUrl = (_uiCTA.value as? SearchFilter.Product)?.vendorUrl

        val isPreOrderAvailable = !preOrderUrl.isNullOrEmpty()

        // The pre-order URL wins only when it is non-empty and the CTA has no vendor URL.
        // Otherwise the CTA's cart URL is returned, which is null while the CTA is Empty.
        return when {
            isPreOrderAvailable && vendorUrl.isNullOrEmpty() -> preOrderUrl
            else -> {
                (_uiCTA.value as? SearchFilter.Product)?.cartUrl
            }
        }
    }

    /**
     * These strings are keys into untyped maps and JSON bodies, step ids for interactionTrigger
     * and error positions. Lookups match them exactly, so a renamed key silently finds nothing.
     */
    private companion object {
        private const val EMPTY_SEARCHED_SIZE = 0
        private const val FILTER_BOTTOM_SHEET_PARAMS_KEY = "filterBottomSheetParams"
        private const val FULL_FILTER_RESULT_KEY = "fullFiltersResult"
        private const val FILTER_BOTTOM_SHEET_RESULT_KEY = "filterBottomSheetResult"
        private const val STEP_ID_RESULT_FULL_FILTER = "resultFullFilter"
        private const val STEP_ID_RESULT_QUICK_FILTER = "resultQuickFilter"
        private const val CHIPS_KEY = "chips"
        private const val SCREEN_QC_SHOPS = "products_qc"
        private const val CAROUSEL_FILTER_KEY = "carouselFilter"
        const val ACTION_ORIGIN_KEY = "actionOrigin"
        private const val SEARCH_MANUAL_ACTION_ORIGIN = "search_manual"
        const val ADD_TO_CART_EVENT = "ADD_TO_CART"
        const val CART_UPDATED_EVENT = "cart_updated"
        const val CART_STARTED_EVENT = "cart_started"
        const val BUSINESS_TYPE = "businessType"
        const val ON_RESPONSE_KEY = "ON_RESPONSE"
        const val EVENT_KEY = "event"
        const val DATA_KEY = "data"
        const val INCENTIVE = "INCENTIVE"
        private const val FILTER_CLICKED_TRACKING = "filterClickedTrackingQCProduct"
        const val CHIP_ID_KEY = "chip_id"
        const val SEARCHED_KEY = "searched"
        const val TRACKING_KEY = "tracking"
        private const val OCTA_PRODUCT_UPDATE = "octaProductUpdate"
        private const val CART_KEY = "cart"
        private const val VENDOR_KEY = "vendor"
        private const val PRE_ORDER_URL_KEY = "preOrderUrl"
    }
}
