/*
 * Holds a modal's settings: dismissal rules, title and body text, optional button specs, close
 * icon and illustration.
 */
package com.renretix.fenix.atoms

import com.renretix.fenix.molecules.ModalButtonSpec
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme

data class FenixModalProperties(
    val dismissOnBackPress: Boolean = true,
    val dismissOnClickOutside: Boolean = true,
    val title: String = "",
    val body: String = "",
    val primaryButton: ModalButtonSpec? = null,
    val secondaryButton: ModalButtonSpec? = null,
    val showCloseIcon: Boolean = true,
    val illustration: IllustrationTheme.Illustration? = null,
) {
    /**
     * Body properties are left out of the data class's equals, hashCode and copy, so a copied
     * instance loses both callbacks.
     */
    var onClickOutside: (() -> Unit)? = null
        private set

    /**
     * Callback that is called after the close button is clicked.
     */
    var onCloseButtonClicked: () -> Boolean = { false }
        private set

    /**
     * The default callback returns false until it is replaced here.
     */
    fun setOnCloseButtonClicked(block: () -> Boolean) {
        onCloseButtonClicked = block
    }

    fun setonClickOutside(block: () -> Unit) {
        onClickOutside = block
    }
}
