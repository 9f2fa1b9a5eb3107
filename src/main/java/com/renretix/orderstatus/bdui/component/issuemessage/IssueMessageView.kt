/*
 * Renders a server-driven issue-message component from its ComponentDTO inside the design-system
 * theme and a styled wrapper. On each composition it gets a view model for the component, gives it
 * the DTO and the component manager from the hosting activity's dependency component, and collects
 * the view model's component map as state. It then passes the content fields, that map and the
 * child list to IssueMessage. Clicks go back to the view model, and a view event is sent after the
 * content is composed.
 */
package com.renretix.orderstatus.bdui.component.issuemessage

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.issuemessage.model.IssueMessageContent
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.spacingModifier

import kotlin.jvm.internal.findActivity

import resources.nativeColor

import uimodel.resolveTextStyle

internal class IssueMessageView : BaseComponentView<ComponentDTO>() {

    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun Content(modifier: Modifier) {
        // Keying by component id gives each distinct id its own view model in the store, so
        // sibling issue messages do not share state; a null id falls back to the default
        // class-based key.
        componentViewModel = viewModel(key = componentDTO?.id)
        // The cast requires the hosting activity to be an AlchemistActivity; any other host throws
        // here before anything is drawn.
        val componentManager =
            (LocalContext.current.findActivity() as AlchemistActivity).getDIComponent().componentManager()
        componentDTO?.let {
            // Runs on every recomposition, not once, so the view model is handed the current DTO
            // and manager each time.
            componentViewModel.setComponentManager(
                componentDTO = it,
                componentManager = componentManager
            )
        }
        // Recomposes this view whenever the view model publishes a new component map; only its
        // components are passed on.
        val componentMap by componentViewModel.getBaseComponentMap().collectAsState()
        // The content must be an IssueMessageContent; a null or differently typed content makes
        // this cast throw.
        val contentState by rememberUpdatedState(componentDTO?.content as IssueMessageContent)
        FenixTheme {
            StyleableWrapping(
                modifier = spacingModifier(contentState.spacing)
                    .background(contentState.background?.nativeColor() ?: Color.Transparent, RectangleShape),
                contentState
            ) {
                // Both the typography and the text colour come from resolveTextStyle applied to
                // the same title, so they always describe one style.
                IssueMessage(
                    componentColor = contentState.color,
                    statusIconView = contentState.statusIcon,
                    titleText = contentState.title.text,
                    typography = resolveTextStyle(contentState.title).typography,
                    textColor = resolveTextStyle(contentState.title).color,
                    componentMap = componentMap.components,
                    componentList = componentViewModel.getBaseComponentList(),

                    onClick = {
                        componentDTO?.let {
                            componentViewModel.onIssueMessageClick(
                                componentDTO = it
                            )
                        }
                    }
                )
            }
            // Reports the view event once per component id.
            componentDTO?.let {
                // The effect is cancelled when the component leaves composition and started again
                // if it returns or its id changes.
                LaunchedEffect(it.id) {
                    componentViewModel.openViewEvent(it)
                }
            }
        }
    }
}
