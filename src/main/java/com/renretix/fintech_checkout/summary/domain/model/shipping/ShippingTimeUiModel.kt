/*
 * Adapts a shipping time option to OptionUiModel, shows the message as its subtitle, and carries a
 * payload of any type D.
 */
package com.renretix.fintech_checkout.summary.domain.model.shipping

import com.renretix.baseui.components.adapters.OptionUiModel

open class ShippingTimeUiModel<D>(
    override val title: String,
    private val message: String,
    val orderAvailable: Int,
    val data: D,
    selected: Boolean = false
) : OptionUiModel(
    _selected = selected,
) {
    override val subTitle: String
        get() = message

    /**
     * The option is disabled unless orderAvailable is positive, so a value of 0 makes isEnable
     * false.
     */
    override val isEnable: Boolean
        get() = orderAvailable > 0
}
