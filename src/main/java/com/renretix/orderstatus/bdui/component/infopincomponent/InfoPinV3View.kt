/*
 * Renders a server-described info pin inside the app theme, passing its content fields to the
 * InfoPinV3 composable and sending taps to a view model. Each composition takes the view model
 * keyed by the component id and reads the content again before drawing.
 */
package com.renretix.orderstatus.bdui.component.infopincomponent

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.styleModifier
import model.InfoPinV3Content

public class InfoPinV3View : BaseComponentView<ComponentDTO>() {
    /**
     * Reassigned on every composition, and read by the click handler, so a tap always reaches the
     * view model from the latest composition.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        val componentDto = getComponentDto()

        componentViewModel = viewModel(
            key = componentDto?.id
        )
        // The cast throws if the DTO is null or its content is not InfoPinV3Content.
        val content by rememberUpdatedState(getComponentDto()?.content as InfoPinV3Content)
        FenixTheme {
            StyleableWrapping(
                styleModifier(content.style).padding(horizontal = 16.dp),
                content
            ) {
                InfoPinV3(
                    content.backgroundColor,
                    content.borderColor,
                    content.icon,
                    content.title,
                    content.subtitle,
                    content.pin.text,
                    content.pin.style
                ) {
                    // Reads the DTO again when tapped, and does nothing if it is null.
                    getComponentDto()?.let {
                        componentViewModel.onComponentClicked(it)
                    }
                }
            }
        }
    }
}
