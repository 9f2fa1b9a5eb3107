package com.renretix.fenix.businesscomponents.food

import semantics.NotesUiModel

/**
 * The info argument is ignored; every caller shares this one instance.
 */
internal object FenixVendorCardLClearSemanticsLambda : (NotesUiModel) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") info: NotesUiModel) {
        // clears the node's semantics and sets none
    }
}
