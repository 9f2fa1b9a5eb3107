/*
 * Decides whether a shop is a pickup point from a feature-flag result whose variation holds JSON
 * with a list of shop ids. getPickUpPointShops parses that JSON into a campaign through the Gson
 * instrumentation wrapper, and isPickUpPoint looks for the shop's id in the parsed list.
 */
package com.renretix.models.models.campaign

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.shopping.Shop

data class PickUpPointCampaign(val pickupPointShops: MutableList<Long>?) {
    @Instrumented
    companion object {
        @JvmStatic
        fun getPickUpPointShops(result: FwfResult): PickUpPointCampaign? {
            val variation = result.variation
            // A disabled flag that still carries a variation yields no campaign
            return if (result.isEnabled || variation.isNullOrEmpty()) {
                GsonInstrumentation.fromJson(Gson(), result.variation, PickUpPointCampaign::class.java)
            } else null
        }

        @JvmStatic
        fun isPickUpPoint(shop: Shop?, fwfPickupPoint: FwfResult?): Boolean {
            // A missing flag or a campaign that could not be built ends as false.
            val pickUpPointShops = getPickUpPointShops(fwfPickupPoint ?: return false) ?: return false

            val pickupShopsIds = pickUpPointShops.pickupPointShops
            return if (pickupShopsIds.isNullOrEmpty()){
                false
            }else{
                // With ids [5, 9], a shop with id 9 gives true; a null shop never matches.
                pickupShopsIds.any { it == shop?.id }
            }
        }
    }
}
