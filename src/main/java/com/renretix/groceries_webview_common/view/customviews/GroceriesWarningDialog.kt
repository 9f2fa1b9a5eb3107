/*
 * A concrete AlertDialog that fills the title and subtitle once the view binding exists. It
 * substitutes empty strings for missing values, so those views get hidden. The companion create
 * stores the model in the arguments for AlertDialog.onCreate to read.
 */
package com.renretix.groceries_webview_common.view.customviews

import android.os.Bundle
import com.renretix.groceries_webview_common.databinding.GroceriesWebviewDialogBinding
import com.renretix.groceries_webview_common.view.uimodels.DialogUiModel

internal class GroceriesWarningDialog : AlertDialog() {

    override fun onViewBindingCreated(viewBinding: GroceriesWebviewDialogBinding) {
        bind(title.orEmpty(), subtitle.orEmpty())
    }

    companion object {
        fun create(dialog: DialogUiModel): GroceriesWarningDialog {
            return GroceriesWarningDialog().apply {
                arguments = Bundle().apply {
                    // This key must equal AlertDialog.DATA, or onCreate reads no model.
                    putParcelable("arg_data", dialog)
                }
            }
        }
    }
}
