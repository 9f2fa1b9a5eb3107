package models

import androidx.lifecycle.ViewModel
import com.renretix.groceries_webview_common.businesslogic.entities.GroceriesWebviewEvents
import com.renretix.groceries_webview_common.view.uimodels.SnackBarState
import initialization.ExecutableTask
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import navigation.NavigationEvent
import org.json.JSONObject

/**
 * The groceries bottom-sheet web view as its link opens it (BottomSheetWebViewDeeplinkHandler): the page [url], the
 * sheet's [title], the [errorMessage] shown when the page can't be loaded and the share of the screen's height it
 * takes. Holds the page the sheet was started with, the events sent to the page, the snackbar it shows, and whether the
 * page closed the sheet (its GO_BACK event or its bridge's close).
 */
class BottomSheetWebViewViewModel(
    val url: String,
    val title: String?,
    val errorMessage: String?,
    val heightProportion: Float,
) : ViewModel() {
    private val _initializationData = MutableStateFlow<ExecutableTask?>(null)
    val initializationData: StateFlow<ExecutableTask?> = _initializationData.asStateFlow()

    private val _snackBarState = MutableStateFlow<SnackBarState?>(null)
    val snackBarState: StateFlow<SnackBarState?> = _snackBarState.asStateFlow()

    private val _navigationEvents = MutableSharedFlow<NavigationEvent>(extraBufferCapacity = EVENTS_BUFFER)
    val navigationEvents: SharedFlow<NavigationEvent> = _navigationEvents.asSharedFlow()

    private val _closed = MutableStateFlow(false)
    val closed: StateFlow<Boolean> = _closed.asStateFlow()

    fun initialize(task: ExecutableTask) {
        _initializationData.value = task
    }

    /** A message of the page: its GO_BACK closes the sheet and is answered with GO_BACK_RESULT. */
    fun onMessage(dataJson: String) {
        val event = runCatching { JSONObject(dataJson).optString(KEY_EVENT) }.getOrNull()
        if (event == GroceriesWebviewEvents.GO_BACK.eventName) {
            _navigationEvents.tryEmit(NavigationEvent(true, GroceriesWebviewEvents.GO_BACK_RESULT.eventName, null))
            onClose()
        }
    }

    fun onClose() {
        _closed.value = true
    }

    private companion object {
        const val KEY_EVENT = "event"
        const val EVENTS_BUFFER = 16
    }
}
