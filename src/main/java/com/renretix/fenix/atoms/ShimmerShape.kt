/*
 * Internal enum naming two shape kinds: a circle and a rounded rectangle.
 */
package com.renretix.fenix.atoms

internal enum class ShimmerShape {
    Circle,
    RoundRect,
}
