/*
 * Binds a view model, one per component id, to the hosting activity's event broker and component
 * manager, then sends a NAVIGATE event for the component. The event handler is assigned before
 * initialize runs and before the launched effect sends through it.
 */
package com.renretix.pharma_product_detail.view.customviews.courier_campaign.available_product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.pharma_product_detail.businesslogic.viewmodels.ProductAvailableViewModel

class ProductAvailableView : BaseComponentView<ComponentDTO>() {

    /**
     * Reassigned on every composition; reading it before SetComposeContent first runs throws.
     */
    lateinit var componentViewModel: ProductAvailableViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Requires the composition's context to be an AlchemistOneActivity; any other context
        // fails the cast.
        val eventBroker = (LocalContext.current as AlchemistOneActivity).broker
        val component = getComponent()
        // Keying by id gives different components separate instances; a null id falls back to the
        // default key.
        componentViewModel = viewModel(key = component?.id)
        componentViewModel.eventHandler = eventBroker.eventHandler
        getComponent()?.let {
            componentViewModel.initialize(it, (LocalContext.current as AlchemistOneActivity).getComponentManager())
        }
        // The NAVIGATE event fires once per component id while in composition; none without a component.
        LaunchedEffect(component?.id) {
            component?.let {
                componentViewModel.eventHandler.sendEvent(
                    it.id,
                    EventTrigger.NAVIGATE
                )
            }
        }
    }
}
