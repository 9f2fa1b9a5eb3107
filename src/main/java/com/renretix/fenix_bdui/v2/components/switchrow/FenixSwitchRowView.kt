/*
 * Renders a server-described switch row whose checked flag is held in local remembered state and
 * copied into the switch's own state on every composition. A click flips that flag, which
 * recomposes the row so the switch follows. It then dispatches the content's "clicked"
 * interaction, if one exists, through the local interaction trigger.
 */
package com.renretix.fenix_bdui.v2.components.switchrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix.molecules.SwitchRowView
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher

internal class FenixSwitchRowView : ComponentRenderer<FenixSwitchRowContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixSwitchRowContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // Any state string other than exactly "enabled" disables the row.
        val isEnabled = content.state == ENABLED
        // Seeded only on first composition from content.isChecked; later content updates do not
        // reset it.
        val isChecked = remember { mutableStateOf(content.isChecked, structuralEqualityPolicy()) }
        val switchState = rememberCheckedState()
        // Keep the switch's state in sync with the remembered checked value
        switchState.value = isChecked.value
        val interactionTrigger = getLocalInteractionTrigger().current
        // Null when no interactions are supplied, in which case a click only toggles the switch.
        val clickInteraction = interactions?.let { InteractionFactory.findInteraction(it, CLICK, null) }

        // The flag flips before dispatch, so the visual toggle happens even when no click
        // interaction is configured.
        SwitchRowView(
            label = content.label,
            switchState = switchState,
            isEnabled = isEnabled,
            onClick = {
                isChecked.value = isChecked.value.not()
                clickInteraction?.let { InteractionDispatcher.dispatch(it, interactionTrigger, null) }
            }
        )
    }

    private companion object {
        private const val ENABLED = "enabled"
        private const val CLICK = "clicked"
    }
}
