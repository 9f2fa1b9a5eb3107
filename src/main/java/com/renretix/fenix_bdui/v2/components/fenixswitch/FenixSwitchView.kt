/*
 * Renders a switch atom inside the styleable content wrapper, placing it by mapping
 * content.coordinates onto the given modifier, with the checked state seeded from
 * content.isChecked.
 */
package com.renretix.fenix_bdui.v2.components.fenixswitch

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

internal class FenixSwitchView : ComponentRenderer<FenixSwitchContent> {

    @Composable
    override fun render(modifier: Modifier, content: FenixSwitchContent, children: List<ComposableChild>?, interactions: Interactions?) {
        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content
        ) {
            // The remember has no keys, so isChecked is read only on first composition; a later
            // content with a different value leaves the current checked state unchanged.
            FenixSwitch(
                checkedState = remember { mutableStateOf(content.isChecked) }
            )
        }
    }
}
