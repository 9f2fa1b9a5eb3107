package com.renretix.location_flows.core.domain.usecases

/**
 * Suspending yes-or-no check on whether reverse geocoding may run.
 */
interface CanExecuteReverseGeoCoding {
    suspend operator fun invoke(): Boolean
}
