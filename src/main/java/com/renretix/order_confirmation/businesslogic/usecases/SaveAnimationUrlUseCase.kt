/*
 * Fetches the order confirmation animation resources through the repository and stores the value
 * of the entry keyed DING_DONG_LOTTIE in OrderConfirmationPreferences.animationUrl.
 */
package com.renretix.order_confirmation.businesslogic.usecases

import com.renretix.order_confirmation.utils.OrderConfirmationPreferences
import com.renretix.order_confirmation.services.repositories.OrderConfirmationRepositoryImpl

internal class SaveAnimationUrlUseCase(private val orderConfirmationRepository: OrderConfirmationRepositoryImpl) {

    suspend operator fun invoke(orderId: String) {
        val orderConfirmationAnimationsDto = orderConfirmationRepository.getOrderConfirmationAnimation(orderId)
        // A failed request, missing resources or no matching key all yield null, and that null
        // still overwrites any stored URL.
        val lottieUrl =
            orderConfirmationAnimationsDto?.getResources()?.firstOrNull { it.key == "DING_DONG_LOTTIE" }?.value

        OrderConfirmationPreferences.animationUrl = lottieUrl
    }
}
