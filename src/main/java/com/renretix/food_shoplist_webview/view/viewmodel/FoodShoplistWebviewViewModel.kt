/*
 * Backs a shop-list web page screen. It builds the page URL off the main thread and publishes it
 * as a success or a failure, and exposes the loader, error page and real estate footer flags as
 * LiveData. Back presses and filter results become JavaScript strings through JavaScriptConverter
 * and go to the page over a channel that the view collects as a flow. Joker offer actions are
 * passed on to their use cases. A single performance trace is started and stopped by the caller,
 * and stopPeyaTrace tags it with screen and device level before stopping it.
 */
package com.renretix.food_shoplist_webview.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.base_webview.managers.JavaScriptConverter
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.commons.util.functions.launchTaskViewModel
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_shoplist_webview.businesslogic.usecases.CheckNavBarWebViewIsEnableUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerAcceptOfferUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.JokerCancelUseCase
import com.renretix.food_shoplist_webview.businesslogic.usecases.ShouldShowRealEstateOrchestrator
import com.renretix.food_shoplist_webview.di.hilt.FoodShopListWebViewIoDispatcher
import com.renretix.food_shoplist_webview.di.hilt.FoodShopListWebViewMainDispatcher
import com.renretix.food_shoplist_webview.utils.FoodShoplistWebUrlAssembler
import com.renretix.logger.businesslogic.report.entities.ErrorType
import com.renretix.logger.businesslogic.util.TraceOwnerEnum
import com.renretix.performance.PerformanceTracer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import com.renretix.logger.businesslogic.report.ReportHandler
import com.renretix.logger.businesslogic.report.entities.ErrorReport
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.koin.core.component.get

/**
 * Built by the app's Hilt component with the URL assembler, the nav bar flag use case, the joker
 * use cases and the module's two dispatchers; the real estate footer's flag check reads the flag
 * executor from Koin.
 */
@HiltViewModel
class FoodShoplistWebviewViewModel @Inject constructor(
    private val buildUrlUseCase: FoodShoplistWebUrlAssembler,
    private val checkNavBarWebViewIsEnableUseCase: CheckNavBarWebViewIsEnableUseCase,
    private val jokerAcceptOfferUseCase: JokerAcceptOfferUseCase,
    private val jokerCancelUseCase: JokerCancelUseCase,
    @FoodShopListWebViewMainDispatcher private val mainDispatcher: DispatcherType,
    @FoodShopListWebViewIoDispatcher private val ioDispatcher: DispatcherType,
) : ViewModel(), PeyaKoinComponent {
    /**
     * Lazy, so Koin's get() is resolved only the first time setupFooterViewContent runs, not when
     * Hilt constructs the view model.
     */
    private val shouldShowRealEstateOrchestrator: ShouldShowRealEstateOrchestrator by lazy {
        ShouldShowRealEstateOrchestrator(get())
    }
    private val reportHandler: ReportHandler = ReportHandler
    private val deviceInsight: DeviceInsight = DeviceInsight()

    /**
     * Starts empty, so observers receive nothing until buildUrl posts either Success or Failure.
     */
    private val _urlSite: MutableLiveData<UrlSite> = MutableLiveData<UrlSite>()
    val urlSite: LiveData<UrlSite> get() = _urlSite

    private val _showErrorPage: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val showErrorPage: LiveData<Boolean> = _showErrorPage

    /**
     * Starts true, so the loader shows from creation until hideLoader is called.
     */
    private val _showLoader: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    val showLoader: LiveData<Boolean> = _showLoader

    /**
     * Created with no capacity argument, so it is a rendezvous channel: each send suspends in its
     * coroutine until a collector takes the string. receiveAsFlow hands each string to only one
     * collector, even if several collect.
     */
    private val _webViewEventSender: Channel<String> = Channel<String>()
    val webViewEvents: Flow<String> get() = _webViewEventSender.receiveAsFlow()

    private val _showRealStateOrchestrator: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val showRealStateOrchestrator: LiveData<Boolean> = _showRealStateOrchestrator

    private val javaScriptConverter: JavaScriptConverter = JavaScriptConverter()
    /**
     * Runs on the IO dispatcher, so results go out through postValue. Only RuntimeException is
     * caught here; other throwables are not handled in this method.
     */
    fun buildUrl(vertical: String, extraParameters: Map<String, String>) {
        launchTaskViewModel(dispatcherType = ioDispatcher) {
            try {
                val url = buildUrlUseCase.buildUrl(vertical, extraParameters)
                _urlSite.postValue(UrlSite.Success(url))
            } catch (e: RuntimeException) {
                // Failure is posted before the report is built, so the view learns of the error
                // whatever the reporting step does.
                _urlSite.postValue(UrlSite.Failure)
                val builder = ErrorReport.ErrorReportBuilder()
                reportHandler.report(
                        builder.build(
                                PROJECT,
                                TraceOwnerEnum.RESTAURANTS,
                                e,
                                BUILD_URL_EVENT,
                                BUILD_URL_MESSAGE,
                                ErrorType.BEFORE_LOAD
                        )
                )
            }
        }
    }

    /**
     * Sends the native back-press event with no arguments; the page decides what to do with it.
     */
    fun handleBackPressed() {
        launchTaskViewModel(dispatcherType = ioDispatcher) {
            _webViewEventSender.send(
                javaScriptConverter.getJavaScript(ON_BACK_PRESSED, null)
            )
        }
    }

    /**
     * Unlike the event sends, the joker use cases run on the main dispatcher.
     */
    fun jokerAcceptOffer(shopId: String, offerCode: String) {
        launchTaskViewModel(dispatcherType = mainDispatcher) {
            jokerAcceptOfferUseCase(shopId, offerCode)
        }
    }

    fun jokerCancel() {
        launchTaskViewModel(dispatcherType = mainDispatcher) {
            jokerCancelUseCase()
        }
    }

    /**
     * The result is wrapped under the "detail" key, so the converter turns it into the argument of
     * the apply_filters call.
     */
    fun onFiltersBottomSheetResult(result: FilterBottomSheetResult) {
        launchTaskViewModel(dispatcherType = ioDispatcher) {
            _webViewEventSender.send(
                javaScriptConverter.getJavaScript(APPLY_QUICK_FILTERS, mapOf(DETAIL_KEY to result))
            )
        }
    }

    fun onFullFiltersResult(result: FullFiltersResult) {
        launchTaskViewModel(dispatcherType = ioDispatcher) {
            _webViewEventSender.send(
                javaScriptConverter.getJavaScript(APPLY_FULL_FILTERS, mapOf(DETAIL_KEY to result))
            )
        }
    }

    /**
     * postValue lets this be called from any thread. Several posts before the main thread runs
     * deliver only the last value.
     */
    fun displayErrorPage() {
        _showErrorPage.postValue(true)
    }

    fun hideLoader() {
        _showLoader.postValue(false)
    }

    /**
     * The check runs again on every call, and each result replaces the footer flag.
     */
    fun setupFooterViewContent(extraParameters: Map<String, String>) {
        launchTaskViewModel(dispatcherType = ioDispatcher) {
            val shouldShow = shouldShowRealEstateOrchestrator.shouldShowRealEstate(extraParameters)
            _showRealStateOrchestrator.postValue(shouldShow)
        }

    }

    /**
     * One trace per view model, created at construction. startPeyaTrace must run before
     * stopPeyaTrace for the stop to measure anything.
     */
    private val peyaTrace = PerformanceTracer.createTrace(TRACE_NAME)
    fun startPeyaTrace() {
        peyaTrace.start()
    }

    fun stopPeyaTrace(extras: HashMap<String, Any>) {
        val payload = extras[KEY_PAYLOAD]
        // The screen attribute is only set when the payload is missing or a string
        if (payload is String?) {
            // A null or missing payload is stored as an empty string. A non-string payload such as
            // 42 skips this attribute, but the trace still stops.
            peyaTrace.putAttribute(TRACE_SCREEN, payload ?: "")
        }
        // The device level is stored as its toString text, since trace attributes here are
        // strings.
        peyaTrace.putAttribute(DEVICE_LEVEL, deviceInsight.level().toString())
        peyaTrace.stop()
    }

    /**
     * The event names are passed to JavaScriptConverter as call names for the page. PROJECT,
     * BUILD_URL_EVENT and BUILD_URL_MESSAGE only feed the buildUrl error report.
     */
    companion object {
        const val BUILD_URL_EVENT: String = "build_url"
        const val KEY_PAYLOAD: String = "payload"
        const val TRACE_SCREEN: String = "screen"
        const val DEVICE_LEVEL: String = "device_level"
        const val APPLY_QUICK_FILTERS: String = "apply_filters"
        const val APPLY_FULL_FILTERS: String = "apply_full_filters"
        const val DETAIL_KEY: String = "detail"
        const val ON_BACK_PRESSED: String = "on_native_back_pressed"
        const val TRACE_NAME: String = "ShopListWebPageLoadedTrace"
        private const val BUILD_URL_MESSAGE: String = "buildUrl: FoodShoplistWebviewViewModel.buildUrl()"
        const val PROJECT: String = "food_shoplist_webview"
    }
}
