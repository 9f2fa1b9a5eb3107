package com.renretix.models.models.discounts

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A discount applied to an order: its type, the amount taken off and the amount before it.
 */
data class DiscountModel(
    @SerializedName("discountType") val discountType: String? = null,
    @SerializedName("amountValue") val amountValue: Double = 0.0,
    @SerializedName("originalValue") val originalValue: Double = 0.0,
    @SerializedName("notes") val notes: String? = null
) : Serializable {

    /** Who bears the discount (RESTAURANT or COMPANY), as the order sends it. */
    @SerializedName("paidBy") var paidByType: String? = null

    /** How the original value reads: an amount (VALUE) or a PERCENTAGE. */
    @SerializedName("originalType") var originalType: String? = null

    /** The order in which the server applies the order's discounts. */
    @SerializedName("priority") var priority: Int = 0

    /** The checkout builds each discount of the order it sends with this builder. */
    class DiscountModelBuilder private constructor() {
        private var discountType: String? = null
        private var amountValue: Double = 0.0
        private var originalValue: Double = 0.0
        private var notes: String? = null
        private var paidByType: String? = null
        private var originalType: String? = null
        private var priority: Int = 0

        fun withDiscountType(discountType: String?) = apply { this.discountType = discountType }
        fun withAmountValue(amountValue: Double) = apply { this.amountValue = amountValue }
        fun withOriginalValue(originalValue: Double) = apply { this.originalValue = originalValue }
        fun withNotes(notes: String?) = apply { this.notes = notes }
        fun withPaidByType(paidByType: String?) = apply { this.paidByType = paidByType }
        fun withOriginalType(originalType: String?) = apply { this.originalType = originalType }
        fun withPriority(priority: Int) = apply { this.priority = priority }

        fun build(): DiscountModel = DiscountModel(discountType, amountValue, originalValue, notes).also {
            it.paidByType = paidByType
            it.originalType = originalType
            it.priority = priority
        }

        companion object {
            @JvmStatic
            fun aDiscountModel(): DiscountModelBuilder = DiscountModelBuilder()
        }
    }
}
