/*
 * Drives the cart screen by mapping the cart state stream from getScreenState through uiMapper
 * into UiScreenState and exposing it with navigation and bottom-sheet events. Server-driven
 * interactions registered in init and local UI events sent to onEvent are routed to cart use
 * cases. Loading starts with fetchScreenState, which stores initializationData; reloads, retries,
 * delayed fetches, age validation and item additions read the basket id, vendor id, occasion and
 * business type from it. Checkout goes through proceedWithCheckout, which picks login, reliable
 * age validation, document validation or final navigation, and is entered again after a validation
 * succeeds. While the checkout lock is set, item quantity updates and removals are ignored.
 */
package com.renretix.cart_x.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alchemist_one.analytics.AnalyticsTracker
import com.renretix.alchemist_one.interactions.service.InteractionEvent
import com.renretix.alchemist_one.interactions.service.InteractionRegister
import com.renretix.cart_x.domain.entities.AgeValidationType
import com.renretix.cart_x.domain.entities.ErrorEvent
import com.renretix.cart_x.domain.entities.ErrorUseCase
import com.renretix.cart_x.domain.entities.TrackingEvent
import com.renretix.cart_x.domain.params.AddXSellingItemParams
import com.renretix.cart_x.domain.params.FetchScreenStateError
import com.renretix.cart_x.domain.params.GetComponentsParams
import com.renretix.cart_x.domain.params.ItemReplacementOptionParams
import com.renretix.cart_x.domain.params.PreOrderOptionParams
import com.renretix.cart_x.domain.params.TrackingEventLocal
import com.renretix.cart_x.domain.params.UpdateNotesParams
import com.renretix.cart_x.domain.params.UpdateOccasionParams
import com.renretix.cart_x.domain.usecases.AddXSellingItemUseCase
import com.renretix.cart_x.domain.usecases.AgeValidationDataUseCase
import com.renretix.cart_x.domain.usecases.FetchDataUseCase
import com.renretix.cart_x.domain.usecases.FetchLazyComponentDataUseCase
import com.renretix.cart_x.domain.usecases.FetchScreenStateUseCase
import com.renretix.cart_x.domain.usecases.GetScreenStateUseCase
import com.renretix.cart_x.domain.usecases.InitCartUseCase
import com.renretix.cart_x.domain.usecases.RemoveItemUseCase
import com.renretix.cart_x.domain.usecases.ReportErrorUseCase
import com.renretix.cart_x.domain.usecases.SendItemReplacementOptionUseCase
import com.renretix.cart_x.domain.usecases.SendLocalTrackingEventUseCase
import com.renretix.cart_x.domain.usecases.SendPreOrderOptionUseCase
import com.renretix.cart_x.domain.usecases.SendTrackingEventUseCase
import com.renretix.cart_x.domain.usecases.SendUpdatedCutleryUseCase
import com.renretix.cart_x.domain.usecases.SendUpdatedOccasionUseCase
import com.renretix.cart_x.domain.usecases.UpdateItemQuantityUseCase
import com.renretix.cart_x.domain.usecases.UpdateNotesUseCase
import com.renretix.cart_x.domain.usecases.agevalidation.ReliableAgeValidationResponse
import com.renretix.cart_x.domain.usecases.agevalidation.ReliableValidationChecker
import com.renretix.cart_x.domain.usecases.agevalidation.SaveReliableValidationUseCase
import com.renretix.cart_x.domain.usecases.agevalidation.ValidateReliableAgeUseCase
import com.renretix.cart_x.services.providers.UniqueIdGenerator
import com.renretix.cart_x.view.helpers.DelayedFetchDataExecutor
import com.renretix.cart_x.view.helpers.TraceController
import com.renretix.cart_x.view.helpers.UserRetryCounter
import com.renretix.cart_x.view.interactions.LazyComponentActionProperties
import com.renretix.cart_x.view.interactions.UpdateNoteActionProperties
import com.renretix.cart_x.view.interactions.registerLazyComponentInteraction
import com.renretix.cart_x.view.interactions.registerUpdateNotesInteraction
import com.renretix.cart_x.view.uimappers.CartUiMapper
import com.renretix.cart_x.view.uimodels.BottomSheetType
import com.renretix.cart_x.view.uimodels.FeedbackMessage
import com.renretix.cart_x.view.uimodels.InitializationData
import com.renretix.cart_x.view.uimodels.NavigationEvent
import com.renretix.cart_x.view.uimodels.ScreenMessage
import com.renretix.cart_x.view.uimodels.UiComponentLocalEvent
import com.renretix.cart_x.view.uimodels.UiScreenState
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModelWithDelay
import com.renretix.fenix_bdui.v2.stateholders.octa.DefaultOctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaActionHandler
import com.renretix.fenix_bdui.v2.stateholders.octa.OctaStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productcard.NoOpProductCardListener
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardAnalytics
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolder
import com.renretix.fenix_bdui.v2.stateholders.productcard.ProductCardStateHolderDefault
import com.renretix.fenix_bdui.v2.stateholders.productitemcart.ProductItemCartStateHolder
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.models.extensions.orZero
import com.renretix.servicecore.internal.extensions.getString as stringValueOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The members marked internal (retryFetchData, userRetryCounter, updateItemQuantityUseCase,
 * removeItemUseCase) can be read from elsewhere in the module, and the item actions below are
 * handed this view model itself. isUserLoggedIn and isAdultUserReliableValidation are invoked like
 * functions and used as checks.
 */
class CartXViewModel(
    private val dispatcherType: DispatcherType,
    private val fetchData: FetchDataUseCase,
    private val getScreenState: GetScreenStateUseCase,
    internal val retryFetchData: FetchScreenStateUseCase,
    internal val userRetryCounter: UserRetryCounter,
    private val isUserLoggedIn: InitCartUseCase,
    internal val updateItemQuantityUseCase: UpdateItemQuantityUseCase,
    internal val removeItemUseCase: RemoveItemUseCase,
    private val getAgeValidationData: AgeValidationDataUseCase,
    private val isAdultUserReliableValidation: ReliableValidationChecker,
    private val validateReliableAge: ValidateReliableAgeUseCase,
    private val saveReliableValidation: SaveReliableValidationUseCase,
    private val uiMapper: CartUiMapper,
    private val interactionRegister: InteractionRegister,
    private val delayedFetchDataExecutor: DelayedFetchDataExecutor,
    private val fetchLazyComponentData: FetchLazyComponentDataUseCase,
    private val sendItemReplacementOptionUseCase: SendItemReplacementOptionUseCase,
    private val addXSellingItemUseCase: AddXSellingItemUseCase,
    private val reportError: ReportErrorUseCase,
    private val sendTrackingEventUseCase: SendTrackingEventUseCase,
    private val sendLocalTrackingEventUseCase: SendLocalTrackingEventUseCase,
    private val traceController: TraceController,
    private val updateNotesUseCase: UpdateNotesUseCase,
    private val sendUpdatedOccasionUseCase: SendUpdatedOccasionUseCase,
    private val sendPreOrderOptionUseCase: SendPreOrderOptionUseCase,
    private val sendUpdatedCutlery: SendUpdatedCutleryUseCase,
    private val appState: AnalyticsTracker,
    private val uniqueIdGenerator: UniqueIdGenerator,
) : ViewModel() {
    // Deeplink to open once document validation is done; stored only when proceedWithCheckout
    // sends the user to document validation, and cleared when checkout reaches its final
    // navigation.
    private var deeplinkAfterDocumentValidation: String? = null
    // Set by onDocumentValidated for a logged-in user. While true, proceedWithCheckout skips the
    // document-ID step; it goes back to false when checkout reaches its final navigation.
    private var documentValidationSuccessful: Boolean = false
    // Parameters of the last fetchScreenState call. Until that call it is null, so reloads,
    // delayed fetches and retries do nothing.
    internal var initializationData: InitializationData? = null
        private set
    // Checkout lock: set on entering proceedWithCheckout and cleared on final navigation, on a
    // failed or thrown reliable validation, on an unsuccessful document validation and on return
    // from login. While set, quantity updates and removals are ignored.
    private var isProceedingToCheckout: Boolean = false

    // Every navigation event is set from a coroutine on the main dispatcher, because
    // LiveData.value may only be assigned on the main thread.
    private val _navigateState = MutableLiveData<NavigationEvent>()
    val navigateState: LiveData<NavigationEvent> = _navigateState
    // Pending debounced quantity updates keyed by item id. An entry is replaced when a newer
    // update for the same item arrives and removed when its job finishes or fails.
    internal var activeJobs: MutableMap<String, Job> = LinkedHashMap()
    // Stays true until the first Content state arrives, so the loaded tracking and the trace stop
    // happen only once.
    private var firstTimeLoad: Boolean = true

    // No replay and no extra buffer: emit waits until current collectors receive the value, and a
    // sheet requested while nothing collects is dropped rather than shown later.
    private val _showBottomSheetEvents = MutableSharedFlow<BottomSheetType>()
    val showBottomSheetEvents: SharedFlow<BottomSheetType> = _showBottomSheetEvents.asSharedFlow()

    // Loading until the first mapped cart state arrives from getScreenState.
    private val _screenState = MutableStateFlow<UiScreenState>(
        UiScreenState.Loading
    )
    val screenState: StateFlow<UiScreenState> = _screenState.asStateFlow()

    val productItemCartStateHolder: ProductItemCartStateHolder by lazy { ProductItemCartStateHolderProvider() }
    // Lazy creation matters here: octaActionHandler is declared further down, and the lazy block
    // reads it only on first access, after construction. Quantity changes in the Octa widget then
    // call back into onQuantityChanged, and productCardStateHolder wraps this same holder.
    val octaStateHolder: OctaStateHolder by lazy { DefaultOctaStateHolder(octaActionHandler) }
    val productCardStateHolder: ProductCardStateHolder by lazy {
        ProductCardStateHolderDefault(octaStateHolder, ProductCardAnalytics(), NoOpProductCardListener())
    }
    // Turns bottom-sheet interaction params into a BottomSheetType; when it returns null, no sheet
    // is shown.
    private val restrictionsActionHandler = RestrictionsActionHandler()
    val octaActionHandler: OctaActionHandler = object : OctaActionHandler {
        override fun onQuantityChanged(productId: String, quantity: Int) {
            // On failure the Octa quantity for this product is reset to 0, so the widget does not
            // show an amount the cart never accepted. The progress flag is also cleared on this
            // error path.
            launchCatching(
                dispatcherType = dispatcherType,
                onError = {
                    setProductInProgress(productId, false)
                    resetOctaToZero(productId)
                }
            ) {
                // The progress flag brackets the add call, so the product and the screen loading
                // flags show work in progress. Each change gets a fresh flow id from
                // uniqueIdGenerator, and the Int quantity is sent as a Float.
                setProductInProgress(productId, true)
                addXSellingItem(productId, quantity.toFloat(), flowId = uniqueIdGenerator.generate())
                setProductInProgress(productId, false)
            }
        }
    }

    // Recomputed on every read, so it follows the latest initializationData. Example: basket id 42
    // turns the template into groceries/basket/42/reliableAgeValidation.
    private val reliableAgeValidationCallback: String
        get() = RELIABLE_AGE_VALIDATION_CALLBACK.replace(
            "{basketId}",
            initializationData?.basketId.orEmpty()
        )

    init {
        // Each interaction id is bound to a handler through the register extension below, which
        // casts the event data to a params map. A handler receives null when the event has no
        // data. The navigate handler then navigates to an empty target.
        interactionRegister
            .register(NAVIGATE_INTERACTION_ID) { properties ->
                navigateTo(properties?.let { stringValueOf(NAVIGATE_PARAM_TARGET_URL, it) }.orEmpty())
            }
            .registerLazyComponentInteraction { properties -> onLazyComponentShown(properties) }
            .register(UPDATE_INTERACTION_ID) { properties -> onUpdateItemCartQuantity(properties) }
            .register(REMOVE_INTERACTION_ID) { properties -> onRemoveItemCart(properties) }
            .register(BOTTOM_SHEET_INTERACTION_ID) { properties ->
                restrictionsActionHandler.toBottomSheetType(properties)?.let { showBottomSheet(it) }
            }
            .register(MODALITY_SWITCH_INTERACTION_ID) { properties -> onModalityButtonClicked(properties) }
            .registerUpdateNotesInteraction { properties -> onNotesUpdate(properties) }
            .register(OCTA_INTERACTION_ID) { properties -> onOctaUpdated(properties) }
            .register(UPDATE_CUTLERY_INTERACTION_ID) { properties -> onUpdateCutleryClicked(properties) }
        // Collected for the lifetime of viewModelScope. Each cart state is mapped and published,
        // replacing whatever setScreenStateError or setScreenLoading had put there.
        getScreenState()
            .onEach { cartState ->
                val uiState = uiMapper.map(cartState)
                _screenState.value = uiState
                // Only the first Content state runs onScreenLoaded; later reloads just replace the
                // state.
                if (firstTimeLoad && uiState is UiScreenState.Content) {
                    onScreenLoaded(uiState.data.trackingEvents)
                }
            }
            .launchIn(viewModelScope)
        // The load trace starts at construction and is stopped in onScreenLoaded, tagged with the
        // business type.
        traceController.start()
    }

    fun getVendorId(): Long {
        return initializationData?.vendorId.orZero()
    }

    // Called on return from document validation. On success checkout resumes with the stored
    // deeplink, or an empty string if none was stored. Otherwise the checkout lock is released and
    // the cart is reloaded.
    fun continueAfterDocumentValidation() {
        if (documentValidationSuccessful) {
            proceedWithCheckout(deeplinkAfterDocumentValidation ?: "")
        } else {
            isProceedingToCheckout = false
            reloadScreenState()
        }
    }

    // Picks the next checkout step in a fixed priority: login, then reliable age validation, then
    // document-ID validation, then final navigation. The lock stays set on the first three
    // branches until their follow-up resumes or releases it: the validation result handlers,
    // continueAfterDocumentValidation or onLoginResult. Example: a logged-in user with required
    // DOCUMENT_ID validation not yet done is sent to documentValidationDeeplink, and the target is
    // stored for later.
    fun proceedWithCheckout(deeplinkAfterDocumentValidation: String) {
        isProceedingToCheckout = true
        // An isAdultUserReliableValidation result of null counts the same as false, so reliable
        // validation is still asked for.
        val ageValidationData = getAgeValidationData()
        // isRequired is compared with true, so when there is no age validation data, neither
        // validation path can be chosen and the checks fall through.
        val needsReliableValidation = ageValidationData?.isRequired == true &&
            ageValidationData.type == AgeValidationType.RELIABLE &&
            isAdultUserReliableValidation() != true
        // Needed only while no successful document validation is recorded, so a user who just
        // passed it goes straight to the final branch.
        val needsDocumentIDValidation = ageValidationData?.isRequired == true &&
            ageValidationData?.type == AgeValidationType.DOCUMENT_ID &&
            !documentValidationSuccessful
        when {
            !isUserLoggedIn() -> {
                navigateToLogin()
            }
            needsReliableValidation -> {
                showBottomSheet(BottomSheetType.ReliableAgeValidation)
            }
            needsDocumentIDValidation -> {
                this.deeplinkAfterDocumentValidation = deeplinkAfterDocumentValidation
                navigateTo(ageValidationData?.documentValidationDeeplink.orEmpty())
            }
            else -> {
                // Validation state is cleared so that a later checkout asks for document
                // validation again. The deeplink opened is the parameter, not the field of the
                // same name, which is nulled on the line before.
                documentValidationSuccessful = false
                this.deeplinkAfterDocumentValidation = null
                isProceedingToCheckout = false
                navigateTo(deeplinkAfterDocumentValidation)
            }
        }
    }

    private fun navigateToLogin() {
        launchCatching(dispatcherType = DispatcherType.MAIN) {
            _navigateState.value = NavigationEvent.Login
        }
    }

    // Reuses the stored parameters; it does nothing before the first fetchScreenState.
    fun reloadScreenState() {
        initializationData?.apply { fetchScreenState(this) }
    }

    // Records success only for a logged-in user; calling it again leaves the flag as it is.
    fun onDocumentValidated() {
        if (!this.documentValidationSuccessful && this.isUserLoggedIn()) {
            this.documentValidationSuccessful = true
        }
    }

    // Each event is sent with its properties, a null map replaced by an empty one; a null list
    // sends nothing.
    fun sendTrackingEvents(
        events: ArrayList<TrackingEvent>?
    ) {
        events?.forEach { item ->
            val value = item.properties ?: emptyMap()
            sendTrackingEventUseCase(item.copy(properties = value))
        }
    }

    // Launched as a coroutine because SharedFlow.emit suspends.
    fun showBottomSheet(type: BottomSheetType) {
        launchCatching(dispatcherType = DispatcherType.MAIN) {
            _showBottomSheetEvents.emit(type)
        }
    }

    // Only a Content state gets the message; Loading and Error states are returned unchanged.
    fun setScreenStateError(message: FeedbackMessage) {
        _screenState.update { currentState ->
            when (currentState) {
                is UiScreenState.Content -> UiScreenState.Content(
                    currentState.data.copy(screenMessage = ScreenMessage(message))
                )
                else -> currentState
            }
        }
    }

    // Sets the content loading state and the footer spinner to the same flag; any state other than
    // Content is left alone.
    fun setScreenLoading(loading: Boolean) {
        _screenState.update { state ->
            when (state) {
                is UiScreenState.Content -> UiScreenState.Content(
                    state.data.copy(
                        loadingState = state.data.loadingState.copy(isLoading = loading),
                        footer = state.data.footer.copy(showLoading = loading),
                    )
                )
                else -> state
            }
        }
    }

    // Leaves out the vendor id, which fetchScreenState passes. Without initialization data it
    // returns without scheduling anything.
    fun scheduleDelayedFetchData() {
        val parameters = initializationData?.run {
            GetComponentsParams(basketId, origin, businessType)
        } ?: return
        delayedFetchDataExecutor.startDelay(parameters)
    }

    fun resetUserRetryCounter() {
        userRetryCounter.reset()
    }

    fun cancelDelayedFetchData() {
        delayedFetchDataExecutor.cancelDelay()
    }

    // The parameters are stored before the fetch, so a retry or reload can reuse them even if this
    // fetch fails. The return value of fetchData is not used; the screen changes only through the
    // getScreenState flow collected in init. A failure is reported as a before-load error, and the
    // screen switches to Error(false).
    fun fetchScreenState(initializationData: InitializationData) {
        this.initializationData = initializationData
        launchCatching(
            dispatcherType = dispatcherType,
            onError = { error ->
                reportError(
                    FetchScreenStateError(
                        error = error,
                        screenName = ErrorEvent.VIEW_CART.description,
                        buManagerOperation = ErrorUseCase.CART_X_SCREEN_LOADED.toString(),
                        errorType = ErrorType.BEFORE_LOAD
                    )
                )
                setScreenState(UiScreenState.Error(false))
            }
        ) {
            fetchData.execute(
                initializationData.run { GetComponentsParams(basketId, origin, businessType, vendorId) }
            )
        }
    }

    fun navigateTo(targetUrl: String) {
        launchCatching(dispatcherType = DispatcherType.MAIN) {
            _navigateState.value = NavigationEvent.Deeplink(targetUrl)
        }
    }

    // Network work runs through launchCatching on dispatcherType, while navigation and bottom
    // sheets are set on the main dispatcher.
    fun onEvent(event: UiComponentLocalEvent) {
        when (event) {
            is UiComponentLocalEvent.Clicked -> navigateBackToHome(event.shouldTrackEvent)
            is UiComponentLocalEvent.BackClicked -> navigateBackToHome(event.shouldTrackEvent)
            // The content only reports its state; nothing is loaded or sent for it.
            is UiComponentLocalEvent.Initial -> Unit
            // A retry needs stored initialization data and a yes from userRetryCounter; otherwise
            // the click does nothing.
            UiComponentLocalEvent.RetryClicked -> {
                initializationData?.let {
                    if (userRetryCounter.shouldRetry()) {
                        launchCatching(dispatcherType = dispatcherType) {
                            retryFetchScreenState(it)
                        }
                    }
                }
            }
            UiComponentLocalEvent.ReturnToVendorClicked -> {
                navigateBack()
            }
            is UiComponentLocalEvent.RequestReliableAgeValidation -> {
                // A thrown error releases the checkout lock and clears the loading flags. A
                // response that is not successful does not throw and goes to
                // onReliableAgeValidationFailed instead.
                launchCatching(
                    dispatcherType = dispatcherType,
                    onError = {
                        isProceedingToCheckout = false
                        setScreenLoading(loading = false)
                    }
                ) {
                    val response = validateReliableAge(event.dni, event.birthdate, reliableAgeValidationCallback)
                    if (response.isSuccessful) {
                        onReliableAgeValidationSucceeded(response)
                    } else {
                        onReliableAgeValidationFailed(response)
                    }
                }
            }
            is UiComponentLocalEvent.Submit -> {
                // Only submit extras with the clicked trigger are tracked, and tracking is sent
                // before checkout starts.
                val trackings = event.submitExtras?.filterTo(ArrayList()) { it.trigger == "clicked" }
                sendTrackingEvents(trackings)
                proceedWithCheckout(event.submitData)
            }
            is UiComponentLocalEvent.RequestItemReplacementOption -> {
                // The replacement choice is sent and the cart reloaded in the background, while
                // the clicked tracking events below go out straight away, before the request
                // finishes.
                val itemReplacementParams = event.result.let {
                    ItemReplacementOptionParams(itemId = it.itemId, optionId = it.optionId)
                }
                launchCatching(
                    dispatcherType = dispatcherType,
                    onError = { setScreenLoading(loading = false) }
                ) {
                    sendItemReplacementOptionUseCase.execute(itemReplacementParams)
                    reloadScreenState()
                }
                val trackings = event.trackingEvents?.filterTo(ArrayList()) { it.trigger == "clicked" }
                sendTrackingEvents(trackings)
            }
            is UiComponentLocalEvent.RequestPreOrderOption -> {
                val preOrderParams = event.result.let {
                    // The basket id is sent as the itemId of the pre-order option, or an empty
                    // string when nothing is initialized.
                    PreOrderOptionParams(itemId = initializationData?.basketId.orEmpty(), date = it.date)
                }
                launchCatching(
                    dispatcherType = dispatcherType,
                    onError = { setScreenLoading(loading = false) }
                ) {
                    sendPreOrderOptionUseCase(preOrderParams)
                    reloadScreenState()
                }
                // Close events and option-click events are filtered separately, each needing the
                // clicked trigger and its own id. Both lists are sent whatever the request
                // outcome.
                val trackingsClosed = event.onBottomSheetClosed?.filterTo(ArrayList()) {
                    it.trigger == "clicked" && it.id == PREORDER_BS_CLOSED_ID
                }
                sendTrackingEvents(trackingsClosed)
                val trackingsOptionClicked = event.onOptionClicked?.filterTo(ArrayList()) {
                    it.trigger == "clicked" && it.id == PREORDER_BS_OPTION_CLICKED_ID
                }
                sendTrackingEvents(trackingsOptionClicked)
            }
            is UiComponentLocalEvent.TriggerBottomSheetTracking -> {
                // A used value of true tracks the shown event, and any other value tracks the
                // closed click. Example: with used false, only events with trigger clicked and id
                // PREORDER_BS_CLOSED_ID are sent.
                val (dataStr, trackingStr) = when (event.used) {
                    true -> "shown" to PREORDER_BS_SHOWN_ID
                    else -> "clicked" to PREORDER_BS_CLOSED_ID
                }
                val trackings = event.trackingEvents?.filterTo(ArrayList()) {
                    it.trigger == dataStr && it.id == trackingStr
                }
                sendTrackingEvents(trackings)
            }
        }
    }

    // When tracking is on, the vendor id is sent as text and the business type as an empty string
    // if missing, before the screen closes.
    private fun navigateBackToHome(shouldTrackEvent: Boolean) {
        if (shouldTrackEvent) {
            sendLocalTrackingEventUseCase(
                TrackingEventLocal(
                    vendorId = getVendorId().toString(),
                    businessType = initializationData?.businessType ?: ""
                )
            )
        }
        navigateBack()
    }

    private fun navigateBack() {
        launchCatching(dispatcherType = DispatcherType.MAIN) {
            _navigateState.value = NavigationEvent.Close
        }
    }

    /**
     * The user subscribed to Plus from the cart: its prices and banner change, so the cart is
     * loaded again.
     */
    fun onSubscriptionPlusEvent() {
        reloadScreenState()
    }

    /**
     * The user's Plus status changed: the cart is loaded again with it.
     */
    fun onSubscriptionPlusStatusEvent() {
        reloadScreenState()
    }

    /**
     * Back from the login that checkout asked for: the checkout lock taken before it is released,
     * so the logged-in user can change the cart and check out again, and the cart is loaded again
     * for the user.
     */
    fun onLoginResult() {
        isProceedingToCheckout = false
        reloadScreenState()
    }

    // Saves the negative result, releases the checkout lock and shows the backend message, falling
    // back to defaultMessage and then to an empty string.
    private fun onReliableAgeValidationFailed(
        response: ReliableAgeValidationResponse
    ) {
        saveReliableValidation(false)
        isProceedingToCheckout = false
        val errorDetails = response.data.errorDetails
        val backendMessage = errorDetails?.message ?: response.data.errorDetails?.defaultMessage ?: ""
        setScreenStateError(
            FeedbackMessage.Error.WithMessage(backendMessage)
        )
    }

    // Saves the positive result and enters proceedWithCheckout again with the deeplink from the
    // response, so every step from login onward is checked again.
    private fun onReliableAgeValidationSucceeded(
        success: ReliableAgeValidationResponse
    ) {
        saveReliableValidation(true)
        proceedWithCheckout(success.data.deeplink)
    }

    // Octa state is reset before the component's data is requested; the cast skips the reset for
    // any other holder type.
    fun onLazyComponentShown(properties: LazyComponentActionProperties) {
        launchCatching(dispatcherType = dispatcherType) {
            (octaStateHolder as? DefaultOctaStateHolder)?.reset()
            fetchLazyComponentData.execute(properties)
        }
    }

    // Null params do nothing; the callback is sent as the item id and the text as the notes.
    private fun onNotesUpdate(updateNoteParams: UpdateNoteActionProperties?) {
        updateNoteParams?.let {
            val params = UpdateNotesParams(
                itemId = it.callback,
                notes = it.text
            )
            launchCatching(dispatcherType = dispatcherType) {
                updateNotesUseCase(params)
            }
        }
    }

    // The occasion update and the navigation share one coroutine, so targetUrl opens only after
    // the update returns, and a failure skips navigation.
    private fun onModalityButtonClicked(properties: Map<String, Any>?) {
        if (properties != null) {
            val targetUrl = stringValueOf(TARGET_URL_PROPERTY, properties).orEmpty()
            val occasion = stringValueOf(OCCASION_PROPERTY, properties).orEmpty()
            launchCatching(dispatcherType = dispatcherType) {
                sendUpdatedOccasionUseCase(UpdateOccasionParams(itemId = initializationData?.basketId.orEmpty(), occasion = occasion))
                navigateTo(targetUrl)
            }
        }
    }

    // Returns silently when productId or an Int quantity is missing, so a quantity sent as another
    // numeric type fails the cast and is ignored. The callback becomes the flow id, and the cart
    // reloads after the add.
    private fun onOctaUpdated(properties: Map<String, Any>?) {
        if (properties != null) {
            val productId = stringValueOf(PRODUCT_ID, properties) ?: return
            val quantity = properties[QUANTITY] as? Int ?: return
            val callback = stringValueOf(CALLBACK_KEY, properties)
            launchCatching(dispatcherType = dispatcherType) {
                addXSellingItem(productId, quantity.toFloat(), flowId = callback)
                reloadScreenState()
            }
        }
    }

    // Ignored during checkout or when the callback key is missing. A current value that is not a
    // Float gives null before orZero.
    private fun onRemoveItemCart(properties: Map<String, Any>?) {
        if (!isProceedingToCheckout) {
            if (properties != null && properties.keys.containsAll(ON_REMOVE_KEYS_REQUIRED)) {
                val itemId = stringValueOf(ITEM_ID_KEY, properties).orEmpty()
                val currentValue = (properties[CURRENT_VALUE_KEY] as? Float).orZero()
                launchCatching(
                    dispatcherType = dispatcherType,
                    onError = { setProductInProgress(itemId, false) }
                ) {
                    setProductInProgress(itemId, true)
                    // The action gets this view model, the raw params, the item id and the current
                    // value, and is invoked at once inside the coroutine.
                    RemoveItemCartAction(this@CartXViewModel, properties, itemId, currentValue)()
                }
            }
        }
    }

    // Every key in ON_UPDATE_KEYS_REQUIRED must be present; if one is missing, the update is
    // dropped.
    private fun onUpdateItemCartQuantity(properties: Map<String, Any>?) {
        if (!isProceedingToCheckout) {
            if (properties != null && properties.keys.containsAll(ON_UPDATE_KEYS_REQUIRED)) {
                val itemId = stringValueOf(ITEM_ID_KEY, properties) ?: ""
                val currentValue = (properties[CURRENT_VALUE_KEY] as? Float).orZero()
                // Debounced per item: a newer update cancels the pending one.
                activeJobs[itemId]?.cancel(null)
                // Each update waits DEBOUNCE_VALUE before it runs. Example: a second update for
                // the same item that arrives before the first one's 300 delay ends cancels it, so
                // only the latest quantity is sent.
                activeJobs[itemId] = launchCatching(
                    DEBOUNCE_VALUE,
                    dispatcherType,
                    onError = {
                        activeJobs.remove(itemId)
                        setProductInProgress(itemId, false)
                    }
                ) {
                    setProductInProgress(itemId, true)
                    UpdateItemQuantityAction(properties, currentValue, this@CartXViewModel, itemId)()
                    // Removes the finished job so the next update for this item has nothing to
                    // cancel.
                    activeJobs.remove(itemId)
                }
            }
        }
    }

    private fun onUpdateCutleryClicked(
        properties: Map<String, Any>?
    ) {
        if (properties != null) {
            // The target URL is only handed to the cutlery use case, followed by a reload; no
            // navigation happens here.
            val deeplink = stringValueOf(TARGET_URL_PROPERTY, properties).orEmpty()
            launchCatching(dispatcherType = dispatcherType) {
                sendUpdatedCutlery(deeplink)
                reloadScreenState()
            }
        }
    }

    // Runs as its own coroutine, so onQuantityChanged's error callback can call it.
    private fun resetOctaToZero(productId: String) {
        launchCatching(dispatcherType = dispatcherType) {
            (octaStateHolder as? DefaultOctaStateHolder)?.updateQuantity(productId, 0)
        }
    }

    // Publishes the busy flag in the app state under product_ followed by the item id, for example
    // product_7, and copies it to the screen loading state, which is one flag for all items.
    private fun setProductInProgress(cartItemId: String, loading: Boolean) {
        appState.updateValue(
            mapOf(IN_PROGRESS to loading),
            "$PRODUCT_ID_PREFIX$cartItemId"
        )
        setScreenLoading(loading)
    }

    private fun setScreenState(state: UiScreenState.Error) {
        _screenState.value = state
    }

    // Stops the trace, sends only the loaded-triggered events and clears firstTimeLoad so that
    // this runs once.
    private fun onScreenLoaded(trackingEvents: List<TrackingEvent>?) {
        traceController.stop(initializationData?.businessType.orEmpty())
        sendTrackingEvents(trackingEvents?.filterTo(ArrayList()) { it.trigger == "loaded" })
        firstTimeLoad = false
    }

    // Each field comes from initializationData, with an empty string when it is missing. A null
    // vendorId argument falls back to the stored vendor id as well.
    private suspend fun addXSellingItem(
        productId: String,
        value: Float,
        vendorId: Long? = initializationData?.vendorId,
        flowId: String? = null
    ): Any? {
        val prj = initializationData?.basketId.orEmpty()
        val svrId = vendorId ?: initializationData?.vendorId.orZero()
        val prty = initializationData?.occasion ?: ""
        val buiTy = initializationData?.businessType ?: ""

        return addXSellingItemUseCase.execute(
            AddXSellingItemParams(
                quantity = value,
                vendorId = svrId,
                productId = productId,
                basketId = prj,
                occasion = prty,
                businessType = buiTy,
                nextFlow = flowId
            )
        )
    }

    /**
     * Launches [block] in this view model's scope after [taskDelay] on [dispatcherType]'s
     * dispatcher; a failure goes to [onError].
     */
    private fun launchCatching(
        taskDelay: Long = 0L,
        dispatcherType: DispatcherType? = null,
        onError: ((Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = launchTaskViewModelWithDelay(taskDelay, dispatcherType, onError, block)

    /**
     * Registers [handler] for interaction [id], handing it the params the component sent.
     */
    @Suppress("UNCHECKED_CAST")
    private fun InteractionRegister.register(
        id: String,
        handler: (Map<String, Any>?) -> Unit
    ): InteractionRegister = apply {
        // The event data is cast unchecked to a params map; a null event or null data gives the
        // handler null.
        register(id to { event: InteractionEvent? -> handler(event?.data as Map<String, Any>?) })
    }

    // Interaction ids and param keys shared with the server-driven components, plus tracking ids
    // and tuning values.
    companion object {
        const val BIRTHDATE = "BIRTHDATE"
        const val BOTTOM_SHEET_INTERACTION_ID = "openBottomSheet"
        const val BOTTOM_SHEET_TYPE = "type"
        const val CALLBACK_KEY = "callback"
        const val CURRENT_VALUE_KEY = "currentValue"
        /**
         * Wait before a quantity update runs; it also serves as the per-item debounce window.
         */
        const val DEBOUNCE_VALUE = 300L
        const val DNI = "DNI"
        private const val IN_PROGRESS = "inProgress"
        const val ITEM_ID_KEY = "itemId"
        const val ITEM_REPLACEMENT_BOTTOM_SHEET_TYPE = "item_replacement"
        const val JOKER_TIMEOUT_DEEPLINK = "shopapp://joker/timeout"
        const val LOADED_PERFORMANCE_TRACE = "CartXLoadedTrace"
        const val MAX_FACTOR_KEY = "maxFactor"
        const val MAX_QUANTITY_KEY = "maxQuantity"
        const val MODALITY_SWITCH_INTERACTION_ID = "modalitySwitch"
        const val NAVIGATE_INTERACTION_ID = "navigate"
        const val NAVIGATE_PARAM_TARGET_URL = "targetUrl"
        const val NEW_VALUE_KEY = "newValue"
        const val OCCASION_PROPERTY = "occasion"
        const val OCTA_INTERACTION_ID = "octa"
        const val PREORDER_BS_CLOSED_ID = "bottom_sheet.closed"
        const val PREORDER_BS_OPTION_CLICKED_ID = "bottom_sheet.clicked"
        const val PREORDER_BS_SHOWN_ID = "bottom_sheet.shown"
        const val PRE_ORDER_BOTTOM_SHEET_TYPE = "pre_order"
        const val PRODUCT_ID = "productId"
        private const val PRODUCT_ID_PREFIX = "product_"
        const val QUANTITY = "quantity"
        const val RELIABLE_AGE_VALIDATION_CALLBACK = "groceries/basket/{basketId}/reliableAgeValidation"
        const val REMOVE_INTERACTION_ID = "removeItem"
        const val TARGET_URL_PROPERTY = "targetUrl"
        private const val TRANSACTION_ID = "transaction_id"
        const val UNIT_FACTOR_KEY = "unitFactor"
        const val UNIT_KEY = "unit"
        const val UPDATE_CUTLERY_INTERACTION_ID = "updateCutlery"
        const val UPDATE_INTERACTION_ID = "updateItemQuantity"
        const val VALUE_FACTOR_KEY = "valueFactor"

        /**
         * Quantity updates need all of these keys; removal needs only the callback.
         */
        private val ON_UPDATE_KEYS_REQUIRED = setOf(
            ITEM_ID_KEY,
            CURRENT_VALUE_KEY,
            MAX_QUANTITY_KEY,
            UNIT_FACTOR_KEY,
            VALUE_FACTOR_KEY,
            MAX_FACTOR_KEY,
            NEW_VALUE_KEY,
            UNIT_KEY,
            CALLBACK_KEY
        )
        private val ON_REMOVE_KEYS_REQUIRED = setOf(
            CALLBACK_KEY
        )
    }
}
