/*
 * Read-only values a filter query needs: location, payment methods, business type and GA ids.
 */
package com.renretix.models.models.filter

interface FilterQueryParameters {
    val area: Long
    val countryId: Long
    val point: String
    val includedPaymentMethods: String
    val businessType: String
    val GAClientId: String
    val GATrackingId: String
}
