/*
 * Gson payload of a confirm-donation action, holding an optional order id and an optional list of
 * actions under on_finish, compared by both values.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ActionDto

import com.google.gson.annotations.SerializedName

class ActionConfirmDonationDataDto(
    @SerializedName("order_id") val orderId: Long?,
    @SerializedName("on_finish") val onFinish: List<ActionDto>?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionConfirmDonationDataDto) return false

        if (orderId != other.orderId) return false
        // List equality is element-wise and order-sensitive, so it relies on each ActionDto's own
        // equals.
        if (onFinish != other.onFinish) return false

        return true
    }

    override fun hashCode(): Int {
        // orderId is a Long?, so this call is Kotlin's nullable hashCode extension, which returns
        // 0 for null.
        var result = orderId.hashCode()
        result = 31 * result + (onFinish?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionConfirmDonationDataDto(orderId=$orderId, onFinish=$onFinish)"
    }
}
