/*
 * Callback that receives a checkout request, with the partner id already parsed to a Long.
 */
package com.renretix.courier.businesslogic.handlers.webnavigation

interface OnGoToCheckoutExecuted {

    fun goToCheckout(cartId: String, partnerId: Long)

}
