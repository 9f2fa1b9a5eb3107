/*
 * Mutable wallet payment settings; every flag starts false and every amount starts at zero until a
 * caller sets it.
 */
package com.renretix.models.models.payment

class PaymentWalletData {
    var useWalletBalance = false
    var walletEnabled = false
    var walletBalanceToUse = 0.0
    var availableWalletBalance = 0.0
    var partialWalletPayment = false
    var walletCashCollection = false
    var newLogoEnabled = false
}
