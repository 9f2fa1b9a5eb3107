/*
 * Hosts the multi-vertical search web screen in Compose unless app initialization is still
 * running, in which case it restarts the task at the splash screen. On a normal start it opens a
 * performance trace, passes deeplink extras to the view model, connects view model LiveData and an
 * event flow to the injected JavaScript bridge, then sets the content. The trace stops once
 * loading finishes, signalled either by the view model or by the screen callback. Navigation
 * states launch filter screens and are reset after each one, and the pager page and the view
 * model's tab index are kept in step in both directions.
 */
package com.renretix.searchx_web.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renretix.device_insight.presentation.facade.DeviceInsight
import com.renretix.access.initialization.SplashActivity
import com.renretix.peya_module_initializer.v2.infraestructure.di.AppInitializer
import com.renretix.performance.PerformanceTracer
import com.renretix.searchx_web.businesslogic.viewmodels.GroceriesWebViewModel
import com.renretix.searchx_web.businesslogic.viewmodels.MultiVerticalWebViewModel
import com.renretix.searchx_web.businesslogic.viewmodels.NavigationState
import com.renretix.searchx_web.businesslogic.viewstate.MultiVerticalViewState
import com.renretix.searchx_web.view.uimodels.Vertical
import com.renretix.searchx_web.view.compose.MultiVerticalWebViewScreen
import com.renretix.searchx_web.view.compose.SearchDetailWebViewScreen
import com.renretix.searchx_web.view.webview.PerformanceWebInterface
import com.renretix.searchx_web.view.webview.SearchXJavaWebInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.renretix.performance.businesslogic.PeyaTrace
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint
public class MultiVerticalWebViewActivity : Hilt_MultiVerticalWebViewActivity() {
    private val viewModel: MultiVerticalWebViewModel by viewModel()
    private val groceriesViewModel: GroceriesWebViewModel by viewModel()
    private var performanceTrace: PeyaTrace? = null

    @Inject
    public lateinit var searchXJavaWebInterface: SearchXJavaWebInterface

    @Inject
    public lateinit var performanceTraceWebInterface: PerformanceWebInterface

    @Inject
    public lateinit var deviceInsight: DeviceInsight

    /**
     * Keeps only string extras: getStringExtra gives null for a key holding another type, and the
     * filter drops those entries. A missing bundle gives an empty map. Because the map is lazy, it
     * is first built when onCreate reads it for the trace attribute.
     */
    private val deeplinkParams by lazy<Map<String, String>> { intent.extras?.keySet()?.associate { it?.let {key -> key to intent.getStringExtra(key) }
            ?: (null to null)}?.filter { it.value != null }.orEmpty() as Map<String, String>
    }

    /**
     * Only RESULT_OK passes the filters result back to this activity's caller and closes the
     * screen. Any other result code leaves the search screen open.
     */
    private val fullFiltersLauncher = registerForActivityResult(
        FullFiltersContract()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    private val filtersBottomSheetLauncher = registerForActivityResult(
        FiltersBottomSheetContract()
    ) {
        // Callback of the filters bottom sheet execution.
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val appInitializer = AppInitializer
        // Both branches call super.onCreate. The redirect flag lets only the first instance
        // created during initialization start the splash. Later instances skip the redirect and
        // set no content.
        if (appInitializer.isEnabled() && appInitializer.isInitializing().execute()) {
            super.onCreate(savedInstanceState)
            if (!appInitializer.isRedirectingToSplash) {
                appInitializer.isRedirectingToSplash = true
                val intent = Intent(this, SplashActivity::class.java).apply {
                    // With NEW_TASK and CLEAR_TASK together, the splash becomes the root of a
                    // fresh task. finishAndRemoveTask then removes this activity's task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
                startActivity(intent)
                finishAndRemoveTask()
            }
        } else {
            // The trace starts before super.onCreate, so it also times the rest of the setup. When
            // the deeplink has no "webview" key, the attribute falls back to "find-detail".
            performanceTrace = PerformanceTracer.createTrace(TRACE_NAME)
            performanceTrace?.putAttribute("webview", deeplinkParams.getOrDefault("webview", "find-detail"))
            performanceTrace?.start()

            super.onCreate(savedInstanceState)

            viewModel.addLocationParams(deeplinkParams)
            observeViewModel()
            startOnSendEventFlow()

            composeContentView()
        }
    }

    private fun observeViewModel() {
        // Both the groceries view model and the main view model call setGroceriesQuery, so the
        // bridge holds whichever query was emitted last.
        viewModel.params.observe(this) { params -> searchXJavaWebInterface.setParams(params) }
        groceriesViewModel.onUpdateQuery.observe(this) { query -> searchXJavaWebInterface.setGroceriesQuery(query) }
        viewModel.groceriesQuery.observe(this) { query -> searchXJavaWebInterface.setGroceriesQuery(query) }
        viewModel.stopTrace.observe(this) { onLoadingFinished(it) }
        viewModel.navigationState.observe(this) { handleFiltersEvent(it) }
    }

    private fun startOnSendEventFlow() {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and relaunched when it starts again,
            // so the bridge only gets events from this collector while the activity is at least
            // started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onSendEventFlow.collect { event -> searchXJavaWebInterface.handleWebEvent(event) }
            }
        }
    }

    private fun handleFiltersEvent(event: NavigationState) {
        // Navigate opens the full filters screen, whose OK result closes this activity.
        // OpenExternal opens the bottom sheet, whose result is ignored.
        when (event) {
            is NavigationState.Navigate -> fullFiltersLauncher.launch(event.value.url)
            is NavigationState.OpenExternal -> filtersBottomSheetLauncher.launch(event.value.url)
            NavigationState.Idle -> Unit
        }
        // The state is reset after every event, so a re-delivered value on re-observation does
        // not launch the filters screen again.
        viewModel.resetNavigationState()
    }

    /**
     * A null or false value does nothing. Only true adds the device level and stops the trace.
     */
    private fun onLoadingFinished(finishLoadingState: Boolean?) {
        finishLoadingState?.let { finishLoading ->
            if (finishLoading) {
                performanceTrace?.run {
                    putAttribute("device_level", deviceInsight.level().toString())
                    stop()
                }
            }
        }
    }

    private fun composeContentView() {
        setContent {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Until the view model emits a state, tab index 0 is assumed.
                val viewState by viewModel.multiVerticalViewState.observeAsState(MultiVerticalViewState(verticalIndex = 0))
                val tabPagerState = rememberPagerState(pageCount = { Vertical.entries.size })
                val scope = rememberCoroutineScope()

                // Keeps the pager and the tab selected in the view model in sync.
                LaunchedEffect(viewState.verticalIndex) {
                    scope.launch {
                        // The two guards stop the effects from feeding each other. For example, if
                        // the state moves to 2 while the pager shows 0, the pager scrolls to 2.
                        // After that, page and index agree, so neither effect acts.
                        if (viewState.verticalIndex != tabPagerState.currentPage) {
                            tabPagerState.animateScrollToPage(viewState.verticalIndex)
                        }
                    }
                }
                // A swipe from page 0 to 1 while the state still says 0 reports tab 1 to the view
                // model. That change then re-runs the effect above, which sees the values match
                // and does nothing.
                LaunchedEffect(tabPagerState.currentPage) {
                    scope.launch {
                        if (tabPagerState.currentPage != viewState.verticalIndex) {
                            viewModel.onVerticalSelected(tabPagerState.currentPage)
                        }
                    }
                }

                SearchWebViewContent()
            }
        }
    }

    @Composable
    fun SearchWebViewContent() {
        // Both screens stop the trace through the same path as the view model's stopTrace signal.
        val onLoaded: () -> Unit = { onLoadingFinished(true) }
        // The extra is read as a string and defaults to "false" when missing. Only the text
        // "true", in any letter case, selects the detail screen.
        if (intent?.extras?.getString(ORIGIN_KEY_SEARCH_DETAIL, "false")?.toBoolean() == true) {
            SearchDetailWebViewScreen(onLoadingFinished = onLoaded)
        } else {
            MultiVerticalWebViewScreen(onLoadingFinished = onLoaded)
        }
    }

    public companion object {
        private const val TRACE_NAME: String = "MultiverticalSearchPageLoadedTrace"
        private const val ORIGIN_KEY_TOP_PADDING: String = "topPadding"
        private const val ORIGIN_KEY_SEARCH_DETAIL: String = "searchDetail"
    }
}
