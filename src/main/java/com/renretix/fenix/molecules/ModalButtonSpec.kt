package com.renretix.fenix.molecules

import androidx.compose.runtime.Immutable

/**
 * Defines a button of the Fenix modal.
 *
 * @property text The label of the button.
 * @property enabled Whether the button can be pressed.
 * @property onClick Invoked when the button is pressed, before the modal hides.
 */
@Immutable
data class ModalButtonSpec(
    val text: String,
    val enabled: Boolean = true,
    val onClick: () -> Unit,
)
