package com.renretix.commons.util.extensions

import android.view.View

/**
 * Turns a collapse arrow: from its collapsed position (0°) to the expanded one (180°) when the list
 * [isCollapsed] now, back to 0° otherwise; [onEnd] runs once the rotation has finished.
 */
fun View.animateRotation(isCollapsed: Boolean, onEnd: () -> Unit) {
    animate()
        .rotation(if (isCollapsed) ROTATION_EXPANDED else ROTATION_COLLAPSED)
        .setDuration(ROTATION_DURATION_MS)
        .withEndAction { onEnd() }
        .start()
}

private const val ROTATION_COLLAPSED = 0f
private const val ROTATION_EXPANDED = 180f
private const val ROTATION_DURATION_MS = 300L
