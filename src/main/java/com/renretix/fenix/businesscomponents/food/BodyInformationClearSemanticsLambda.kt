package com.renretix.fenix.businesscomponents.food

import semantics.NotesUiModel

/**
 * Takes the state but ignores it; every caller shares one object.
 */
internal object BodyInformationClearSemanticsLambda : (NotesUiModel) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") state: NotesUiModel) {
        // clears the node's semantics and sets none
    }
}
