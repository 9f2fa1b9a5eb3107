/*
 * Factory that returns a DonationCheckoutView built from a Context.
 */
package com.renretix.commons.flows.donations

import android.content.Context

interface DonationViews {
    fun getDonationCheckoutView(context: Context): DonationCheckoutView
}
