/*
 * Hosts a horizontal stack component: during composition it gets a view model keyed by the
 * component id, hands it the component and the activity's component manager, and then observes the
 * view model's component map state. The children are drawn through DrawHorizontalStackComponent,
 * either directly for DefaultContent or inside StyleableWrapping with the spacing from
 * HorizontalStackV2Content.
 */
package com.renretix.orderstatus.bdui.component.horizontalstack

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.DefaultContent
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.horizontalstack.model.HorizontalStackV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import kotlin.jvm.internal.m_2

class HorizontalStackV2View : BaseComponentView<ComponentDTO>() {

    /**
     * Assigned at the start of SetComposeContent; reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // Keying by component id gives each stack its own view model instance in the owning store,
        // so sibling stacks do not share children.
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = component?.id)

        val componentManager =
            (m_2.w(LocalContext.current) as AlchemistActivity).activityComponent.componentManager
        component?.let {
            componentViewModel.setupComponent(
                component = it,
                componentRegistry = componentManager,
            )
        }

        // collectAsState makes this view recompose whenever the view model publishes a new
        // component map.
        val componentMap by componentViewModel.componentMapState.collectAsState()

        FenixTheme {
            // Plain content is drawn without style wrapping and with the default spacing
            if (component?.content is DefaultContent) {
                DrawHorizontalStackComponent(
                    componentMap = componentMap.controllers,
                    componentList = componentViewModel.componentList,
                )
            } else {
                // Any content that is not DefaultContent is cast to HorizontalStackV2Content, and
                // rememberUpdatedState keeps content pointing at the latest value across
                // recompositions.
                val content by rememberUpdatedState(component?.content as HorizontalStackV2Content)
                StyleableWrapping(styles = content) {
                    DrawHorizontalStackComponent(
                        spacing = content.spacing,
                        componentMap = componentMap.controllers,
                        componentList = componentViewModel.componentList,
                    )
                }
            }
        }
    }
}
