/*
 * Outcomes of point validation: valid, out of delivery, or error with its throwable.
 */
package com.renretix.location_core.businesslogic.actions

sealed class ValidatePointsResult {
    object IsValid : ValidatePointsResult()
    object OutOfDelivery : ValidatePointsResult()
    data class OnError(val throwable: Throwable) : ValidatePointsResult()
}
