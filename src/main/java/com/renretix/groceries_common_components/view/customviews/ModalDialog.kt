package com.renretix.groceries_common_components.view.customviews

import android.app.Activity
import android.app.AlertDialog

/**
 * The cart swapper's modal on [activity]: a headline, a description and two buttons; each way out of it is reported
 * once as a [Result].
 */
class ModalDialog(private val activity: Activity) {

    sealed class Result {
        object ConfirmResult : Result()
        object OpenCartResult : Result()
        object CloseResult : Result()
    }

    fun show(headline: String, description: String, confirmText: String, openCartText: String, result: (Result) -> Unit) {
        AlertDialog.Builder(activity)
            .setTitle(headline)
            .setMessage(description)
            .setPositiveButton(confirmText) { _, _ -> result(Result.ConfirmResult) }
            .setNegativeButton(openCartText) { _, _ -> result(Result.OpenCartResult) }
            .setOnCancelListener { result(Result.CloseResult) }
            .show()
    }
}
