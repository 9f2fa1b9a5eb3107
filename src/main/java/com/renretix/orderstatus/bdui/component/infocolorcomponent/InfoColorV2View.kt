/*
 * Renders an info-color component in Compose. It reads the content from the component's DTO and
 * gets an events view model scoped to the component id. It reports the component as displayed,
 * then draws the body inside the Fenix theme and a container.
 */
package com.renretix.orderstatus.bdui.component.infocolorcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.components.ComponentContainer
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel

import componentviews.ComposeComponentView

import infocolor.InfoColorV2Content

class InfoColorV2View : ComposeComponentView<ComponentDTO>() {

    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentId = dto?.id
        // Keying by id gives each component its own view model instance. A null id falls back to
        // the default key, so all components without an id share one instance.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = componentId)
        // The cast only succeeds when the DTO's content is an InfoColorV2Content. Any other type,
        // or a null DTO, throws here.
        val content by rememberUpdatedState(dto?.content() as InfoColorV2Content)
        // Hands the component to the events view model once per component id
        dto?.let {
            LaunchedEffect(it.id) {
                componentViewModel.onComponentDisplayed(it)
            }
        }

        FenixTheme {
            ComponentContainer(data = content) {
                InfoColorV2Body(view = this@InfoColorV2View, content = content)
            }
        }
    }
}
