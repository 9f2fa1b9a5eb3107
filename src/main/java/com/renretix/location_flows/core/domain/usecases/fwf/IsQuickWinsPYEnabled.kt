/*
 * Contract for a suspending yes/no check that takes no arguments.
 */
package com.renretix.location_flows.core.domain.usecases.fwf

interface IsQuickWinsPYEnabled {
    suspend operator fun invoke(): Boolean
}
