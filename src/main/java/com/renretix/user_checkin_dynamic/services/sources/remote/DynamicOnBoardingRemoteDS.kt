/*
 * Returns the onboarding campaign from the cache when one is stored, otherwise fetches it from the
 * service, maps it to the domain Campaign and caches it. A service Failure becomes a
 * DataResult.Failure holding the error's message, and any other API result becomes Success(null).
 */
package com.renretix.user_checkin_dynamic.services.sources.remote

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.user_checkin_dynamic.services.sources.remote.apiclient.DynamicOnBoardingService
import gg2.Campaign
import jg2.DataResult
import mg2.DynamicOnBoardingCache
import ng2.CampaignMapper

public class DynamicOnBoardingRemoteDS internal constructor(
    private val dynamicOnBoardingCache: DynamicOnBoardingCache,
    private val dynamicOnBoardingService: DynamicOnBoardingService
) {
    suspend fun getCampaign(): DataResult<Campaign?> {
        // Check cache first
        val cachedCampaign = dynamicOnBoardingCache.get()
        // A cache hit returns early, so the service is not called at all.
        if (cachedCampaign != null) {
            return DataResult.Success(cachedCampaign)
        }

        return try {
            when (val result = dynamicOnBoardingService.getCampaign()) {
                is ApiResult.Success -> {
                    val campaign = CampaignMapper.toDomain(result.data)
                    // Saved before returning, so the next call can be served from the cache.
                    dynamicOnBoardingCache.save(campaign)
                    DataResult.Success(campaign)
                }

                is ApiResult.Failure -> DataResult.Failure(Exception(result.error.message()))
                else -> DataResult.Success(null)
            }
        } catch (exception: Exception) {
            // This catch also covers exceptions thrown by the mapper or the cache save, not only
            // by the service call.
            DataResult.Failure(exception)
        }
    }
}
