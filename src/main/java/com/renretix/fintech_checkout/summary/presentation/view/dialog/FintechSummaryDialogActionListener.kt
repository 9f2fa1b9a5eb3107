/*
 * Callback for a dialog action click; Serializable, so it fits in a Bundle.
 */
package com.renretix.fintech_checkout.summary.presentation.view.dialog

import java.io.Serializable

interface FintechSummaryDialogActionListener : Serializable {
    fun onDialogActionClick()
}
