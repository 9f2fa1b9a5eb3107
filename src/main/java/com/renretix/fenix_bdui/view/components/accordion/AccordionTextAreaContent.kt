/*
 * Renders one accordion text area. Its text comes from the view model's per-id state, and each
 * edit goes to updateText for the same id through ChildTextChangeHandler.
 */
package com.renretix.fenix_bdui.view.components.accordion

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixTextarea
import accordionitems.TextAreaItem
import spacing.SpacingTokens

internal class AccordionTextAreaContent(
    private val viewModel: FenixAccordionViewModel,
    private val id: String,
    private val item: TextAreaItem,
    private val isEnabled: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(SpacingTokens.current.padding)
        // collectAsState is used without an initial value, so textState returns a StateFlow. Each
        // emission for this id recomposes the text area.
        val text by viewModel.textState(id).collectAsState()
        // The text area shows only what the flow emits. Label and hint come from the item's
        // config, and isEnabled is passed through unchanged.
        FenixTextarea(
            modifier = modifier,
            isEnabled = isEnabled,
            label = item.config().label(),
            text = text,
            hint = item.config().hint(),
            onValueChange = ChildTextChangeHandler(viewModel, id)
        )
    }
}
