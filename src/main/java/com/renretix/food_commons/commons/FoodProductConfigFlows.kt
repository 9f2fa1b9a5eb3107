/*
 * Declares navigation from a source Activity to product configuration, driven by a
 * FoodProductConfigNavArg.
 */
package com.renretix.food_commons.commons

import android.app.Activity

import com.renretix.food_commons.businesslogic.entities.FoodProductConfigNavArg

interface FoodProductConfigFlows {
    fun navigateToProductConfig(source: Activity, productConfigNavArg: FoodProductConfigNavArg)
}
