package com.renretix.pharma_product_detail.view.activities

import alchemist.AlchemistTypes
import alchemist.DefaultComponents
import alchemist.ScreenContent
import alchemist.ScreenState
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asLiveData
import com.renretix.alchemist_one.bus.EventBusProvider
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactory
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.alchemist_one.view.activities.DefaultHandlerParams
import com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers.DeeplinkEventHandler
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailCampaignsViewModel
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.view.genericviews.showErrorScreen
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import events.ErrorEvent
import handlers.DefaultEventHandlers
import javax.inject.Inject
import com.renretix.commons.properties.AppProperties
import requests.CampaignRequest
import tracking.ComponentEventTracker

@AndroidEntryPoint
class ProductDetailCampaignActivity : Hilt_ProductDetailCampaignActivity() {

    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var alchemistTypes: AlchemistTypes

    @Inject
    lateinit var appProperties: AppProperties

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    override val isAppPropertyEnabled: Boolean
        get() = appProperties.isFeatureEnabled()

    /**
     * Each read goes to the broker held by the view model, so it is only valid after the view
     * model exists.
     */
    override val alchemistOneBroker: AlchemistOneBroker
        get() = alchemistViewModel.getBroker()

    private val viewModel: ProductDetailCampaignsViewModel by viewModels()

    /**
     * The factory uses the injected repository, so this delegate must not be read before injection
     * in onCreate.
     */
    private val alchemistViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelFactory(
            mainBrokerViewModelFactory = viewModelFactory,
            brokerViewModelParams = BrokerParams(
                brokerWrapper = alchemistRepository,
                brokerViewModelEventBus = EventBusProvider.get(this)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Repository request and broker setup wait for the first non-null coordinates; a null
        // emission is ignored, so nothing loads until a location is known.
        viewModel.getCoordinates().asLiveData().observe(this) { coordinates ->
            coordinates?.let {
                // The request must be set before initialize so the broker loads with the current
                // campaign data and location. A missing "data" extra is sent as an empty string.
                alchemistRepository.setRequest(
                    CampaignRequest(
                        data = intent?.extras?.getString(DATA) ?: "",
                        latitude = it.latitude,
                        longitude = it.longitude
                    )
                )

                // This runs again on every non-null coordinate emission, so location changes
                // rebuild the request and re-initialize the broker.
                alchemistViewModel.initialize(
                    actionHandlers = DefaultComponents.Type.entries + AlchemistProductDetailTypes.entries,
                    eventHandlers = listOf(
                        DeeplinkEventHandler(
                            action = { deeplink ->
                                deeplinkRouter.route(this@ProductDetailCampaignActivity, deeplink, true)
                            }
                        )
                    ) + DefaultEventHandlers.create(
                        this,
                        DefaultHandlerParams(
                            DefaultHandlerParams.Builder().apply { setRouter(deeplinkRouter) }.build()
                        )
                    ),
                    onError = {
                        viewModel.trackError(
                            eventTracker = ErrorEvent.ServiceError,
                            errorMessage = "${it.code} - ${it.message}"
                        )
                    }
                )
            }
        }

        // Called after the observer is attached, so the first coordinates are handled.
        viewModel.fetchCoordinates()

        setContent {
            // Recomposes on every screen-state emission; any state other than Data, Error or
            // Loading draws nothing.
            when (val state = viewModel.getScreenState().collectAsState().value) {
                is ScreenState.Data -> content.data(state.data)
                is ScreenState.Error -> content.OnError()
                is ScreenState.Loading -> content.loading()
                else -> {}
            }

            // The key is a constant, so observeViewModel runs once per composition entry, not on
            // every recomposition.
            LaunchedEffect(CAMPAIGN_SERVICE) {
                observeViewModel()
            }
        }
    }

    // Starts loading the campaign components and refetches them when the location changes.
    private fun observeViewModel() {
        // Shows the loader before the broker or location observers can deliver a result.
        viewModel.setLoading()

        // Each retry calls observeViewModel again and adds another observer on this LiveData for
        // the same owner.
        alchemistViewModel.getBrokerResponse().observe(this) { brokerResponse ->
            brokerResponse.trackingEvents?.let {
                alchemistOneBroker.getTrackingManager()
                // Load-tracking events fire only when the response carries them, and before the
                // view model handles the response.
                ComponentEventTracker(it).track(EventTrigger.LOADED, null, emptyMap())
            }
            viewModel.onBrokerResponse(brokerResponse)
        }
        // A location change only refetches coordinates; the coordinate observer above then reloads
        // the campaign.
        viewModel.getLocationChanges().observe(this@ProductDetailCampaignActivity) {
            viewModel.fetchCoordinates()
        }
    }

    private val content = object : ScreenContent<BrokerLoadResponse> {
        @Composable
        override fun loading() {
            CircularLoadingComponent()
        }

        @Composable
        override fun data(data: BrokerLoadResponse) {
            composeCampaignBody(data = data)
        }

        @Composable
        override fun OnError() {
            // Retry re-enters the loading flow; back routes home and keeps this screen in the back
            // stack.
            showErrorScreen(
                retryAction = {
                    observeViewModel()
                },
                backAction = {
                    deeplinkRouter.route(context = this@ProductDetailCampaignActivity, deeplink = HOME_DEEPLINK, keepBehind = true)
                }
            )
        }
    }

    companion object {

        private const val HOME_DEEPLINK = "shopapp://home"
        private const val DATA = "data"
        private const val CAMPAIGN_SERVICE = "campaign_service"
    }
}
