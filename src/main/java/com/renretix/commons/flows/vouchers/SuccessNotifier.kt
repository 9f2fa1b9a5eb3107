/*
 * Callback invoked after a saved voucher is auto-applied successfully.
 */
package com.renretix.commons.flows.vouchers

interface SuccessNotifier {
    fun onAutoAppliedVoucherSuccess()
}
