/*
 * Enumerates four edge values: top, bottom, start and end, in that order.
 */
package com.renretix.detail.views.extensions

enum class Constraints {
    TOP, BOTTOM, START, END
}
