/*
 * Pairs an event name with the property map sent alongside it.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

data class BackendGeneratedTracking(val event: String, val data: Map<String, Any>)
