/*
 * Shows a server-described text area and keeps what the user types in local Compose state. The
 * component's content is read through a derived state, and the text is seeded once from its
 * initial text. Each keystroke is written back to that state, which redraws the text area with the
 * new value.
 */
package com.renretix.fenix_bdui.view.components.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix_bdui.view.components.textarea.model.FenixTextAreaContent

/** Renders a [ComponentDTO] whose content is a [FenixTextAreaContent] as a Fenix text area. */
class FenixTextAreaView : BaseComponentView<ComponentDTO>() {

    @Composable
    override fun SetComposeContent(modifier: Modifier) {
        // The content is cast, not checked, so a missing component or content of another type
        // throws when this is first read.
        val fenixTextAreaContent = remember {
            derivedStateOf {
                (getComponent()?.content) as FenixTextAreaContent
            }
        }
        // The text is seeded only on first composition, and a null initial text becomes an empty
        // string. Later changes to the component's initial text do not reset what the user typed.
        val text = remember {
            mutableStateOf(fenixTextAreaContent.value.initialText.orEmpty(), structuralEqualityPolicy())
        }

        val content = fenixTextAreaContent.value

        // With no test tag the component id is used as the tag, and with no component at all the
        // tag is the text "null".
        StyleableWrapping(
            modifier = Modifier
                .testTag(content.testTag ?: getComponent()?.id.toString()),
            content = content
        ) {
            val innerContent = fenixTextAreaContent.value
            // Keyed on the text state, so the same callback instance is kept across recompositions
            // while that state object stays the same.
            val onValueChange = remember(text) {
                { textInput: String ->
                    text.value = textInput
                }
            }

            // The typed text lives only in this composable's state and is not sent anywhere from
            // this view.
            FenixTextarea(
                textAreaValue = text.value,
                onTextChange = onValueChange,
                maxLetter = innerContent.maxLength,
                labelTexArea = innerContent.title,
                placeholder = innerContent.hint
            )
        }
    }
}
