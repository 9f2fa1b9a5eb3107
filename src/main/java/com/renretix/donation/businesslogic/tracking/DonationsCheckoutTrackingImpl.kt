/*
 * Supplies the checkout notification string by delegating directly to DonationsTracking, with no
 * logic of its own.
 */
package com.renretix.donation.businesslogic.tracking

import com.renretix.commons.flows.donations.DonationsCheckoutTracking

class DonationsCheckoutTrackingImpl(private val donationsTracking: DonationsTracking) : DonationsCheckoutTracking {
    override fun donationNotifications(): String {
        return donationsTracking.donationNotifications()
    }
}
