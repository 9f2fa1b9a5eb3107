/*
 * Maps the toolbar scroll offset onto a cosine curve, giving 1 at rest, 0 halfway and -1 when
 * fully collapsed.
 */
package com.renretix.donation.utils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos

internal fun toolbarTransparencyAnimation(
    verticalOffset: Int,
    totalScrollRange: Int
): Float {
    return cos(abs(verticalOffset).toFloat() / totalScrollRange * PI.toFloat())
}
