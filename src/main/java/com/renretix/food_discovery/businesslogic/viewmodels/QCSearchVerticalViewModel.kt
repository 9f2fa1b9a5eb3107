/*
 * Holds the state of a search screen and turns user actions into updates of it. Search data lives
 * in a StateFlow and changes through updateSearchData, which the query, intention, count and clear
 * methods all call. Keyboard commands go out as LiveData. Cart snack events are split into an
 * incentive stream and a screen stream. Saved searches are written and deleted through the two use
 * cases. initialize registers and loads the product card state holder.
 */
package com.renretix.food_discovery.businesslogic.viewmodels

import searchdefaults.EmptySearchDataFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.commons.util.functions.resolveDispatcher
import com.renretix.food_discovery.businesslogic.entities.BusinessType
import com.renretix.food_discovery.businesslogic.usecases.DeleteSearchedUseCase
import com.renretix.food_discovery.businesslogic.usecases.SaveSearchUseCase
import com.renretix.food_discovery.presentation.producer.CartQcSnackMessageEventsProducer
import com.renretix.food_discovery.view.uimodels.KeyboardActionUiModel
import com.renretix.food_discovery.view.uimodels.SearchDataUiModel
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolder
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolderFactory
import com.renretix.qc_inshop_shared_components.product_card.registerInteraction
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import snackevents.CartSnackEvent
import snackevents.SnackBarAction
import searchbody.DataSearchedBodyFactory
import snackinteractions.SnackBarInteraction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import snackbar.SnackBarInteractionHandler
import snackbar.SnackBarInteractionResolver
import snackbar.SnackBarInteractionResolverFactory
import snackrequest.SnackBarInteractionRequest

class QCSearchVerticalViewModel (
    private val saveSearch: SaveSearchUseCase,
    private val deleteSearched: DeleteSearchedUseCase,
    private val mainDispatcher: CoroutineDispatcher,
    private val interactionRegister: InteractionRegister,
    cartSnackBarEvents: CartQcSnackMessageEventsProducer,
    private val dispatcherType: DispatcherType,
    private val productCardScreenStateHolderFactory: ProductCardScreenStateHolderFactory,
    private val snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory
) : ViewModel() {
    /**
     * Module and tracking names given to both the product card state holder and the snack bar
     * interaction resolver.
     */
    private companion object {
        @Deprecated("This module name should be injected from outside")
        const val SEARCH_X_MODULE_NAME = "search_x"

        @Deprecated("This screen name should be injected from outside")
        const val TRACKING_SCREEN_NAME = "ShopList"

        @Deprecated("This screen type should be injected from outside")
        const val TRACKING_SCREEN_TYPE = "shop_list"
    }

    /**
     * Nullable so that resetKeyboardAction can clear a consumed command; LiveData hands its last
     * value to each new observer, so without the reset an old Show or Hide would replay.
     */
    private val _keyboardAction = MutableLiveData<KeyboardActionUiModel?>()
    val keyboardAction: LiveData<KeyboardActionUiModel?> = _keyboardAction

    /**
     * Starts from the model built by EmptySearchDataFactory, and updateSearchQuery returns to that
     * model when the query becomes empty.
     */
    private val _searchData = MutableStateFlow<SearchDataUiModel>(
        EmptySearchDataFactory.create()
    )
    val searchData = _searchData.asStateFlow()

    /**
     * A counter rather than a flag because StateFlow skips values equal to the current one, so
     * each term update raises a new value, e.g. 0 to 1 to 2.
     */
    private val _qcSearchTermUpdated = MutableStateFlow(0)
    val qcSearchTermUpdated: StateFlow<Int> = _qcSearchTermUpdated

    private val _screenSnackBarEvents = MutableSharedFlow<CartSnackEvent>()

    /**
     * Built on first access; initialize registers and loads this same instance, so later readers
     * share it.
     */
    val productCardScreenStateHolder by lazy { createProductCardScreenStateHolder() }

    /**
     * Lazily starts collecting on the first subscriber and keeps going until viewModelScope is
     * cancelled; shareIn keeps no replay here, so an event emitted while no one collects is not
     * delivered later.
     */
    val snackBarIncentiveEvent = cartSnackBarEvents.cartSnackEvent()
        .filter { it.style == QcSnackBarStyleState.Incentive }
        .shareIn(viewModelScope, SharingStarted.Lazily)

    // Non-incentive cart events are shown together with the screen's own snack bar events
    val screenSnackBarEvents = merge(
        cartSnackBarEvents.cartSnackEvent()
            .filter { it.style != QcSnackBarStyleState.Incentive },
        _screenSnackBarEvents
    ).shareIn(viewModelScope, SharingStarted.Lazily)

    private val snackBarInputResolver by lazy { createSnackBarInteractionResolver() }
    /**
     * Clicks are resolved in a coroutine on the dispatcher chosen from dispatcherType, while
     * interaction updates reach the resolver at once on the caller's thread; the first use of
     * either creates the resolver.
     */
    val snackBarInteractionHandler = object : SnackBarInteractionHandler {
        override fun onClick(action: SnackBarAction) {
            viewModelScope.launch(resolveDispatcher(dispatcherType)) {
                snackBarInputResolver.resolve(action)
            }
        }
        override fun onInteractionsUpdated(interactions: Map<String, List<SnackBarInteraction>>) {
            snackBarInputResolver.update(interactions)
        }
    }

    /**
     * The holder must be registered before its load is started, and both steps use the one lazily
     * created instance.
     */
    fun initialize() {
        registerInteraction(
            interactionRegister,
            productCardScreenStateHolder,
            viewModelScope
        )
        launchTaskViewModel {
            productCardScreenStateHolder.load()
        }
    }

    /**
     * copy keeps every other field and changes only the count, e.g. count 2 becomes 3.
     */
    fun incrementSearchCount() {
        // The count is based on the data read before the update
        val value = _searchData.value
        _searchData.update { value.copy(count = value.count + 1) }
    }

    /**
     * Keeps the current query and action origin but drops results, turns the intention off and
     * sets the business type to NONE; count is not passed, so it takes the model's default.
     */
    fun clearSearchResults() = updateSearchData(
        SearchDataUiModel(
            query = searchData.value.query,
            actionOrigin = searchData.value.actionOrigin,
            searchIntention = false,
            results = emptyList(),
            businessType = BusinessType.NONE
        )
    )

    /**
     * The update runs in a coroutine, so the new data appears after this method returns; results
     * are always emptied, and the counter moves only after the data is set.
     */
    fun updateQueryIntention(
        query: String,
        actionOrigin: String,
        searchIntention: Boolean,
        businessType : BusinessType,
        qcTermUpdate: Boolean
    ) {
        viewModelScope.launch {
            updateSearchData(
                SearchDataUiModel(
                    query = query,
                    actionOrigin = actionOrigin,
                    searchIntention = searchIntention,
                    results = emptyList(),
                    businessType = businessType
                )
            )
            if (qcTermUpdate) {
                _qcSearchTermUpdated.value = _qcSearchTermUpdated.value + 1
            }
        }
    }

    /**
     * Replaces the whole model; StateFlow emits nothing if the new model equals the current one.
     */
    fun updateSearchData(data: SearchDataUiModel) = _searchData.update { data }

    /**
     * A non-empty query keeps origin, intention, results and business type but resets the count,
     * e.g. typing "pi" at count 3 gives count 0; an empty query drops everything.
     */
    fun updateSearchQuery(query: String) {
        if (query.isEmpty()) {
            updateSearchData(
                EmptySearchDataFactory.create()
            )
        } else {
            updateSearchData(
                SearchDataUiModel(
                    query = query,
                    actionOrigin = searchData.value.actionOrigin,
                    searchIntention = searchData.value.searchIntention,
                    results = searchData.value.results,
                    businessType = searchData.value.businessType,
                    count = 0
                )
            )
        }
    }

    /**
     * The body is built before the coroutine starts. A business type of "food" gives the source
     * "shoplist-FOOD", and nothing is saved when shouldSave is false.
     */
    fun addQuerySearched(query: String, businessType: String, dataSaveSearched: Any?, shouldSave: Boolean) {
        if (shouldSave) {
            val source = "shoplist-${businessType.uppercase()}"
            val data = DataSearchedBodyFactory.create(dataSaveSearched, query, source)
            viewModelScope.launch {
                saveSearch.execute(data)
            }
        }
    }

    /**
     * Unlike addQuerySearched, this has no guard and runs on the injected mainDispatcher, building
     * the same kind of body with the same source format inside the coroutine.
     */
    fun deleteQuerySearched(dataSaveSearched: Any?, query: String, businessType: String) {
        viewModelScope.launch(mainDispatcher) {
            val source = "shoplist-${businessType.uppercase()}"
            deleteSearched.execute(
                DataSearchedBodyFactory.create(dataSaveSearched, query, source)
            )
        }
    }

    fun showKeyboard() {
        _keyboardAction.value = KeyboardActionUiModel.Show
    }

    fun hideKeyboard() {
        _keyboardAction.value = KeyboardActionUiModel.Hide
    }

    /**
     * Call after handling Show or Hide so that the command is not delivered again.
     */
    fun resetKeyboardAction() {
        _keyboardAction.value = null
    }

    /**
     * The holder is created for a fixed screen id, and the module name serves as its menu id.
     */
    private fun createProductCardScreenStateHolder(): ProductCardScreenStateHolder =
        productCardScreenStateHolderFactory.create(
            screenId = -1L,
            menuId = SEARCH_X_MODULE_NAME
        )

    /**
     * The request carries the module name and the tracking screen name and type, and its last
     * argument is null.
     */
    private fun createSnackBarInteractionResolver(): SnackBarInteractionResolver =
        snackBarInteractionResolverFactory.create(
            SnackBarInteractionRequest(
                moduleName = SEARCH_X_MODULE_NAME,
                trackingScreenName = TRACKING_SCREEN_NAME,
                trackingScreenType = TRACKING_SCREEN_TYPE,
                null
            )
        )
}
