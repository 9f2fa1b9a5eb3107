/*
 * Names three variations; isFleetingDiscounts checks only for FLEETING_DISCOUNTS.
 */
package com.renretix.joker.infrastructure.services

enum class JokerVariation {
    FLEETING_DISCOUNTS,
    CONVERGENCE,
    OFF;

    val isFleetingDiscounts get() = this == FLEETING_DISCOUNTS
}
