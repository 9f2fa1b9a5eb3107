package com.renretix.models.results

import kl.b_2

/**
 * Amounts default to 0.0 and the campaign to null, so these values hold whenever the matching keys
 * are not set.
 */
class BinDiscountResult: BaseModel() {

    @b_2("campaign")
    private var campaignResult: CampaignResult? = null

    @b_2("discountAmount")
    private var discountAmount: Double = 0.0

    @b_2("shippingAmount")
    private var shippingAmount: Double = 0.0

    @b_2("totalAmount")
    private var totalAmount: Double = 0.0

    inner class CampaignResult {
        @b_2("amount")
        private var amount: Double? = null

        @b_2("name")
        private var name: String? = null

        @b_2("type")
        private var originalType: String? = null

        @b_2("paidBy")
        private var paidBy: String? = null


    }
}
