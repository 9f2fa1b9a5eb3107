/*
 * Maps any Throwable to the pre-order error state, ignoring the throwable's type and message.
 */
package com.renretix.cart_x.view.viewmodels

import pb0.CartOptionResultEvent

internal class SendPreOrderErrorHandler(private val model: CartXViewModel) : (Throwable) -> Unit {

	fun handle(it: Throwable) {
		model.updateScreenStateWithError(CartOptionResultEvent.Error.PreOrder)
	}

	override fun invoke(it: Throwable) {
		handle(it)
	}
}
