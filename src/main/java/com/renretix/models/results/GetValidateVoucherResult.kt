/*
 * A voucher check's outcome: the discount type, the discount value defaulting to 0.0, and the
 * peyaPays flag.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

data class GetValidateVoucherResult(
        @SerializedName("discountType") private val discountType: String? = null,
        @SerializedName("discount") private val discount: Double = 0.0,
        @SerializedName("peyaPays") private val peyaPays: Boolean = false
) : BaseModel()
