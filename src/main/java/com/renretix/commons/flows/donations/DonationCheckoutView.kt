/*
 * Declares a view contract whose only member is an init call.
 */
package com.renretix.commons.flows.donations

interface DonationCheckoutView {
    fun init()
}
