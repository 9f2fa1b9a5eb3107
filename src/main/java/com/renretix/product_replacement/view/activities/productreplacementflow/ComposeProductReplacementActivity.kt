/*
 * Shows a server-driven product replacement screen for one order. onCreate starts a performance
 * trace, asks the repository to fetch with the order id and query params from the intent, and
 * builds Compose content that switches on a remembered ViewStatus between skeleton, rendered
 * response and error screen. A LaunchedEffect attaches an observer to the broker view model's load
 * response, then calls loadComponents with the screen's action handlers; the observer sets the
 * status and stops the trace. A second view model listens on the bus for view events, which
 * surface as snackbars, and also receives back presses.
 */
package com.renretix.product_replacement.view.activities.productreplacementflow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Observer
import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.TrackingRequest
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactoryWrapper
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.FenixScaffoldState
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.performance.PerformanceTracer
import com.renretix.product_replacement.businesslogic.viewmodels.ProductReplacementViewModel
import com.renretix.product_replacement.businesslogic.viewmodels.ViewInteraction
import com.renretix.product_replacement.utils.AlchemistProductReplacementTypes
import com.renretix.product_replacement.view.customviews.errorscreen.ErrorScreen
import com.renretix.product_replacement.view.customviews.header.GenericViewStructure
import com.renretix.product_replacement.view.customviews.skeleton.ProductReplacementSkeleton
import com.renretix.product_replacement.view.showSnackBar
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject
import com.renretix.logger.businesslogic.report.ReportHandlerInterface
import com.renretix.performance.businesslogic.PeyaTrace
import com.renretix.product_replacement.services.repositories.AlchemistRepository
import com.renretix.product_replacement.services.repositories.UrlParams
import com.renretix.product_replacement.view.activities.replacementfeedbackflow.DeeplinkActionHandler
import com.renretix.commons.properties.AppProperties
import com.renretix.R
import com.renretix.product_replacement.view.uimodels.ViewStatus

@AndroidEntryPoint
class ComposeProductReplacementActivity : Hilt_ComposeProductReplacementActivity() {

    /**
     * Assigned from remember during the first composition; the onViewInteraction observer reads it
     * to show snackbars, so it must not fire before content is composed.
     */
    private lateinit var snackBarHostState: FenixSnackbarHostState

    /**
     * Reassigned on each composition; the exit-flow handler reads it when opening its bottom
     * sheet.
     */
    private lateinit var scaffoldState: FenixScaffoldState

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var logger: ReportHandlerInterface

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var appProperties: AppProperties

    /**
     * Created on first access through a wrapper that pairs the injected factory with params
     * holding the repository and this activity's bus.
     */
    private val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        val factory = viewModelFactory
        val brokerParams = BrokerParams(
            repository = alchemistRepository,
            bus = BusProvider.get(this)
        )
        BrokerViewModelFactoryWrapper(factory, brokerParams)
    }

    private val productReplacementViewModel: ProductReplacementViewModel by viewModels()

    /**
     * Nullable so stopPerformanceTrace can drop it after stopping, making later stops no-ops.
     */
    private var performanceTrace: PeyaTrace? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Requests dark status bar icons for a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        performanceTrace = PerformanceTracer.createTrace(name = "ProductReplacement").apply {
            start()
        }

        // Without extras the id falls back to 0L; a Bundle without the key also yields 0L.
        val orderId = intent?.extras?.getLong(ORDER_ID) ?: 0L

        // A missing query string becomes empty rather than null.
        val queryParams = intent?.extras?.getString(QUERY_PARAMS).orEmpty()

        // Runs on every onCreate, so recreating the activity starts a new fetch.
        alchemistRepository.fetch(UrlParams(orderId = orderId, queryParams = queryParams))

        setContent {
            snackBarHostState = remember { FenixSnackbarHostState() }
            scaffoldState = rememberFenixScaffoldState()
            val focusManager = LocalFocusManager.current
            // Starts as Loading so the skeleton shows until the observer or onFailure replaces it.
            val viewStatus = remember {
                mutableStateOf<ViewStatus>(ViewStatus.Loading)
            }

            FenixTheme {
                scaffoldState.setMainContent {
                    // Other ViewStatus variants render nothing.
                    when (val value = viewStatus.value) {
                        ViewStatus.Loading -> ProductReplacementSkeleton()
                        is ViewStatus.Success -> BodyContent(value.brokerLoadResponse, snackBarHostState)
                        // Retry resets to Loading and calls fetchServiceComponents again; it does
                        // not call repository.fetch again.
                        ViewStatus.Error -> ErrorScreen(
                            refreshData = {
                                viewStatus.value = ViewStatus.Loading
                                fetchServiceComponents(viewStatus, focusManager)
                            },
                            onBack = {
                                finish()
                            }
                        )
                        else -> Unit
                    }
                }
                FenixScaffold(scaffoldState)

                // The constant key makes this effect run once while the content stays composed;
                // the observer is attached before loadComponents is called.
                LaunchedEffect(key1 = "observers") {
                    alchemistActivityViewModel.loadResponse.observe(
                        this@ComposeProductReplacementActivity,
                        Observer { response: BrokerLoadResponse ->
                            response.trackingEvents?.let {
                                // Tracking events are sent with the LOADED trigger before the
                                // status changes.
                                alchemistActivityViewModel.broker.eventHandler.handleEvents(TrackingRequest(it), EventTrigger.LOADED)
                            }
                            // A response whose body has zero components shows the error screen,
                            // not an empty success.
                            viewStatus.value = if (response.body.components.isNotEmpty()) {
                                ViewStatus.Success(response)
                            } else {
                                ViewStatus.Error
                            }
                            // Runs for every response, but only the first call stops the trace
                            // because the reference is then cleared.
                            stopPerformanceTrace()
                        }
                    )
                    fetchServiceComponents(viewStatus, focusManager)
                }
            }
        }
        // Uses the same bus that was given to the broker view model's params.
        productReplacementViewModel.listenViewEvents(BusProvider.get(this))
        productReplacementViewModel.onViewInteraction.observe(this) {
            when (it) {
                is ViewInteraction.ShowMessage -> {
                    // An empty message is replaced by the generic error string, so the snackbar
                    // never shows blank text.
                    val message = if (it.message.isNotEmpty()) it.message else getString(R.string.generic_error)

                    showSnackBar(
                        message = message,
                        style = SnackBarStyle.State.warning,
                        state = snackBarHostState
                    )
                }
            }
        }

        // While this callback is registered, system back does not finish the activity here; it
        // only emits the try-to-leave event on the bus.
        onBackPressedDispatcher.addCallback(this) {
            productReplacementViewModel.emitTryToLeaveScreenEvent(
                BusProvider.get(this@ComposeProductReplacementActivity)
            )
        }
    }

    /**
     * Lays out the response's header, body and footer; the body gets the scroll state that
     * GenericViewStructure provides.
     */
    @Composable
    private fun BodyContent(
        response: BrokerLoadResponse,
        snackBarHostState: FenixSnackbarHostState
    ) {
        GenericViewStructure(
            headerContent = {
                ComposeProductReplacementHeader(response.header)
            },
            bodyContent = { scrollState ->
                ComposeProductReplacementBody(response.body, snackBarHostState, scrollState)
            },
            footerContent = {
                ComposeProductReplacementFooter(response.footer)
            }
        )
    }

    /**
     * Exposes the broker held by the broker view model, which creates that view model on first
     * call.
     */
    override fun getAlchemistOneBroker(): AlchemistOneBroker = alchemistActivityViewModel.getBroker()

    fun isDebugEnabled(): Boolean = appProperties.isAppDebug()

    /**
     * Collects the supported component types and the action handlers, then starts component
     * loading; failures are logged and switch the screen to Error.
     */
    private fun fetchServiceComponents(
        viewStatus: MutableState<ViewStatus>,
        focusManager: FocusManager
    ) {
        // Same type list as componentTypes: product replacement types first, then Fenix types.
        val components = AlchemistProductReplacementTypes.values()
            .toList() + FenixComponentTypes.values().toList()

        // Screen-specific handlers come before getDefaultActions. Exit flow opens a bottom sheet
        // whose exit clears all sections before finishing, and deeplinks go through the router
        // with this activity as context.
        val defaultActionHandlers = listOf(
            CloseActionHandler {
                // The changed event is emitted before finish so listeners hear of it while the
                // activity is still alive.
                productReplacementViewModel.emitProductReplacementChangedEvent()
                finish()
            },
            ExitFlowActionHandler { openBottomSheet ->
                ExitFlowBottomSheet.showExitFlowBottomSheet(
                    params = openBottomSheet,
                    scaffoldState = scaffoldState,
                    focusManager = focusManager,
                    onExit = {
                        productReplacementViewModel.clearAllSections()
                        finish()
                    }
                )
            },
            DeeplinkActionHandler { deeplink ->
                deeplinkRouter.resolveDeeplink(this, deeplink, true)
            }
        ) + getDefaultActions()

        // onFailure logs "code - message" under the trace name and sets Error, which shows the
        // retry screen.
        alchemistActivityViewModel.loadComponents(
            availableComponents = components,
            defaultActionHandlers = defaultActionHandlers,
            onFailure = {
                logger.logMessageHandler(
                    PERFORMANCE_TRACE_NAME,
                    "${it.code} - ${it.message}"
                )
                viewStatus.value = ViewStatus.Error
            }
        )
    }

    /**
     * Calling it twice is harmless because the second call finds no trace.
     */
    private fun stopPerformanceTrace() {
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Built with an empty list of entries.
     */
    override val componentDictionary = ComponentComposeDictionary(emptyList())

    /**
     * Matches the list passed to loadComponents in fetchServiceComponents.
     */
    override val componentTypes: Collection<ComponentType> =
        AlchemistProductReplacementTypes.values().toList() + FenixComponentTypes.values().toList()

    companion object {
        // Used as the logger tag on load failures; it equals the name given to the trace.
        private const val PERFORMANCE_TRACE_NAME = "ProductReplacement"
        // Intent extra key shared by createIntent and onCreate; both must use the same value.
        private const val ORDER_ID = "orderId"
        // Intent extra key shared by createIntent and onCreate for the link's query string.
        private const val QUERY_PARAMS = "queryParams"

        /** Opens the replacement screen of the order [orderId], with the link's [queryParams]. */
        fun createIntent(context: Context, orderId: Long, queryParams: String): Intent =
            Intent(context, ComposeProductReplacementActivity::class.java)
                .putExtra(ORDER_ID, orderId)
                .putExtra(QUERY_PARAMS, queryParams)
    }
}
