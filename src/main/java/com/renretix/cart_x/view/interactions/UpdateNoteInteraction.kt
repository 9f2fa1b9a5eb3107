package com.renretix.cart_x.view.interactions

import com.renretix.alchemist_one.interactions.service.InteractionService

fun InteractionService.registerUpdateNotesInteraction(
    onNoteUpdateShown: (UpdateNoteActionProperties) -> Unit,
): InteractionService {
    // A null event or null params does nothing.
    return register(UPDATE_NOTE_ID) { event ->
        event?.params?.let {
            // Both values are required; a missing or non-String entry makes the cast throw.
            val callback: String = it[CALLBACK] as String
            val text: String = it[CONTENT] as String

            onNoteUpdateShown(
                UpdateNoteActionProperties(
                    callback = callback,
                    text = text,
                ),
            )
        }
    }
}

private const val UPDATE_NOTE_ID = "updateNotes"
private const val CALLBACK = "callback"
/**
 * The note's content is read from the "text" key.
 */
private const val CONTENT = "text"
