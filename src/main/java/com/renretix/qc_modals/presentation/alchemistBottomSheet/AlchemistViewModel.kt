/*
 * Drives a bottom sheet whose content comes from a use case called with arguments read from the
 * saved state. initialize starts the first load, starts the product card state holder collecting,
 * and registers the card interactions plus a close action under CTA_INTERACTION_ID. The screen
 * state moves from Loading to Loaded or NoData, and refreshData restarts this cycle unless a load
 * is still running. Cart snack events are split by style into incentive and non-incentive flows,
 * while snackbar clicks go to a lazily created resolver.
 */
package com.renretix.qc_modals.presentation.alchemistBottomSheet

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.qc_category_detail.presentation.snackbar.SnackBarInteractionResolverFactory
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarInteractionHandler
import com.renretix.qc_category_detail.presentation.snackbar.SnackbarModel
import com.renretix.qc_inshop_shared_components.cart.message.model.CartSnackEvent
import com.renretix.qc_inshop_shared_components.cart.message.model.SnackAction
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.registerProductCardInteractions
import com.renretix.qc_inshop_shared_components.product_card.stateholder.ProductCardStateHolderFactory
import com.renretix.qc_inshop_shared_components.qcsnackbar.presentation.ui.component.QcSnackBarStyleState
import com.renretix.qc_modals.domain.usecase.GetAlchemistComponentUseCase
import com.renretix.qc_navigation_utils.handler.NavigationTrigger
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

class AlchemistViewModel(
    savedStateHandle: SavedStateHandle,
    private val getAlchemistComponentUseCase: GetAlchemistComponentUseCase,
    private val navigationTrigger: NavigationTrigger,
    private val cartSnackbarEvents: CartSnackbarEventsProducer,
    private val dispatcher: CoroutineDispatcher,
    private val interactionRegister: InteractionRegister,
    productCardScreenStateHolderFactory: ProductCardStateHolderFactory,
    snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
) : ViewModel() {

    val requestData by lazy { getScreenArgs(savedStateHandle) }

    val title by lazy { getTitle(savedStateHandle) }

    val showHandlerArrow by lazy { getShowHandlerArrow(savedStateHandle) }

    /**
     * Built on first access from requestData.vendorId and MODULE_NAME, so that first access also
     * reads requestData from the saved state.
     */
    val productCardScreenStateHolder by lazy {
        productCardScreenStateHolderFactory.create(requestData.vendorId, MODULE_NAME)
    }

    /**
     * Starts as Loading, and refreshData relies on that: with no job yet, the first call still
     * loads.
     */
    private val _state: MutableStateFlow<AlchemistState> = MutableStateFlow(AlchemistState.Loading)
    val screenState: StateFlow<AlchemistState> by lazy { _state.asStateFlow() }

    private var refreshJob: Job? = null

    private val _screenSnackBarEvents = MutableSharedFlow<CartSnackEvent>()

    private val snackBarInputResolver by lazy { snackBarInteractionResolverFactory.create() }

    /**
     * Snackbars loaded by the UI are handed to the resolver, and each click resolves its action in
     * a new coroutine in viewModelScope.
     */
    val snackbarInteractionHandler = object : SnackbarInteractionHandler {
        override fun onSnackbarsLoaded(snackBars: Map<String, List<SnackbarModel>>) {
            snackBarInputResolver.loadSnackbars(snackBars)
        }

        override fun onClick(action: SnackAction) {
            viewModelScope.launch {
                snackBarInputResolver.resolve(action)
            }
        }
    }

    fun initialize() {
        refreshData()
        // Collection runs in viewModelScope on the injected dispatcher and ends when that scope is
        // cancelled.
        viewModelScope.launch(dispatcher) { productCardScreenStateHolder.collect() }
        registerProductCardInteractions(interactionRegister, productCardScreenStateHolder, viewModelScope)
        // Maps the CTA interaction id to closing the sheet through the navigation trigger.
        interactionRegister.register(CTA_INTERACTION_ID to { onCloseClick() })
    }

    // Incentive events are excluded here; they are exposed separately.
    fun getNonIncentiveSnackEvents(): SharedFlow<CartSnackEvent> {
        // Each call builds a new flow shared eagerly in viewModelScope, so collection of cart
        // events starts at once. Events emitted before a subscriber attaches are not replayed to
        // it.
        return merge(
            cartSnackbarEvents.snackEvent.filter { it.style != QcSnackBarStyleState.Incentive },
            _screenSnackBarEvents
        ).shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    /**
     * Shared eagerly like the non-incentive flow, but keeps only events styled Incentive.
     */
    fun getIncentiveSnackEvents(): SharedFlow<CartSnackEvent> {
        return cartSnackbarEvents.snackEvent
            .filter { it.style == QcSnackBarStyleState.Incentive }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
    }

    fun onCloseClick() {
        navigationTrigger.trigger()
    }

    fun refreshData() {
        // A load is already running.
        if ((_state.value !is AlchemistState.Loading || refreshJob == null).not()) {
            // Returns only when the state is Loading and a job exists. On the first call the state
            // is Loading but there is no job, so it loads. After a result the state is Loaded or
            // NoData, so a new load starts.
            return
        }

        refreshJob?.cancel()
        _state.value = AlchemistState.Loading
        // The state is replaced once the use case returns: a null response becomes NoData, and
        // anything else is wrapped in Loaded.
        refreshJob = viewModelScope.launch(dispatcher) {
            val response = getAlchemistComponentUseCase(requestData)
            if (response == null) {
                _state.value = AlchemistState.NoData
            } else {
                _state.value = AlchemistState.Loaded(response)
            }
        }
    }

    companion object {
        /**
         * Interaction id registered in initialize for the primary button, which closes the sheet.
         */
        const val CTA_INTERACTION_ID = "primaryButton.clicked"
        private const val MODULE_NAME = "qc_modals"
    }
}
