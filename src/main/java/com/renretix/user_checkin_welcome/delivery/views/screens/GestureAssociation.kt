/*
 * Turns a drag gesture into at most one of four directional callbacks, fired only when the drag
 * ends. Each drag event overwrites a shared direction using that event's delta alone, so only the
 * last movement before release decides which callback runs. A null callback for the chosen
 * direction means nothing happens.
 */
package com.renretix.user_checkin_welcome.delivery.views.screens

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.math.abs

object GestureAssociation {
    suspend fun PointerInputScope.associateDragGesture(
        dragDown: (() -> Unit)?,
        dragUp: (() -> Unit)?,
        dragLeft: (() -> Unit)?,
        dragRight: (() -> Unit)?
    ) {
        // Starts as UNKNOWN, so a drag that ends before any move was recorded invokes no callback.
        var direction = GestureDirections.UNKNOWN
        fun check() {
            when (direction) {
                GestureDirections.DOWN -> dragDown?.invoke()
                GestureDirections.UP -> dragUp?.invoke()
                GestureDirections.RIGHT -> dragRight?.invoke()
                GestureDirections.LEFT -> dragLeft?.invoke()
                GestureDirections.UNKNOWN -> Unit
            }
        }
        fun move(change: PointerInputChange, dragAmount: Offset) {
            // Marks each change as consumed so that other pointer handlers can see it was already
            // used.
            change.consume()
            direction =
                if (abs(dragAmount.x) <= abs(dragAmount.y)) {
                    if (dragAmount.y > 0) {
                        GestureDirections.DOWN
                    } else {
                        GestureDirections.UP
                    }
                } else {
                    if (dragAmount.x > 0) {
                        GestureDirections.RIGHT
                    } else {
                        GestureDirections.LEFT
                    }
                }
        }
        detectDragGestures(onDragEnd = {
            check()
        }, onDrag = { change, dragAmount ->
            move(change, dragAmount)
        })
    }
}
