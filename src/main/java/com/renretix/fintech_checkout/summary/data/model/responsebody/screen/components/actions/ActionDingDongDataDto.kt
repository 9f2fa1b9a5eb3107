/*
 * Gson payload for the ding-dong action, carrying a first-order flag, partner and order ids and a
 * business type, all non-null, with value equality over the four fields.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.components.actions

import com.google.gson.annotations.SerializedName

class ActionDingDongDataDto(
        @SerializedName("is_first_order")
        val isFirstOrder: Boolean,
        @SerializedName("partner_id")
        val partnerId: Long,
        @SerializedName("order_id")
        val orderId: Long,
        @SerializedName("business_type")
        val businessType: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDingDongDataDto) return false

        if (isFirstOrder != other.isFirstOrder) return false
        if (partnerId != other.partnerId) return false
        if (orderId != other.orderId) return false
        if (businessType != other.businessType) return false

        return true
    }

    override fun hashCode(): Int {
        // The flag counts as 1 or 0; with true, partnerId 5 and orderId 7 the steps give 1, then
        // 31 + 5 = 36, then 36 * 31 + 7 = 1123, then 1123 * 31 + businessType.hashCode().
        // Long.hashCode folds the high and low 32 bits, so small positive ids hash to themselves.
        var result = if (isFirstOrder) 1 else 0
        result = 31 * result + partnerId.hashCode()
        result = 31 * result + orderId.hashCode()
        result = 31 * result + businessType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionDingDongDataDto(isFirstOrder=$isFirstOrder, partnerId=$partnerId, orderId=$orderId, businessType=$businessType)"
    }
}
