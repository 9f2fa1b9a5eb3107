/*
 * Carries a toggle's on or off status and the actions tied to it.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.plus

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.google.gson.annotations.SerializedName

/**
 * If the status key is missing, status reads as false.
 */
data class ToogleDto(
    @SerializedName("actions") var actions: List<ActionDto>? = null,
    @SerializedName("status") var status: Boolean
)
