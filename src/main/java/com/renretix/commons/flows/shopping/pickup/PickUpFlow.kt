/*
 * Contract with one method that starts pick-up from a Context and a business type.
 */
package com.renretix.commons.flows.shopping.pickup

import android.content.Context

interface PickUpFlow {
    fun startPickUp(context: Context, businessType: String)
}
