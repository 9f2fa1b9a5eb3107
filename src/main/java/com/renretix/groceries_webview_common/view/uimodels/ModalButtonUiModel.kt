/*
 * Holds a modal button's id, title and type. When no type is given, it defaults to "primary".
 */
package com.renretix.groceries_webview_common.view.uimodels

import com.renretix.models.extensions.empty

class ModalButtonUiModel(
        val id: String = String.empty(),
        val title: String = String.empty(),
        val type: String = BUTTON_TYPE_PRIMARY) {
    companion object {
        private const val BUTTON_TYPE_PRIMARY: String = "primary"
    }
}
