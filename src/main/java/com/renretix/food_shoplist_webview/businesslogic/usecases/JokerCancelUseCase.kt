/*
 * Asks the deeplink router to run the fixed cancel deeplink, with no query parameters and Unit as
 * the expected response type.
 */
package com.renretix.food_shoplist_webview.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter
import javax.inject.Inject

class JokerCancelUseCase @Inject constructor(private val deeplinkServiceRouter: DeeplinkServiceRouter) {
    suspend operator fun invoke() = deeplinkServiceRouter.invoke(BASE_URL, Unit::class.java)

    companion object {
        private const val BASE_URL = "renretix://joker_services/cancel"
    }
}
