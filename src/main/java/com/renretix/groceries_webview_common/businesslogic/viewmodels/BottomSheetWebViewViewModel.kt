/*
 * Bridges a web page shown in a bottom sheet with the app's cart logic, and exposes two nullable
 * StateFlows the UI observes: the sheet state and a snackbar message. Structured events from the
 * incoming flow are routed by type to the upsert, delete or cart-info use case. Raw JSON strings
 * from the page go to a cancellable runner, and its failures become error reports. The first-load
 * error snackbar relies on a sheet state having been set through updateWebViewBottomSheetState
 * beforehand.
 */
package com.renretix.groceries_webview_common.businesslogic.viewmodels

import androidx.lifecycle.ViewModel
import com.renretix.commons.util.functions.launch
import com.renretix.groceries_webview_common.businesslogic.usecase.LogExceptionUseCase
import com.renretix.groceries_webview_common.businesslogic.usecase.oneclick_interactions.CartInfoUseCase
import com.renretix.groceries_webview_common.businesslogic.usecase.oneclick_interactions.DeleteItemUseCase
import com.renretix.groceries_webview_common.businesslogic.usecase.oneclick_interactions.UpsertItemUseCase
import com.renretix.groceries_webview_common.utils.logger.LoggerConstant
import com.renretix.groceries_webview_common.view.uimodels.SnackBarState
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import errorreport.ErrorReport
import webviewstate.WebViewBottomSheetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import oneclick.OneClickEvent
import java.util.UUID
import webviewevents.CancellableCoroutineRunner
import webviewevents.IncomingEventsFlow
import webviewevents.OutgoingEventsFlow

class BottomSheetWebViewViewModel(
    private val getIncomingEventsFlow: IncomingEventsFlow,
    private val getOutgoingEventsFlow: OutgoingEventsFlow,
    private val handleWebViewEvent: CancellableCoroutineRunner,
    private val logException: LogExceptionUseCase,
    private val handleUpsertItem: UpsertItemUseCase,
    private val handleDeleteItem: DeleteItemUseCase,
    private val handleCartInfo: CartInfoUseCase,
) : ViewModel() {

    /**
     * Stays null until a caller pushes a state; onWebViewFirstLoadError does nothing while it is
     * null.
     */
    private val _webViewBottomSheetState: MutableStateFlow<WebViewBottomSheetState?> = MutableStateFlow(null)
    val webViewBottomSheetState: StateFlow<WebViewBottomSheetState?> = _webViewBottomSheetState.asStateFlow()

    private val _snackBarState: MutableStateFlow<SnackBarState?> = MutableStateFlow(null)
    val snackBarState: StateFlow<SnackBarState?> = _snackBarState.asStateFlow()

    /**
     * Calls the provider on every read instead of caching one flow.
     */
    val outgoingEvents
        get() = getOutgoingEventsFlow()

    suspend fun updateWebViewBottomSheetState(newState: WebViewBottomSheetState) {
        _webViewBottomSheetState.emit(newState)
    }

    init {
        launch {
            getIncomingEventsFlow().collectLatest { rawEvent ->
                if (rawEvent is OneClickEvent.Empty) {
                    return@collectLatest
                }

                // Event types not listed here are dropped silently, since this when is a
                // statement.
                when (val jsonEvent = rawEvent) {
                    is OneClickEvent.Upsert, is OneClickEvent.UpsertPending ->
                        (jsonEvent as? OneClickEvent<OneClickEvent.ItemPayload>)?.let { upsertEvent ->
                            launch { handleUpsertItem(upsertEvent) }
                        }
                    is OneClickEvent.RemoveFromCart -> launch { handleDeleteItem(jsonEvent) }
                    is OneClickEvent.CartInfo -> launch { handleCartInfo(jsonEvent) }
                }
            }
        }
    }

    fun onWebViewEventReceived(jsonEventData: String) {
        // Any exception thrown while handling the JSON is reported through
        // handleWebViewEventHandlingException.
        launch(exceptionHandler = ::handleWebViewEventHandlingException) {
            handleWebViewEvent(jsonEventData)
        }
    }

    fun onWebViewFirstLoadError() {
        // No snackbar is shown unless both the current sheet state and its error message are
        // non-null.
        webViewBottomSheetState.value?.errorMessage?.let { safeErrorMessage ->
            launch {
                _snackBarState.emit(
                    SnackBarState(
                        id = UUID.randomUUID().toString(),
                        message = safeErrorMessage,
                        type = SnackBarState.SnackBarType.ERROR
                    )
                )
            }
        }
    }

    /**
     * Tags the failure with this screen, project, owner and use case, and reports it as a runtime
     * error.
     */
    private fun handleWebViewEventHandlingException(e: Throwable) {
        val builder = ErrorReport.ErrorReportBuilder()
        builder.setScreenName(LoggerConstant.ScreenName.GROCERIES_WEB_VIEW_BOTTOM_SHEET.value)
        logException(
            builder.build(
                project = LoggerConstant.Project.GROCERIES_WEB_VIEW.value,
                traceOwnerEnum = TraceOwnerEnum.GROCERIES_AND_SHOPS,
                technicalThrowable = e,
                errorMessage = LoggerConstant.Event.WEB_VIEW_EVENT_HANDLING_ERROR.value,
                useCaseName = LoggerConstant.UseCase.HANDLE_WEB_VIEW_BRIDGE_EVENT.value,
                errorType = ErrorType.RUNTIME
            )
        )
    }
}
