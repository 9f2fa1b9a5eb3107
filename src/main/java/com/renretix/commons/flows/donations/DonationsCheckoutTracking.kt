/*
 * Declares one method that returns donation notifications as a String.
 */
package com.renretix.commons.flows.donations

interface DonationsCheckoutTracking {
    fun donationNotifications(): String
}
