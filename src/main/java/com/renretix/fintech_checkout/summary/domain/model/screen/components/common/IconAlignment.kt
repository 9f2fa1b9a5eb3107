/*
 * Lists the five positions an icon's alignment can take.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.common

enum class IconAlignment {
    LEFT,
    RIGHT,
    CENTER,
    TOP,
    BOTTOM
}
