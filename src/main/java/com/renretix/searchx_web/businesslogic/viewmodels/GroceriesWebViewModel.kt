/*
 * Sends a grocery search either into an already loaded web page or into a new page URL, and turns
 * string-keyed events from that page into LiveData updates. The constructor registers the view
 * model as the bridge's event listener, so the page feeds handleWebEvent. Once the page reports
 * "ready_for_events", search stops building URLs and evaluates a dispatchEvent script through the
 * same bridge. Deeplink parameters reach the built URL only if updateDeeplinkParams is called
 * before search.
 */
package com.renretix.searchx_web.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renretix.searchx_web.utils.isTrue

import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.searchx_web.businesslogic.entities.GroceriesNativeEvent
import com.renretix.searchx_web.businesslogic.usecases.BuildGroceriesUrl
import com.renretix.searchx_web.businesslogic.usecases.BuildGroceriesUrlUseCase
import com.renretix.searchx_web.view.webview.GroceriesEventParser
import com.renretix.searchx_web.view.webview.JavaWebInterface
import com.renretix.searchx_web.view.webview.JavaWebInterfaceImpl
import com.renretix.searchx_web.view.webview.WebEvent
import com.renretix.searchx_web.view.webview.WebEventListener

import com.renretix.searchx_web.view.webview.JavaScriptConverter

import org.json.JSONObject

class GroceriesWebViewModel(
    buildGroceriesUrl: BuildGroceriesUrlUseCase,
    javaWebInterface: JavaWebInterfaceImpl,
    private val javaScriptConverter: JavaScriptConverter,
    private val groceriesEventParser: GroceriesEventParser,
    private val defaultDispatcherType: DispatcherType
) : ViewModel(), WebEventListener {

    private val buildGroceriesUrl: BuildGroceriesUrl = buildGroceriesUrl
    val javaWebInterface: JavaWebInterface = javaWebInterface

    private val _urlSite: MutableLiveData<String> = MutableLiveData()
    val urlSite: LiveData<String> = _urlSite

    private val _onUpdateQuery: MutableLiveData<String> = MutableLiveData()
    val onUpdateQuery: LiveData<String> = _onUpdateQuery

    private val _requireAgeValidation: MutableLiveData<Boolean> = MutableLiveData(false)
    val requireAgeValidation: LiveData<Boolean> = _requireAgeValidation

    /**
     * Used only on the URL-building path of search, and each call to updateDeeplinkParams replaces
     * the whole map rather than merging into it.
     */
    private var deeplinkParams: Map<String, String> = mapOf()

    private val _webEventListenerReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val webEventListenerReady: LiveData<Boolean> = _webEventListenerReady

    init {
        // Registering here, before any search, lets the page's readiness event switch search into
        // in-page dispatch mode.
        javaWebInterface.setWebEventListener(this)
    }

    fun search(term: String, action: String) {
        // Until the page has signalled readiness, the search is sent as a URL through urlSite
        // instead of as a dispatched event.
        if (_webEventListenerReady.value.isTrue()) {
            javaWebInterface.evaluateJavascript(
                buildEventToDispatch(
                    SEARCH_RESULT_EVENT,
                    GroceriesNativeEvent.SearchResult(term, action).toJsonObject()
                )
            )
            // Returning here keeps a ready page from also being reloaded through urlSite.
            return
        }
        launchTaskViewModel(
            defaultDispatcherType,
            block = {
                _urlSite.value = (buildGroceriesUrl as BuildGroceriesUrlUseCase).build(term, action, deeplinkParams = deeplinkParams)
            }
        )
    }

    fun updateDeeplinkParams(params: Map<String, String>) {
        deeplinkParams = params
    }

    override fun handleWebEvent(event: HashMap<String, String>) {
        // A missing or unknown "event" value maps to null and is ignored below. For
        // "update_query", both query and vertical are parsed, but only the query is published.
        val webEvent = when (event["event"]) {
            "ready_for_events" -> {
                WebEvent.ReadyForEventsEvent
            }

            "requireAgeCheck" -> {
                WebEvent.AgeCheckEvent
            }
            "update_query" -> {
                WebEvent.UpdateQueryEvent(
                    query = groceriesEventParser.parseValue(event, "query"),
                    vertical = groceriesEventParser.parseValue(event, "vertical")
                )
            }

            else -> null
        }
        when (webEvent) {
            is WebEvent.ReadyForEventsEvent -> {
                // Nothing in this class sets the flag back to false, so every later search is
                // dispatched in-page.
                _webEventListenerReady.value = true
            }

            is WebEvent.AgeCheckEvent -> {
                _requireAgeValidation.value = true
            }

            is WebEvent.UpdateQueryEvent -> {
                _onUpdateQuery.value = webEvent.query
            }

            null -> {}
        }
    }

    /**
     * Wraps the payload as {"event_type": eventType, "data": data}, converts it with jsonToJs, and
     * places the result inside a window.WVSDK.dispatchEvent(...) call for the bridge to evaluate.
     */
    private fun buildEventToDispatch(eventType: String, data: JSONObject): String {
        return "window.WVSDK.dispatchEvent(${javaScriptConverter.jsonToJs(
            JSONObject().also {
                 it.put("event_type", eventType)
                 it.put("data", data)
            }
        )})"
    }

    companion object {
        private const val SEARCH_RESULT_EVENT = "search_result"
        private const val AGE_VALIDATION_RESULT_EVENT = "AGE_VALIDATION_RESULT"
    }
}
