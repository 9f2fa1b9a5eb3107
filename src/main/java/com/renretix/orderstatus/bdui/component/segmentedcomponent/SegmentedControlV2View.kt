/*
 * Renders a server-driven segmented control and keeps its selected segment in step with events
 * from a view model shared by component id. On each composition it gets that view model and the
 * segment content, then applies the latest event to the selection. It registers the component once
 * per id and draws the segments inside the theme and style wrapper.
 */
package com.renretix.orderstatus.bdui.component.segmentedcomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.orderstatus.bdui.component.segmentedcomponent.model.SegmentedControlV2Content
import com.renretix.orderstatus.businesslogic.viewmodels.alchemistevents.OrderStatusEventsViewModel

class SegmentedControlV2View : BaseComponentView<ComponentDTO>() {
    /**
     * Set at the start of each composition, so it must be assigned before HandleSubscribedEvent
     * reads it.
     */
    lateinit var componentViewModel: OrderStatusEventsViewModel

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        componentViewModel = viewModel<OrderStatusEventsViewModel>(key = component?.id)
        // The cast throws if the content is null or of another type.
        val content by remember { derivedStateOf { component?.content as SegmentedControlV2Content } }
        // Starts at 0, the first segment, and survives recomposition; events and the control both
        // write to it.
        val selectedIndex = remember { mutableIntStateOf(0) }
        HandleSubscribedEvent(selectedIndex)
        // Keyed by id, so registration runs again only when the id changes.
        LaunchedEffect(component?.id) {
            component?.let { componentViewModel.registerComponent(it) }
        }
        FenixTheme {
            StyleableWrapping(
                style = content,
            ) {
                SegmentedControl(
                    options = content.segments,
                    selectedIndex = selectedIndex,
                    component = component,
                    componentViewModel = componentViewModel,
                )
            }
        }
    }

    // Updates the selected index from a tap event or from any event this component listens to
    @Composable
    fun HandleSubscribedEvent(selectedIndex: MutableState<Int>) {
        val event = componentViewModel.eventState.collectAsState().value
        if (event.first == "LAST_INDEX_TAPPED") {
            selectedIndex.value = event.second as Int
        } else if (component?.eventsToListen?.any { it.name == event.first } == true) {
            selectedIndex.value = event.second as Int
        }
    }
}
