/*
 * Shorter name for the Generic tracking event kind.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal typealias GenericTrackingEvent = TrackingEvent.Generic
