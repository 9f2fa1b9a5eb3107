/*
 * Wraps one non-cancelable progress dialog that is built on the first show call and reused after
 * that. If the context is null, no dialog is ever built, so both show and cancel do nothing.
 */
package com.renretix.location_flows.customviews

import android.app.AlertDialog
import android.content.Context
import com.renretix.location_flows.R

internal class LocationFlowsProgress(private val context: Context?) {
    private var dialog: AlertDialog? = null

    @Suppress("MagicNumber")
    private fun setupProgressDialog() {
        context?.let {
            val builder = AlertDialog.Builder(it, R.style.ProgressDialogTheme)
            builder.setCancelable(false)
            builder.setView(R.layout.common_progressdialog)
            this.dialog = builder.create()
        }
    }

    @Suppress("SwallowedException")
    fun cancelProgressDialog() {
        try {
            with(dialog) {
                if (this?.isShowing == true) {
                    this.dismiss()
                }
            }
        } catch (e: Exception) {
            dialog = null
        }
    }

    fun showProgressDialog() {
        // The dialog is built only when none exists, so repeated show calls reuse the same dialog.
        if (dialog == null) {
            setupProgressDialog()
        }
        with(dialog) {
            if (this?.isShowing == false) {
                this.show()
            }
        }
    }
}
