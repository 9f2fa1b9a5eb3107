/*
 * Shows the feedback screen for a product replacement on one order. onCreate reads the order id
 * and query params from the intent extras, starts the repository fetch with them and builds the
 * Compose content. That content holds a view status (Loading, Success, Error) that picks what the
 * scaffold shows. A launched effect first registers an observer on the broker view model's load
 * response, then asks the view model to load components with the default and deeplink action
 * handlers. A response with components shows the body and footer, while an empty response or a
 * load error shows an error screen whose retry runs the load again.
 */
package com.renretix.product_replacement.view.activities.replacementfeedbackflow

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat

import com.renretix.product_replacement.view.activities.replacementfeedbackflow.DeeplinkActionHandler

import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactoryWrapper
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.fenix.atoms.FenixScaffold
import com.renretix.fenix.atoms.rememberFenixScaffoldState
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.performance.PerformanceTracer
import com.renretix.product_replacement.utils.AlchemistProductReplacementTypes
import com.renretix.product_replacement.view.customviews.errorscreen.ErrorScreen

import com.renretix.routing.businesslogic.DeeplinkRouter

import javax.inject.Inject

import com.renretix.logger.businesslogic.report.ReportHandlerInterface

import com.renretix.product_replacement.services.repositories.UrlParams

import com.renretix.commons.properties.AppProperties

import com.renretix.product_replacement.services.repositories.AlchemistRepository

import com.renretix.product_replacement.view.uimodels.ViewStatus

import com.renretix.performance.businesslogic.PeyaTrace
import dagger.hilt.android.AndroidEntryPoint

/**
 * Class that handle the feedback of the replacement process.
 */
@AndroidEntryPoint
class FeedbackReplacementActivity : Hilt_FeedbackReplacementActivity() {

    private var uiParams: UrlParams? = null
    /**
     * Started in onCreate and set to null by stopPerformanceTrace, so only the first observed
     * response stops it.
     */
    private var performanceTrace: PeyaTrace? = null

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var logger: ReportHandlerInterface

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Created lazily on first read, which happens in the launched effect after Hilt has injected
     * the factory and repository; the wrapper pairs the injected repository with this activity's
     * bus.
     */
    val alchemistActivityViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelFactoryWrapper(
            viewModelFactory, BrokerParams(
                alchemistRepository, BusProvider.get(this@FeedbackReplacementActivity)
            )
        )
    }

    fun provideDeeplinkRouter(): DeeplinkRouter = deeplinkRouter

    override fun getAlchemistOneBroker(): AlchemistOneBroker = alchemistActivityViewModel.getBroker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark status bar icons suit the white background drawn by BodyContent.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        performanceTrace = PerformanceTracer.createTrace(PERFORMANCE_TRACE_NAME)
        performanceTrace?.start()

        // Missing extras fall back to 0 and an empty string, and the fetch below still runs with
        // those values.
        val orderId = intent?.extras?.getLong(ORDER_ID) ?: 0L
        val queryParams = intent?.extras?.getString(QUERY_PARAMS) ?: ""
        // The fetch starts here, before any composable content exists; the view model built later
        // is given this same repository.
        uiParams = UrlParams(orderId, queryParams).also { alchemistRepository.fetch(it) }

        buildContentView()
    }

    /**
     * Main content responsible for handling the scaffold structure and adding the bottom sheet.
     */
    private fun buildContentView() {
        setContent {
            val scaffoldState = rememberFenixScaffoldState()
            // remember keeps the status across recompositions only, not across activity
            // recreation, and it starts at Loading.
            val viewStatus = remember { mutableStateOf<ViewStatus>(ViewStatus.Loading) }

            FenixTheme {
                scaffoldState.setMainContent {
                    // Each assignment to viewStatus recomposes this block; the else branch covers
                    // any other ViewStatus subtype and draws nothing.
                    when (val status = viewStatus.value) {
                        ViewStatus.Loading -> {
                            FeedbackLoadingComponent()
                        }

                        is ViewStatus.Success -> {
                            BodyContent(status.brokerLoadResponse)
                        }

                        ViewStatus.Error -> {
                            ErrorScreen(
                                {
                                    // Retry resets to Loading first so the loading component shows
                                    // while the request runs again; the observer from
                                    // setupObservers is still registered, so it is not added
                                    // again.
                                    viewStatus.value = ViewStatus.Loading
                                    fetchServiceComponents(viewStatus)
                                },
                                {
                                    // The second callback closes the screen instead of retrying.
                                    this@FeedbackReplacementActivity.finish()
                                }
                            )
                        }

                        else -> {}
                    }
                }
                FenixScaffold(scaffoldState)

                // The constant key makes this block run once while the content stays in
                // composition. The observer is registered before the load is requested.
                LaunchedEffect("observers") {
                    setupObservers(viewStatus)
                    fetchServiceComponents(viewStatus)
                }
            }
        }
    }

    private fun setupObservers(viewStatus: MutableState<ViewStatus>) {
        alchemistActivityViewModel.loadResponse
            .observe(this) { response ->
                if (response.body.components.isNotEmpty()) {
                    viewStatus.value = ViewStatus.Success(response)
                } else {
                    viewStatus.value = ViewStatus.Error
                }
                // Runs for both outcomes of a response, but a load error reported through the
                // callback in fetchServiceComponents does not stop the trace.
                stopPerformanceTrace()
            }
    }

    private fun fetchServiceComponents(viewStatus: MutableState<ViewStatus>) {
        // Every value of both enums, concatenated in that order; this is the same set as the
        // componentTypes property.
        val componentTypes = FenixComponentTypes.values().asList() + AlchemistProductReplacementTypes.values().asList()
        alchemistActivityViewModel.loadComponents(
            componentTypes,
            getDefaultActions() + getActionHandlers()
        ) { error ->
            logger.logMessageHandler(PERFORMANCE_TRACE_NAME, "${error.code} - ${error.message}")
            viewStatus.value = ViewStatus.Error
        }
    }

    /**
     * Deeplinks raised by components are resolved by the injected router with this activity as the
     * context and true as the third argument.
     */
    private fun getActionHandlers() = listOf(
        DeeplinkActionHandler { deeplink ->
            provideDeeplinkRouter().resolveDeeplink(this, deeplink, true)
        }
    )

    /**
     * This composable specifies the UI structure and elements for the body content of the feedback replacement flow.
     */
    @Composable
    fun BodyContent(
        response: BrokerLoadResponse
    ) {
        // The outer column fills the screen. The inner column's weight of 1f takes the height left
        // after the footer, so the body is centred in that space and the footer sits at the
        // bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                FeedbackReplacementBody(response.body)
            }
            FeedbackReplacementFooter(response.footer)
        }
    }

    private fun stopPerformanceTrace() {
        // Stopping and then clearing the reference makes later calls do nothing.
        performanceTrace?.stop()
        performanceTrace = null
    }

    /**
     * Built with an empty list.
     */
    override val componentDictionary = ComponentComposeDictionary(emptyList())

    override val componentTypes: Collection<ComponentType> =
        FenixComponentTypes.values().toList() + AlchemistProductReplacementTypes.values().toList()

    /**
     * These keys are shared by createIntent and onCreate, so renaming one changes both the writing
     * and the reading of the extras.
     */
    companion object {
        private const val ORDER_ID = "orderId"
        private const val QUERY_PARAMS = "queryParams"
        private const val PERFORMANCE_TRACE_NAME = "FeedbackProductReplacement"

        /** Opens the feedback screen of the order [orderId]'s replacement, with the link's [queryParams]. */
        fun createIntent(context: Context, orderId: Long, queryParams: String): Intent =
            Intent(context, FeedbackReplacementActivity::class.java)
                .putExtra(ORDER_ID, orderId)
                .putExtra(QUERY_PARAMS, queryParams)
    }
}
