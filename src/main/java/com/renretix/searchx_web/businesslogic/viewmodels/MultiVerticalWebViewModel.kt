/*
 * Bridges a native search screen and a web page shown in a WebView. Native actions (tapping the
 * search box, typing, manual search, picking a vertical) are turned into JavaScript strings by
 * JavaScriptConverter and emitted on a shared flow for the view to run. JSON messages from the
 * page come back through onWebEvent, are parsed, and update LiveData for the query state,
 * groceries query, keyboard, skeleton, trace flag and navigation. Two fields carry state between
 * calls: webEventListenerReady lets typing through only after the page reports Ready, and
 * lastSearchAction keeps the page's last action so a later vertical switch can send it again.
 */
package com.renretix.searchx_web.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.searchx_web.businesslogic.entities.EventDetail
import com.renretix.searchx_web.businesslogic.entities.MultiVerticalEvent
import com.renretix.searchx_web.businesslogic.usecases.BuildMultiVerticalUrlUseCase
import com.renretix.searchx_web.businesslogic.usecases.BuildUrlUseCase
import com.renretix.searchx_web.businesslogic.usecases.HasRequiredLocationParams
import com.renretix.searchx_web.businesslogic.usecases.HasRequiredLocationParamsImpl
import com.renretix.searchx_web.businesslogic.usecases.JokerAcceptOffer
import com.renretix.searchx_web.businesslogic.usecases.JokerAcceptOfferImpl
import com.renretix.searchx_web.businesslogic.usecases.LocationParamsLoader
import com.renretix.searchx_web.businesslogic.usecases.LocationParamsProvider
import com.renretix.searchx_web.businesslogic.usecases.RequiredParamsType
import com.renretix.searchx_web.utils.MultiVerticalWebViewEvents
import com.renretix.searchx_web.view.uimodels.Vertical
import com.renretix.searchx_web.view.webview.MultiVerticalEventParser
import com.renretix.searchx_web.view.webview.MultiVerticalWebEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.renretix.searchx_web.businesslogic.viewstate.GroceriesQuery
import com.renretix.searchx_web.businesslogic.viewstate.KeyboardAction
import com.renretix.searchx_web.businesslogic.viewstate.MultiVerticalViewState

/**
 * The constructor takes concrete implementations, but the fields below keep them only under their
 * interface types, so the rest of the class reaches them through build, accept, check and load.
 */
internal class MultiVerticalWebViewModel(
    buildMultiVerticalUrl: BuildMultiVerticalUrlUseCase,
    jokerAcceptOffer: JokerAcceptOfferImpl,
    private val multiVerticalEventParser: MultiVerticalEventParser,
    hasRequiredLocationParams: HasRequiredLocationParamsImpl,
    getLocationParams: LocationParamsLoader,
    private val defaultDispatcherType: DispatcherType,
    private val mainDispatcherType: DispatcherType
) : ViewModel() {

    private val buildMultiVerticalUrl: BuildUrlUseCase = buildMultiVerticalUrl
    private val jokerAcceptOffer: JokerAcceptOffer = jokerAcceptOffer
    private val hasRequiredLocationParams: HasRequiredLocationParams = hasRequiredLocationParams
    private val getLocationParams: LocationParamsProvider = getLocationParams

    /**
     * Set to true by the Ready event and never reset in this class, so onInputChanged ignores
     * input until the page has loaded once.
     */
    private var webEventListenerReady: Boolean = false
    private val javaScriptConverter = JavaScriptConverter()

    private val _urlSite = MutableLiveData<String>()
    val urlSite: LiveData<String> get() = _urlSite

    private val _navigationState = MutableLiveData<NavigationState>(NavigationState.Idle)
    val navigationState: LiveData<NavigationState> get() = _navigationState

    /**
     * Uses setValue, so it must run on the main thread; null leaves no pending Show or Hide for a
     * later observer.
     */
    fun clearKeyboardAction() {
        _keyboardAction.value = null
    }

    fun resetNavigationState() {
        // postValue makes this safe from any thread, but the Idle value lands later, after any
        // value set directly before it. Idle is not posted again while it stands: its observer
        // resets after every value, so a repeated Idle would never stop.
        if (_navigationState.value != NavigationState.Idle) _navigationState.postValue(NavigationState.Idle)
    }

    /**
     * Created with no replay and no extra buffer, so emit waits for current collectors and a
     * script emitted while nobody collects onSendEventFlow is not stored for later.
     */
    private val _onSendEvent = MutableSharedFlow<String>()

    private val _multiVerticalViewState =
        MutableLiveData<MultiVerticalViewState>(MultiVerticalViewState(verticalIndex = 0))
    /**
     * Exposed as MutableLiveData rather than LiveData, so code outside the view model can also
     * write the state.
     */
    val multiVerticalViewState: MutableLiveData<MultiVerticalViewState> get() = _multiVerticalViewState

    private val _groceriesQuery = MutableLiveData<GroceriesQuery>()
    val groceriesQuery: LiveData<GroceriesQuery> get() = _groceriesQuery

    /**
     * Starts true and is posted false only when the page sends Ready.
     */
    private val _showSkeleton = MutableLiveData<Boolean>(true)
    val showSkeleton: LiveData<Boolean> get() = _showSkeleton

    private val _stopTrace = MutableLiveData<Boolean>(false)
    val stopTrace: LiveData<Boolean> get() = _stopTrace

    private val _keyboardAction = MutableLiveData<KeyboardAction>()
    val keyboardAction: LiveData<KeyboardAction> get() = _keyboardAction

    val onSendEventFlow: Flow<String> get() = _onSendEvent.asSharedFlow()

    private val _params = MutableLiveData<Map<String, String>>()
    val params: LiveData<Map<String, String>> get() = _params

    /**
     * Written only by the QueryUpdated branch; every read replaces null with an empty string.
     */
    private var lastSearchAction: String? = null

    /**
     * The URL is built on the default dispatcher, and postValue hands it back to main-thread
     * observers.
     */
    fun initWebView(params: Map<String, String>) {
        launchTaskViewModel(
            dispatcherType = defaultDispatcherType,
            block = {
                _urlSite.postValue(buildMultiVerticalUrl.build(params))
            }
        )
    }

    /**
     * Forces the restaurants vertical and clears loading before telling the page, and unlike
     * onInputChanged it does not wait for Ready.
     */
    fun onSearchBoxTapped() {
        _multiVerticalViewState.value = _multiVerticalViewState.value?.copy(
            verticalIndex = Vertical.RESTAURANTS.index,
            isLoading = false
        )
        sendGenericEvent(emptyMap<String, String>(), MultiVerticalWebViewEvents.SEARCH_BOX_TAPPED.value)
    }

    /**
     * Before Ready, the input is neither sent to the page nor stored in the view state.
     */
    fun onInputChanged(input: String) {
        if (webEventListenerReady) {
            sendGenericEvent(
                MultiVerticalEvent(EventDetail(input)),
                MultiVerticalWebViewEvents.INPUT_CHANGE.value
            )
            _multiVerticalViewState.value = _multiVerticalViewState.value?.copy(
                query = input,
                verticalIndex = Vertical.RESTAURANTS.index,
                isLoading = false
            )
        }
    }

    /**
     * Only the local query changes; vertical and loading stay as they are and nothing is sent to
     * the page.
     */
    fun onQueryTextChanged(query: String) {
        _multiVerticalViewState.value = _multiVerticalViewState.value?.copy(query = query)
    }

    /**
     * The query goes to the page as a MANUAL_SEARCH event, and the keyboard is asked to show.
     */
    fun onManualSearch(manualSearchQuery: String) {
        sendGenericEvent(
            MultiVerticalEvent(EventDetail(manualSearchQuery)),
            MultiVerticalWebViewEvents.MANUAL_SEARCH.value
        )
        _keyboardAction.value = KeyboardAction.Show
    }

    /**
     * currentState is captured before the copy, so the query used below is the one held when the
     * vertical was picked. With query "pizza" and no earlier action, choosing groceries posts
     * GroceriesQuery("pizza", ""). Any other index sends SEARCH_RESULT with the same query and
     * action.
     */
    fun onVerticalSelected(verticalIndex: Int) {
        _multiVerticalViewState.value?.let { currentState ->
            _multiVerticalViewState.value = _multiVerticalViewState.value?.copy(
                verticalIndex = verticalIndex
            )

            if (verticalIndex == Vertical.GROCERIES.index) {
                // postValue here, unlike the setValue just above, means observers see the new
                // vertical before the groceries query arrives.
                _groceriesQuery.postValue(
                    GroceriesQuery(
                        query = currentState.query,
                        source = lastSearchAction ?: ""
                    )
                )
            } else {
                sendGenericEvent(
                    data = MultiVerticalEvent(
                        detail = EventDetail(
                            query = currentState.query,
                            action = lastSearchAction ?: ""
                        )
                    ),
                    eventName = MultiVerticalWebViewEvents.SEARCH_RESULT.value
                )
            }
        }
    }

    fun onWebEvent(
        dataJson: String
    ) {
        // Each parsed message type has its own branch; every change in the Ready, Navigate and
        // OpenExternal branches uses postValue, so they can run off the main thread.
        when (val event = multiVerticalEventParser.parse(dataJson)) {
            // Ready hides the skeleton and the keyboard, signals that the trace can stop, and
            // unlocks onInputChanged.
            MultiVerticalWebEvent.Ready -> {
                webEventListenerReady = true
                _showSkeleton.postValue(false)
                _keyboardAction.postValue(KeyboardAction.Hide)
                _stopTrace.postValue(true)
            }

            is MultiVerticalWebEvent.QueryUpdated -> {
                // Switches to the main dispatcher because the block uses setValue. Groceries
                // results are handed to the native groceries query, and any other vertical is
                // echoed back to the page as SEARCH_RESULT with the page's own query and action.
                launchTaskViewModel(
                    dispatcherType = mainDispatcherType,
                    block = {
                        _keyboardAction.value = KeyboardAction.Show
                        _multiVerticalViewState.value = _multiVerticalViewState.value?.copy(
                            query = event.query,
                            isLoading = true,
                            verticalIndex = event.vertical.index
                        )
                        lastSearchAction = event.lastSearchAction
                        if (event.vertical == Vertical.GROCERIES) {
                            _groceriesQuery.value = GroceriesQuery(
                                query = event.query,
                                source = event.lastSearchAction
                            )
                        } else {
                            sendGenericEvent(
                                data = MultiVerticalEvent(
                                    detail = EventDetail(
                                        query = event.query,
                                        action = event.lastSearchAction
                                    )
                                ),
                                eventName = MultiVerticalWebViewEvents.SEARCH_RESULT.value
                            )
                        }
                    }
                )
            }

            is MultiVerticalWebEvent.JokerOfferAccepted -> {
                // The offer is accepted on the default dispatcher; the shop id is turned into a
                // string for the use case.
                launchTaskViewModel(
                    dispatcherType = defaultDispatcherType,
                    block = {
                        jokerAcceptOffer.accept(
                            shopId = event.shopId.toString(),
                            offerCode = event.offerCode
                        )
                    }
                )
            }

            is MultiVerticalWebEvent.NavigateEvent -> {
                // The URL is wrapped in a fresh NavigateEvent; resetNavigationState must be called
                // afterwards to return to Idle.
                _navigationState.postValue(NavigationState.Navigate(MultiVerticalWebEvent.NavigateEvent(event.url)))
            }

            is MultiVerticalWebEvent.OpenExternalEvent -> {
                _navigationState.postValue(NavigationState.OpenExternal(MultiVerticalWebEvent.OpenExternalEvent(event.url)))
            }
        }
    }

    /**
     * Every call launches its own coroutine on the default dispatcher that converts the event name
     * and payload into a script and emits it on onSendEventFlow.
     */
    fun sendGenericEvent(data: Any, eventName: String) {
        launchTaskViewModel(
            dispatcherType = defaultDispatcherType,
            block = {
                val eventJs = javaScriptConverter.getJavaScript(eventName, data)
                _onSendEvent.emit(eventJs)
            }
        )
    }

    /**
     * When the check passes, the params are posted unchanged; otherwise location params are loaded
     * in the background and merged in first.
     */
    fun addLocationParams(params: Map<String, String>) {
        if (hasRequiredLocationParams.check(
                params = params,
                type = RequiredParamsType.MULTI_VERTICAL
            )
        ) {
            _params.postValue(params)
        } else {
            launchTaskViewModel(
                dispatcherType = defaultDispatcherType,
                block = {
                    val defaultParams = getLocationParams.load(RequiredParamsType.MULTI_VERTICAL).toMutableMap()
                    // Location params override the given ones
                    val completeParams = params.toMutableMap().apply {
                        // putAll runs after the copy, so loaded values win on shared keys: given
                        // {lat=1, q=x} and loaded {lat=2, lng=3}, the result is {lat=2, q=x,
                        // lng=3}.
                        this.putAll(defaultParams)
                    }
                    _params.postValue(completeParams)
                }
            )
        }
    }

}
