/*
 * Reads the targetUrl string from a deeplink payload and asks CartXViewModel to navigate to it
 * inside a coroutine on the main dispatcher.
 */
package com.renretix.cart_x.view.viewmodels

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import g50.DeeplinkEvent
import jh.DoubleUtils

internal class NavigateTriggeredHandler(private val receiver: CartXViewModel) : (DeeplinkEvent?) -> Unit {

	fun handle(payload: Map<String, Any?>?) {
		val deeplink = payload?.let { DoubleUtils.stringOrNull("targetUrl", it) }
		// A null event, a null payload or a missing targetUrl makes checkNotNull throw
		// IllegalStateException here, so no coroutine is launched.
		checkNotNull(deeplink) { "Deeplink no found" }
		CoroutineLauncher.launch(receiver, context = DispatcherType.MAIN) {
			receiver.navigateTriggered(deeplink)
		}
	}

	override fun invoke(event: DeeplinkEvent?) {
		handle(event?.payload)
	}
}
