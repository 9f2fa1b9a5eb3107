/*
 * Pairs a tracking event name with its attribute values.
 */
package com.renretix.delivery_expectations.businesslogic.entities

data class Tracking(
    val event: String,
    val values: Map <String, Any>,
)
