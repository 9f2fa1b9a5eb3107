/*
 * Pairs each donation feature constant with the string key held in value.
 */
package com.renretix.donation.businesslogic

enum class DonationFwfFeatures(val value: String) {
    DONATIONS_CHECKOUT_FEATURE("and-checkout-donations"),
    DONATIONS_CHECKOUT_LANDING_DEEPLINK_FEATURE("and-donations-checkout-landing-deeplink")
}
