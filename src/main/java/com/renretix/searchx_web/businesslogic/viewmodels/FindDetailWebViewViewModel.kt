/*
 * Builds the URL for a web page, shows a loading skeleton until the page reports it is ready, and
 * passes messages between the page and the native screens. initWebView checks the caller's params
 * for the location values that FIND_DETAIL needs, adds them if any are missing, and publishes the
 * finished URL through urlSite. Events from the page arrive as maps. onWebViewEvent turns each one
 * into a WebViewEvent, then into a navigation state, a change to the skeleton and trace flags, or
 * a joker accept-offer call. Filter results from native screens are converted to JavaScript
 * strings and emitted on nativeToWebFlow.
 */
package com.renretix.searchx_web.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.searchx_web.businesslogic.usecases.FindDetailUrlBuilder
import com.renretix.searchx_web.businesslogic.usecases.HasRequiredLocationParams
import com.renretix.searchx_web.businesslogic.usecases.JokerAcceptOffer
import com.renretix.searchx_web.businesslogic.usecases.LocationParamsProvider
import com.renretix.searchx_web.businesslogic.usecases.RequiredParamsType
import com.renretix.searchx_web.view.webview.EventParser
import com.renretix.searchx_web.view.webview.WebViewEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class FindDetailWebViewViewModel(
    private val buildFindDetailUrl: FindDetailUrlBuilder,
    private val jokerAcceptOffer: JokerAcceptOffer,
    private val hasRequiredLocationParams: HasRequiredLocationParams,
    private val getLocationParams: LocationParamsProvider,
    private val eventParser: EventParser,
    private val defaultDispatcherType: DispatcherType
) : ViewModel() {

    /**
     * NoOp is the idle value. resetNavigationState puts it back after an event is handled, because
     * LiveData hands its latest value to each new observer and would otherwise repeat the
     * navigation.
     */
    private val _navigationState = MutableLiveData<NavigationEvent>(NavigationEvent.NoOp)
    val navigationState: LiveData<NavigationEvent> = _navigationState

    /**
     * Starts true and only turns false when the page sends ready_for_events.
     */
    private val _showSkeleton = MutableLiveData(true)
    val showSkeleton: LiveData<Boolean> = _showSkeleton

    private val _urlSite = MutableLiveData<String>()
    val urlSite: LiveData<String> = _urlSite

    private val _stopTrace = MutableLiveData(false)
    val stopTrace: LiveData<Boolean> = _stopTrace

    /**
     * Built with no replay and no buffer: emit suspends until every collector takes the string,
     * and a string emitted while nothing collects is lost.
     */
    private val _nativeToWebSender: MutableSharedFlow<String> = MutableSharedFlow()
    val nativeToWebFlow: SharedFlow<String>
        get() = _nativeToWebSender.asSharedFlow()

    private val javaScriptConverter = JavaScriptConverter()

    private suspend fun verifyLocationParams(params: Map<String, String>) {
        // If the required params are present, the URL is built from the caller's map as it is;
        // otherwise the location params are merged in first.
        if (!hasRequiredLocationParams(params, RequiredParamsType.FIND_DETAIL)) {
            addLocationParams(params)
        } else {
            _urlSite.value = buildFindDetailUrl(params)
        }
    }

    suspend fun addLocationParams(params: Map<String, String>) {
        val locationParams = getLocationParams(RequiredParamsType.FIND_DETAIL).toMutableMap()
        val urlParamsWithRequired = params.toMutableMap()
        // Location values are added after the caller's, so they win on a shared key: caller lat=1
        // and provider lat=2 gives lat=2.
        urlParamsWithRequired.putAll(locationParams)
        _urlSite.value = buildFindDetailUrl(urlParamsWithRequired)
    }

    fun resetNavigationState() {
        _navigationState.value = NavigationEvent.NoOp
    }

    private fun hideSkeletonAndStopTrace() {
        _showSkeleton.value = false
        _stopTrace.value = true
    }

    fun initWebView(params: Map<String, String>) {
        launchTaskViewModel(defaultDispatcherType) {
            verifyLocationParams(params)
        }
    }

    fun onFullFiltersResult(result: FullFiltersResult) {
        launchTaskViewModel(defaultDispatcherType) {
            // The result goes under the "detail" key and is converted with the event name
            // apply_full_filters; the resulting string is what the page receives.
            val details = mapOf("detail" to result)
            _nativeToWebSender.emit(
                javaScriptConverter.convert(
                    details,
                    "apply_full_filters"
                )
            )
        }
    }

    fun onQuickFiltersResult(result: FilterBottomSheetResult) {
        launchTaskViewModel(defaultDispatcherType) {
            val details = mapOf("detail" to result)
            _nativeToWebSender.emit(
                javaScriptConverter.convert(
                    details,
                    "apply_filters"
                )
            )
        }
    }

    fun onWebViewEvent(event: HashMap<String, Any>) {
        launchTaskViewModel(defaultDispatcherType) {
            @Suppress("UNCHECKED_CAST")
            val data = event["payload"] as? Map<String, Any> ?: event["metadata"] as? Map<String, Any> ?: emptyMap()
            // Unknown event names give null, which falls to the empty branch below. For
            // joker_accept_offer the map is turned back into JSON and parsed, so its keys must
            // match the fields of WebViewEvent.JokerAcceptOffer.
            val result = when (event["event"]) {
                "GO_BACK" -> WebViewEvent.GoBack
                "ready_for_events" -> WebViewEvent.ReadyForEvents
                "joker_accept_offer" -> eventParser.gson.fromJson(
                    eventParser.gson.toJson(data),
                    WebViewEvent.JokerAcceptOffer::class.java
                )
                "show_full_filters" -> WebViewEvent.ShowFullFilters(eventParser.gson.toJson(data))
                "show_filters-bottomsheet" -> WebViewEvent.ShowFiltersBottomSheet(eventParser.gson.toJson(data))
                else -> null
            }

            when (result) {
                // A back request from the page finishes the screen instead of navigating back
                // inside the page.
                WebViewEvent.GoBack -> _navigationState.value = NavigationEvent.Finish
                WebViewEvent.ReadyForEvents -> hideSkeletonAndStopTrace()
                is WebViewEvent.JokerAcceptOffer -> jokerAcceptOffer(
                    result.id.toString(),
                    result.token
                )
                is WebViewEvent.ShowFullFilters -> _navigationState.value =
                    NavigationEvent.OpenFullFilters(result)
                is WebViewEvent.ShowFiltersBottomSheet -> _navigationState.value =
                    NavigationEvent.OpenFiltersBottomSheet(result)
                else -> {}
            }
        }
    }

}
