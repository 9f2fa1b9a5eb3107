/*
 * Renders an image-text-actions component in Compose. Each composition gets an
 * OrderStatusEventsViewModel keyed by the component id and passes it the component and the host
 * activity's analytics. It reports the component as shown once per id. It then draws a themed
 * ProductCardContent from the ImageTextActionsContent payload, with ImageTextActionsItems
 * receiving this view plus the content and component-map states.
 */
package com.renretix.orderstatus.bdui.component.imagetextactionscomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.g_2
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.ProductCardContent
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.imagetextactionscomponent.model.ImageTextActionsContent
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.ComposeHelpers
import componentview.ComposeComponentView
import utils.ContextUtils

class ImageTextActionsView : ComposeComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of every composition, so reading it before the first one throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun composeContent(modifier: Modifier) {

        // Keying by id gives each component its own view model, and a null id falls back to the
        // default class-based key.
        componentViewModel = viewModel(
            key = componentDto?.id
        )

        val view = LocalContext.current
        val activity = ContextUtils.findActivity(view)
        // The cast throws if the context does not resolve to an AlchemistActivity.
        val analytics = (activity as AlchemistActivity).managerProvider.analytics
        val component = componentDto
        // Runs on every recomposition, not only the first.
        component?.let { componentViewModel.setup(it, analytics) }

        val componentMapState = componentViewModel.componentMap.collectAsState()
        // Throws if the dto is null or its content is of another type.
        val content = componentDto?.content as ImageTextActionsContent

        // remember the update state
        val contentState = rememberUpdatedState(content)

        // Runs once per component id
        componentDto?.let {
            LaunchedEffect(it.id) {
                componentViewModel.onComponentShown(it)
            }
        }

        FenixTheme {
            ProductCardContent.Content(
                ComposeHelpers.withBackground(
                    ComposeHelpers.styleModifier(contentState.value.contentStyle),
                    contentState.value.backgroundColor,
                    g_2.a,
                ),
                contentState.value,
                ImageTextActionsItems(this@ImageTextActionsView, contentState, componentMapState),
            )
        }
    }
}
