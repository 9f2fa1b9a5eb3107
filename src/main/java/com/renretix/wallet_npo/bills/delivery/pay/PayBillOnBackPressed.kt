/*
 * Wraps PayBillActivity's back handling in a no-argument function, so callers can trigger it
 * without holding the activity type.
 */
package com.renretix.wallet_npo.bills.delivery.pay

class PayBillOnBackPressed(private val activity: PayBillActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
