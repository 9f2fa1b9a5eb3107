/*
 * Passes a DeeplinkEvent's payload, or null for a null event, to
 * CartXViewModel.onUpdateItemCartQuantity.
 */
package com.renretix.cart_x.view.viewmodels

import g50.DeeplinkEvent

internal class UpdateItemCartQuantityHandler(private val receiver: CartXViewModel) : (DeeplinkEvent?) -> Unit {

	fun handle(payload: Map<String, Any?>?) {
		receiver.onUpdateItemCartQuantity(payload)
	}

	override fun invoke(event: DeeplinkEvent?) {
		handle(event?.payload)
	}
}
