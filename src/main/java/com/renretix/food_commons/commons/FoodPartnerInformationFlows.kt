/*
 * Declares navigation from an Activity to partner information for a shop id.
 */
package com.renretix.food_commons.commons

import android.app.Activity

interface FoodPartnerInformationFlows {
    fun navigateToPartnerInformation(source: Activity, shopId: Long)
}
