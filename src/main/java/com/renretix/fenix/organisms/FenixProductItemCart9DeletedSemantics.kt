/*
 * Semantics block that picks the deleted-item description when showDeleted is true and the
 * delete-button description otherwise, then passes it with the receiver to b_2.m, even when it is
 * null.
 */
package com.renretix.fenix.organisms

import androidx.compose.ui.semantics.b_2
import n3.s_2

internal class FenixProductItemCart9DeletedSemantics(
    private val showDeleted: Boolean,
    private val deletedItemDescription: String?,
    private val deleteButtonAccessibilityDescription: String?
) : (s_2) -> Unit {

    override fun invoke(clearAndSetSemantics: s_2) {
        val accessibilityDescription = if (showDeleted) {
            deletedItemDescription
        } else {
            deleteButtonAccessibilityDescription
        }

        b_2.m(accessibilityDescription, clearAndSetSemantics)
    }
}
