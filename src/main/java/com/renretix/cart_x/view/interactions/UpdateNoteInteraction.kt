/*
 * Registers the "updateNotes" interaction, turning each event's callback and text entries into
 * UpdateNoteActionProperties for onNoteUpdateShown, and returns the register for chaining.
 */
package com.renretix.cart_x.view.interactions

import com.renretix.alchemist_one.interactions.service.InteractionRegister

fun InteractionRegister.registerUpdateNotesInteraction(
    onNoteUpdateShown: (UpdateNoteActionProperties) -> Unit,
): InteractionRegister {
    register(UPDATE_NOTE_ID to { event ->
        event?.data?.let {
            // Null events or data are skipped; both entries must be strings, or the casts fail.
            val callback: String = it[CALLBACK] as String
            val text: String = it[CONTENT] as String

            onNoteUpdateShown(
                UpdateNoteActionProperties(
                    callback = callback,
                    text = text,
                ),
            )
        }
    })
    return this
}

private const val UPDATE_NOTE_ID = "updateNotes"
private const val CALLBACK = "callback"
private const val CONTENT = "text"
