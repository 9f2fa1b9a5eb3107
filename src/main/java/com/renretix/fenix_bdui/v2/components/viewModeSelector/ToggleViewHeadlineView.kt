/*
 * Renders a headline with a list/landscape view-mode toggle, styled by properties read from a
 * composition local. Each tap dispatches the component's "clicked" interaction through the
 * interaction trigger, carrying the chosen mode in a dynamic-field map. The companion object holds
 * the mode keys and the shared dispatch helper, so both tap handlers follow one path.
 */
package com.renretix.fenix_bdui.v2.components.viewModeSelector

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.interactions.service.InteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.businesscomponents.food.FenixToggleViewHeadline
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

class ToggleViewHeadlineView : ComponentRenderer<ToggleViewHeadlineContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: ToggleViewHeadlineContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // The trigger is read here during composition because the click lambdas run outside
        // composition, where a composition local's current value cannot be read.
        val interactionTrigger: InteractionTrigger = getLocalInteractionTrigger().current
        val componentProperties = LocalToggleViewHeadlineViewProperties.current

        // remember has no keys, so the context type and the selected style are computed once per
        // composition. A later change to the provided properties is not picked up while this call
        // stays in composition.
        val contextType = remember {
            componentProperties.contextType()
        }

        val selectedSwitchStyle =
            remember {
                componentProperties.selectedSwitchStyle()
            }

        StyleableContentWrapping(content = content) {
            FenixToggleViewHeadline(
                title = content.title,
                type = contextType.value,
                selectedStyle = selectedSwitchStyle,
                onListClick = {
                    sendViewModeSelection(this, interactions, interactionTrigger, ON_TAP_LIST)
                },
                onLandscapeClick = {
                    sendViewModeSelection(this, interactions, interactionTrigger, ON_TAP_LANDSCAPE)
                },
            )
        }
    }

    /**
     * The tap constants double as the reported value: tapping list sends selectedView =
     * "onTapList", and tapping landscape sends "onTapLandscape".
     */
    private companion object {
        const val ON_TAP_LIST = "onTapList"
        const val ON_TAP_LANDSCAPE = "onTapLandscape"
        const val SELECTED_VIEW = "selectedView"

        // Fires the "clicked" interaction, passing the chosen view mode as a dynamic field.
        private fun sendViewModeSelection(
            view: ToggleViewHeadlineView,
            interactions: Interactions?,
            interactionTrigger: InteractionTrigger?,
            selectedView: String,
        ) {
            // The tap is dropped silently in three cases: interactions is null, no "clicked"
            // interaction is found, or the trigger is null.
            interactions?.let { interactionGroup ->
                val interaction = interactionGroup.findInteraction("clicked", null)

                if (interaction != null && interactionTrigger != null) {
                    InteractionDispatcher.dispatch(
                        interaction,
                        interactionTrigger,
                        mapOf(
                            SELECTED_VIEW to selectedView,
                        ),
                    )
                }
            }
        }
    }
}
