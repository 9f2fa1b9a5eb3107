package com.renretix.order_confirmation.businesslogic.usecases

import animation.AnimationUrlStore
import com.renretix.order_confirmation.services.repositories.OrderConfirmationRepositoryImpl

internal class SaveAnimationUrlUseCase(private val orderConfirmationRepository: OrderConfirmationRepositoryImpl) {

    suspend operator fun invoke(orderId: String) {
        val orderConfirmationAnimationsDto = orderConfirmationRepository.getOrderConfirmationAnimation(orderId)
        val lottieUrl =
            orderConfirmationAnimationsDto?.animations?.firstOrNull { it.name == "DING_DONG_LOTTIE" }?.url

        // Saves even a null URL, so a failed fetch or missing animation still reaches the store.
        AnimationUrlStore.save(lottieUrl)
    }
}
