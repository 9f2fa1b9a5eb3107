/*
 * Module-internal enum with two constants, ASAP and SCHEDULED.
 */
package com.renretix.food_cart.view.customviews.compose.pre_order

internal enum class PreOrderOptionGroup {
    ASAP,
    SCHEDULED,
}
