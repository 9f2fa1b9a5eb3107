/*
 * Shows the skeleton placeholder for a server-driven component. When the component has a "load"
 * event whose params hold a String "targetUrl", it also asks the home view model to fetch the lazy
 * components for that URL, passing this component's id.
 */
package com.renretix.home_bdui.components.lazyload

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.home_bdui.businesslogic.viewmodels.HomeViewModelV2
import com.renretix.home_bdui.ui.theme.getLocalHomeViewModel

class LazyLoadView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun Content(modifier: Modifier) {
        // Requests the lazy components from the "load" event's target URL, if present
        component?.let {
            val loadEvent = it.events.find { event -> event.eventName == loadKey }
            // A missing event, missing params or a non-String value all give null, and then no
            // fetch is made.
            val targetUrl = loadEvent?.params?.get(targetKey) as? String
            targetUrl?.let { target ->
                val viewModel: HomeViewModelV2 = getLocalHomeViewModel().current as HomeViewModelV2
                viewModel.fetchLazyComponents(targetUrl = target, requestedComponentId = it.id)
            }
        }
        LazyLoadScreen()
    }

    companion object {
        const val loadKey = "load"
        const val targetKey = "targetUrl"
    }
}
