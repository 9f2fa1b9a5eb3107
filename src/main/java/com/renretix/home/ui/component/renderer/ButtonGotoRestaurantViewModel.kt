/*
 * Button state: the display flag and the restaurant count for its label.
 */
package com.renretix.home.ui.component.renderer

class ButtonGotoRestaurantViewModel(
    val showButtonGotoRestaurant: Boolean,
    val countRestaurant: Int
)
