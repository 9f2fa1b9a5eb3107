/*
 * Renders a server-driven switch component. It reads the component's content as FenixSwitchContent
 * and wraps the switch in StyleableWrapping for styling and a test tag. The switch's checked state
 * is seeded from the content's selected flag.
 */
package com.renretix.fenix_bdui.view.components.fenixswitch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix_bdui.view.components.fenixswitch.model.FenixSwitchContent

class FenixSwitchView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The content lookup is remembered across recompositions, and derivedStateOf re-runs the
        // cast only when snapshot state read inside it changes.
        val fenixSwitchContent: FenixSwitchContent by remember {
            derivedStateOf {
                getComponent()?.content as FenixSwitchContent
            }
        }

        // The test tag is testId, or the component id as a string when testId is null.
        StyleableWrapping(
            modifier = Modifier.testTag(fenixSwitchContent.testId ?: getComponent()?.id.toString()),
            content = fenixSwitchContent,
        ) {
            // The checked state is created once from selected, so later changes to selected do not
            // reset it; a switch first shown with selected = true keeps whatever value the user
            // toggles it to across recompositions.
            FenixSwitch(checkedState = remember { mutableStateOf(fenixSwitchContent.selected) })
        }
    }
}
