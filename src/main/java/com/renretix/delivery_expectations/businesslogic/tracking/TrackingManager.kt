/*
 * Contract for sending a named event with its property map.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal interface TrackingManager
{
    fun sendEvent(eventName: String, data: Map<String, Any>)
}
