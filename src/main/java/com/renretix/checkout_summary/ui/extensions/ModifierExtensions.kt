package com.renretix.checkout_summary.ui.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Consumes any swipe / pointer input on this composable, making it completely
 * unresponsive to user gestures. Visual content is still rendered normally.
 */
fun Modifier.gesturesDisabled(disabled: Boolean): Modifier = if (disabled) {
    // The Unit key keeps this handler alive across recompositions. It is only removed when
    // disabled becomes false and the plain modifier is returned.
    this.pointerInput(Unit) {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass reaches this parent before its children, so consuming here
                // stops child gestures from reacting.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { it.consume() }
            }
        }
    }
} else {
    this
}
