/*
 * Looks up card configuration for a bin in the user's country. Failed responses come back as a
 * CardInfo carrying errors, not as a failure result.
 */
package com.renretix.checkout.cardform

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.utils.RetrofitGenerator

@Instrumented
class GetCardInfo(private val locationRepo: LocationDataRepository,
                  retrofitGenerator: RetrofitGenerator) {

    private val cardInfoService = retrofitGenerator.createRetrofit(CardConfigService::class)

    suspend operator fun invoke(bin: String): CardInfo {
        // The country code must not be null, or !! throws; it is uppercased before the request.
        val apiResult: ApiResult<CardInfo> = cardInfoService.getCardConfig(bin, locationRepo.getCountryCode()!!.uppercase())
        // Underscore naming maps body keys such as luhn_validation and requires_security_code onto
        // the camelCase fields.
        val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
        return when (apiResult) {
            is ApiResult.Success -> {
                apiResult.value
            }
            is ApiResult.Failure -> {
                // A 400 body is parsed as a CardInfo, so its own errors reach the caller.
                if (apiResult.error.statusCode == 400) {
                    gson.fromJson<CardInfo>("${apiResult.error.body}", CardInfo::class.java)
                } else {
                    CardInfo(iin = "", scheme = "", errors = arrayListOf(CardInfo.GENERIC_ERROR))
                }
            }
        }
    }
}
