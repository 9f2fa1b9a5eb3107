/*
 * Tracks quantity 0 for a product in appState under StringUtils.withPrefix("product_", productId),
 * with a new random transaction_id on each call.
 */
package com.renretix.cart_x.view.viewmodels

import a40.StringUtils
import java.util.UUID

internal fun CartXViewModel.resetOctaToZero(productId: String) {
	appState.track(
		mapOf(
			"quantity" to 0,
			"transaction_id" to UUID.randomUUID().toString()
		),
		StringUtils.withPrefix("product_", productId)
	)
}
