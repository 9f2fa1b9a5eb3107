/*
 * Shared string keys; ONLINE and DELIVERY prefix the payment tracking string built in
 * getTrackingInfo.
 */
package com.renretix.donation.utils

internal const val MAKE_DONATION_ACTIVITY_ORIGIN = "makeDonationOrigin"
internal const val DONATION_PROVIDER = "donationProvider"
internal const val ONLINE = "Online"
internal const val DELIVERY = "Delivery"
