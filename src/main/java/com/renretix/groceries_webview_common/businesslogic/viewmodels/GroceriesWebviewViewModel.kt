/*
 * Drives a groceries web page from native code: it builds the page URL once the user's adult
 * status is known, and turns cart and UI actions into script strings for the page to run. setup
 * stores the partner id and then starts URL building; the cart is started only after the URL is
 * posted, and only when the model asks for it. Repository calls run in tasks on the injected
 * dispatcher. Their results, whether success or error, go through the JavaScript converter into
 * onSendEvent, while one-shot UI commands go out through onViewInteraction.
 */
package com.renretix.groceries_webview_common.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.age_validation.businesslogic.handlers.AgeValidatorUserState
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.groceries_and_shops_commons.services.repositories.CartOperationResult
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.groceries_webview_common.businesslogic.entities.GroceriesWebviewEvents
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesJavascriptConverter
import com.renretix.groceries_webview_common.businesslogic.handlers.GroceriesWebviewTraceHandler
import com.renretix.groceries_webview_common.businesslogic.managers.GroceriesWebUrlAssembler
import com.renretix.groceries_webview_common.extensions.toJson
import com.renretix.groceries_webview_common.utils.json
import com.renretix.groceries_webview_common.view.uimodels.GroceriesWebviewUiModel
import com.renretix.groceries_webview_common.view.uimodels.ModalButtonUiModel
import com.renretix.groceries_webview_common.view.uimodels.SortOptionUiModel
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.models.agevalidation.AgeValidationDataSource
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.extensions.launchSilent
import org.json.JSONObject

/**
 * Each cart reply carries the caller's bridgeRequestId back to the page unchanged, so the page can
 * match the reply to its request; events the native side starts on its own pass null.
 */
@Instrumented
internal class GroceriesWebviewViewModel(
    private val dispatcher: DispatcherType,
    private val urlAssembler: GroceriesWebUrlAssembler,
    private val javaScriptConverter: GroceriesJavascriptConverter,
    private val groceriesCartRepository: GroceriesCartRepository,
    private val locationDataRepository: LocationDataRepository,
    private val traceHandler: GroceriesWebviewTraceHandler,
    private val ageValidationDataSource: AgeValidationDataSource,
    private val reportHandler: ReportHandlerInterface,
    private val deeplinkServiceRouter: DeeplinkServiceRouter
) : ViewModel() {

    /**
     * Set only by setup and read by getOrStartCart. It stays null until setup runs, or when the
     * model's partner id is not a number.
     */
    private var partnerId: Long? = null
    /**
     * Holds the assembled page URL. It is posted from buildUrl on success and from onBuildUrlFail
     * on error, so the view gets a URL either way.
     */
    private val _urlSite = MutableLiveData<String>()

    /**
     * Carries ready-to-run script strings from the converter. postValue is used because the
     * senders often run on the worker dispatcher; if several values are posted before the main
     * thread delivers one, observers see only the latest.
     */
    private val _onSendEvent = MutableLiveData<String>()
    val onSendEvent: LiveData<String>
        get() = _onSendEvent

    /**
     * Carries native UI commands (the age modal or hiding the keyboard) rather than messages for
     * the page.
     */
    private val _onViewInteraction = MutableLiveData<ViewInteraction>()
    val onViewInteraction: LiveData<ViewInteraction>
        get() = _onViewInteraction

    val urlSite: LiveData<String>
        get() = _urlSite

    /**
     * Asks the deeplink router for the age-validation state before building the URL, so the URL
     * can reflect whether the user is an adult; a null state leaves ageValidated null.
     */
    private fun buildUrl(model: GroceriesWebviewUiModel?) {

        launchTaskViewModel(dispatcherType = dispatcher, block = {
            val age: AgeValidatorUserState? = deeplinkServiceRouter.invoke(AGE_VAL_SERVICE_URL, AgeValidatorUserState::class.java)

            model?.ageValidated = age?.isAdult
            _urlSite.postValue(urlAssembler.buildUrl(model))

            checkAndStartCart(model)
        }, onError = {
            onBuildUrlFail(model)
        })
    }

    /**
     * Starts the cart only when the model asks for it through startCart(); a null model is reduced
     * to a plain Boolean by toNotNullable.
     */
    private fun checkAndStartCart(model: GroceriesWebviewUiModel?) {
        if (model?.startCart().toNotNullable()) {
            getOrStartCart()
        }
    }

    /**
     * Builds, through the json helper, an object that pairs ERROR_JSON_KEY with the given error
     * text. It is used for both start-cart failure paths.
     */
    private fun getErrorJson(error: String) = json {
        ERROR_JSON_KEY to error
    }

    /**
     * Fallback when the age lookup or URL step throws: the URL is rebuilt without the age result
     * that was fetched, and the cart check still runs, so a failed lookup does not block the page.
     */
    private fun onBuildUrlFail(model: GroceriesWebviewUiModel?) {
        // return url anyway.
        _urlSite.postValue(urlAssembler.buildUrl(model))
        checkAndStartCart(model)
    }

    /**
     * Gives the same START_CART_RESULT error as the Failed branch of getOrStartCart, but for
     * exceptions thrown inside its task.
     */
    private fun onGetOrStartCartError(bridgeRequestId: String?) {
        sendErrorGenericEvent(
            eventName = GroceriesWebviewEvents.START_CART_RESULT.eventName,
            data = getErrorJson(START_CART_ERROR).toString(),
            bridgeRequestId = bridgeRequestId
        )
    }

    /**
     * Maps each cart outcome to one reply under the caller's event name. Both success kinds send
     * the cart as JSON, the four known error kinds forward the repository's JSON response as an
     * error, and any other kind sends an error object keyed by GENERIC_ERROR.
     */
    private fun processCartResult(result: CartOperationResult, eventName: String, bridgeRequestId: String?) {
        when (result) {
            is CartOperationResult.Success -> {
                // A stock change still counts as success, so it takes the same path as plain
                // Success.
                sendGenericEvent(
                    eventName = eventName,
                    data = result.cartData.toJson(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            is CartOperationResult.SuccessWithStockChange -> {
                sendGenericEvent(
                    eventName = eventName,
                    data = result.cartData.toJson(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            is CartOperationResult.NoStockError -> {
                sendErrorGenericEvent(
                    eventName = eventName,
                    data = result.jsonResponse.toNotNullable(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            is CartOperationResult.GenericError -> {
                sendErrorGenericEvent(
                    eventName = eventName,
                    data = result.jsonResponse.toNotNullable(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            is CartOperationResult.CartNotInitializedError -> {
                sendErrorGenericEvent(
                    eventName = eventName,
                    data = result.jsonResponse.toNotNullable(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            is CartOperationResult.NotEnoughStockError -> {
                sendErrorGenericEvent(
                    eventName = eventName,
                    data = result.jsonResponse.toNotNullable(),
                    bridgeRequestId = bridgeRequestId
                )
            }
            else -> {
                // Fallback for result kinds not listed above, so the page still gets an error
                // reply.
                val data = JSONObject().put(GENERIC_ERROR, String.empty())
                sendErrorGenericEvent(
                    eventName = eventName,
                    data = data.toString(),
                    bridgeRequestId = bridgeRequestId
                )
            }
        }
    }

    /**
     * Same as sendGenericEvent, except that the converter builds the error form of the script;
     * data here is already a JSON string.
     */
    private fun sendErrorGenericEvent(eventName: String, data: String, bridgeRequestId: String?) {
        val formattedEventName = javaScriptConverter.getErrorJavaScript(
            event = eventName,
            value = data,
            bridgeRequestId = bridgeRequestId
        )

        _onSendEvent.postValue(formattedEventName)
    }

    /**
     * data may be a JSONObject or another value, and the converter turns it into script text.
     */
    private fun sendGenericEvent(eventName: String, data: Any, bridgeRequestId: String?) {
        val formattedEventName = javaScriptConverter.getJavaScript(
            event = eventName,
            value = data,
            bridgeRequestId = bridgeRequestId
        )

        _onSendEvent.postValue(formattedEventName)
    }

    // SEND EVENTS
    fun sendCartInfoEvent(bridgeRequestId: String? = null) {
        // Reads the locally stored cart on the dispatcher. With no local cart, an empty JSONObject
        // is sent, so the page always gets a CART_INFO_RESULT.
        launchTaskViewModel(dispatcherType = dispatcher, block = {
            sendGenericEvent(
                eventName = GroceriesWebviewEvents.CART_INFO_RESULT.eventName,
                data = groceriesCartRepository.getLocalGroceriesCartResult()?.toJson() ?: JSONObject(),
                bridgeRequestId = bridgeRequestId
            )
        })
    }

    /**
     * Sends the modal's result as {result: isAdult} with no request id, because the page did not
     * start this exchange.
     */
    fun sendAgeValidatedEvent(isAdult: Boolean) {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.AGE_VALIDATION_RESULT.eventName,
            data = JSONObject().put(RESULT, isAdult),
            bridgeRequestId = null
        )
    }

    /**
     * Tells the page that the native search field got focus.
     */
    fun sendSearchClickedEvent() {

        sendGenericEvent(
            eventName = GroceriesWebviewEvents.SEARCH_INPUT_RESULT.eventName,
            data = JSONObject().put(FOCUS, true),
            bridgeRequestId = null
        )
    }

    /**
     * Sends the typed text together with whether the user pressed return. For example, text "milk"
     * with onSearchTap true sends {query: "milk", return: true} and also posts HideKeyboardModal.
     */
    fun sendSearchResultEvent(text: String, onSearchTap: Boolean) {

        sendGenericEvent(
            eventName = GroceriesWebviewEvents.SEARCH_INPUT_RESULT.eventName,
            data = JSONObject()
                .put(QUERY, text)
                .put(RETURN, onSearchTap),
            bridgeRequestId = null
        )

        // Send modal interaction if return click
        if (onSearchTap) {
            _onViewInteraction.postValue(ViewInteraction.HideKeyboardModal)
        }
    }

    /**
     * Tells the page that a back action happened, with an empty payload.
     */
    fun sendBackResultEvent() {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.GO_BACK_RESULT.eventName,
            data = JSONObject(),
            bridgeRequestId = null
        )
    }

    /**
     * Passes the chosen category, subcategory and type from the categories bottom sheet back to
     * the page.
     */
    fun sendSecondLayoutResultEvent(categoryId: String, subcategoryId: String, type: String) {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.SHOW_CATEGORIES_BOTTOM_SHEET_RESULT.eventName,
            data = JSONObject()
                .put(CATEGORYID, categoryId)
                .put(SUBCATEGORYID, subcategoryId)
                .put(TYPE, type),
            bridgeRequestId = null
        )
    }

    /**
     * Tells the page that its screen is about to appear again, with an empty payload.
     */
    fun sendViewWillAppearEvent() {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.VIEW_APPEAR_RESULT.eventName,
            data = JSONObject(),
            bridgeRequestId = null
        )
    }

    /**
     * Tells the page that the navbar button was pressed, with an empty payload.
     */
    fun sendShowBottomSheetEvent() {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.NAVBAR_BUTTON_RESULT.eventName,
            data = JSONObject(),
            bridgeRequestId = null
        )
    }

    /**
     * Sends only the id of the chosen sort option.
     */
    fun sendShowBottomSheetResultEvent(sortOptionUiModel: SortOptionUiModel) {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.BOTTOM_SHEET_RESULT.eventName,
            data = JSONObject()
                .put(ID, sortOptionUiModel.id),
            bridgeRequestId = null
        )
    }

    /**
     * Sends only the id of the modal button that was tapped.
     */
    fun sendShowModalResultEvent(modalButtonsUiModel: ModalButtonUiModel) {
        sendGenericEvent(
            eventName = GroceriesWebviewEvents.SHOW_MODAL_RESULT.eventName,
            data = JSONObject()
                .put(ID, modalButtonsUiModel.id),
            bridgeRequestId = null
        )
    }

    // CART
    fun addItemToCart(productId: Long, quantity: Int, bridgeRequestId: String? = null) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                processCartResult(
                    groceriesCartRepository.addProduct(productId, quantity),
                    GroceriesWebviewEvents.CART_ADD_ITEM_RESULT.eventName,
                    bridgeRequestId
                )
            }
        )
    }

    /**
     * Only guids[0] is removed, so further entries are ignored. An empty list sends no event at
     * all, so the page gets no reply for that request.
     */
    fun removeItemInCart(guids: List<String>, bridgeRequestId: String? = null) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                if (guids.isNotEmpty()) {
                    processCartResult(
                        groceriesCartRepository.removeProduct(guids[0]),
                        GroceriesWebviewEvents.CART_REMOVE_ITEM_RESULT.eventName,
                        bridgeRequestId
                    )
                }
            }
        )
    }

    /**
     * The item is identified by its cart guid, not by the product id that addItemToCart uses.
     */
    fun updateItemInCart(productGuid: String, quantity: Int, bridgeRequestId: String? = null) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                processCartResult(
                    groceriesCartRepository.updateProduct(productGuid, quantity),
                    GroceriesWebviewEvents.CART_UPDATE_ITEM_RESULT.eventName,
                    bridgeRequestId
                )
            }
        )
    }

    /**
     * Needs setup to have run first. For example, a partner id of "42" becomes 42L and the cart
     * starts; "abc" becomes null, and the task returns without sending anything.
     */
    fun getOrStartCart(bridgeRequestId: String? = null) {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                // Without a partner there is no cart to start
                val partnerId = partnerId ?: return@launchTaskViewModel
                val getOrStartCartResult = groceriesCartRepository.getOrStartCart(partnerId)
                if (getOrStartCartResult is GetOrStartCartResult.Success) {
                    // A success with no JSON body still replies, using an empty object.
                    sendGenericEvent(
                        eventName = GroceriesWebviewEvents.START_CART_RESULT.eventName,
                        data = getOrStartCartResult.jsonResponse ?: JSONObject(),
                        bridgeRequestId = bridgeRequestId
                    )
                } else if (getOrStartCartResult == GetOrStartCartResult.Failed) {
                    // Result kinds other than Success and Failed send nothing.
                    sendErrorGenericEvent(
                        eventName = GroceriesWebviewEvents.START_CART_RESULT.eventName,
                        data = getErrorJson(START_CART_ERROR).toString(),
                        bridgeRequestId = bridgeRequestId
                    )
                }
            },
            onError = { onGetOrStartCartError(bridgeRequestId) }
        )
    }

    /**
     * partnerId must be set before buildUrl, because buildUrl may call getOrStartCart, which reads
     * it.
     */
    fun setup(model: GroceriesWebviewUiModel?) {
        partnerId = model?.partnerId()?.toLongOrNull()
        buildUrl(model)
    }

    /**
     * Only posts ShowAgeValidationModal; the result comes back later through
     * sendAgeValidatedEvent.
     */
    fun validateAgeValidation() {
        launchTaskViewModel(
            dispatcherType = dispatcher,
            block = {
                _onViewInteraction.postValue(ViewInteraction.ShowAgeValidationModal)
            }
        )
    }

    /**
     * Clears the cart through launchSilent instead of a dispatcher task, and no event is sent to
     * the page.
     */
    fun destroyCart() {
        launchSilent {
            groceriesCartRepository.clearCart()
        }
    }

    /**
     * Passes straight to the trace handler; stopTrace adds the event data when it ends the trace.
     */
    fun startTrace() {
        traceHandler.startTrace()
    }

    fun stopTrace(eventData: HashMap<String, Any>) {
        traceHandler.stopTrace(eventData)
    }

    /**
     * Logs under LOGGER_TAG so these messages can be told apart from other reports.
     */
    fun sendLoggerReport(message: String) {
        reportHandler.logMessageHandler(LOGGER_TAG, message)
    }

    /**
     * Commands for the native view; each is a stateless singleton.
     */
    sealed class ViewInteraction {
        object ShowAgeValidationModal : ViewInteraction()
        object HideKeyboardModal : ViewInteraction()
    }

    /**
     * Keys for JSON payloads and error values, plus the router URL and the logger tag.
     */
    companion object {
        const val START_CART_ERROR = "error_starting_cart"
        const val ERROR_JSON_KEY = "error"
        const val GENERIC_ERROR = "generic_error"
        const val RESULT: String = "result"
        const val FOCUS: String = "focus"
        const val RETURN: String = "return"
        const val QUERY: String = "query"
        const val CATEGORYID: String = "categoryId"
        const val SUBCATEGORYID: String = "subcategoryId"
        const val TYPE: String = "type"
        const val ID: String = "id"
        /**
         * The deeplink router uses this URL in buildUrl to return an AgeValidatorUserState.
         */
        const val AGE_VAL_SERVICE_URL = "renretix://age_validation_service"
        const val LOGGER_TAG = "groceries-webview"
    }
}
