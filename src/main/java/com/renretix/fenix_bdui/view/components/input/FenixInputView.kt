/*
 * Renders a server-driven text input: it reads the component's FenixInputContent, keeps the typed
 * text in local Compose state seeded from the content, and draws a FenixInput inside
 * StyleableWrapping. The label, placeholder, help text and error state come from the content,
 * while edits change only the local text.
 */
package com.renretix.fenix_bdui.view.components.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.view.BaseComponentView
import com.renretix.alchemist_one.view.components.StyleableWrapping
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix_bdui.view.components.input.model.FenixInputContent

/**
 * Implementation of the `BaseComponentView` class that is associated with fenix input component.
 */
public class FenixInputView : BaseComponentView<ComponentDTO>() {

    /**
     * Override of the `SetComposeContent` method to define the component view.
     *
     * @param modifier The modifier to be applied to the component view.
     */
    @Composable
    override fun SetComposeContent(modifier: Modifier) {

        // The content must be a FenixInputContent; a missing component or a different content type
        // makes this cast throw when the value is read.
        val fenixInputContent by remember { derivedStateOf { getComponent()?.content as FenixInputContent } }

        // Seeded once, with null text becoming an empty string; later changes to the content's
        // text do not reset what the user typed.
        var text by remember { mutableStateOf(fenixInputContent.text.orEmpty()) }

        // With no testId and no component, the tag is the literal string "null".
        val baseTag = fenixInputContent.testId ?: getComponent()?.id.toString()
        // Alert true maps to the Error state, and false or null maps to Unset; the content's title
        // is shown as the help text.
        StyleableWrapping(
            modifier = Modifier.testTag(baseTag),
            content = fenixInputContent,
            composableContent = {
                FenixInput(
                    label = fenixInputContent.label,
                    placeholder = fenixInputContent.placeholder,
                    text = text,
                    helpText = fenixInputContent.title,
                    state = if (fenixInputContent.alert == true) FenixInputValidationState.Error else FenixInputValidationState.Unset,
                    onValueChange = { newValue -> text = newValue },
                )
            },
        )
    }
}
