/*
 * Renders a server-driven block of child components in Compose by binding the component's data to
 * a view model keyed by its id and wiring that view model to the hosting activity's broker. While
 * the LiveData response is Loading it draws the child views from the children flow. On Success it
 * renders the returned components and sends their LOADED tracking events. Success or Error ends
 * the loading state, and a shown event is sent once per component id.
 */
package com.renretix.pharma_product_detail.view.customviews.dynamiccontent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.pharma_product_detail.businesslogic.viewmodels.DynamicContentViewModel
import components.ComponentView
import composables.RenderComponent
import tracking.TrackingEventsSender

class DynamicContentView : ComponentView<ComponentDTO>() {

    /*
        Specific ViewModel for this component
    */
    lateinit var componentViewModel: DynamicContentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by the dto id gives each dynamic-content component its own view model instance
        // within the same owner.
        val viewModel: DynamicContentViewModel = viewModel(key = dto?.id)
        componentViewModel = viewModel
        // The cast requires the composable to be hosted by an AlchemistOneActivity; any other
        // context throws here.
        val broker = (LocalContext.current as AlchemistOneActivity).broker
        with(componentViewModel) {
            this.localBroker = broker
            this.eventHandler = broker.eventHandler
        }
        // This runs on every recomposition, not only the first.
        dto?.let { componentViewModel.bind(it, broker.config) }

        val componentResponse by componentViewModel.components.observeAsState()
        val componentList by componentViewModel.getChildrenFlow().collectAsState()

        // Restarts whenever the response value changes, so loading is hidden once per Success or
        // Error result.
        LaunchedEffect(componentResponse) {
            if (componentResponse is DynamicContentViewModel.ComponentsResponse.Success ||
                componentResponse is DynamicContentViewModel.ComponentsResponse.Error
            ) {
                componentViewModel.hideLoading()
            }
        }

        LaunchedEffect(dto?.id) {
            dto?.let { componentViewModel.handleShownEvent(it) }
        }

        when (val response = componentResponse) {
            is DynamicContentViewModel.ComponentsResponse.Success -> {
                val trackingEvents = response.result.events
                if (trackingEvents != null) {
                    // Fails fast when the event handler was never assigned
                    componentViewModel.eventHandler
                    // Keyed on the response object, so the LOADED events go out once per result
                    // rather than on every recomposition.
                    LaunchedEffect(response) {
                        TrackingEventsSender(trackingEvents).send(EventTrigger.LOADED, null, emptyMap())
                    }
                }
                // Only the keys are read; each call gets its key plus the whole components
                // collection.
                for ((key, _) in response.result.components.items) {
                    RenderComponent(key, response.result.components) {}
                }
            }
            DynamicContentViewModel.ComponentsResponse.Loading -> {
                componentList.children.forEach { child ->
                    child.view.SetComposeContent(modifier)
                }
            }
            else -> Unit //DO NOTHING
        }
    }
}
