/*
 * Renders a server-driven multi-line text field that keeps typed text in local state. When focus
 * is lost and the text differs from the initial value, it dispatches the "updated" interaction
 * with that text. The trigger and the interaction are resolved during each render, and the focus
 * callback captures them.
 */
package com.renretix.fenix_bdui.v2.components.textarea

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.renretix.alchemist_one.engine.ui.ComposableChild
import com.renretix.alchemist_one.engine.ui.Interactions
import com.renretix.alchemist_one.engine.ui.ComponentRenderer
import com.renretix.alchemist_one.interactions.compose.getLocalInteractionTrigger
import com.renretix.alchemist_one.view.components.StyleableContentWrapping
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.alchemist_one.interactions.InteractionFactory

internal class FenixTextAreaView : ComponentRenderer<FenixTextAreaContent> {
    @Composable
    override fun render(
        modifier: Modifier,
        content: FenixTextAreaContent,
        children: List<ComposableChild>?,
        interactions: Interactions?,
    ) {
        // This is read here, during composition, because the focus callback is not composable and
        // cannot read the local itself.
        val interactionTrigger = getLocalInteractionTrigger().current
        // This is null when there are no interactions or none is found for "updated", and focus
        // loss then dispatches nothing.
        val updateInteraction = interactions?.let {
            InteractionFactory.findInteraction(it, "updated", null)
        }
        // The state is seeded once from initialText, so later renders do not reset what the user
        // has typed.
        val textState = remember {
            mutableStateOf(content.initialText)
        }

        StyleableContentWrapping(
            modifier = CoordinatesMapper.map(modifier, content.coordinates),
            content = content,
        ) {
            FenixTextarea(
                modifier = Modifier.onFocusChanged { isFocused ->
                    // Reports the edited text once the field loses focus.
                    if (!isFocused.isFocused && textState.value != content.initialText) {
                        updateInteraction?.let {
                            // For example, with initial "abc", typing "abcd" and leaving the field
                            // sends {"text": "abcd"}, while editing back to "abc" before leaving
                            // sends nothing.
                            InteractionDispatcher.dispatch(
                                interaction = it,
                                trigger = interactionTrigger,
                                params = mapOf(TEXT_KEY to textState.value),
                            )
                        }
                    }
                },
                requesterFocus = true,
                maxLetter = content.maxLength,
                textAreaValue = textState.value,
                labelTexArea = content.title,
                placeholder = content.hint,
                onTextChange = remember(textState) { { newText: String -> textState.value = newText } },
            )
        }
    }

    companion object {
        /**
         * This is the parameter name under which the edited text travels with the updated
         * interaction.
         */
        private const val TEXT_KEY = "text"
    }
}
