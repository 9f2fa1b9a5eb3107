/*
 * Wraps backend-generated tracking in two kinds, Generic and Unknown, and both expose the wrapped
 * payload through data.
 */
package com.renretix.delivery_expectations.businesslogic.tracking

internal sealed class TrackingEvent(val data: BackendGeneratedTracking){
    data class Generic(val dataWrapper: BackendGeneratedTracking): TrackingEvent(dataWrapper)
    data class Unknown(val dataWrapper: BackendGeneratedTracking): TrackingEvent(dataWrapper)
}
