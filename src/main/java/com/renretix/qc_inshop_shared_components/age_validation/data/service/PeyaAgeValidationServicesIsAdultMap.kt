package com.renretix.qc_inshop_shared_components.age_validation.data.service

import agevalidation.AgeValidationState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each age validation state of [source], whether it is [AgeValidationState.Adult].
 */
class PeyaAgeValidationServicesIsAdultMap(private val source: Flow<AgeValidationState>) :
    Flow<Boolean> {
    /**
     * Cold flow: each collect re-collects source, and emits once per upstream state, including
     * repeated equal values.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { state ->
            collector.emit(state == AgeValidationState.Adult)
        }
    }
}
