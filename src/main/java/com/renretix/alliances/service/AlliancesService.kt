/*
 * Defines the feature's service contract. It matches the V1 and V2 client calls one for one but
 * returns nullable result models instead of ApiResult wrappers.
 */
package com.renretix.alliances.service

import com.renretix.models.results.DeleteAllianceResult
import com.renretix.models.results.GetBenefitResult
import com.renretix.models.results.PendingBenefitsResult
import com.renretix.models.results.ProgramCheckResult
import com.renretix.models.results.ProgramSubscriptionResult
import com.renretix.models.results.ProgramTermsResult
import com.renretix.models.results.ProgramsResult
import com.renretix.models.results.SubscriptionsResult

/**
 * Koin binds this to AlliancesServiceImpl as a factory, so each injection gets its own instance.
 */
interface AlliancesService {

    /**
     * Every method suspends and returns a nullable model, so callers need a coroutine and a null
     * branch; the onlyTerms and pending defaults match the clients' defaults.
     */
    suspend fun getPrograms(countryId: Long): ProgramsResult?
    suspend fun getSubscriptions(countryId: Long): SubscriptionsResult?
    suspend fun check(programId: String, docType: String, document: String): ProgramCheckResult?
    suspend fun subscribe(
        programId: String,
        docType: String,
        document: String
    ): ProgramSubscriptionResult?

    suspend fun deleteProgram(
        programId: String,
        countryId: Long
    ): DeleteAllianceResult?

    suspend fun getProgramTerms(programId: String, onlyTerms: Int = 1): ProgramTermsResult?

    suspend fun getPendingBenefits(programId: String, pending: Boolean = true): PendingBenefitsResult?

    suspend fun getBenefitInfo(orderId: Long): GetBenefitResult?
}
