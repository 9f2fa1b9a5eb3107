/*
 * Three delivery speed levels; ordinals follow declaration order, not speed rank.
 */
package com.renretix.fenix.molecules

enum class DeliverySpeed {
    NORMAL,
    FAST,
    SLOW,
}
