/*
 * Holds a footer read by Gson: two text values plus an optional list of actions.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.plus

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields directly, so text and textAction can still be null at runtime if their keys are
 * missing.
 */
data class FooterDtoData constructor(

    @SerializedName("actions") var actions: ArrayList<ActionDto>? = null,
    @SerializedName("text") var text : SummaryText,
    @SerializedName("text_action") var textAction : SummaryText

)
