/*
 * Forwards each text change to the view model's updateText, tagged with this child's id.
 */
package com.renretix.fenix_bdui.view.components.accordion

internal class ChildTextChangeHandler(
    private val viewModel: FenixAccordionViewModel,
    private val id: String
) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.updateText(id, newText)
    }
}
