package com.renretix.basket.alchemistone.component.basketvendoritemrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel
import com.renretix.alchemist_one.utils.currentActivity
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.basket.alchemistone.component.basketvendoritemrow.dto.BasketVendorItemRowContent
import com.renretix.basket.alchemistone.viewmodel.BasketVendorItemViewModel

class BasketVendorItemRowView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: ComponentViewModel
    lateinit var eventViewModel: BasketVendorItemViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Both view models are reassigned on every recomposition, so the lateinit fields are only
        // valid after the first composition.
        eventViewModel = viewModel()
        // The handler must be assigned before the click lambda runs, since handleEvents reads it
        // from this view model.
        eventViewModel.eventHandler = LocalContext.currentActivity().alchemistManagers().eventHandler()

        // Keyed by component id so each row gets its own ComponentViewModel; a null id shares the
        // default instance with other unkeyed rows.
        componentViewModel = viewModel<ComponentViewModel>(
            key = component()?.id
        )

        val componentManager = LocalContext.currentActivity().alchemistManagers().componentManager()
        component()?.let {
            componentViewModel.bind(
                component = it,
                componentManager = componentManager,
            )
        }

        // The cast is unchecked against null: if component() is null or its content is another
        // type, reading content throws. remember with no keys keeps this derived state for the
        // composable's lifetime.
        val content by remember { derivedStateOf { component()?.content as BasketVendorItemRowContent } }
        StyleableWrapping(
            alchemistOnStyle = content
        ) {
            containerBasketVendorItem(
                modifier = modifier,
                alchemistOnStyle = content,
                style = componentViewModel.state.collectAsState().value.style,
            ) {
                // Fires the component's events for a click on the row
                component()?.let {
                    eventViewModel.eventHandler.handleEvents(
                        it.events,
                        EventTrigger.CLICKED
                    )
                }
            }
        }
    }
}
