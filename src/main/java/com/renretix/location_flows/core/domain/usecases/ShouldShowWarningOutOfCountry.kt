/*
 * A contract for a suspending check on whether to show an out-of-country warning.
 */
package com.renretix.location_flows.core.domain.usecases

interface ShouldShowWarningOutOfCountry {
    suspend operator fun invoke(): Boolean
}
