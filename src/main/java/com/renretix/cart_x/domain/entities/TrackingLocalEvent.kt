/*
 * Local tracking events, each paired with its string event name.
 */
package com.renretix.cart_x.domain.entities

enum class TrackingLocalEvent(val value: String) {
    BACK_BUTTON_CLICKED("back_button.clicked"),
}
