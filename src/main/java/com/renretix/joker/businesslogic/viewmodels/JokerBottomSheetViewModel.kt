/*
 * Runs a bottom sheet that hosts a web page. initWebView fetches data in the background to size a
 * loading skeleton and publish the page URL. Events from the page are then parsed and sent on to
 * location updates, closing, tracing or hiding the skeleton. The view sees state only through
 * LiveData: background work posts values, while onBackPressed sets one directly and so must run on
 * the main thread. The skeleton flag decides whether back closes the sheet or is forwarded to the
 * page.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchCoroutine
import com.renretix.joker.businesslogic.managers.DefaultJokerManager
import com.renretix.joker.businesslogic.usecases.DefaultIsJokerOrganicEnabled
import com.renretix.joker.businesslogic.usecases.ForgetJokerScreenShown
import com.renretix.joker.businesslogic.usecases.SaveJokerScreenShown
import com.renretix.joker.businesslogic.usecases.ShouldShowVendorWithHeader
import com.renretix.joker.view.webview.UrlAssembler
import com.renretix.joker.view.webview.WebViewEvent
import com.renretix.joker.view.webview.WebViewEventParser
import gx0.TraceHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kx0.TrackAbandonCompleted

class JokerBottomSheetViewModel(
    private val urlAssembler: UrlAssembler,
    private val eventParser: WebViewEventParser,
    private val saveJokerScreenShown: SaveJokerScreenShown,
    private val forgetJokerScreenShown: ForgetJokerScreenShown,
    private val isJokerOrganicEnabled: DefaultIsJokerOrganicEnabled,
    private val shouldShowVendorWithHeader: ShouldShowVendorWithHeader,
    private val traceHandler: TraceHandler,
    private val jokerManager: DefaultJokerManager,
    private val trackAbandonCompleted: TrackAbandonCompleted,
    private val ioDispatcher: DispatcherType,
) : ViewModel() {
    /**
     * Carries JavaScript built by the converter, for the view to run inside the page.
     */
    private val _webViewEventSender = MutableLiveData<String>()
    val webViewEventSender: LiveData<String> = _webViewEventSender

    private val _shouldFinish = MutableLiveData<Boolean>()
    val shouldFinish: LiveData<Boolean> = _shouldFinish

    private val _urlSite = MutableLiveData<String>()
    val urlSite: LiveData<String> = _urlSite

    private val _skeletonConfig = MutableLiveData<SkeletonConfig>()
    val skeletonConfig: LiveData<SkeletonConfig> = _skeletonConfig

    /**
     * Starts as false, so back closes the sheet until the page reports it is ready.
     */
    private val _hideSkeleton = MutableLiveData(false)
    val hideSkeleton: LiveData<Boolean> = _hideSkeleton

    private val javaScriptConverter: JavaScriptConverter = JavaScriptConverter()

    fun onBackPressed() {
        // While the skeleton still shows, back closes the sheet; once it is hidden, back is sent
        // to the page as ON_BACK_PRESSED with no parameter.
        if (_hideSkeleton.value == false) {
            onClose()
        } else {
            _webViewEventSender.value = javaScriptConverter.convert(
                type = ON_BACK_PRESSED,
                param = null
            )
        }
    }

    fun initWebView() {
        // The trace started here is stopped only when the page sends a Trace event.
        traceHandler.start()
        launchCoroutine(dispatcherType = ioDispatcher) {
            val jokerLocation = jokerManager.fetchJokerData()
            // A missing content or items list counts as zero items; three items give a skeleton of
            // three.
            val itemsQuantity = jokerLocation.content?.items.orEmpty().size
            _skeletonConfig.postValue(SkeletonConfig(itemsQuantity, shouldShowVendorWithHeader()))
            _urlSite.postValue(urlAssembler.assemble())
        }
    }

    /**
     * A close by the user also hides home, on top of clearing the location.
     */
    fun onClose() {
        onCloseBottomSheet {
            launchCoroutine(dispatcherType = ioDispatcher) {
                jokerManager.setHomeHidden()
                jokerManager.clearLocation()
            }
        }
    }

    fun onCloseBottomSheet(action: () -> Unit) {
        launchCoroutine(dispatcherType = ioDispatcher) {
            // The action runs only when organic is not enabled; abandon tracking runs in both
            // cases, after the check.
            if (!isJokerOrganicEnabled.invoke()) {
                action()
            }
            trackAbandonCompleted.track()
        }
        // Posted outside the coroutine, so the view is told to finish without waiting for cleanup
        // or tracking.
        _shouldFinish.postValue(true)
    }

    fun onRestart() {
        launchCoroutine(dispatcherType = ioDispatcher) {
            val jokerStatus = jokerManager.checkJokerStatus()
            // Nothing is posted while the status stays active, so the sheet stays open.
            if (jokerStatus.isActive().not()) {
                _shouldFinish.postValue(true)
            }
        }
    }

    fun saveHomeScreenShown() {
        // The same "home_screen" key is used by both the save and the forget calls.
        saveJokerScreenShown("home_screen")
    }

    fun forgetHomeScreenShown() {
        forgetJokerScreenShown("home_screen")
    }

    fun onWebViewEvent(eventData: Map<String, Any?>) {
        launchCoroutine(dispatcherType = ioDispatcher) {
            when (val event = eventParser.parse(eventData)) {
                is WebViewEvent.LocationUpdate -> {
                    jokerManager.setLocation(event.latitude, event.longitude)
                }

                WebViewEvent.ClearLocation -> {
                    jokerManager.clearLocation()
                }
                // A close requested by the page only clears the location and, unlike onClose, does
                // not hide home.
                WebViewEvent.CloseFromWeb -> {
                    onCloseBottomSheet {
                        launchCoroutine(dispatcherType = ioDispatcher) {
                            jokerManager.clearLocation()
                        }
                    }
                }
                WebViewEvent.Trace -> {
                    traceHandler.stop()
                }

                WebViewEvent.ReadyForEvents -> {
                    // Launched in viewModelScope, so it is cancelled with the ViewModel; it waits
                    // DELAY, 500 ms, before hiding the skeleton.
                    viewModelScope.launch {
                        delay(DELAY)
                        _hideSkeleton.postValue(true)
                    }
                }

            }
        }
    }

    companion object {
        private const val ON_BACK_PRESSED = "on_native_back_pressed"
        private const val DELAY = 500L
    }
}
