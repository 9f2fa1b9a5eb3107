/*
 * Lists the directions a drag can resolve to; UNKNOWN triggers no callback.
 */
package com.renretix.user_checkin_welcome.delivery.views.screens

internal enum class GestureDirections {
    DOWN,
    UP,
    LEFT,
    RIGHT,
    UNKNOWN
}
