package com.renretix.order_confirmation.services.dtos

import animationresources.AnimationResourceDto
import qm.b_2

data class OrderConfirmationAnimationResponse (
    @b_2("resources")
    private val resources: List<AnimationResourceDto> = emptyList()
) {
    /**
     * Missing resources in the JSON fall back to an empty list, so callers never get null.
     */
    fun getResources(): List<AnimationResourceDto> = resources
}
