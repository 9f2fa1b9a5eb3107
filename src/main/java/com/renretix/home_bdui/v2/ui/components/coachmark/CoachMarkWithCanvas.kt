package com.renretix.home_bdui.v2.ui.components.coachmark

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import pointerinput.isValidChange

/**
 * Invokes the loaded callback.
 */
internal suspend fun notifyCoachmarkLoaded(
    onCoachmarkLoaded: () -> Unit,
) {
    onCoachmarkLoaded()
}

// Awaits pointer events on the main pass and invokes the appropriate callback depending on
// whether the tap landed inside [targetRect] (entry point) or anywhere else (shade).
internal suspend fun PointerInputScope.shouldRedirectOrMakeDoneCoachMark(
    targetRect: Rect,
    onRedirect: (redirectAction: String?) -> Unit,
    onCoachMarkDismiss: (redirectAction: String?) -> Unit,
) {
    awaitPointerEventScope {
        // Loops forever until the pointer scope is cancelled, so every later tap fires a callback
        // again.
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // Only the first valid change per event counts; events with none are ignored.
            event.changes
                .firstOrNull { it.isValidChange }
                ?.let { change ->
                    when {
                        // Edge points count as inside only per Rect.contains, which excludes right
                        // and bottom edges.
                        targetRect.contains(change.position) -> onRedirect("entry_point")
                        else -> onCoachMarkDismiss("shade")
                    }
                }
        }
    }
}
