/*
 * Holds an optional icon, text and background color. Gson fills icon and text from keys of the
 * same name, and backgroundColor from background_color.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.item

import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryIcon
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText

import com.google.gson.annotations.SerializedName

data class DisclaimerItem(
    val icon: SummaryIcon?,
    val text: SummaryText?,
    @SerializedName("background_color") val backgroundColor: String?
)
