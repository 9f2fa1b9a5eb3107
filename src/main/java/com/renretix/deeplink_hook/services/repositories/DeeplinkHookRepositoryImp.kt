package com.renretix.deeplink_hook.services.repositories

import com.renretix.deeplink_hook.services.apiclient.DeeplinkHookClient
import com.renretix.deeplink_hook.services.dtos.DeeplinkHookInfoResult
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * This class is the DeeplinkHookRepository implementation prepared
 * to hold the client methods call of the deeplinks capture service
 */
class DeeplinkHookRepositoryImp(
    private val deeplinkHookClient: DeeplinkHookClient
) : DeeplinkHookRepository {
    /**
     * Any result other than ApiResult.Success, whether a failure or some other variant, becomes
     * null, and the error detail is dropped.
     */
    override suspend fun getDeeplinkHookInfo(
        deeplink: String,
        parameters: Map<String, String>
    ): DeeplinkHookInfoResult? =
        deeplinkHookClient.getDeeplinkHookInfo(
            deeplink,
            parameters
        ).let {
            when(it) {
                is ApiResult.Success -> it.data
                else -> null
            }
        }
}
