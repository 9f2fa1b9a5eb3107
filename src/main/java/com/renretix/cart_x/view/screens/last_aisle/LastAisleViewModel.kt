/*
 * Backs the last aisle screen by turning a basket fetch into a screen state and handling cart and
 * checkout interactions. fetchScreenState stores the initialization data, starts a load trace and
 * asks for the basket. A collector started in init maps each domain state from getScreenState into
 * screenState, and each loaded state closes the trace and marks the screen viewed. Accessory
 * quantity events keep a set of product ids whose quantity went above zero. At checkout that set
 * decides which trackings are sent before the deeplink is posted to navigateState.
 * fetchScreenState should run before a loaded state arrives, or the basket id and business type
 * fall back to empty strings.
 */
package com.renretix.cart_x.view.screens.last_aisle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.cart_x.domain.entities.ErrorEvent
import com.renretix.cart_x.domain.entities.ErrorUseCase
import com.renretix.cart_x.domain.entities.TrackingProperty
import com.renretix.cart_x.domain.usecases.FetchBasketUseCase
import com.renretix.cart_x.domain.usecases.GetScreenStateUseCase
import com.renretix.cart_x.domain.usecases.ReportErrorUseCase
import com.renretix.cart_x.domain.usecases.SendDecoratedTrackingUseCase
import com.renretix.cart_x.domain.usecases.SetLastAisleScreenViewedUseCase
import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.qc_inshop_shared_components.cart.message.presentation.producer.CartSnackbarEventsProducer
import com.renretix.qc_inshop_shared_components.product_card.AccessoryViewQuantityChangeInteractionResolver
import com.renretix.qc_inshop_shared_components.product_card.AccessoryViewQuantityChangeInteractionResolverFactory
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolder
import com.renretix.qc_inshop_shared_components.product_card.ProductCardScreenStateHolderFactory
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import mapper.UiMapper
import maputils.getFloat
import models.DecoratedTracking
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import models.ScreenResult.ScreenStateInfo
import models.State
import navigation.CheckoutEventBase
import navigation.CheckoutEventBase.CheckoutBack
import navigation.CheckoutEventBase.CheckoutEvent
import navigation.NavigateState
import productutils.getProductId
import screenstate.ScreenBox
import com.renretix.food_product_configuration.view.customviews.compose.ScreenContent
import screenstate.ScreenInfo
import screenstate.ScreenState
import snackbar.SnackBarInteractionHandler
import snackbar.SnackBarInteractionResolver
import snackbar.SnackBarInteractionResolverFactory
import snackbarevents.CartSnackEvent
import snackbarevents.SnackBarAction
import snackbarinput.SnackBarInput
import tracing.TraceController
import tracking.TrackingEntity

/**
 * The three factory parameters are not kept as properties; each is used only once, inside a lazy
 * initializer.
 */
class LastAisleViewModel(
    private val dispatcherType: DispatcherType,
    private val fetchData: FetchBasketUseCase,
    private val getScreenState: GetScreenStateUseCase,
    private val uiMapper: UiMapper,
    private val reportError: ReportErrorUseCase,
    private val sendDecoratedTracking: SendDecoratedTrackingUseCase,
    private val setLastAisleScreenViewed: SetLastAisleScreenViewedUseCase,
    private val interactionRegister: InteractionRegister,
    productCardScreenStateHolderFactory: ProductCardScreenStateHolderFactory,
    private val cartSnackbarEventsProducer: CartSnackbarEventsProducer,
    private val traceController: TraceController,
    snackBarInteractionResolverFactory: SnackBarInteractionResolverFactory,
    accessoryViewQuantitychangeinteractionresolverFactory: AccessoryViewQuantityChangeInteractionResolverFactory,
) : ViewModel() {

    /**
     * Stays null until fetchScreenState runs, so every reader falls back to an empty string or 0L.
     */
    private var initializationData: InitializationData? = null
    /**
     * Written by the init collector, by handleLoadError and by updateScreenFlag; only the
     * read-only view is exposed.
     */
    private val _screenState = MutableStateFlow<ScreenState>(ScreenState.Initial)
    public val screenState = _screenState.asStateFlow()

    /**
     * Null means no navigation is pending; proceedToCheckout sets a deeplink or back.
     */
    private var _navigateState = MutableStateFlow<NavigateState?>(null)
    public val navigateState = _navigateState.asStateFlow()

    /**
     * First accessed by the initialize call launched at the end of init.
     */
    public val productCardScreenStateHolder: ProductCardScreenStateHolder by lazy {
        productCardScreenStateHolderFactory.create()
    }

    private val quantityChangeInteractionResolver: AccessoryViewQuantityChangeInteractionResolver by lazy {
        accessoryViewQuantitychangeinteractionresolverFactory.createResolver()
    }
    /**
     * A set, so adding the same product id twice counts it once; a quantity of zero removes it
     * again.
     */
    private val newProductsAdded = mutableSetOf<String>()

    private val snackBarInputResolver: SnackBarInteractionResolver by lazy {
        snackBarInteractionResolverFactory.createResolver()
    }

    /**
     * onClick runs the resolver in a coroutine on dispatcherType, while onInteraction calls it at
     * once on the caller's thread.
     */
    public val snackbarInteractionHandler = object : SnackBarInteractionHandler {
        override fun onClick(action: SnackBarAction) {
            launchTaskViewModel(dispatcherType) {
                snackBarInputResolver.handleAction(action)
            }
        }

        override fun onInteraction(map: Map<String, List<SnackBarInput>>) {
            snackBarInputResolver.handleInteraction(map)
        }
    }

    init {
        // Each event under this key gets its own coroutine, so events may be handled concurrently
        // with screen updates.
        interactionRegister.register(
            { event ->
                launchTaskViewModel {
                    handleAccessoryQuantityChanged(event)
                }
            },
            "accessoryView.quantityChanged"
        )
        // Maps each domain state to the screen state; a loaded state also closes
        // the load trace and marks the screen as viewed
        getScreenState()
            .onEach { state ->
                _screenState.value = when (state) {
                    // A new loading state sends the screen back to Initial rather than keeping
                    // stale content.
                    State.Loading -> ScreenState.Initial
                    is State.Loaded -> {
                        // A loaded result that is not a ScreenStateInfo is treated the same as a
                        // failure.
                        val content = state.data.result as? ScreenStateInfo
                        if (content != null) {
                            ScreenState.Loaded(
                                ScreenContent(
                                    box = ScreenBox(
                                        section = content.body.section
                                    ),
                                    materialToolbar = state.data.toolbar,
                                    separator = ScreenInfo(
                                        search = content.header.search,
                                        link = content.header.link,
                                        nativeLink = content.header.nativeLink
                                    )
                                )
                            )
                        } else {
                            ScreenState.Error
                        }
                    }

                    else -> ScreenState.Error
                }
                // Runs after screenState is updated and on every loaded emission, so repeated
                // loads finish the trace and mark the screen viewed again.
                if (state is State.Loaded) {
                    finishLoadTrace()
                    setLastAisleScreenViewed(initializationData?.basketId ?: "")
                }
            }.flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)

        launchTaskViewModel {
            productCardScreenStateHolder.initialize()
        }
    }

    /**
     * Passed to launchTaskViewModel in fetchScreenState as the failure handler; it is reported as
     * a before-load error.
     */
    private fun handleLoadError(throwable: Throwable) {
        reportError(
            ErrorReport(
                throwable,
                ErrorEvent.VIEW_LAST_AISLE.description,
                ErrorUseCase.LAST_AISLE_SCREEN_LOADED.toString(),
                ErrorType.BEFORE_LOAD
            )
        )
        _screenState.value = ScreenState.Error
    }

    private suspend fun sendCheckoutTracking(event: CheckoutEvent) {
        val entitiesList: List<TrackingEntity>?
        val properties: Map<String, String>

        // For example, after one accessory is added the checkout event's own trackings are sent
        // with no extra properties; otherwise the section trackings are sent with the button name.
        if (newProductsAdded.isNotEmpty()) {
            // Send the tracking for the new products added
            entitiesList = event.trackings
            properties = emptyMap()
        } else {
            // No product was added: send the screen's own trackings with the button name
            properties = mapOf(TrackingProperty.BUTTON_NAME.value to (event.buttonName ?: ""))
            val loadedScreenState = _screenState.value as? ScreenState.Loaded
            // Null when the screen is not loaded, in which case sendTrackingEvents sends nothing.
            entitiesList = loadedScreenState?.content?.box?.section?.trackings
        }
        // Only entries whose action is "clicked" are kept, copied into an ArrayList to match
        // sendTrackingEvents.
        val entities = entitiesList?.filterTo(ArrayList()) {
            it.action == "clicked"
        }
        sendTrackingEvents(entities, properties)
    }

    /**
     * Clears isInitial once; later calls change nothing because the flag is already false or the
     * screen is not loaded.
     */
    private fun updateScreenFlag() {
        val loaded = _screenState.value
        if (loaded is ScreenState.Loaded) {
            if (loaded.content.box.isInitial) {
                val updated = loaded.content.copy(
                    box = loaded.content.box.copy(isInitial = false)
                )
                _screenState.value = ScreenState.Loaded(updated)
            }
        }
    }

    /**
     * The trace name must match the one in finishLoadTrace for the pair to close.
     */
    private fun startLoadTrace() = traceController.startTrace("LastAisleLoadedTrace")

    private fun finishLoadTrace() {
        // Without initialization data the trace is closed with an empty business type.
        val businessType = initializationData?.businessType
        traceController.finishTrace(
            "LastAisleLoadedTrace",
            businessType ?: ""
        )
    }

    /**
     * Data is stored before the launch so that the collector and the tracking calls can read the
     * basket id, vendor id and business type.
     */
    public fun fetchScreenState(initializationData: InitializationData) {
        this.initializationData = initializationData
        launchTaskViewModel(dispatcherType, ::handleLoadError) {
            startLoadTrace()
            // The return value is not used here; the resulting screen arrives through the
            // getScreenState collector.
            fetchData(initializationData.basketId)
        }
    }

    /**
     * Each call builds a new shared flow; Lazily starts it at its first subscriber and keeps it
     * for the lifetime of viewModelScope.
     */
    fun getSnackbarEvents(): SharedFlow<CartSnackEvent> = cartSnackbarEventsProducer.events()
        .shareIn(viewModelScope, SharingStarted.Lazily)

    public fun proceedToCheckout(checkoutEvent: CheckoutEventBase) {
        when (checkoutEvent) {
            is CheckoutEvent -> {
                // Tracking runs first in the same coroutine, so the deeplink is posted only after
                // every tracking call has returned.
                launchTaskViewModel(dispatcherType) {
                    sendCheckoutTracking(checkoutEvent)
                    withContext(Dispatchers.Main) {
                        // The navigation value is set from a coroutine on the main dispatcher.
                        launchTaskViewModel(DispatcherType.MAIN) {
                            _navigateState.value =
                                NavigateState.Deeplink(checkoutEvent.deeplink)
                        }
                    }
                }
            }

            is CheckoutBack -> {
                // Going back sends no tracking.
                launchTaskViewModel(DispatcherType.MAIN) {
                    _navigateState.value = NavigateState.Back
                }
            }

            else -> {}
        }
    }

    private suspend fun sendTrackingEvents(
        entityTracking: ArrayList<TrackingEntity>?,
        properties: Map<String, String>
    ) {
        // A null list sends nothing.
        entityTracking ?: return

        entityTracking.forEach { trackingItem ->
            sendDecoratedTracking(
                DecoratedTracking(trackingItem.id, trackingItem.properties ?: emptyMap()),
                initializationData?.vendorId?.toLong() ?: 0L,
                initializationData?.businessType ?: "",
                properties
            )
        }
    }

    private suspend fun handleAccessoryQuantityChanged(eventData: Map<String, Any>?) {
        // A null event map gives a quantity of 0.0, which falls into the removal branch.
        val quantity = eventData?.let { getFloat("quantity", it) } ?: 0.0f
        // The resolver is consulted for every event, even when the quantity is zero.
        val shouldProceed = quantityChangeInteractionResolver(eventData)

        // Example: quantity 2.0 with the resolver true clears the initial flag and adds the id;
        // quantity 0.0 removes it whatever the resolver says; a positive quantity with the
        // resolver false changes nothing.
        when {
            shouldProceed && quantity > 0 -> {
                updateScreenFlag()
                newProductsAdded.add(getProductId(eventData))
            }

            quantity == 0.0f -> {
                newProductsAdded.remove(getProductId(eventData))
            }
        }
    }
}
