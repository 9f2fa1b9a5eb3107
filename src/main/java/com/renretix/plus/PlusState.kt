/*
 * Process-wide mutable flag for newly subscribed users, plus shared subscription constants.
 */
package com.renretix.plus

object PlusState {

    @JvmStatic
    var isNewSubscribedPlusUser: Boolean = false

    const val PLUS_DISCOUNT_NAME = "Descuento Plus"
    const val PLUS_PROGRAM_NAME = "Plus"
    const val CREDIT_TYPE = "CREDIT"
    const val TOOLTIP_DELAY = 600
}
