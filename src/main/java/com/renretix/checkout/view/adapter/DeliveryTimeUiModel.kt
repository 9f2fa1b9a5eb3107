/*
 * Models a delivery time option: the message serves as the subtitle, and the option is enabled
 * only while orderAvailable is above zero, so 0 disables it.
 */
package com.renretix.checkout.view.adapter

import com.renretix.baseui.components.adapters.OptionUiModel

open class DeliveryTimeUiModel<D>(
    override val title: String,
    private val message: String,
    val orderAvailable: Int,
    val data: D,
    selected: Boolean = false
) : OptionUiModel(_selected = selected) {

    override val subTitle: String
        get() = message

    override val isEnable: Boolean
        get() = orderAvailable > 0
}
