/*
 * Public enum with two constants, OPENED and CLOSED.
 */
package com.renretix.food_cart.view.customviews.compose.pre_order

enum class PreOrderPartnerType {
    OPENED,
    CLOSED,
}
