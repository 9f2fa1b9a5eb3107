/*
 * Backs a web view that shows joker offers, exposing LiveData for scripts to run in the page, the
 * URL to load, an error flag and a finish signal. Page events arrive as maps in onWebViewEvent.
 * They are parsed on the IO dispatcher into WebViewEvent values and routed to jokerManager, the
 * trace handler or the finish signal. loadSiteUrl starts a trace that a page_loaded event stops.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchInViewModelScope
import com.renretix.joker.businesslogic.managers.JokerManager
import com.renretix.joker.businesslogic.usecases.ForgetJokerScreenShown
import com.renretix.joker.businesslogic.usecases.SaveJokerScreenShown
import com.renretix.joker.view.webview.EventParser
import com.renretix.joker.view.webview.UrlAssembler
import com.renretix.joker.view.webview.WebViewEvent
import tracing.TraceHandler

internal class JokerOffersWebViewModel(
    private val urlAssembler: UrlAssembler,
    private val eventParser: EventParser,
    private val saveJokerScreenShown: SaveJokerScreenShown,
    private val forgetJokerScreenShown: ForgetJokerScreenShown,
    private val traceHandler: TraceHandler,
    private val jokerManager: JokerManager,
    private val ioDispatcher: DispatcherType
) : ViewModel() {

    /**
     * Holds JavaScript strings for the page. It is set with value rather than postValue, so
     * onBackPressed must be called on the main thread.
     */
    private val _webViewEventSender: MutableLiveData<String?> = MutableLiveData<String?>()
    val webViewEventSender: LiveData<String?> = _webViewEventSender

    private val _shouldFinish = MutableLiveData<Boolean>()
    val shouldFinish: LiveData<Boolean> = _shouldFinish

    private val _urlSite: MutableLiveData<String?> = MutableLiveData<String?>()
    val urlSite: LiveData<String?> = _urlSite

    /**
     * Starts as false, so observers see no error page until showError posts true.
     */
    private val _showErrorPage: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val showErrorPage: LiveData<Boolean?> = _showErrorPage

    private val javaScriptConverter = JavaScriptConverter()

    companion object {
        private const val ON_BACK_PRESSED = "on_native_back_pressed"
    }

    fun onBackPressed() {
        val event = ON_BACK_PRESSED
        _webViewEventSender.value = javaScriptConverter.toJavaScript(null, event)
    }

    fun loadSiteUrl() {
        traceHandler.startTrace()
        _urlSite.postValue(urlAssembler.assemble())
    }

    fun onRestart() {
        launchInViewModelScope(
            dispatcher = ioDispatcher,
            block = {
                val jokerState = jokerManager.getJokerState()
                if (!jokerState.isActive()) {
                    _shouldFinish.postValue(true)
                }
            })
    }

    fun saveScreenShown() {
        saveJokerScreenShown("home_screen")
    }

    fun forgetScreenShown() {
        forgetJokerScreenShown("home_screen")
    }

    fun showError() {
        _showErrorPage.postValue(true)
    }

    fun onWebViewEvent(eventData: Map<String, Any?>) {
        launchInViewModelScope(
            dispatcher = ioDispatcher,
            block = {
                val jokerEvent = when (eventData["event"]) {
                    "joker_accept_offer" -> {
                        // A missing or non-map payload throws inside the launched block, not in
                        // the caller of onWebViewEvent.
                        @Suppress("UNCHECKED_CAST")
                        val payload = eventData["payload"] as? Map<String, Any?>
                            ?: throw IllegalArgumentException("Payload with shopId and offerCode are required")

                        val shopId = payload["shopId"] as? String
                        val offerCode = payload["offerCode"] as? String

                        // Both ids must be strings holding whole numbers. A null id fails the !!
                        // check and text such as "12a" fails toLong. Either way runCatching yields
                        // null and the same exception is thrown. For example, shopId "42" and
                        // offerCode "7" give AcceptOffer(42, 7).
                        runCatching {
                            WebViewEvent.AcceptOffer(shopId!!.toLong(), offerCode!!.toLong())
                        }.getOrNull()
                            ?: throw IllegalArgumentException("Payload with shopId and offerCode are required")

                    }

                    "joker_cancel" -> WebViewEvent.Cancel
                    "back_in_navigation_stack" -> WebViewEvent.BackInNavigationStack
                    "page_loaded" -> WebViewEvent.PageLoaded
                    "ready_for_events" -> WebViewEvent.ReadyForEvents
                    else -> null
                }

                when (jokerEvent) {
                    is WebViewEvent.AcceptOffer -> jokerManager.acceptOffer(jokerEvent.shopId, jokerEvent.offerCode)
                    WebViewEvent.Cancel -> jokerManager.cancel()
                    WebViewEvent.BackInNavigationStack -> _shouldFinish.postValue(true)
                    // This stops the trace opened in loadSiteUrl. ReadyForEvents and unrecognised
                    // events, which map to null, reach the empty else branch and are ignored.
                    WebViewEvent.PageLoaded -> traceHandler.stopTrace()
                    else -> {}
                }
            }
        )
    }
}
