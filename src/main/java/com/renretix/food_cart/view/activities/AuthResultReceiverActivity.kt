/*
 * Passes authentication through for the cart. On first creation it starts the flow through
 * UserActivationFlows with the cart origin. When a result comes back, it copies that result code
 * as its own result and finishes.
 */
package com.renretix.food_cart.view.activities

import android.content.Intent
import android.os.Bundle

import com.renretix.commons.flows.useractivation.UserActivationFlows

import com.renretix.food_commons.commons.FoodOrigins

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AuthResultReceiverActivity : Hilt_AuthResultReceiverActivity() {

    @Inject
    internal lateinit var userActivationFlows: UserActivationFlows

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the result code goes back to the caller; the returned data intent is not forwarded.
        setResult(resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is skipped after recreation, so a restored activity waits for the pending result
        // instead of starting authentication a second time.
        if (savedInstanceState == null) {
            userActivationFlows.goToAuthentication(this, FoodOrigins.CART.value, true)
        }
    }

    companion object
}
