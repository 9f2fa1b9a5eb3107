/*
 * Drives a reorder screen: `initialize` stores the init data, loads products through the reorder
 * state holder, then fetches alchemist content and publishes `Loading`, `Empty` or `Success`
 * through `screenState`. The two lazily built state holders read vendor and order ids from
 * `reorderInitData` on first access, so that data must be set before either is touched. Cart
 * snackbar events are split by style into an incentive stream and a non-incentive stream merged
 * with internal events. Interaction handlers for quantity change, age validation and product
 * delete are registered per `initialize`, and a delete prunes that component from the current
 * `Success` content tree.
 */
package com.renretix.qc_vertical_home.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.qc_inshop_shared_components.product_card.stateholder.InShopProductCardStateHolder
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import com.renretix.qc_vertical_home.domain.usecases.alchemist.GetAlchemistComponentUseCase
import com.renretix.qc_vertical_home.domain.usecases.content.reorder.ReorderResult
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_vertical_home.presentation.state_holder.AgeValidationInteractionHandler
import com.renretix.qc_vertical_home.presentation.state_holder.ProductDeleteInteractionHandler
import com.renretix.qc_vertical_home.presentation.state_holder.QuantityChangedInteractionHandler
import com.renretix.qc_vertical_home.presentation.state_holder.ReOrderProductScreenStateHolder
import com.renretix.qc_vertical_home.presentation.state_holder.ReOrderProductScreenStateHolderFactory
import com.renretix.qc_vertical_home.presentation.ui.uimodels.ReorderInitializationData
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState.Empty
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState.Loading
import com.renretix.qc_vertical_home.presentation.viewmodels.ReOrderUiState.Success
import com.renretix.qc_vertical_home.domain.components.DefaultSearchComponent
import com.renretix.qc_vertical_home.domain.components.SearchComponent
import com.renretix.qc_category_detail.presentation.reporting.ErrorDetail
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent
import com.renretix.qc_inshop_shared_components.cart.message.model.SnackAction
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.qc_vertical_home.presentation.navigation.NavigationState
import com.renretix.qc_category_detail.presentation.reporting.ErrorReporter
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarInteractionHandler
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolver
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class ReOrderViewModel(
    private val getAlchemistComponentUseCase: GetAlchemistComponentUseCase,
    private val errorReporter: ErrorReporter,
    private val interactionRegister: InteractionRegister,
    cartQcSnackMessageEventsProducer: CartSnackbarEventsProducer,
    reOrderProductScreenStateHolderFactory: ReOrderProductScreenStateHolderFactory,
    productCardScreenStateHolderFactory: ProductCardStateHolderFactory,
    snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so a navigation event emitted while nothing
     * collects is lost, and `emit` suspends until subscribers take it.
     */
    private val _navigationState = MutableSharedFlow<NavigationState>()
    val navigationState: SharedFlow<NavigationState> = _navigationState.asSharedFlow()

    /**
     * Null until `initialize` runs; `retry` checks its fields to choose between re-initializing
     * and emitting `NavigationState.Retry`.
     */
    private val _reorderInitData = MutableStateFlow<ReorderInitializationData?>(null)
    val reorderInitData: StateFlow<ReorderInitializationData?> = _reorderInitData.asStateFlow()

    /**
     * Set by two sources: `onCtaClicked` around the checkout id fetch, and the state holder's
     * `quantityChangeEvents` collected in `initialize`.
     */
    private val _isQuantityChanging = MutableStateFlow(false)
    val isQuantityChanging: StateFlow<Boolean> = _isQuantityChanging.asStateFlow()

    /**
     * Starts as `Loading`, and every `initialize` call sets it back to `Loading` before loading
     * again.
     */
    private val _screenState = MutableStateFlow<ReOrderUiState>(Loading)
    val screenState: StateFlow<ReOrderUiState> = _screenState.asStateFlow()

    /**
     * Merged into `screenSnackBarEvents` alongside the cart producer's non-incentive events.
     */
    private val _internalSnackBarEvents = MutableSharedFlow<CartSnackEvent>()

    private val interactionErrorHandler = InteractionErrorHandler(viewModel = this)

    /**
     * Built once on first access, reading the vendor id at that moment; with no init data or
     * vendor id, `shopId` is -1, and a later `initialize` with another vendor does not rebuild it.
     */
    val productCardScreenStateHolder: InShopProductCardStateHolder by lazy {
        productCardScreenStateHolderFactory.create(
            shopId = _reorderInitData.value?.vendorId?.toLong() ?: -1.toLong(),
            moduleName = RE_ORDER_BOTTOM_SHEET,
        )
    }

    /**
     * Like the product card holder, its ids are fixed at first access, with 0 for any missing
     * vendor or order id; it receives the product card holder, forcing that one to be built first.
     */
    val reOrderProductScreenStateHolder: ReOrderProductScreenStateHolder by lazy {
        reOrderProductScreenStateHolderFactory.create(
            vendorId = _reorderInitData.value?.vendorId?.toLong() ?: 0L,
            orderId = _reorderInitData.value?.orderId?.toLong() ?: 0L,
            productCardScreenStateHolder = productCardScreenStateHolder,
            businessType = _reorderInitData.value?.businessType
        )
    }

    /**
     * Created on the first snackbar load or click, not at construction.
     */
    private val snackBarInputResolver: SnackBarInteractionResolver by lazy {
        snackBarInteractionResolverFactory.create()
    }

    /**
     * `SharingStarted.Lazily` subscribes upstream on the first collector and keeps sharing until
     * `viewModelScope` is cancelled; with no replay, events before that collector are dropped.
     */
    val screenSnackBarEvents: SharedFlow<CartSnackEvent> =
        merge(
            cartQcSnackMessageEventsProducer.snackEvent.filter {
                it.style != QcSnackBarStyleState.Incentive
            },
            _internalSnackBarEvents
        ).shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily
        )

    /**
     * Its filter is the exact complement of the one above, so each producer event lands in exactly
     * one of the two streams; each `shareIn` holds its own upstream subscription.
     */
    val snackBarIncentiveEvent: SharedFlow<CartSnackEvent> =
        cartQcSnackMessageEventsProducer.snackEvent.filter {
            it.style == QcSnackBarStyleState.Incentive
        }.shareIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily
        )

    val snackbarInteractionHandler = object : SnackbarInteractionHandler {
        override fun onSnackbarsLoaded(snackBars: Map<String, List<SnackbarModel>>) {
            snackBarInputResolver.loadSnackbars(snackBars)
        }

        override fun onClick(action: SnackAction) {
            // `resolve` may suspend, so it runs in `viewModelScope` on the injected dispatcher and
            // is cancelled when the view model is cleared.
            viewModelScope.launch(dispatcher) {
                snackBarInputResolver.resolve(action)
            }
        }
    }

    init {
        // Subscribes the error handler under two interaction tags at construction, before
        // `initialize` registers any handler.
        interactionRegister.subscribe(interactionErrorHandler)
            .addTag("accordionResize")
            .addTag("accessoryView.quantityWillChange")
    }

    /**
     * A null result from the use case becomes `Empty`; any content becomes `Success` wrapping it.
     */
    private suspend fun loadAlchemistComponent(data: ReorderInitializationData) {
        val reorderContent = getAlchemistComponentUseCase.execute(data)

        val screenState = if (reorderContent == null) {
            Empty
        } else {
            Success(
                content = reorderContent
            )
        }

        _screenState.value = screenState
    }

    private suspend fun emitNavigationState(navigationState: NavigationState) {
        _navigationState.emit(navigationState)
    }

    private fun setQuantityChanging(isChanging: Boolean) {
        _isQuantityChanging.value = isChanging
    }

    private fun resetScreenState() {
        _screenState.value = Empty
    }

    /**
     * Setting `_reorderInitData` first matters: the `register` calls below pass
     * `reOrderProductScreenStateHolder` synchronously, which builds the lazy holders from whatever
     * init data exists then.
     */
    fun initialize(initData: ReorderInitializationData) {
        _screenState.value = Loading
        _reorderInitData.value = initData
        // On `ReorderResult.Success` the alchemist content is fetched and then the holder
        // refreshed; any other result ends in `Empty`.
        viewModelScope.launch(dispatcher) {
            val result = reOrderProductScreenStateHolder.load()
            if (result is ReorderResult.Success) {
                loadAlchemistComponent(initData)
                reOrderProductScreenStateHolder.refresh()
            } else {
                resetScreenState()
            }
        }
        // `setup` runs in its own coroutine on `viewModelScope`'s default dispatcher, so its order
        // relative to `load` above is not fixed.
        viewModelScope.launch {
            reOrderProductScreenStateHolder.setup()
        }

        interactionRegister.register(
            "accessoryView.quantityChanged" to QuantityChangedInteractionHandler(viewModelScope, reOrderProductScreenStateHolder),
        )

        interactionRegister.register(
            "ageValidation.clicked" to AgeValidationInteractionHandler(reOrderProductScreenStateHolder),
        )

        // Removing a product also prunes its component from the displayed `Success` tree through
        // `updateScreenComponents`.
        interactionRegister.register(
            "productDelete.clicked" to ProductDeleteInteractionHandler(viewModelScope, reOrderProductScreenStateHolder) { componentId ->
                updateScreenComponents(componentId)
            },
        )

        // Each `initialize` call launches another collector of these events, all writing the same
        // flag.
        viewModelScope.launch {
            reOrderProductScreenStateHolder.quantityChangeEvents().collect {
                _isQuantityChanging.value = it
            }
        }
    }

    /**
     * The flag shows progress while the checkout id is fetched; a null id clears the flag and
     * navigates nowhere.
     */
    fun onCtaClicked() {
        viewModelScope.launch {
            setQuantityChanging(true)
            val orderId = reOrderProductScreenStateHolder.getCheckoutId()
            setQuantityChanging(false)
            orderId?.let { emitNavigationState(NavigationState.NavigateToCheckout(it)) }
        }
    }

    fun reportError(error: ErrorDetail) {
        errorReporter.report(error)
    }

    /**
     * Example: data with `orderId` null emits `Retry`; data with `sectionId`, `businessType`,
     * `orderId` and `vendorId` all set re-runs `initialize` with the same data.
     */
    fun retry() {
        viewModelScope.launch {
            val data = reorderInitData.value
            if (data != null && data.sectionId != null && data.businessType != null && data.orderId != null && data.vendorId != null) {
                initialize(reorderInitData.value ?: ReorderInitializationData())
            } else {
                emitNavigationState(NavigationState.Retry)
            }
        }
    }

    /**
     * `update` applies the change atomically against concurrent writers; states other than
     * `Success` are returned unchanged, so a delete while loading or empty does nothing.
     */
    private fun updateScreenComponents(componentIdToRemove: String) {
        viewModelScope.launch {
            _screenState.update { currentState ->
                if (currentState !is Success) return@update currentState
                currentState.copy(
                    content = currentState.content.copy(
                        components = removeComponentById(componentIdToRemove, currentState.content.components)
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Module name given to the product card state holder.
         */
        private const val RE_ORDER_BOTTOM_SHEET = "reorder.bottomSheet"
        const val EVENT_UNREGISTERED_INTERACTION = "UNREGISTERED_INTERACTION"
        const val TRIGGER_INTERACTION_USE_CASE = "TRIGGER_INTERACTION_USE_CASE"

        // Drops the component with the given id from the tree, rebuilding every parent that has children.
        internal fun removeComponentById(componentId: String, components: List<SearchComponent>): List<SearchComponent> {
            // Example: `[A(children=[B, C]), D]` with id "B" gives `[A'(children=[C]), D]`; leaves
            // without children are returned as the same instances.
            return components.mapNotNull { comp ->
                when {
                    comp.id == componentId -> null
                    comp.children != null -> {
                        // Recursion removes every match at any depth, not just the first, and each
                        // parent with a non-null `children` list is rebuilt as a new
                        // `DefaultSearchComponent` even when nothing under it matched.
                        val newChildren = removeComponentById(componentId, comp.children!!)
                        DefaultSearchComponent(
                            comp.id,
                            comp.type,
                            comp.content,
                            newChildren,
                            comp.properties,
                            comp.attributes
                        )
                    }
                    else -> comp
                }
            }
        }
    }
}
