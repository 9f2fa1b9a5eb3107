/*
 * Runs as a suspend effect that ignores its CoroutineScope argument. It reads the flag once per
 * call and acts only on the value it has at that moment.
 */
package com.renretix.phone_validation.view.validationConfirmation.ui.dialogs

import kotlinx.coroutines.CoroutineScope
import state.MutableBooleanState

/**
 * Closes the dialog once [isModalVisible] is no longer `true`.
 */
internal class ModalVisibilityEffect(
    private val isModalVisible : MutableBooleanState<Boolean>,
    private val fragment       : EditPhoneDialogFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isModalVisible.value) fragment.setModal(false, false)
    }
}
