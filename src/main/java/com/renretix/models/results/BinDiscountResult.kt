/*
 * Holds a discount answer parsed with Gson: the campaign object plus the discount, shipping and
 * total amounts, each read from the JSON key named in its annotation.
 */
package com.renretix.models.results

import com.google.gson.annotations.SerializedName

class BinDiscountResult: BaseModel() {

    @SerializedName("campaign")
    private var campaignResult: CampaignResult? = null

    @SerializedName("discountAmount")
    private var discountAmount: Double = 0.0

    @SerializedName("shippingAmount")
    private var shippingAmount: Double = 0.0

    @SerializedName("totalAmount")
    private var totalAmount: Double = 0.0

    /**
     * Nested campaign details read from the "campaign" object; its "type" key fills originalType.
     */
    inner class CampaignResult {
        @SerializedName("amount")
        private var amount: Double? = null

        @SerializedName("name")
        private var name: String? = null

        @SerializedName("type")
        private var originalType: String? = null

        @SerializedName("paidBy")
        private var paidBy: String? = null


    }
}
