/*
 * Shows a campaign page built from server-driven components for the link data passed in the intent
 * and the user's current location. Coordinates come from ProductDetailCampaignsViewModel; each
 * non-null value stores a CampaignRequest in the repository and asks MainBrokerViewModel to load
 * components. Broker responses go back to the campaigns view model, whose ViewInteraction state
 * picks the loading, data or error screen. A location change fetches coordinates again, which
 * starts a new load.
 */
package com.renretix.pharma_product_detail.view.activities

import alchemist.ScreenContent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asLiveData
import com.renretix.alchemist_one.bus.BusProvider
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.alchemist_one.businesslogic.entities.ComponentType
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.entities.TrackingRequest
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerParams
import com.renretix.alchemist_one.businesslogic.viewmodels.BrokerViewModelFactoryWrapper
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.alchemist_one.engine.ui.ComponentComposeDictionary
import com.renretix.fenix_bdui.view.FenixComponentTypes
import com.renretix.models.models.location.Coordinates
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailCampaignsViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailCampaignsViewModelFactory
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository
import com.renretix.pharma_product_detail.utils.AlchemistProductDetailTypes
import com.renretix.pharma_product_detail.view.activities.campaign.ViewInteraction
import com.renretix.pharma_product_detail.view.genericviews.ShowErrorScreen
import com.renretix.product_replacement.view.activities.replacementfeedbackflow.DeeplinkActionHandler
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject
import logging.LogEvent
import requests.CampaignRequest

@AndroidEntryPoint
class ProductDetailCampaignActivity : Hilt_ProductDetailCampaignActivity() {

    /**
     * Injected by Hilt during super.onCreate, like the other injected fields; nothing may read
     * them before that call.
     */
    @Inject
    override lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * The same instance is given to the broker's params and receives each CampaignRequest, so the
     * request and the broker share one repository.
     */
    @Inject
    lateinit var alchemistRepository: AlchemistRepository

    @Inject
    lateinit var viewModelFactory: MainBrokerViewModel.Factory

    @Inject
    lateinit var campaignsViewModelFactory: ProductDetailCampaignsViewModelFactory

    override fun getAlchemistOneBroker(): AlchemistOneBroker = alchemistViewModel.getBroker()

    /**
     * Built with an empty list.
     */
    override val componentDictionary = ComponentComposeDictionary(emptyList())

    /**
     * Recomputed on each read as both enum entry lists joined; the same set is passed as
     * availableComponents when loading.
     */
    override val componentTypes: Collection<ComponentType>
        get() = AlchemistProductDetailTypes.entries + FenixComponentTypes.entries

    private val viewModel: ProductDetailCampaignsViewModel by viewModels { campaignsViewModelFactory }

    /**
     * Created lazily on first use, so the factory reads the injected fields and builds the bus
     * from this activity only after injection.
     */
    private val alchemistViewModel: MainBrokerViewModel by viewModels {
        BrokerViewModelFactoryWrapper(
            factory = viewModelFactory,
            params = BrokerParams(
                repository = alchemistRepository,
                bus = BusProvider.get(this)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bound to the activity lifecycle; null coordinates are skipped and every non-null
        // emission starts a new load.
        viewModel.coordinates.asLiveData().observe(this) { coordinates ->
            coordinates?.let { loadCampaign(it) }
        }

        // Called after the observer is registered, so the fetched coordinates reach loadCampaign.
        viewModel.fetchCoordinates()

        setContent {
            // Recomposes whenever the state changes; any other ViewInteraction draws nothing.
            when (val state = viewModel.viewInteraction.collectAsState().value) {
                is ViewInteraction.Data -> content.data(state.data)
                is ViewInteraction.Error -> content.OnError()
                is ViewInteraction.Loading -> content.loading()
                else -> {}
            }

            // The constant key keeps the effect from restarting on recomposition.
            LaunchedEffect(CAMPAIGN_SERVICE) {
                observeViewModel()
            }
        }
    }

    // Loads the campaign's components for the user's [coordinates].
    private fun loadCampaign(coordinates: Coordinates) {
        // The request must be set before loadComponents so the broker loads with the current
        // campaign data and location. A missing "data" extra is sent as an empty string.
        alchemistRepository.setRequest(
            CampaignRequest(
                data = intent?.extras?.getString(DATA) ?: "",
                latitude = coordinates.latitude,
                longitude = coordinates.longitude
            )
        )

        // The deeplink handler comes before the defaults from getDefaultActions. A failure with
        // code 500 and message "timeout" is reported as "500 - timeout".
        alchemistViewModel.loadComponents(
            availableComponents = AlchemistProductDetailTypes.entries + FenixComponentTypes.entries,
            defaultActionHandlers = listOf(
                DeeplinkActionHandler { deeplink ->
                    deeplinkRouter.resolveDeeplink(this@ProductDetailCampaignActivity, deeplink, false)
                }
            ) + getDefaultActions(),
            onFailure = {
                viewModel.onError(
                    type = LogEvent.ServiceError,
                    message = "${it.code} - ${it.message}"
                )
            }
        )
    }

    // Starts loading the campaign components and refetches them when the location changes.
    private fun observeViewModel() {
        // Puts the screen into loading before any response is observed.
        viewModel.onLoading()

        // Runs once per composition entry, so this LiveData has one observer for this owner;
        // retries reuse it.
        alchemistViewModel.loadResponse.observe(this) { brokerResponse ->
            brokerResponse.trackingEvents?.let {
                // Tracking events from the response are sent with the LOADED trigger before the
                // data reaches the view model; a response without them skips this.
                alchemistViewModel.broker.eventHandler.handleEvents(TrackingRequest(it), EventTrigger.LOADED)
            }
            viewModel.onData(brokerResponse)
        }
        // A new fetch emits coordinates to the observer in onCreate, which reloads without calling
        // onLoading, so the current content stays until the new response.
        viewModel.locationChangeLiveData.observe(this@ProductDetailCampaignActivity) {
            viewModel.fetchCoordinates()
        }
    }

    /**
     * Supplies the composables that the state switch in setContent calls.
     */
    private val content = object : ScreenContent<BrokerLoadResponse> {
        @Composable
        override fun loading() {
            CircularLoadingComponent()
        }

        @Composable
        override fun data(data: BrokerLoadResponse) {
            ComposeCampaignBody(viewResponse = data)
        }

        // If no coordinates have arrived yet, retry only switches to loading, and the load starts
        // when the coordinates observer fires.
        @Composable
        override fun OnError() {
            // Retry re-enters the loading flow and loads the campaign again at the last coordinates;
            // back routes home and keeps this screen in the back stack.
            ShowErrorScreen(
                refreshData = {
                    viewModel.onLoading()
                    viewModel.coordinates.value?.let { loadCampaign(it) }
                },
                onBack = {
                    deeplinkRouter.resolveDeeplink(this@ProductDetailCampaignActivity, HOME_DEEPLINK, false)
                }
            )
        }
    }

    companion object {

        private const val HOME_DEEPLINK = "shopapp://home"
        private const val DATA = "data"
        /**
         * Used only as the LaunchedEffect key.
         */
        private const val CAMPAIGN_SERVICE = "campaign_service"

        /** Opens the campaign page of the link's [data]; the key must match the one read in onCreate. */
        fun createIntent(context: Context, data: String) =
            Intent(context, ProductDetailCampaignActivity::class.java).putExtra(DATA, data)
    }
}
