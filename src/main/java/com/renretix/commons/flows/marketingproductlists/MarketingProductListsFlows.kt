/*
 * Contract for navigating from an activity to the product list loader.
 */
package com.renretix.commons.flows.marketingproductlists

import android.app.Activity

interface MarketingProductListsFlows {
    fun gotoProductListLoader(sourceActivity: Activity)
}
