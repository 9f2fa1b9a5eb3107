/*
 * Holds editable delivery display strings, each showing a dash until set, plus an optional plus
 * fee.
 */
package com.renretix.detail.entities.ui.header

data class DeliveryUiModel(
    var delivery: String = "-",
    var minimum: String = "-",
    var time: String = "-",
    var plusDeliveryFee: PlusDeliveryFee? = null
)
