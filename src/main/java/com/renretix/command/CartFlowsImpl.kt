/*
 * Opens the cart screen for a result, passing the reorder and shelf-detail flags, and slides it in
 * from the right.
 */
package com.renretix.command

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.renretix.R
import com.renretix.activities.CartActivity
import com.renretix.commons.flows.CartFlows

@StabilityInferred(parameters = 0)
class CartFlowsImpl : CartFlows {
    override fun goToCartActivity(sourceActivity: Activity, isReOrder: Boolean, comeFromShopShelveDetail: Boolean) {
        val intent = Intent(sourceActivity, CartActivity::class.java)
        intent.putExtra("reorder", isReOrder)
        intent.putExtra("comeFromShopShelveDetail", comeFromShopShelveDetail)
        // The result comes back to the source activity's onActivityResult with request code 38.
        sourceActivity.startActivityForResult(
            intent,
            38,
        )
        // This must follow startActivityForResult so that the animation applies to that
        // transition.
        sourceActivity.overridePendingTransition(
            R.anim.right_in,
            R.anim.left_out,
        )
    }
}
