/*
 * Describes where and how a quick-voucher tooltip appears; message starts empty and is filled only
 * after a valid voucher's text is resolved.
 */
package com.renretix.quix.delivery.quickVouchers

import android.view.View
import com.renretix.commons.flows.retentionengagementlabs.QuickVoucherMessageProvider
import com.renretix.models.extensions.empty

data class QuickVoucherTooltipConfig(
    val anchorView: View,
    val position: QuickVoucherMessageProvider.Position,
    val screenReference: QuickVoucherMessageProvider.ScreenReference,
    val isSnackbar: Boolean = false
) {
    var message: String = String.empty()
}
