package com.renretix.order_confirmation.businesslogic.usecases

import com.renretix.order_confirmation.utils.OrderConfirmationPreferences

/**
 * The confirmation animation's address saved by [SaveAnimationUrlUseCase]; empty when none is
 * saved.
 */
internal class GetLottieAnimationUrlUseCase {
    fun getLottieAnimationUrl(): String = OrderConfirmationPreferences.animationUrl.orEmpty()
}
