/*
 * Renders a server-described text input whose label, hint, title and input type come from the
 * content, while the typed text lives in local Compose state. That state starts from content.value
 * and is replaced on each keystroke through onValueChange, and the private helper turns the input
 * type string into the keyboard the field opens with.
 */
package com.renretix.fenix_bdui.v2.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixInput
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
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
        // Remembered without keys, so the field starts from content.value on first composition and
        // a later content.value does not replace what was typed; plain remember does not keep the
        // text across activity recreation.
        val text = remember { mutableStateOf(content.value) }

        // The wrapper applies the content's style around the input.
        StyleableContentWrapping(modifier, content) {
            FenixInput(
                label = content.label,
                placeholder = content.hint,
                text = text.value,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType(content.inputType)),
                onValueChange = { text.value = it },
                prefix = content.title
            )
        }
    }

    // An unknown or missing input type gets the plain text keyboard.
    private fun keyboardType(inputType: String?): KeyboardType = when (inputType) {
        "number" -> KeyboardType.Number
        "email" -> KeyboardType.Email
        "phone" -> KeyboardType.Phone
        else -> KeyboardType.Text
    }
}
