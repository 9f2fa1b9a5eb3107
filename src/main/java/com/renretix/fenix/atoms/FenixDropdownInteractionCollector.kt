/*
 * Turns an interaction stream into selection. Each press requests focus and then calls onSelected.
 */
package com.renretix.fenix.atoms

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EmptyFunctionBlock")
internal class FenixDropdownInteractionCollector<T>(
    private val focusRequester: FocusRequester,
    private val onSelected: () -> Unit,
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        // With no else branch, releases, cancels and every other interaction type are ignored.
        when (value) {
            is PressInteraction.Press -> {
                // Focus is requested before the callback runs.
                focusRequester.requestFocus()
                onSelected.invoke()
            }
        }
    }
}
