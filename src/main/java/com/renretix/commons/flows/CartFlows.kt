/*
 * Declares opening the cart screen from an Activity, flagging reorders and arrivals from shelf
 * detail.
 */
package com.renretix.commons.flows

import android.app.Activity

interface CartFlows {
    /**
     * Navigate to CartActivity
     */
    fun goToCartActivity(
            sourceActivity: Activity,
            isReOrder: Boolean,
            comeFromShopShelveDetail: Boolean,
    )

}
