/*
 * Models the left action button as a Disabled singleton or an Enabled value with text, selection
 * state and click handler.
 */
package com.renretix.fenix.businesscomponents

/**
 * Defines the state of an action button for ModalityActionRow
 */
sealed class UiModalityActionRowLeftButton {
    /**
     * Disabled always reports false, Enabled always true.
     */
    internal abstract val isEnabled: Boolean

    object Disabled : UiModalityActionRowLeftButton() {
        override val isEnabled: Boolean
            get() = false
    }

    data class Enabled(
        val text: String,
        val isSelected: Boolean,
        val onClick: () -> Unit,
    ) : UiModalityActionRowLeftButton() {
        override val isEnabled: Boolean
            get() = true
    }
}
