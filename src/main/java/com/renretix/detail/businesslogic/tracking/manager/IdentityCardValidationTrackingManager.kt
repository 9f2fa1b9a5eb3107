/*
 * Lists the analytics events of the age validation modal: three failure reasons, four ways the
 * modal closes, and its loading.
 */
package com.renretix.detail.businesslogic.tracking.manager

interface IdentityCardValidationTrackingManager {
    fun trackAgeValidationFailedDateFormat()
    fun trackAgeValidationFailedIdFormat()
    fun trackAgeValidationFailedService()
    fun trackIsNotOfAgeModalClosed()
    fun trackIsOfAgeModalClosed()
    fun trackModalClosedLeave()
    fun trackModalClosedOutside()
    fun trackModalLoaded()
}
