/*
 * Handles the selection of an option by showing the handler's current selected content on the
 * scaffold.
 */
package com.renretix.pharma_product_detail.businesslogic.managers.eventHandlers

import com.renretix.fenix.atoms.ScaffoldState

internal class GenericSelectableItemActionHandlerExecute1_1(
    private val scaffold: ScaffoldState,
    private val handler: GenericSelectableItemActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        // The content is read when the option is picked, not when the callback is built.
        val selectedContent = handler.selectedContent()
        scaffold.show(selectedContent, true)
    }
}
