/*
 * Holds a coupon's code, amount, currency and percentage flag, plus optional lists of business
 * types, restaurant ids and product ids, each read from the JSON key on its annotation.
 */
package com.renretix.models.models.coupon.couponsessioninformation

import com.google.gson.annotations.SerializedName

class CouponSession {
    @SerializedName("code")
    private var code: String? = null
    @SerializedName("amount")
    private var amount = 0.0
    @SerializedName("currency")
    private var currency: String? = null
    /**
     * When the JSON leaves out these keys, this stays false and amount stays 0.0.
     */
    @SerializedName("isPercentage")
    private var isPercentage = false
    @SerializedName("businessTypes")
    private var businessTypes: List<String>? = null
    @SerializedName("restaurants")
    private var restaurants: List<Long>? = null
    @SerializedName("products")
    private var products: List<Long>? = null
}
