/*
 * Gson-mapped render payload for the checkout summary screen: component list, app bar, currency
 * settings, footer and actions to run on appear.
 */
package com.renretix.checkout_summary.data.model.render

import com.renretix.checkout_summary.ui.components.base.ActionDto
import hc0.ComponentDto
import hc0.CurrencyConfigDto
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle any part missing from the response.
 */
internal class RenderDto(
    val components: List<ComponentDto>?,
    val appBar: SummaryAppBarDto?,
    val currencyConfig: CurrencyConfigDto?,
    val footer: ComponentDto?,
    @SerializedName("on_appear") val onAppear: List<ActionDto>?
)
