/*
 * Writes each Boolean it receives into the caller-owned notes-expanded state, letting a child
 * component toggle it.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.MutableState

private class NotesExpandedLambda(private val notesExpanded: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        notesExpanded.value = value
    }
}
