package com.renretix.fenix_bdui.v2.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix_bdui.v2.components.input.FenixInputContent
import styling.applyStyle
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
class FenixInputView: ComponentRenderer<FenixInputContent> {

    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixInputContent,
        children: List<ComposableChild>?,
        interactions: Interactions?
    ) {
        // The text is seeded from content.value only on first composition; later changes to
        // content.value are ignored while this stays in composition, and user edits are kept only
        // locally.
        val text = remember { mutableStateOf(content.value) }

        StyleableContentWrapping(modifier.applyStyle(content.style), content) {
            FenixInput(
                label = content.label,
                hint = content.hint,
                text = text.value,
                type = content.inputType,
                onValueChange = { text.value = it },
                leftContent = content.title
            )
        }
    }
}
