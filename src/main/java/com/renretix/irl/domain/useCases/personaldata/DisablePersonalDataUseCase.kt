package com.renretix.irl.domain.useCases.personaldata

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import ip2.g_2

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
        // Every Throwable, including cancellation, ends up in Result.failure, so a cancelled
        // coroutine returns a failed Result instead of propagating the cancellation.
        return try {
            val deeplinkUrl = DeeplinkBuilder()
                .apply { host(HOST) }
                .build(false)
            val result = deeplinkServiceRouter.request(
                uri = deeplinkUrl,
                returnKClass = g_2::class.java
            )
            Result.success(result)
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
