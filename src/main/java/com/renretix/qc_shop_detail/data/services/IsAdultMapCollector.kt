/*
 * Turns each AgeValidationStatus into true only when it equals Adult, and passes the Boolean to
 * the wrapped downstream collector.
 */
package com.renretix.qc_shop_detail.data.services

import agevalidation.AgeValidationStatus
import kotlinx.coroutines.flow.FlowCollector

internal class IsAdultMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<AgeValidationStatus> {
    override suspend fun emit(value: AgeValidationStatus) = downstream.emit(value == AgeValidationStatus.Adult)
}
