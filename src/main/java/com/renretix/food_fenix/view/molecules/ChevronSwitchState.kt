/*
 * OPEN shows the chevron pointing up, and CLOSED rotates it 180 degrees.
 */
package com.renretix.food_fenix.view.molecules

enum class ChevronSwitchState {
    OPEN,
    CLOSED
}
