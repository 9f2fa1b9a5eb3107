/*
 * Runs the groceries basket screen. It loads a cart's basket, publishes the result through
 * LiveData, Compose state and shared flows, and turns user actions into use-case or cart API calls
 * inside launchSafely: removing items, changing quantities, adding cross-sell items, choosing
 * replacements, validating age and going to checkout. initViewModel must run first, because
 * refreshData does nothing while initializationData or its cartGuid is null. A refreshed basket
 * passes through handleBasketData into uiState, cross-selling data, tracking and a pending terms
 * sheet. isOperationRunning and isProceedingToCheckout are shared with the screen, and the second
 * one blocks item edits while proceedToCheckout picks the next step.
 */
package com.renretix.groceries_basket.businesslogic.viewmodels

import androidx.annotation.StringRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cartapi.CartApi
import cartapi.CartApiClient
import cartmodels.CartItemOption
import com.renretix.R
import com.renretix.age_validation.businesslogic.entities.ReliableValidationResults
import com.renretix.age_validation.model.AgeValidationResult
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchSafely
import com.renretix.commons.util.functions.runOnDispatcher
import com.renretix.groceries_basket.businesslogic.entities.BottomSheetButtonClicked
import com.renretix.groceries_basket.businesslogic.entities.LogEvents
import com.renretix.groceries_basket.businesslogic.entities.LogUseCases
import com.renretix.groceries_basket.businesslogic.entities.UserFallBack
import com.renretix.groceries_basket.businesslogic.entities.UserPriority
import com.renretix.groceries_basket.businesslogic.tracking.TrackConstants
import com.renretix.groceries_basket.businesslogic.tracking.TrackEvent
import com.renretix.groceries_basket.businesslogic.tracking.TrackProperties
import com.renretix.groceries_basket.businesslogic.usecases.BasketRefreshRequest
import com.renretix.groceries_basket.businesslogic.usecases.GroceriesBasketUseCases
import com.renretix.groceries_basket.models.BasketAction
import com.renretix.groceries_basket.models.BasketActionItem
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.models.BasketHeaderInfo
import com.renretix.groceries_basket.models.BasketUiState
import com.renretix.groceries_basket.models.BottomSheetData
import com.renretix.groceries_basket.models.CrossSellingData
import com.renretix.groceries_basket.models.ErrorData
import com.renretix.groceries_basket.models.ItemsReplacementUiModel
import com.renretix.groceries_basket.models.ReliableValidationRequest
import com.renretix.groceries_basket.models.ToastEvent
import com.renretix.groceries_basket.models.TrackingEvent
import com.renretix.groceries_basket.models.TrackingEvents
import com.renretix.groceries_basket.models.UiMessage
import com.renretix.groceries_basket.models.ValidationResponse
import com.renretix.groceries_basket.models.XSellInteraction
import com.renretix.groceries_basket.utils.CountDownTimer2
import com.renretix.groceries_basket.utils.CountDownTimerImpl
import com.renretix.groceries_basket.utils.SnackBarType
import com.renretix.groceries_basket.view.uimodels.GroceriesBasketUiModel
import com.renretix.groceries_cart_client.businesslogic.models.CartItemRequest
import com.renretix.groceries_cart_client.services.repositories.CartResult
import com.renretix.groceries_basket.services.dtos.TermsAndConditionsData as TyCData
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.models.extensions.orZero
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The countDownTimer and cartApi parameters are plain constructor parameters, stored below in
 * fields of the wider types CountDownTimer2 and CartApi.
 */
internal class GroceriesBasketViewModel(
    private val dispatcherType: DispatcherType,
    private val useCases: GroceriesBasketUseCases,
    countDownTimer: CountDownTimerImpl,
    cartApi: CartApiClient,
) : ViewModel() {

    companion object {
        const val NO_ID = 3
        /**
         * Used as the price, not as a count, in cross-sell results that have no cart line to read
         * a price from.
         */
        private const val ZERO_ITEMS = 0f
        private const val COUNT_DOWN_INTERVAL = 1000L
        private const val COUNT_DOWN_TIME = 3000L
        private const val ERROR_RESULT = "ERROR"
        private const val SUCCESS_RESULT = "SUCCESS"
        /**
         * showTyCToast shows a terms toast event only when its type equals this string; any other
         * type is dropped.
         */
        private const val TOAST = "TOAST"
        /**
         * Milliseconds to wait before the document validation sheet, used only when checkout
         * resumes after a validation was allowed.
         */
        private const val DELAY_TO_SHOW_SOF = 500L
        /**
         * Field names matched against the validation response's fields by handleFieldErrors.
         */
        private const val DNI = "DNI"
        private const val BIRTHDATE = "BIRTHDATE"
        /**
         * The {cartGuid} placeholder is replaced by the cart guid, so "abc" gives
         * "groceries/basket/abc/reliableAgeValidation". A null guid becomes empty and gives
         * "groceries/basket//reliableAgeValidation".
         */
        private const val RELIABLE_AGE_VALIDATION_RELATIVE_URL = "groceries/basket/{cartGuid}/reliableAgeValidation"
        /**
         * Keys searched in a BasketAction payload; only the first item with the matching key is
         * acted on.
         */
        private const val NAVIGATE_ACTION = "NAVIGATE"
        private const val REMOVE_ACTION = "REMOVE"
        private const val UPSERT_ACTION = "UPSERT"
        /**
         * Retries allowed by onRetryInitialLoad, and the point at which showFallbackError stops
         * offering a retry.
         */
        private const val MAX_RETRIES = 3
    }

    /**
     * The cast to CountDownTimerImpl in other methods holds because this field is only assigned
     * from the CountDownTimerImpl parameter.
     */
    private val countDownTimer: CountDownTimer2 = countDownTimer
    private val cartApi: CartApi = cartApi

    /**
     * The last basket handed to handleBasketData; null until the first refresh succeeds.
     * proceedToCheckout and isCheckoutEnabled read it.
     */
    private var basketData: BasketData? = null
    /**
     * Vendor of the last loaded basket, used by cross-sell adds and tracking; while it is still
     * null it goes through orZero.
     */
    private var vendorId: Long? = null
    /**
     * Terms payload from the last basket. While it is non-null, proceedToCheckout shows the terms
     * sheet instead of going on, and processTyCData clears it after emitting.
     */
    private var tyCData: TyCData? = null

    /**
     * Written only through m, which posts, so observers get updates on the main thread whichever
     * dispatcher produced them.
     */
    private val _uiState = MutableLiveData<BasketUiState>()
    val uiState: LiveData<BasketUiState> get() = this._uiState

    private val _onViewInteraction = MutableLiveData<ViewInteraction>()
    val onViewInteraction: LiveData<ViewInteraction> get() = this._onViewInteraction

    /**
     * Lets trackLoad send the LOAD event for the first basket only; later baskets send only
     * ON_RESPONSE.
     */
    private var trackCartLoaded = true

    private val _itemsReplacementUiModel = MutableLiveData<ItemsReplacementUiModel>()
    val itemsReplacementUiModel: MutableLiveData<ItemsReplacementUiModel> get() = this._itemsReplacementUiModel

    /**
     * With the default MutableSharedFlow settings there is no replay, so a message emitted while
     * nothing collects is lost.
     */
    private val _uiMessages = MutableSharedFlow<UiMessage>()
    val uiMessages: SharedFlow<UiMessage> = _uiMessages.asSharedFlow()

    private val _bottomSheetEvents = MutableSharedFlow<BottomSheetEvent>()
    val bottomSheetEvents: SharedFlow<BottomSheetEvent> = _bottomSheetEvents.asSharedFlow()
    /**
     * Counts manual retries of the load; nothing in this class resets it.
     */
    private var initialLoadingRetries: Int = 0

    private val _onCrossSellingData = MutableLiveData<CrossSellingData>()
    val onCrossSellingData: MutableLiveData<CrossSellingData> get() = this._onCrossSellingData

    private val _reliableValidationState = MutableLiveData<ReliableValidationState>()
    val reliableValidationState: MutableLiveData<ReliableValidationState> get() = this._reliableValidationState

    private val _xSellInteraction = MutableLiveData<XSellInteraction>()
    val xSellInteraction: MutableLiveData<XSellInteraction> get() = this._xSellInteraction

    /**
     * True once the user may continue after document validation. proceedToCheckout then skips the
     * validation step and delays the sheet, and the final navigation sets it back to false.
     */
    private val continueAfterDocumentValidation = AtomicReference(false)

    /**
     * Busy flag shared with the screen, which can set it through setLoading. This class clears it
     * when a change fails, is skipped or a basket arrives.
     */
    var isOperationRunning by mutableStateOf(false)

    /**
     * Set at the start of every checkout attempt. The fee, terms and document sheet branches and
     * onDocumentValidationContinue clear it; the blocked and navigation branches leave it set.
     */
    var isProceedingToCheckout by mutableStateOf(false)
        private set

    /**
     * Cart guid and origin used by every refresh and by age validation; set by initViewModel.
     */
    private var initializationData: GroceriesBasketUiModel? = null

    /**
     * Each branch acts on the payload's first item with the branch's key and does nothing when no
     * item matches; in that case isOperationRunning is left as it was.
     */
    fun onBasketAction(action: BasketAction) {
        when (action) {
            is BasketAction.Navigate -> action.payload.items
                .firstOrNull { it.key == NAVIGATE_ACTION }
                ?.let { item ->
                    _onViewInteraction.m(ViewInteraction.Navigate(item.url))
                }

            is BasketAction.Remove -> action.payload.items
                .firstOrNull { it.key == REMOVE_ACTION }
                ?.let { item ->
                    if (!isProceedingToCheckout) {
                        // The block handles results the use case returns, and onException handles
                        // anything thrown.
                        launchSafely(
                            this,
                            dispatcherType = dispatcherType,
                            block = onRemoveItemFromBasketBlock(item),
                            onException = onRemoveItemFromBasketError(),
                        )
                    } else {
                        // No request is sent while checkout is under way, so the busy flag set by
                        // the screen is cleared here.
                        isOperationRunning = false
                    }
                }

            is BasketAction.Upsert -> action.payload.items
                .firstOrNull { it.key == UPSERT_ACTION }
                ?.let { item ->
                    val quantity = action.quantity
                    val callback = action.callback
                    if (!isProceedingToCheckout) {
                        launchSafely(
                            this,
                            dispatcherType = dispatcherType,
                            block = onUpdateItemQuantityFromBasketBlock(item, quantity, callback),
                            onException = onUpdateItemQuantityFromBasketError(),
                        )
                    } else {
                        isOperationRunning = false
                    }
                }
        }
    }

    /**
     * Builds the coroutine body for a quantity change. On an error result the busy flag is cleared
     * and a generic snackbar shown; on success the flag stays set until the refreshed basket
     * reaches handleBasketData.
     */
    private fun onUpdateItemQuantityFromBasketBlock(
        item: BasketActionItem,
        quantity: Float,
        callback: String?,
    ): suspend CoroutineScope.() -> Unit =
        {
            val result = useCases.groceriesCartBasketUpdateItemUseCase.execute(item, quantity, callback)
            if (result.error != null) {
                isOperationRunning = false
                emitUiMessage(
                    messageRes = R.string.basket_fallback_error_snackbar,
                    type = SnackBarType.NEGATIVE,
                )
            } else {
                // refreshData starts its own coroutine, so this block ends before the new basket
                // arrives.
                refreshData()
            }
        }

    /**
     * Runs only when the update throws. The message shown is the same as for an error result, and
     * the exception is also logged as runtime critical.
     */
    private fun onUpdateItemQuantityFromBasketError(): (Throwable) -> Unit =
        {
            isOperationRunning = false
            emitUiMessage(
                messageRes = R.string.basket_fallback_error_snackbar,
                type = SnackBarType.NEGATIVE,
            )
            // The primary user was given a toast error as the fallback.
            useCases.groceriesBasketErrorLogger.log(
                ErrorData(
                    it,
                    LogUseCases.BASKET_UPDATE_ITEM.toString(),
                    LogEvents.UPDATE_ITEM_FROM_PRODUCT_LIST.description,
                    ErrorType.RUNTIME_CRITICAL,
                    mapOf(
                        "USER_PRIORITY" to UserPriority.PRIMARY,
                        "USER_FALLBACK" to UserFallBack.TOAST_ERROR,
                    ),
                ),
            )
        }

    /**
     * The selection is tracked before the call, so it is tracked even if the call fails. A null
     * result and a thrown exception both show the same option error snackbar.
     */
    fun onItemReplacementSelected(idSelectedOption: String, callBack: String) {
        launchSafely(
            this,
            dispatcherType = dispatcherType,
            block = {
                trackItemReplacement(idSelectedOption)
                val result =
                    useCases.itemReplacementUseCase.execute(
                        callBack,
                        idSelectedOption,
                    )
                if (result != null) {
                    // The replacement model from the use case is posted as it is, and the basket
                    // is not refreshed.
                    _itemsReplacementUiModel.m(result)
                } else {
                    emitUiMessage(
                        messageRes = R.string.option_selection_error_message,
                        type = SnackBarType.NEGATIVE,
                    )
                }
            },
            onException = {
                emitUiMessage(
                    messageRes = R.string.option_selection_error_message,
                    type = SnackBarType.NEGATIVE,
                )
            },
        )
    }

    private fun trackItemReplacement(optionId: String) {
        useCases.groceriesBasketTracker.track(
            TrackEvent.ItemReplacementSelected(optionId),
        )
    }

    /**
     * Unlike the quantity change, an error result shows the error's own message text, not a string
     * resource.
     */
    private fun onRemoveItemFromBasketBlock(item: BasketActionItem): suspend CoroutineScope.() -> Unit =
        {
            val result = useCases.groceriesCartBasketDeleteItemUseCase.execute(item)
            if (result.error != null) {
                // The message may be null, which leaves messageRes at its default of -1.
                emitUiMessage(
                    message = result.error?.message,
                    type = SnackBarType.NEGATIVE,
                )
                isOperationRunning = false
            } else {
                refreshData()
            }
        }

    /**
     * Same recovery as the quantity change handler, logged under the remove use case and event.
     */
    private fun onRemoveItemFromBasketError(): (Throwable) -> Unit =
        {
            isOperationRunning = false
            emitUiMessage(
                messageRes = R.string.basket_fallback_error_snackbar,
                type = SnackBarType.NEGATIVE,
            )
            // The primary user was given a toast error as the fallback.
            useCases.groceriesBasketErrorLogger.log(
                ErrorData(
                    it,
                    LogUseCases.BASKET_REMOVE_ITEM.toString(),
                    LogEvents.REMOVE_ITEM_FROM_PRODUCT_LIST.description,
                    ErrorType.RUNTIME_CRITICAL,
                    mapOf(
                        "USER_PRIORITY" to UserPriority.PRIMARY,
                        "USER_FALLBACK" to UserFallBack.TOAST_ERROR,
                    ),
                ),
            )
        }

    /**
     * Posts Loading before the request starts. If initializationData is null, the block returns
     * without posting another state.
     */
    fun onAgeValidateClicked(validationUiModel: AgeValidationResult) {
        this._reliableValidationState.m(ReliableValidationState.Loading)
        launchSafely(
            this,
            dispatcherType = dispatcherType,
            block = {
                val groceriesBasketUiModel = initializationData
                    ?: return@launchSafely
                val response = useCases.reliableValidationApi.validate(
                    ReliableValidationRequest(
                        path = RELIABLE_AGE_VALIDATION_RELATIVE_URL.replace(
                            "{cartGuid}",
                            groceriesBasketUiModel.cartGuid.orEmpty(),
                        ),
                        dni = validationUiModel.dni,
                        birthday = validationUiModel.birthDate,
                    ),
                ) ?: run {
                    // A null response returns the form to Idle without showing an error.
                    this@GroceriesBasketViewModel._reliableValidationState.m(ReliableValidationState.Idle)
                    return@launchSafely
                }

                when (response.data.status) {
                    ReliableValidationResults.SUCCESS.state -> handleValidationSuccess(response)
                    ReliableValidationResults.FIELD_ERROR.state -> handleFieldErrors(response)
                    ReliableValidationResults.ERROR.state -> handleValidationError(response)
                }
            },
            onException = {
                resetReliableValidation()
            },
        )
    }

    private fun resetReliableValidation() {
        _reliableValidationState.m(ReliableValidationState.Idle)
    }

    /**
     * Hides the progress controller and posts the message's title, which may be null, and its
     * description, which is empty when missing.
     */
    private fun handleValidationError(response: ValidationResponse) {
        useCases.progressControllerApi.setVisible(false)
        _reliableValidationState.m(
            ReliableValidationState.Error(
                response.data.message?.title,
                response.data.message?.description.orEmpty(),
            ),
        )
    }

    /**
     * Takes the value of the first field named DNI and the first named BIRTHDATE; either is null
     * when its field is absent.
     */
    private fun handleFieldErrors(response: ValidationResponse) {
        val dni = response.fields.find { it.name == DNI }?.value
        val birthdate = response.fields.find { it.name == BIRTHDATE }?.value
        _reliableValidationState.m(ReliableValidationState.FieldError(dni, birthdate))
    }

    /**
     * Unlike the error path, this makes the progress controller visible before posting Success
     * with the response's reason.
     */
    private fun handleValidationSuccess(response: ValidationResponse) {
        useCases.progressControllerApi.setVisible(true)
        _reliableValidationState.m(ReliableValidationState.Success(response.data.reason))
    }

    /**
     * Sends the CLICK tracking, then checks out with a null url, so the final branch navigates to
     * the footer's checkout action.
     */
    fun onTrackingClick(trackingList: Map<String, List<TrackingEvent>>) {
        useCases.trackingApi.track(TrackingEvents.create("CLICK", trackingList))
        proceedToCheckout(null)
    }

    /**
     * Turns the flag on only once and only while access is allowed; it never turns it off.
     */
    fun markDocumentValidationAllowed() {
        if (!continueAfterDocumentValidation.get() && useCases.allowAccessUseCase.isAllowed()) {
            continueAfterDocumentValidation.set(true)
        }
    }

    /**
     * When continuing is allowed, checkout runs again and now skips document validation. Otherwise
     * checkout is abandoned and the basket reloads.
     */
    fun onDocumentValidationContinue() {
        if (continueAfterDocumentValidation.get()) {
            proceedToCheckout(null)
        } else {
            isProceedingToCheckout = false
            refreshData()
        }
    }

    /**
     * Posting from within runOnDispatcher still goes through postValue, so observers receive the
     * data on the main thread.
     */
    private fun processCrossSellingData(crossSellingData: CrossSellingData) {
        runOnDispatcher(this, dispatcherType) {
            _onCrossSellingData.m(crossSellingData)
        }
    }

    /**
     * Reloads the basket for the stored cart guid at the current delivery location. A basket goes
     * to handleBasketData; a null result or an exception shows the fallback error, and an
     * exception is also logged as a before-load error.
     */
    fun refreshData() {
        if (initializationData == null) return

        val groceriesBasketUiModel = initializationData
        // A model without a cart guid also stops the refresh, so no request is ever sent with a
        // missing guid.
        val cartGuid = groceriesBasketUiModel?.cartGuid ?: return
        launchSafely(
            this,
            dispatcherType = dispatcherType,
            block = {
                val deliveryLocation = useCases.currentLocationUseCase.getCurrentLocation()
                val refreshResult = useCases.basketRefreshUseCase.refreshBasket(
                    BasketRefreshRequest(
                        cartGuid = cartGuid,
                        latitude = deliveryLocation.latitude.toString(),
                        longitude = deliveryLocation.longitude.toString(),
                        origin = initializationData?.origin,
                    ),
                )
                if (refreshResult != null) {
                    handleBasketData(refreshResult)
                } else {
                    showFallbackError()
                }
            },
            onException = {
                showFallbackError()
                useCases.groceriesBasketErrorLogger.log(
                    ErrorData(
                        e = it,
                        useCase = LogUseCases.BASKET_SCREEN_LOADED.toString(),
                        event = LogEvents.VIEW_BASKET.description,
                        type = ErrorType.BEFORE_LOAD,
                        mapOf(
                            Pair("USER_PRIORITY", UserPriority.PRIMARY),
                            Pair("USER_FALLBACK", UserFallBack.MODAL_ERROR),
                        ),
                    ),
                )
            },
        )
    }

    /**
     * Adds a recommended product through the cart API directly; the basket is not refreshed here.
     * The cart result becomes an XSellInteraction that the screen observes, and the busy flag is
     * cleared once the interaction is posted.
     */
    fun addItemFromXSell(
        productId: Long,
        quantity: Float,
        callback: String?,
        menuSection: String,
    ) {
        // While checkout is under way, nothing is added and only the busy flag is cleared.
        if (isProceedingToCheckout) {
            isOperationRunning = false
            return
        }
        launchSafely(
            this,
            dispatcherType = dispatcherType,
            block = {
                val result = cartApi.addItem(
                    CartItemRequest(
                        vendorId = vendorId.orZero(),
                        productId = productId,
                        quantity = quantity,
                        callback = callback,
                    ),
                )
                val interaction = when (result) {
                    is CartResult.Found -> {
                        // The price and quantity come from the cart line whose id equals the
                        // product id. If no line matches, the price goes through orZero and the
                        // quantity is null.
                        val addedItem = result.cart.items?.firstOrNull { it.id == productId }
                        // The options for each item are turned into tracking events, and the xSell
                        // tracker receives them later.
                        XSellInteraction.Added(
                            productId = productId,
                            price = addedItem?.price.orZero(),
                            quantity = addedItem?.quantity?.toInt(),
                            message = null,
                            options = result.cart.optionsByItem?.mapValues { (_, opts) ->
                                opts.map { it.toTrackingEvent() }
                            },
                        )
                    }

                    is CartResult.Unavailable -> {
                        // An unavailable product still counts as Added, so it is tracked, but with
                        // price 0 and the cart's error message.
                        XSellInteraction.Added(
                            productId = productId,
                            price = ZERO_ITEMS,
                            quantity = null,
                            message = result.errorDetail?.message,
                            options = null,
                        )
                    }

                    is CartResult.LimitExceeded -> {
                        // The quantity is the one reported with the limit and is truncated by
                        // toInt, so 2.7 becomes 2.
                        XSellInteraction.Added(
                            productId = productId,
                            price = ZERO_ITEMS,
                            quantity = result.quantity.toInt(),
                            message = result.errorDetail?.message,
                            options = null,
                        )
                    }

                    else -> {
                        // Any other cart result is a failure; failures are posted but not tracked.
                        XSellInteraction.Failed(
                            productId = productId,
                            message = result.errorDetail?.message,
                        )
                    }
                }
                if (interaction is XSellInteraction.Added) {
                    // Only Added interactions reach the cross-sell tracker; null options are sent
                    // as an empty map.
                    useCases.xSellCartTracker.add(
                        menuSectionCode = menuSection,
                        vendorId = vendorId.orZero(),
                        options = interaction.options.orEmpty(),
                    )
                }
                _xSellInteraction.m(interaction)
                isOperationRunning = false
            },
            onException = {
                isOperationRunning = false
                emitUiMessage(
                    messageRes = R.string.basket_fallback_error_snackbar,
                    type = SnackBarType.NEGATIVE,
                )
            },
        )
    }

    /**
     * Stores the cart data, then starts the countdown. The first load happens when the countdown
     * finishes, or earlier through cancelCountDown.
     */
    fun initViewModel(initializationData: GroceriesBasketUiModel?) {
        this.initializationData = initializationData
        (countDownTimer as CountDownTimerImpl).start(
            onFinish = {
                refreshData()
            },
        )
    }

    fun dismiss() {
        _onViewInteraction.m(ViewInteraction.Dismiss)
    }

    fun trackBusinessType(
        id: Long,
        businessType: String,
    ) {
        useCases.groceriesBasketTracker.track(
            TrackEvent.BusinessTypeSelected(vendorId = id.toString(), businessType = businessType),
        )
    }

    /**
     * Copies every tracking event and sets its click location from the button pressed, replacing
     * any value already there. For example, SECONDARY gives PAY_FEE_AND_CONTINUE.
     */
    fun trackBottomSheetClick(data: BottomSheetData) {
        val trackingData =
            data.trackingEvents.mapValues { (_, eventList) ->
                eventList.map { event ->
                    val clickLocation =
                        when (data.buttonClicked) {
                            BottomSheetButtonClicked.SECONDARY -> TrackConstants.PAY_FEE_AND_CONTINUE.value
                            BottomSheetButtonClicked.PRIMARY -> TrackConstants.ADD_MORE_PRODUCTS.value
                            BottomSheetButtonClicked.CLOSE -> TrackConstants.CLOSE_BOTTOM_SHETT.value
                        }
                    val updatedProperties = event.properties.toMutableMap().apply {
                        this[TrackProperties.CLICK_LOCATION.value] = clickLocation
                    }
                    event.copy(properties = updatedProperties)
                }
            }
        useCases.trackingApi.track(TrackingEvents.create("CLICK", trackingData))
    }

    fun trackHeaderInfo(data: BasketHeaderInfo) {
        useCases.trackingApi.track(TrackingEvents.create("CLICK", data.trackingEvents))
    }

    /**
     * A message can be given as text or as a string resource; the default messageRes of -1 means
     * no resource.
     */
    fun emitUiMessage(
        message: String? = null,
        @StringRes messageRes: Int = -1,
        type: SnackBarType,
    ) {
        launchSafely(this) {
            _uiMessages.emit(
                UiMessage(message, messageRes, type),
            )
        }
    }

    /**
     * vendorId is stored first because cross-sell adds read it, and a change's busy flag ends with
     * the refreshed basket; terms data is stored last and then consumed by processTyCData.
     */
    private fun handleBasketData(basketData: BasketData) {
        vendorId = basketData.vendor?.vendorId
        isOperationRunning = false
        useCases.cartTracker().track(basketData.trackingData)
        updateBasketData(basketData)
        trackLoad(basketData.trackingEvents)
        this.tyCData = basketData.tyC
        // processTyCData reads and clears tyCData inside its own coroutine, so the terms sheet is
        // emitted after this method returns.
        processTyCData()
    }

    /**
     * Emits the terms sheet only if a payload is pending and then clears it, so each payload is
     * shown once.
     */
    private fun processTyCData() {
        launchSafely(this) {
            tyCData?.let {
                emitBottomSheetEvent(BottomSheetEvent.TyCValidation(tyCData = it))
            }
            tyCData = null
        }
    }

    /**
     * Runs on the main dispatcher. A delay of zero or less emits at once, and tracking runs only
     * after the event has been emitted.
     */
    fun emitBottomSheetEvent(
        bottomSheetEvent: BottomSheetEvent,
        delay: Long = 0,
    ) {
        launchSafely(this, dispatcherType = DispatcherType.MAIN) {
            if (delay > 0) {
                kotlinx.coroutines.delay(delay)
            }
            _bottomSheetEvents.emit(bottomSheetEvent)
            handleBottomSheetEventTracking(bottomSheetEvent)
        }
    }

    /**
     * Only a dismissal is tracked; every other sheet event has no tracking here.
     */
    private fun handleBottomSheetEventTracking(event: BottomSheetEvent) {
        when (event) {
            is BottomSheetEvent.Dismissed
            -> {
                useCases.groceriesBasketTracker.track(TrackEvent.DismissBottomSheet)
            }

            else
            -> {}
        }
    }

    /**
     * Keeps the option's name and properties unchanged as a tracking event.
     */
    private fun CartItemOption.toTrackingEvent(): TrackingEvent =
        TrackingEvent(
            eventName = name,
            properties = properties,
        )

    /**
     * Cross-selling data is posted only when present; otherwise the previous value stays in its
     * LiveData.
     */
    private fun updateBasketData(basketData: BasketData) {
        this.basketData = basketData
        _uiState.m(BasketUiState.Success(basketData = basketData))
        basketData.crossSelling?.let {
            processCrossSellingData(it)
        }
    }

    // Decides which step, if any, has to be shown before leaving the basket for checkout.
    fun proceedToCheckout(url: String?) {
        // Set before any check so that item edits are refused while the decision is made.
        isProceedingToCheckout = true

        // The fee sheet is shown when the basket has a fee and the feature flag is not enabled; a
        // null flag counts as not enabled.
        val shouldShowFeeSheet =
            basketData?.hasAdditionalFee == true && useCases.featureFlagsApi.isEnabled() != true

        // Once markDocumentValidationAllowed has set the flag, this step is skipped.
        val shouldShowDocumentValidation =
            basketData?.checkoutInfo?.requiresDocumentValidation == true &&
                !continueAfterDocumentValidation.get()

        val documentValidationData = basketData?.documentValidation

        // The sheet needs validation data and a cart guid the validator accepts; a null guid is
        // checked as an empty string.
        val shouldShowDocumentValidationSheet = documentValidationData?.let {
            val cartGuid = initializationData?.cartGuid
            useCases.cartGuidValidator.isValid(cartGuid.orEmpty())
        } ?: false

        // Only the first true condition acts, checked in this order. If a fee and a terms payload
        // are both pending, only the fee sheet appears, and the terms sheet waits for the next
        // attempt.
        if (!useCases.allowAccessUseCase.isAllowed()) {
            _onViewInteraction.m(ViewInteraction.Blocked)
        } else if (shouldShowFeeSheet) {
            emitBottomSheetEvent(BottomSheetEvent.FeeWarning)
            isProceedingToCheckout = false
        } else if (shouldShowDocumentValidation) {
            // Leaves isProceedingToCheckout set; onDocumentValidationContinue later decides
            // whether checkout goes on or is abandoned.
            _onViewInteraction.m(ViewInteraction.Navigate(basketData?.checkoutInfo?.url.orEmpty()))
        } else if (tyCData != null) {
            processTyCData()
            isProceedingToCheckout = false
        } else if (shouldShowDocumentValidationSheet) {
            // When resuming after validation, the sheet waits 500 ms; otherwise it is shown at
            // once.
            val delay = if (continueAfterDocumentValidation.get()) DELAY_TO_SHOW_SOF else 0L
            basketData?.documentValidation?.let { dataShow ->
                emitBottomSheetEvent(
                    bottomSheetEvent = BottomSheetEvent.DocumentValidation(dataShow),
                    delay = delay,
                )
                useCases.trackingApi.track(
                    TrackingEvents.create("LOAD", dataShow.trackingData),
                )
            }
            isProceedingToCheckout = false
        } else {
            // Cleared so that the next checkout checks document validation again.
            continueAfterDocumentValidation.set(false)
            // An explicit url wins; with null, the footer's checkout action is used, and an empty
            // string when basket data or the footer is missing.
            val deliveryLabel = url ?: basketData?.footer?.order?.action.orEmpty()
            _onViewInteraction.m(ViewInteraction.Navigate(deliveryLabel))
        }
    }

    /**
     * Each call adds one retry and reloads. With the counter at 3, the fourth call dismisses the
     * screen instead.
     */
    fun onRetryInitialLoad() {
        if (initialLoadingRetries < MAX_RETRIES) {
            initialLoadingRetries++
            _uiState.m(BasketUiState.Loading)
            refreshData()
        } else {
            dismiss()
        }
    }

    /**
     * While retries remain, the error offers retry plus a return link. After the third retry, the
     * primary button becomes the return to vendor action and the retry count is passed.
     */
    private fun showFallbackError() {
        val fallbackError =
            if (initialLoadingRetries < MAX_RETRIES) {
                BasketUiState.FallbackError(
                    titleRes = R.string.basket_fallback_error_title_first_tries,
                    subtitleRes = R.string.basket_fallback_error_description,
                    primaryButtonRes = R.string.basket_fallback_error_retry_action,
                    linkLabelRes = R.string.basket_fallback_error_return_to_vendor,
                )
            } else {
                BasketUiState.FallbackError(
                    titleRes = R.string.basket_fallback_error_title_first_tries,
                    subtitleRes = R.string.basket_fallback_error_description,
                    primaryButtonRes = R.string.basket_fallback_error_return_to_vendor,
                    numberOfRetries = MAX_RETRIES,
                    showMandatoryDescription = false,
                )
            }
        _uiState.m(fallbackError)
    }

    /**
     * Besides posting Loading, this calls stop on the countdown timer.
     */
    fun showLoading() {
        _uiState.m(BasketUiState.Loading)
        (countDownTimer as CountDownTimerImpl).stop()
    }

    /**
     * LOAD is sent once for the first basket; ON_RESPONSE is sent for every basket.
     */
    fun trackLoad(data: Map<String, List<TrackingEvent>>) {
        if (trackCartLoaded) {
            useCases.trackingApi.track(TrackingEvents.create("LOAD", data))
            trackCartLoaded = false
        }
        useCases.trackingApi.track(TrackingEvents.create("ON_RESPONSE", data))
    }

    fun logError(errorData: ErrorData) {
        useCases.groceriesBasketErrorLogger.log(errorData)
    }

    /**
     * A null response shows nothing; otherwise showTyCToast decides whether the event becomes a
     * snackbar.
     */
    fun checkTyCData(
        restaurantId: Int,
        callBack: String,
        businessType: String,
    ) {
        launchSafely(this, dispatcherType = dispatcherType) {
            val response = useCases.tyCUseCase.check(callBack, restaurantId, businessType)
            response?.let { showTyCToast(it) }
        }
    }

    /**
     * A toast with no message is shown as empty text.
     */
    private fun showTyCToast(toastEvent: ToastEvent) {
        if (toastEvent.type == TOAST) {
            emitUiMessage(toastEvent.message.orEmpty(), type = SnackBarType.NEGATIVE)
        }
    }

    /**
     * Cancels the countdown and passes refreshData as the callback, so the basket loads without
     * waiting for the timer to finish.
     */
    fun cancelCountDown() {
        (countDownTimer as CountDownTimerImpl).cancel {
            refreshData()
        }
    }

    /** The cart changed elsewhere (or was repriced): the basket loads again. */
    fun onCartChanged() {
        refreshData()
    }

    fun onCartRepriced() {
        refreshData()
    }

    /** Opens [url] as the screen's navigation. */
    fun openDeeplink(url: String) {
        _onViewInteraction.m(ViewInteraction.Navigate(url))
    }

    fun trackBackPressed(
        shopId: Long,
        businessType: String,
    ) {
        useCases.groceriesBasketTracker.track(
            TrackEvent.BackPressed(vendorId = shopId.toString(), businessType = businessType),
        )
    }

    /** Products can be changed unless checkout is under way. */
    fun isBasketEditable(): Boolean = !isProceedingToCheckout

    /** The checkout button is enabled as the basket's footer says (a missing flag enables it). */
    fun isCheckoutEnabled(): Boolean = basketData?.footer?.order?.enabled != false

    // The screen's names for the members above.

    fun setUiData(data: GroceriesBasketUiModel?) = initViewModel(data)

    /**
     * These return the same objects as the properties above, typed as read-only LiveData.
     */
    fun basketState(): LiveData<BasketUiState> = uiState

    fun crossSellingData(): LiveData<CrossSellingData> = onCrossSellingData

    fun navigationEvents(): LiveData<ViewInteraction> = onViewInteraction

    fun crossSellingEvents(): LiveData<XSellInteraction> = xSellInteraction

    fun reliableValidationState(): LiveData<ReliableValidationState> = reliableValidationState

    /** A recommended product went into the cart: the basket loads again. */
    fun onItemAdded() = refreshData()

    fun showSnackBar(
        message: String? = null,
        @StringRes messageRes: Int = -1,
        type: SnackBarType,
    ) = emitUiMessage(message, messageRes, type)

    fun showErrorSnackBar(
        message: String?,
        @StringRes messageRes: Int,
        type: SnackBarType,
    ) = showSnackBar(message, messageRes, type)

    fun goToCheckout(tracking: Map<String, List<TrackingEvent>>) = onTrackingClick(tracking)

    fun onItemAction(action: BasketAction) = onBasketAction(action)

    fun retry() = onRetryInitialLoad()

    fun onDismiss() = dismiss()

    fun showBottomSheet(event: BottomSheetEvent) = emitBottomSheetEvent(event)

    fun onReplacementOptionSelected(selectionId: String, callback: String) =
        onItemReplacementSelected(selectionId, callback)

    fun checkTermsAndConditions(countryId: Int, callback: String, businessType: String) =
        checkTyCData(countryId, callback, businessType)

    fun onVendorHeaderClick(data: BasketHeaderInfo) = trackHeaderInfo(data)

    /**
     * Lets the screen set the busy flag before starting an action; this class only ever clears it.
     */
    fun setLoading(isLoading: Boolean) {
        isOperationRunning = isLoading
    }

    /**
     * The origin is passed as the cart callback and the carousel code as the menu section.
     */
    fun updateCrossSellingQuantity(productId: Long, quantity: Float, origin: String?, carouselCode: String) =
        addItemFromXSell(productId, quantity, origin, carouselCode)

    fun onReliableAgeValidation(data: AgeValidationResult) = onAgeValidateClicked(data)

    fun onSoFBottomSheetAction(data: BottomSheetData) = trackBottomSheetClick(data)

    /** The document validation page finished with the user validated: checkout goes on. */
    fun handleActivityResult() {
        // The order matters: the flag must be set before onDocumentValidationContinue reads it.
        markDocumentValidationAllowed()
        onDocumentValidationContinue()
    }

    /** The screen is in front again: the basket loads now rather than after the countdown. */
    fun onResumed() = cancelCountDown()

    /**
     * One-time navigation outcomes for the screen: close, open a url, or show that access is
     * blocked.
     */
    sealed class ViewInteraction {
        object Dismiss : ViewInteraction()

        data class Navigate(val url: String) : ViewInteraction()

        // Posted by proceedToCheckout when access is not allowed; checkout then stays marked as
        // under way.
        object Blocked : ViewInteraction()
    }
}

/** Hands [value] to the observers (from any thread). */
private fun <T> MutableLiveData<T>.m(value: T) = postValue(value)
