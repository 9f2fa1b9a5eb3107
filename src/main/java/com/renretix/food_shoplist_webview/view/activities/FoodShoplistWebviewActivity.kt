/*
 * Shows a web page inside a Compose screen and links the page's JavaScript with native code. The
 * view model builds the URL. A Success result composes the web view, with a shimmer and an error
 * page layered over it. Page events reach onReceiveGenericEvent through the injected JavaScript
 * interface. From there they go to the view model, to main-thread runnables, or to the two filter
 * screens, whose results go back to the view model. While the screen is started, the view model's
 * webViewEvents flow runs as JavaScript in the page. Two flags shape lifecycle behaviour:
 * webViewLoaded decides what back does, and locationChangeAlreadyListened lets a later location
 * change close the screen.
 */
package com.renretix.food_shoplist_webview.view.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.graphics.Color
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.activity.result.ActivityResultCallback
import com.renretix.base_webview.ui.WebViewLayout
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetResult
import com.renretix.food_discovery.businesslogic.entities.FilterBottomSheetWebViewContract
import com.renretix.food_discovery.businesslogic.entities.FullFilterWebViewContract
import com.renretix.food_discovery.businesslogic.entities.FullFiltersResult
import com.renretix.food_shoplist_webview.view.compose.FoodHomeErrorPage
import com.renretix.food_shoplist_webview.view.compose.FoodShopListShimmer
import com.renretix.food_shoplist_webview.view.viewmodel.FoodShoplistWebviewViewModel
import com.renretix.food_shoplist_webview.view.viewmodel.UrlSite
import com.renretix.food_shoplist_webview.view.webview.FoodShoplistWebViewJavaWebInterface
import com.renretix.food_shoplist_webview.view.webview.ShoplistWebViewClient
import com.renretix.food_shoplist_webview.view.webview.WebViewCallback
import com.renretix.food_shoplist_webview.services.storage.FoodShoplistWebViewJavaLocalStorageInterface
import com.renretix.routing.businesslogic.deeplink.composable.DeeplinkComposableRouter
import com.renretix.models.location.repositories.LocationDataRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * Acts as the WebViewCallback for ShoplistWebViewClient, and is set as the JavaScript interface's
 * onSendEvent, so both load errors and page events arrive here.
 */
class FoodShoplistWebviewActivity : Hilt_FoodShoplistWebviewActivity(), WebViewCallback {
    /**
     * Stays null until the AndroidView factory in WebViewComposable builds the layout.
     */
    private var webViewLayout: WebViewLayout? = null

    private val viewModel: FoodShoplistWebviewViewModel by viewModels()

    @Inject
    lateinit var shoplistJavaWebInterface: FoodShoplistWebViewJavaWebInterface

    @Inject
    lateinit var shoplistJavaWebLocalStorageInterface: FoodShoplistWebViewJavaLocalStorageInterface

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    @Inject
    lateinit var locationDataRepository: LocationDataRepository

    /**
     * Read once, on first use. A missing extra, or one that is not a HashMap, gives an empty map,
     * and toMap copies the entries into a read-only map.
     */
    private val extraParameters by lazy {
        intent.getSerializableExtra(ARGS_EXTRA_PARAMETERS)
            .let { it as? HashMap<String, String> }?.toMap() ?: emptyMap()
    }

    /**
     * Stays false until the page sends hide_loading. Until then a back press closes the screen
     * instead of going to the view model.
     */
    private var webViewLoaded: Boolean = false

    /**
     * The first location emission only sets this flag. Any later distinct emission finishes the
     * activity.
     */
    private var locationChangeAlreadyListened: Boolean = false

    /**
     * Both launchers are registered as property initializers, so they exist before onCreate, as
     * the Activity Result API requires registration before the activity is started.
     */
    private val filtersBottomSheetLauncher = registerForActivityResult(
        FilterBottomSheetWebViewContract(),
        FilterBottomSheetResultCallback(this)
    )

    private val fullFiltersLauncher = registerForActivityResult(
        FullFilterWebViewContract(),
        FullFilterResultCallback(this)
    )

    /**
     * The error page shows once the view model's showErrorPage turns true. Its button finishes the
     * activity.
     */
    override fun onWebViewError() {
        viewModel.displayErrorPage()
    }

    /**
     * Dispatches on the "event" entry; a missing or unknown event is ignored. Events that change
     * the window, finish the activity or launch screens are posted with runOnUiThread, while the
     * rest go straight to the view model.
     */
    override fun onReceiveGenericEvent(eventData: HashMap<String, Any>) {
        when (eventData[KEY_EVENT]) {
            HIDE_LOADING_EVENT -> {
                // Hiding the loader removes the shimmer. Setting webViewLoaded hands later back
                // presses to the view model.
                viewModel.hideLoader()
                webViewLoaded = true
            }
            CHANGE_STATUS_BAR_COLOR_EVENT -> runOnUiThread(WebEventRunnable(CHANGE_STATUS_BAR_COLOR_EVENT, eventData, this))
            BACK_IN_NAVIGATION_STACK -> runOnUiThread(BackStackRunnable(this))
            // The payload must be a map whose shopId and offerCode are both strings. For example,
            // {"shopId":"12","offerCode":"A1"} calls jokerAcceptOffer("12","A1"). A missing
            // payload, a missing key or a non-string value sends nothing.
            JOKER_ACCEPT_OFFER -> {
                (eventData[KEY_PAYLOAD] as? Map<*, *>)?.let {
                    val shopId = it[KEY_SHOP_ID] as? String
                    val offerCode = it[KEY_OFFER_CODE] as? String
                    if (shopId != null && offerCode != null) {
                        viewModel.jokerAcceptOffer(shopId, offerCode)
                    }
                }
            }
            JOKER_CANCEL -> viewModel.jokerCancel()
            PAGE_LOADED -> {
                // Ends the trace started in onCreate, passing the whole event map. The footer
                // content is then set up from the launch parameters.
                viewModel.stopPeyaTrace(eventData)
                viewModel.setupFooterViewContent(extraParameters)
            }
            // The whole event map is handed on; the launch helper takes only its payload.
            SHOW_FILTERS_BOTTOMSHEET -> {
                runOnUiThread { launchFiltersBottomSheetFromEvent(eventData, this) }
            }
            SHOW_FULL_FILTERS -> {
                runOnUiThread { launchFullFiltersFromEvent(eventData, this) }
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started before the URL is built, so the trace spans URL building and page load until
        // page_loaded ends it.
        viewModel.startPeyaTrace()

        // The first location change is the current one; any later change closes the screen.
        lifecycleScope.launch {
            // Every location change (country, city or location method) reaches the collector.
            locationDataRepository.locationChangesFlow
                .distinctUntilChanged()
                .collect {
                    if (locationChangeAlreadyListened) {
                        finish()
                    }
                    locationChangeAlreadyListened = true
                }
        }

        // Collection runs only while the activity is at least STARTED. It is cancelled on stop and
        // restarted on start, and each emitted value is executed as JavaScript in the page.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.webViewEvents.collect {
                    shoplistJavaWebInterface.executeJavaScript(it)
                }
            }
        }

        // A missing vertical extra becomes an empty string, and extraParameters is read here for
        // the first time.
        viewModel.buildUrl(intent.getStringExtra(ARG_VERTICAL).orEmpty(), extraParameters)

        // Before the page reports hide_loading, back simply finishes. Afterwards the view model
        // decides, so the page can handle its own navigation.
        onBackPressedDispatcher.addCallback(this) {
            if (webViewLoaded) {
                viewModel.handleBackPressed()
            } else {
                finish()
            }
        }

        // The loader starts as true, so the shimmer shows before the view model emits anything;
        // the error page starts hidden.
        setContent {
            val urlState by viewModel.urlSite.observeAsState()
            val showErrorPage by viewModel.showErrorPage.observeAsState(initial = false)
            val showLoader by viewModel.showLoader.observeAsState(initial = true)
            val showRealStateOrchestrator by viewModel.showRealStateOrchestrator.observeAsState(initial = false)

            FenixTheme {
                Surface {
                    Box(
                        modifier = Modifier
                            .fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The web view is composed only once the URL is built (Success); until then
                        // only the shimmer or error page can show.
                        urlState?.let {
                            if (it is UrlSite.Success) {
                                WebViewComposable(modifier = Modifier.fillMaxSize(), it.url)

                                // The footer is composed by deeplink and aligned to the bottom of
                                // the outer Box, over the web view.
                                if (showRealStateOrchestrator) {
                                    Box(
                                        modifier = Modifier
                                            .align(alignment = Alignment.BottomCenter),
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        DeeplinkComposableRouter(REAL_STATE_DEEPLINK)
                                    }
                                }
                            }
                        }

                        // Box draws later children on top, so the shimmer covers the web view and
                        // the error page covers both.
                        if (showLoader) {
                            FoodShopListShimmer()
                        }

                        if (showErrorPage) {
                            FoodHomeErrorPage {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The factory runs only when the AndroidView first enters composition. A later url value does
     * not reload the page, because no update block is given.
     */
    @Composable
    private fun WebViewComposable(modifier: Modifier = Modifier, url: String) {
        AndroidView(
            modifier = modifier,
            factory = { context ->
                webViewLayout = WebViewLayout.ConfigBuilder()
                    .enableLogException(true)
                    .enableRefreshToken(true)
                    .enableTracking(true)
                    .disableLoadingDefaultAnimation()
                    .enableEventBus(true)
                    .build(context, url)
                webViewLayout?.apply {
                    // Fills the AndroidView's bounds, matching the fillMaxSize modifier passed in.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    // The interface is bound to this activity before it is exposed to JavaScript,
                    // so onReceiveGenericEvent can receive page events from the first call.
                    shoplistJavaWebInterface.onSendEvent = this@FoodShoplistWebviewActivity
                    // Both interfaces are added to the page, one for events and JavaScript calls,
                    // one for local storage.
                    addJavascriptInterface(shoplistJavaWebInterface)
                    addJavascriptInterface(shoplistJavaWebLocalStorageInterface)

                    // The custom client reports load failures to onWebViewError through the
                    // callback.
                    setCustomWebViewClient(
                        ShoplistWebViewClient(
                            callback = this@FoodShoplistWebviewActivity
                        )
                    )

                    // Renders the inner WebView on a hardware layer and uses the default cache
                    // mode.
                    webView.apply {
                        setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        settings.cacheMode = WebSettings.LOAD_DEFAULT
                    }
                }
                requireNotNull(webViewLayout)
            }
        )
    }


    /**
     * The UI work of a web event, run on the main thread: change_status_bar_color sets the status
     * bar to the payload's color (a color string such as "#FFFFFF"); a missing or unparseable color
     * leaves the status bar as it is.
     */
    private class WebEventRunnable(
        private val event: String,
        private val eventData: HashMap<String, Any>,
        private val activity: FoodShoplistWebviewActivity
    ) : Runnable {
        /**
         * Only change_status_bar_color is handled here; any other event name does nothing.
         */
        override fun run() {
            when (event) {
                CHANGE_STATUS_BAR_COLOR_EVENT -> {
                    // For example, {"color":"#FF0000"} makes the status bar red. A value like
                    // "zzz" makes parseColor throw, runCatching turns that into null, and nothing
                    // changes.
                    val color = (eventData[KEY_PAYLOAD] as? Map<*, *>)?.get(KEY_STATUS_BAR_COLOR) as? String
                    color?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                        ?.let { activity.window.statusBarColor = it }
                }
            }
        }
    }

    /**
     * back_in_navigation_stack: the page has nothing left to go back to, so the screen closes; when
     * it is the only screen of its task (opened from a link) the home is opened first.
     */
    private class BackStackRunnable(private val activity: FoodShoplistWebviewActivity) : Runnable {
        override fun run() {
            // When nothing is under this screen in its task, home is opened first so that
            // finishing does not leave the user outside the app.
            if (activity.isTaskRoot) {
                activity.applicationFlows.gotoHome(activity)
            }
            activity.finish()
        }
    }

    /**
     * The quick filters chosen in the bottom sheet go back to the page; a dismissed sheet (null
     * result) sends nothing.
     */
    private class FilterBottomSheetResultCallback(
        private val activity: FoodShoplistWebviewActivity
    ) : ActivityResultCallback<FilterBottomSheetResult?> {
        override fun onActivityResult(result: FilterBottomSheetResult?) {
            result?.let { activity.viewModel.onFiltersBottomSheetResult(it) }
        }
    }

    /**
     * The same for the full filters screen.
     */
    private class FullFilterResultCallback(
        private val activity: FoodShoplistWebviewActivity
    ) : ActivityResultCallback<FullFiltersResult?> {
        override fun onActivityResult(result: FullFiltersResult?) {
            result?.let { activity.viewModel.onFullFiltersResult(it) }
        }
    }

    companion object {

        /**
         * The map is stored as a Serializable extra and read back by extraParameters. A null
         * vertical is stored as is and becomes an empty string in onCreate.
         */
        fun newIntent(
            context: Context,
            vertical: String?,
            extraParameters: HashMap<String, String> = hashMapOf()
        ): Intent {
            return Intent(context, FoodShoplistWebviewActivity::class.java).apply {
                putExtra(ARG_VERTICAL, vertical)
                putExtra(ARGS_EXTRA_PARAMETERS, extraParameters)
            }
        }

        private const val HOME_DEEPLINK = "renretix://home"
        private const val REAL_STATE_DEEPLINK = "renretix://real-state/view/fixed-footer?origin=food-shoplist"

        /**
         * Intent extra keys shared by newIntent and the reads in the activity.
         */
        private const val ARG_VERTICAL = "arg_vertical"
        private const val ARGS_EXTRA_PARAMETERS = "arg_extra_parameters"

        /**
         * Values the page sends in the "event" entry, matched in onReceiveGenericEvent.
         */
        private const val HIDE_LOADING_EVENT = "hide_loading"
        private const val CHANGE_STATUS_BAR_COLOR_EVENT = "change_status_bar_color"
        private const val BACK_IN_NAVIGATION_STACK = "back_in_navigation_stack"
        private const val JOKER_ACCEPT_OFFER = "joker_accept_offer"
        private const val JOKER_CANCEL = "joker_cancel"
        private const val PAGE_LOADED = "page_loaded"
        private const val SHOW_FILTERS_BOTTOMSHEET = "show_filters-bottomsheet"
        private const val SHOW_FULL_FILTERS = "show_full_filters"

        /**
         * Keys inside an event map; the payload is itself a map for joker_accept_offer and
         * change_status_bar_color.
         */
        private const val KEY_EVENT = "event"
        private const val KEY_PAYLOAD = "payload"
        private const val KEY_SHOP_ID = "shopId"
        private const val KEY_OFFER_CODE = "offerCode"

        private const val KEY_STATUS_BAR_COLOR = "color"

        /**
         * Serializes the event payload to JSON with Gson and passes that string to the full
         * filters contract. A missing payload becomes the JSON text null. The result comes back
         * through FullFilterResultCallback.
         */
        fun launchFullFiltersFromEvent(
            eventData: HashMap<String, Any>,
            activity: FoodShoplistWebviewActivity
        ) {
            val fullFiltersPayload = eventData[KEY_PAYLOAD]
            // Must run on the main thread; onReceiveGenericEvent posts this call with
            // runOnUiThread.
            activity.fullFiltersLauncher.launch(Gson().toJson(fullFiltersPayload))
        }

        /**
         * Works the same way for the bottom sheet, with results handled by
         * FilterBottomSheetResultCallback.
         */
        fun launchFiltersBottomSheetFromEvent(
            eventData: HashMap<String, Any>,
            activity: FoodShoplistWebviewActivity
        ) {
            val bottomSheetPayload = eventData[KEY_PAYLOAD]
            activity.filtersBottomSheetLauncher.launch(Gson().toJson(bottomSheetPayload))
        }
    }
}
