/*
 * Declares a single entry point that starts this flow from an Android context.
 */
package com.renretix.shoplist.commons

import android.content.Context

interface UndecidedCustomerFlow {

    fun start(context: Context)
}
