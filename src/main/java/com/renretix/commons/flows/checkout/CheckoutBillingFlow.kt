/*
 * Declares navigation to checkout billing; isBffBilling defaults to false when callers omit it.
 */
package com.renretix.commons.flows.checkout

import android.app.Activity

interface CheckoutBillingFlow{
    fun goToCheckOutBilling(sourceActivity: Activity, countryId: Long, partnerId: Long, isBffBilling: Boolean = false)
}
