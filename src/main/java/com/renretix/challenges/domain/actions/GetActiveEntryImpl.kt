/*
 * Implements GetActiveEntry by delegating to ActiveEntryServices.getActiveEntry; the return type
 * is inferred from that call.
 */
package com.renretix.challenges.domain.actions

import com.renretix.challenges.domain.services.ActiveEntryServices

internal class GetActiveEntryImpl(
    private val activeEntryServices: ActiveEntryServices
) : GetActiveEntry {

    override suspend fun invoke() = activeEntryServices.getActiveEntry()
}
