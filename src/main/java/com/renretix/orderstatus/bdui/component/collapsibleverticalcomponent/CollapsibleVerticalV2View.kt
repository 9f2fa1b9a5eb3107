/*
 * Renders a collapsible vertical card in Compose and keeps its expanded flag in a remembered state
 * that is mirrored into ExpansionStateHelper. SetComposeContent gets a view model keyed by the
 * component id, initializes it with the activity's analytics manager, tracks a shown event, and
 * hands itself, the content state and the collected component map to the footer lambda. The
 * companion's toggleExpanded flips the flag, stores it in the helper and tracks a click. Both
 * companion functions read lateinit fields, so SetComposeContent must have run on that view before
 * either is called.
 */
package com.renretix.orderstatus.bdui.component.collapsibleverticalcomponent

import alchemist.ComposeComponentView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

import collapsible.CollapsibleComponent
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.activities.AlchemistActivity
import com.renretix.alchemist_one.view.components.ProductCardContent
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel
import com.renretix.orderstatus.utils.compose.ComposeHelpers
import com.renretix.orderstatus.utils.helper.ExpansionStateHelper

import contextutils.findActivity
import events.EventExtraData

/**
 * It's responsible for holding the collapsible status of the component.
 */
public class CollapsibleVerticalV2View : ComposeComponentView<ComponentDTO>() {
    /**
     * Assigned during composition; toggleExpanded reads it, so a click before the first
     * composition would hit an uninitialized property.
     */
    public lateinit var componentViewModel: OrderStatusEventsViewModel

    /**
     * Declare the mutable state variable of our component
     */
    private lateinit var expandCollapsible: MutableState<Boolean>

    @Composable
    public override fun SetComposeContent(modifier: Modifier) {
        val remoteId = getComponent()?.getId()

        // Declare ComponentViemodel
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = remoteId)
        // The activity found from the context is cast to AlchemistActivity to reach its component
        // manager, so this view only works when hosted by that activity type.
        val componentManager = (LocalContext.current.findActivity() as AlchemistActivity).getComponentManager()
        val componentAnalyticsManager = componentManager.getAnalyticsManager()
        getComponent()?.let {
            componentViewModel.initialize(
                component = it,
                componentAnalyticsManager = componentAnalyticsManager
            )
        }
        val alchemistAnalyticsData = componentViewModel.getComponentMap().collectAsState()

        // componentState
        val contentState = rememberUpdatedState(getComponent()?.getContent() as CollapsibleComponent)

        // Declare the collapsible component state
        expandCollapsible = remember { mutableStateOf(ExpansionStateHelper.isExpanded()) }

        // A new content label resets the expansion to whether the label is present
        contentState.value.getContentLabel().let { contentLabel ->
            if (contentLabel != ExpansionStateHelper.getContentLabel()) {
                // Storing the label first means later recompositions with the same label skip this
                // block, so a user's toggle is not overwritten.
                ExpansionStateHelper.setContentLabel(contentLabel)
                // A label such as "Details" starts the card expanded, while a null or empty label
                // starts it collapsed.
                val hasCollapsibleContent = !(contentLabel.isNullOrEmpty())
                expandCollapsible.value = hasCollapsibleContent
                ExpansionStateHelper.setExpanded(hasCollapsibleContent)
            }
        }

        val componentDTO = getComponent()
        // Because the effect is keyed on the component id, the shown event fires once per id and
        // not on every recomposition.
        LaunchedEffect(key1 = componentDTO?.getId()) {
            getComponent()?.let { component ->
                componentViewModel.trackShown(component)
            }
        }

        // Use the provided theme in Fenix
        FenixTheme {
            ProductCardContent(
                contentStyle = ComposeHelpers.mapContentStyle(contentState.value.contentStyle),
                content = contentState.value,
                footer = ContentLambda(this@CollapsibleVerticalV2View, contentState, alchemistAnalyticsData)
            )
        }
    }

    public companion object {
        /**
         * The flag of visibility of collapsible content of the components
         */
        @JvmStatic
        public fun getExpandCollapsible(view: CollapsibleVerticalV2View): MutableState<Boolean> =
            view.expandCollapsible

        /**
         * The function that handles the expansion and collapse of the component
         */
        @JvmStatic
        public fun toggleExpanded(view: CollapsibleVerticalV2View) {
            // The helper is updated before the event is built, so the isExpanded read below
            // reports the new state. For example, a collapsed card that is tapped sends
            // "Expanded".
            view.expandCollapsible.value = !view.expandCollapsible.value
            ExpansionStateHelper.setExpanded(view.expandCollapsible.value)
            view.getComponent()?.let { dto ->
                view.componentViewModel.trackClick(
                    component = dto,
                    extraData = EventExtraData(
                        mapOf("osInfo" to if (ExpansionStateHelper.isExpanded()) "Expanded" else "Collapsed")
                    )
                )
            }
        }
    }
}
