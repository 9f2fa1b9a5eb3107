/*
 * Contract for reading the onboarding-address flag and for switching it on; no method here turns
 * it off.
 */
package com.renretix.location_flows.user_addresses.services.sources.local

internal interface UserAddressLocalDataSource {
    fun isShowOnBoardingAddress(): Boolean
    fun setShowOnBoardingAddress()
}
