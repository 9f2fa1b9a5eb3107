/*
 * Fetches a loyalty program's terms from AlliancesRepository and forwards either the result or the
 * error to the listener.
 */
package com.renretix.loyalties.services

import com.renretix.loyalties.services.listeners.GetProgramTermListener
import com.renretix.models.errors.ConnectionError
import com.renretix.models.results.ProgramTermsResult
import com.renretix.servicecore.repositories.AlliancesRepository

 class AllianceServiceHelper(private val alliancesRepository: AlliancesRepository) {

    /**
     * Read when the repository calls back, not when the request starts; if it is null then, the
     * outcome is dropped.
     */
    var getProgramTermsListener: GetProgramTermListener? = null

    fun getProgramTerms(programId: String) {
        alliancesRepository.getProgramTerms(
            programId,
            { programTermsResult: ProgramTermsResult ->
                getProgramTermsListener?.success(programTermsResult)
            },
            { throwable: Throwable, connectionError: ConnectionError, _: Boolean ->
                getProgramTermsListener?.error(throwable, connectionError)
            }
        )
    }
}
