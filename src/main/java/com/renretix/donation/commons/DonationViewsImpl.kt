/*
 * Supplies the shared donations flow with its checkout view: each call builds a fresh
 * DonationActionView on the given context.
 */
package com.renretix.donation.commons

import android.content.Context

import com.renretix.commons.flows.donations.DonationCheckoutView
import com.renretix.commons.flows.donations.DonationViews
import com.renretix.donation.view.customviews.DonationActionView

class DonationViewsImpl : DonationViews {

    override fun getDonationCheckoutView(context: Context): DonationCheckoutView =
        DonationActionView(context)

}
