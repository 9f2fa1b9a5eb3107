/*
 * Presents a status flow as a Boolean flow: each collection subscribes to the upstream again and
 * converts every value through IsAdultMapCollector.
 */
package com.renretix.qc_shop_detail.data.services

import agevalidation.AgeValidationStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IsAdultMapFlow(
    private val upstream: Flow<AgeValidationStatus>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsAdultMapCollector(collector))
    }
}
