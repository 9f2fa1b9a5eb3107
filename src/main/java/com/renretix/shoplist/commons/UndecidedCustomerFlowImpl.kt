/*
 * Starts the flow by building UndecidedCustomerActivity's intent and launching it from the given
 * context.
 */
package com.renretix.shoplist.commons

import android.content.Context
import com.renretix.shoplist.view.activities.UndecidedCustomerActivity

internal class UndecidedCustomerFlowImpl : UndecidedCustomerFlow {

    override fun start(context: Context) {
        with(UndecidedCustomerActivity.newIntent(context)) {
            context.startActivity(this)
        }
    }
}
