package com.renretix.irl.domain.useCases.personaldata

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import ip2.g_2
import kotlin.coroutines.cancellation.CancellationException

/**
 * Disables personal data availability through the deeplink service router.
 */
public class DisablePersonalDataUseCase(
    private val deeplinkServiceRouter: DeeplinkServiceRouter,
) {

    /**
     * Requests the personal data availability service and wraps the outcome in a [Result].
     */
    public suspend fun disablePersonalData(): Result<g_2> {
        // Every Throwable except cancellation ends up in Result.failure; cancellation is
        // rethrown so that it propagates to the calling coroutine.
        return try {
            val deeplinkUrl = DeeplinkBuilder()
                .apply { host(HOST) }
                .build(false)
            val result = deeplinkServiceRouter.request(
                uri = deeplinkUrl,
                returnKClass = g_2::class.java
            )
            Result.success(result)
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    public companion object {
        /**
         * HOST is the deeplink host routing this request to the service that returns g_2.
         */
        private const val HOST = "personal-data-availability-service"
    }
}
