package com.renretix.fenix.molecules

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * An action of an item.
 */
sealed class ItemAction {
    /**
     * Action shown as a text button.
     */
    data class TextButton(
        val text: String,
        val onClick: () -> Unit
    ) : ItemAction()

    /**
     * Action shown as an icon button.
     */
    data class IconButton(
        val icon: IconTheme.Icon,
        val onClick: () -> Unit
    ) : ItemAction()
}
