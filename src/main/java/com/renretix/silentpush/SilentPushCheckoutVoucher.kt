/*
 * Mutable holder for the label parsed from a checkout voucher push.
 */
package com.renretix.silentpush

class SilentPushCheckoutVoucher {
    var label: String? = null
}
