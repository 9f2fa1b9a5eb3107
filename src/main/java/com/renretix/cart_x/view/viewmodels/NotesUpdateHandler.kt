/*
 * Exposes CartXViewModel.onNotesUpdate as a callback over UpdateNoteActionProperties; invoke and
 * handle both pass the properties through unchanged.
 */
package com.renretix.cart_x.view.viewmodels

import com.renretix.cart_x.view.interactions.UpdateNoteActionProperties

internal class NotesUpdateHandler(private val receiver: CartXViewModel) : (UpdateNoteActionProperties) -> Unit {

	fun handle(properties: UpdateNoteActionProperties) {
		receiver.onNotesUpdate(properties)
	}

	override fun invoke(properties: UpdateNoteActionProperties) {
		handle(properties)
	}
}
