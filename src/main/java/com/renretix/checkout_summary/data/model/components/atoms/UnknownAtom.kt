package com.renretix.checkout_summary.data.model.components.atoms

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.ItemRowAction

/** returned when the provided action is unknown
 */
class UnknownAtom(action: String?) : ItemRowAction(action) {
    /**
     * Draws no UI, so an unrecognized action leaves its row slot empty instead of failing the
     * screen.
     */
    @Composable
    override fun Draw(modifier: Modifier) {
        /** draw nothing if unknown
         */
    }
}
