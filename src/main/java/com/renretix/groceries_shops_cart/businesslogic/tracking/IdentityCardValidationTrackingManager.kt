/*
 * Contract for age-validation modal tracking: one call per modal event, closing outcome or
 * validation failure reason, each taking no arguments.
 */
package com.renretix.groceries_shops_cart.businesslogic.tracking

interface IdentityCardValidationTrackingManager {
    fun trackModalLoaded()
    fun trackModalClosedOutside()
    fun trackModalClosedLeave()
    fun trackIsOfAgeModalClosed()
    fun trackIsNotOfAgeModalClosed()
    fun trackAgeValidationFailedDateFormat()
    fun trackAgeValidationFailedIdFormat()
    fun trackAgeValidationFailedService()
}
