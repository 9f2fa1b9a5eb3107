/*
 * Reads the payload's type and, for item_replacement or pre_order, maps the whole payload with
 * OptionMapper and shows the matching CartOptionSelectedEvent as a bottom sheet.
 */
package com.renretix.cart_x.view.viewmodels

import g50.DeeplinkEvent
import jh.DoubleUtils
import mb0.OptionMapper
import pb0.CartOptionSelectedEvent

internal class OpenBottomSheetHandler(private val receiver: CartXViewModel) : (DeeplinkEvent?) -> Unit {

	fun handle(payload: Map<String, Any?>?) {
		payload?.let {
			val id = DoubleUtils.stringOrNull("type", it)

			// The when has no else, so any other type, a missing type or a null payload shows
			// nothing.
			when (id) {
				"item_replacement" -> {
					val itemReplacement = OptionMapper.toItemReplacement(it)
					receiver.showBottomSheet(CartOptionSelectedEvent.ItemReplacementSelected(itemReplacement))
				}
				"pre_order" -> {
					val preOrder = OptionMapper.toPreOrder(it)
					receiver.showBottomSheet(CartOptionSelectedEvent.PreOrderSelected(preOrder))
				}
			}
		}
	}

	override fun invoke(event: DeeplinkEvent?) {
		handle(event?.payload)
	}
}
