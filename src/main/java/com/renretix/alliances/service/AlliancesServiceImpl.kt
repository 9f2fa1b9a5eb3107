/*
 * Wraps two Retrofit-generated alliances clients behind AlliancesService. Each suspend method
 * forwards its arguments unchanged to one client and turns the ApiResult into the payload or null.
 * Both clients are built once, at construction, from the injected RetrofitGenerator. They are the
 * only state, shared by all calls, and the methods need no call order.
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
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

/**
 * Adapts the alliances endpoints to nullable results: every method maps ApiResult.Failure to null,
 * so callers cannot tell a failed call from any other null and get no error detail.
 */
internal class AlliancesServiceImpl(
    retrofitGenerator: RetrofitGenerator
) : AlliancesService {

    /**
     * Built eagerly in the constructor. It serves check, deleteProgram, getProgramTerms,
     * getPrograms, getSubscriptions and subscribe.
     */
    private val alliancesServiceClientV1: AlliancesClientV1 =
        retrofitGenerator.createRetrofit(AlliancesClientV1::class.java)
    /**
     * Serves only getBenefitInfo and getPendingBenefits, so moving an endpoint between versions
     * means changing which client the method calls.
     */
    private val alliancesServiceClientV2: AlliancesClientV2 =
        retrofitGenerator.createRetrofit(AlliancesClientV2::class.java)

    /**
     * The when has no else branch, so it relies on ApiResult having only Success and Failure; adding
     * a subtype breaks compilation in every method here until it is handled.
     */
    override suspend fun check(programId: String, docType: String, document: String): ProgramCheckResult? =
        when (val serviceResult = alliancesServiceClientV1.check(programId, docType, document)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * Both ids are passed through as given, and a null result leaves the caller unable to tell
     * from this layer whether the deletion took effect.
     */
    override suspend fun deleteProgram(programId: String, countryId: Long): DeleteAllianceResult? =
        when (val serviceResult = alliancesServiceClientV1.deleteProgram(programId, countryId)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * The only method keyed by an order id rather than a program or country id.
     */
    override suspend fun getBenefitInfo(orderId: Long): GetBenefitResult? =
        when (val serviceResult = alliancesServiceClientV2.getBenefitInfo(orderId)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * The pending flag is forwarded as given, and no filtering happens here.
     */
    override suspend fun getPendingBenefits(programId: String, pending: Boolean): PendingBenefitsResult? =
        when (val serviceResult = alliancesServiceClientV2.getPendingBenefits(programId, pending)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * onlyTerms is an Int passed straight through, so any value range is enforced only by the
     * client or server.
     */
    override suspend fun getProgramTerms(programId: String, onlyTerms: Int): ProgramTermsResult? =
        when (val serviceResult = alliancesServiceClientV1.getProgramTerms(programId, onlyTerms)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * countryId is forwarded without checks, and zero or negative values reach the client
     * unchanged.
     */
    override suspend fun getPrograms(countryId: Long): ProgramsResult? =
        when (val serviceResult = alliancesServiceClientV1.getPrograms(countryId)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    override suspend fun getSubscriptions(countryId: Long): SubscriptionsResult? =
        when (val serviceResult = alliancesServiceClientV1.getSubscriptions(countryId)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }

    /**
     * Takes the same three arguments as check but calls the subscribe endpoint.
     */
    override suspend fun subscribe(programId: String, docType: String, document: String): ProgramSubscriptionResult? =
        when (val serviceResult = alliancesServiceClientV1.subscribe(programId, docType, document)) {
            is ApiResult.Success -> serviceResult.value
            is ApiResult.Failure -> null
        }
}
