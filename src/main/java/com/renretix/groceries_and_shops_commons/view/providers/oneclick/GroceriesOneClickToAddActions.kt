/*
 * Holds callbacks for showing toasts, an overlay and dialogs and for toggling card clicks, each
 * set by a same-named function, as in the block initComponent receives.
 */
package com.renretix.groceries_and_shops_commons.view.providers.oneclick

import com.renretix.baseui.dialogs.uimodel.GenericDialogUiModel
import com.renretix.baseui.views.PeyaToast

class GroceriesOneClickToAddActions {
    /**
     * Every callback starts as a no-op, so an unset one does nothing when invoked.
     */
    var onShowPeyaToastMessage: (String, PeyaToast.ToastType) -> Unit = { _, _ -> }
    var onShowOverlay: (Boolean) -> Unit = {}
    var allowOnClickCard: (Boolean) -> Unit = {}
    var onShowDialog: (GenericDialogUiModel) -> Unit = {}

    fun onShowPeyaToastMessage(block: (String, PeyaToast.ToastType) -> Unit) {
        onShowPeyaToastMessage = block
    }

    fun onShowOverlay(block: (Boolean) -> Unit) {
        onShowOverlay = block
    }

    fun allowOnClickCard(block: (Boolean) -> Unit) {
        allowOnClickCard = block
    }

    fun onShowDialog(block: (GenericDialogUiModel) -> Unit) {
        onShowDialog = block
    }
}
