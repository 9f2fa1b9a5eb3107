package com.renretix.fenix.businesscomponents.food

import semantics.NotesUiModel

/**
 * The argument is ignored; this one shared object serves every caller.
 */
internal object BodyClearSemanticsLambda : (NotesUiModel) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") notes: NotesUiModel) {
        // clears the node's semantics and sets none
    }
}
