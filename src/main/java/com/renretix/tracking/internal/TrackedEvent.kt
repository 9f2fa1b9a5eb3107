/*
 * Holds one event's type and non-null data map for EventProvider subscribers.
 */
package com.renretix.tracking.internal

data class TrackedEvent(val type: String, val data: Map<String, Any>)
