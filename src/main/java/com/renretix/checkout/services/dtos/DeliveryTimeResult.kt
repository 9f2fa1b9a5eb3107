/*
 * Extends WSResult with a delivery-time payload of demand rules, a preorder-limit flag and
 * preorder times, each mapped from its JSON key by Gson.
 */
package com.renretix.checkout.services.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.cart.service.repository.models.PrOrderTimesItem
import com.renretix.models.results.WSResult

class DeliveryTimeResult : WSResult() {

    /**
     * Stays null when no rules are set.
     */
    @SerializedName("rules")
    val rules: DemandRulesResult? = null

    @SerializedName("preorderLimitEnabled")
    val preorderLimitEnabled: Boolean = false

    /**
     * Both the list and its items may be null.
     */
    @SerializedName("preordertimes")
    val preordertimes : List<PrOrderTimesItem?>? = null
}
