package com.renretix.user_checkin_welcome.delivery.views.helpers

import androidx.compose.foundation.gestures.TapGestureDetectorKt
import p2.v_2

object GestureAssociationHelper {
    // A press released within 200 ms is a tap: beyond the first quarter of the width it goes forward, otherwise back.
    suspend fun associateTapGesture(pointerScope: v_2, onLongPress: (Boolean) -> Unit, onTapNext: () -> Unit, onTapPrevious: () -> Unit) {
        // Width comes from the upper 32 bits of the packed size value.
        val maxWidth = (pointerScope.a() shr 32).toInt()
        TapGestureDetectorKt.f(pointerScope, {
            val currentTime = System.currentTimeMillis()
            onLongPress(true)
            this.c0()
            // Elapsed time spans the c0 call, so a release under 200 ms counts as a tap.
            val timeDiff = System.currentTimeMillis() - currentTime
            if (timeDiff < 200) {
                // With width 1000, x above 250 goes next; x of 250 or less goes previous.
                if (e2.c_2.d(it.a) > maxWidth / 4) {
                    onTapNext.invoke()
                } else {
                    onTapPrevious.invoke()
                }
            }
            // Always reset after the press, whether or not it was a tap.
            onLongPress(false)
        }, null, 11)
    }
}
