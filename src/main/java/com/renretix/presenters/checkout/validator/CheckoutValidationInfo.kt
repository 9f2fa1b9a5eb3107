/*
 * Holds the three billing flags for checkout validation, all false by default.
 */
package com.renretix.presenters.checkout.validator

class CheckoutValidationInfo {
    var shopHasBilling: Boolean = false
    var isBillingMandatory: Boolean = false
    var isBffBilling: Boolean = false
}
