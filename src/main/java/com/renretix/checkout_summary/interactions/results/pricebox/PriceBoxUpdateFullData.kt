/*
 * Carries a full price-box update from JSON: a main_title, grouped sections in list order, and an
 * optional reward.
 */
package com.renretix.checkout_summary.interactions.results.pricebox

import com.google.gson.annotations.SerializedName
import og0.PriceBoxGroupResult
import pf0.PriceBoxPrice

data class PriceBoxUpdateFullData(
    @SerializedName("main_title")
    val mainTitle: String,
    val sections: List<PriceBoxGroupResult>,
    val reward: PriceBoxPrice? = null,
)
