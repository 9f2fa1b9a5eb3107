/*
 * Shows a campaign screen that is driven by two view models. ProductDetailCampaignsViewModel loads
 * the campaigns, and its flow feeds MainBrokerViewModel, whose state AlchemistContentView renders
 * through the content slots. onCreate wires the flow, starts loading and sets the Compose content.
 * Once the content is composed, observeViewModels links the two models both ways. When content
 * arrives, its deeplink payload is parsed and the router opens it.
 */
package com.renretix.pharma_product_detail.view.activities.campaign

import alchemist.AlchemistContent
import alchemist.AlchemistContentView
import alchemist.AlchemistTypes
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.asLiveData
import com.google.gson.Gson
import com.renretix.alchemist_one.businesslogic.entities.AlchemistState
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.viewmodels.MainBrokerViewModel
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductDetailCampaignsViewModel
import com.renretix.pharma_product_detail.services.repositories.AlchemistRepository2
import com.renretix.pharma_product_detail.view.activities.common.CommonScreen
import config.AppProperties
import navigation.DeeplinkRouter
import payload.DeeplinkPayload

public class ProductDetailCampaignActivity : ProductDetailBaseActivity() {
    public lateinit var alchemistRepository: AlchemistRepository2
    public lateinit var alchemistTypes: AlchemistTypes
    public lateinit var appProperties: AppProperties
    public lateinit var viewModelFactory: MainBrokerViewModel.Factory
    /**
     * Supplies the screens AlchemistContentView picks from for the loading, error and content
     * states.
     */
    private val content: AlchemistContent<AlchemistState> = object : AlchemistContent<AlchemistState> {
        @Composable
        override fun Loading() {
            CampaignLoadingScreen()
        }

        @Composable
        override fun CampaignError() {
            // Lets the user leave a failed campaign, either by opening the home deeplink or by
            // closing the activity.
            CampaignErrorScreen(
                { deeplinkRouter.navigate(this@ProductDetailCampaignActivity, HOME_DEEPLINK, true) },
                { finish() }
            )
        }

        @Composable
        override fun GenericError() {
            // Retry reloads the campaigns; the result comes back through the flow observed in
            // onCreate.
            CommonScreen(
                { viewModel.loadCampaigns() },
                { finish() }
            )
        }

        @Composable
        override fun Content(data: AlchemistState) {
            // The campaign payload carries the deeplink to open.
            val deeplink = data.content?.let { Gson().fromJson(it, DeeplinkPayload::class.java) }?.deeplink
            // The route runs in an effect keyed on the deeplink, so it does not run again on each
            // recomposition of Content.
            LaunchedEffect(deeplink) {
                deeplinkRouter.navigate(this@ProductDetailCampaignActivity, deeplink, true)
            }
        }
    }
    public val viewModel: ProductDetailCampaignsViewModel by viewModels()
    /**
     * The factory lambda runs on first access, so every lateinit field it reads must be set before
     * then.
     */
    public val alchemistViewModel: MainBrokerViewModel by viewModels {
        MainBrokerViewModel.provideFactory(viewModelFactory, alchemistRepository, alchemistTypes, CAMPAIGN_SERVICE)
    }
    public override lateinit var deeplinkRouter: DeeplinkRouter
    /**
     * Each read goes through alchemistViewModel, so it carries the same lateinit precondition.
     */
    public override val alchemistBroker: AlchemistOneBroker
        get() {
            return alchemistViewModel.broker();
        }

    public override fun isAppFeatureEnabled(): Boolean {
        return appProperties.isEnabled();
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Forwards each campaign emission to the broker view model as new state.
        viewModel.campaignsFlow()
          .asLiveData()
          .observe(this) { alchemistViewModel.update(it) };
        viewModel.loadCampaigns();
        setContentView();
    }

    private fun setContentView() {
        setContent {
            // The Unit key makes this run once for the composition, so recomposition does not add
            // duplicate observers.
            LaunchedEffect(Unit) {
                observeViewModels()
            }
            AlchemistContentView(viewModel = alchemistViewModel, content = content)
        }
    }

    private fun observeViewModels() {
        viewModel.initialize();
        // Actions go from the broker to the campaign model, and events go back the other way.
        alchemistViewModel.actions().observe(this) { viewModel.onAction(it) };
        viewModel.events().observe(this) { alchemistViewModel.dispatch(it) };
    }

    public companion object {
        /**
         * Service key passed to the broker view model factory.
         */
        private const val CAMPAIGN_SERVICE: String = "campaign_service";
        private const val DATA: String = "data";
        private const val HOME_DEEPLINK: String = "exampleapp://home";
    }
}
