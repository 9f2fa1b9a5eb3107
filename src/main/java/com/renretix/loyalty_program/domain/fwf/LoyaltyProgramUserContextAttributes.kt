package com.renretix.loyalty_program.domain.fwf

/**
 * LoyaltyProgramUserContextAttributes
 *
 * An enum class that represents the user context attributes of the loyalty program.
 *
 */
enum class LoyaltyProgramUserContextAttributes(val value: String) {
    /**
     * These strings are the attribute keys the flag rules match on, so they must stay as they are.
     */
    ATTR_COUNTRY_ID("countryId"),
    ATTR_CITY_ID("cityId"),
    ATTR_LATEST_SUBSCRIPTION_STATUS("latestSubscriptionStatus"),
    ATTR_HAS_AVAILABLE_LOYALTY_PLAN("hasAvailablePlan")
}
