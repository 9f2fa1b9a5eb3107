/*
 * Turns CartXViewModel.onLazyComponentShown into a function value over
 * LazyComponentActionProperties, so the handler can be passed as a callback; invoke just calls
 * handle.
 */
package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.interactions.LazyComponentActionProperties

internal class LazyComponentShownHandler(private val receiver: CartXViewModel) : (LazyComponentActionProperties) -> Unit {

	fun handle(properties: LazyComponentActionProperties) {
		receiver.onLazyComponentShown(properties)
	}

	override fun invoke(properties: LazyComponentActionProperties) {
		handle(properties)
	}
}
