/*
 * Shows a top-up expiration component from body text and a label value, turning taps into CLICKED
 * events through the activity's event handler. Control enters at SetComposeContent, which sets the
 * two lateinit view-model fields and initialises the ComponentViewModel. It then calls
 * BDUITopUpExpiration inside StyleableWrapping, and that composable reads those fields, so it
 * depends on this order.
 */
package com.renretix.wallet.delivery.alchemistone.components.topupexpiration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentManager
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistOneActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.wallet.delivery.alchemistone.components.TopUpsExpirations
import topupexpirationmodel.TopUpExpirationContent

class TopUpExpirationView: BaseComponentView<ComponentDTO>() {

    private lateinit var topUpExpirationViewModel: TopUpExpirationViewModel

    /**
     * Read by the companion composable as view.componentViewModel, so it must be assigned first or
     * access throws.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        topUpExpirationViewModel = viewModel<TopUpExpirationViewModel>()
        // Throws ClassCastException unless the LocalContext is an AlchemistOneActivity.
        topUpExpirationViewModel.eventHandler = (LocalContext.current as AlchemistOneActivity).managerProvider.eventHandler
        componentViewModel = viewModel<ComponentViewModel>(key = component?.id)
        val manager = currentManager(LocalContext)
        // Runs on every recomposition while the component is non-null; a null component leaves the
        // view model uninitialised.
        component?.let { componentViewModel.initialize(it, manager) }
        // Without remember keys, a later change of component is not picked up; null or mismatched
        // content makes the cast throw.
        val topUpExpirationContent by remember { derivedStateOf { component?.content as TopUpExpirationContent } }

        StyleableWrapping(
            content = topUpExpirationContent
        ) {
            BDUITopUpExpiration(
                view = this,
                content = topUpExpirationContent,
                component = component
            )
        }

    }

    companion object {
        @Composable
        fun BDUITopUpExpiration(
            view: TopUpExpirationView,
            content: TopUpExpirationContent,
            component: ComponentDTO?
        ) {
            TopUpsExpirations(
                bodyText = content.bodyText,
                labelText = content.showLabel,
                viewModel = view.componentViewModel,
                onClick = {
                    component?.let {
                        // Fires the component's events with CLICKED; a null component makes the
                        // tap a no-op.
                        view.topUpExpirationViewModel.eventHandler.trigger(
                            componentModel = it.events,
                            eventTrigger = EventTrigger.CLICKED
                        )
                    }
                }
            )
        }
    }
}
