/*
 * Draws a generic carousel for the current component. It obtains a ComponentViewModel keyed by the
 * component id, then initializes it with the component and the broker's tracking config. It
 * collects the view model's children state and renders GenericCarouselComponent when the content
 * is GenericCarouselContent. Swipes send tracking events through the broker's event handler.
 */
package com.renretix.home_ui_components.components.list.generic.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.EventTriggerHelper
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.view.getLocalAlchemistOne
import com.renretix.home_ui_components.components.list.generic.composables.GenericCarouselComponent
import com.renretix.home_ui_components.components.tracking.view.TrackableView
import genericcarousel.GenericCarouselContent

internal class GenericCarouselView : TrackableView() {

    /**
     * Assigned on every composition of Content, so reading it before Content first runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: ComponentViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        val componentDtoId = componentDto()?.id
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // Owners with a default factory supply their own creation extras, and any other owner gets
        // empty extras.
        val extras =
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) viewModelStoreOwner.defaultViewModelCreationExtras else CreationExtras.Empty

        // Keying by component id gives each component its own instance in the store, while a null
        // id falls back to the default key.
        componentViewModel = viewModel(viewModelStoreOwner, componentDtoId, extras = extras)
        val alchemistBroker = getLocalAlchemistOne().current.broker
        val eventHandler = alchemistBroker.eventHandler

        // Runs on each composition in which componentDto() is non-null.
        componentDto()?.let {
            componentViewModel.initialize(it, alchemistBroker.trackingConfig)
        }

        val componentsWrapper = componentViewModel.childrenState().collectAsState()

        val children by remember {
            derivedStateOf {
                componentDto()?.content as? GenericCarouselContent
            }
        }

        children?.let {
            // Children come from the view model's collected state, while the list type comes from
            // the content. A swipe sends nothing when buildTrackingEvents() returns null.
            GenericCarouselComponent(
                children = componentsWrapper.value.children(),
                listType = it.children,
                swipeTracking = {
                    buildTrackingEvents()?.let { trackingEvents ->
                        EventTriggerHelper.trigger(eventHandler, trackingEvents, EventTrigger.SWIPED)
                    }
                }
            )
        }
    }
}
