package com.renretix.loyalty_program.domain.actions

import com.renretix.loyalty_program.services.plusfixedbanner.PlusFixedBannerService

/**
 * Reports that the user dismissed the plus fixed banner of the link's origin; null when the
 * report failed.
 */
class CloseFixedBannerUseCase(
    private val plusFixedBannerService: PlusFixedBannerService,
) {
    suspend operator fun invoke(params: Map<String, String>): Unit? =
        plusFixedBannerService.closePlusFixedBanner(params[ORIGIN].orEmpty(), EVENT_TYPE_DISMISS)

    private companion object {
        const val ORIGIN = "origin"
        const val EVENT_TYPE_DISMISS = "DISMISS_EVENT"
    }
}
