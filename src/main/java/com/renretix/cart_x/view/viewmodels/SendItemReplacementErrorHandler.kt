/*
 * Maps any Throwable to the item-replacement error screen state; the throwable itself is ignored,
 * so all failures look alike.
 */
package com.renretix.cart_x.view.viewmodels

import pb0.CartOptionResultEvent

internal class SendItemReplacementErrorHandler(private val model: CartXViewModel) : (Throwable) -> Unit {

	fun handle(it: Throwable) {
		model.updateScreenStateWithError(CartOptionResultEvent.Error.ItemReplacement)
	}

	override fun invoke(it: Throwable) {
		handle(it)
	}
}
