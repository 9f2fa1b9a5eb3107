package com.renretix.phone_validation.view.validationConfirmation.ui.dialogs

import androidx.compose.runtime.i_2
import state.MutableBooleanState
import state.StatePolicy

/**
 * Initial state of the dialog's modal-visibility flag, starting as visible.
 */
internal object ModalVisibleState : () -> MutableBooleanState<Boolean> {

    /**
     * Starts as true so the dialog stays modal until the flag is cleared.
     */
    override fun invoke(): MutableBooleanState<Boolean> =
        i_2.f(true, StatePolicy.DEFAULT)
}
