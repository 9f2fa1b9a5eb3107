/*
 * A plain pair describing one onboarding step; equality and copy come from the data class.
 */
package com.renretix.location_flows.user_addresses.domain.entities

data class ItemOnBoardingAddress(
    val title: String,
    val lottieName: String
)
