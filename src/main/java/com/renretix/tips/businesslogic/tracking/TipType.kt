/*
 * Tells standard tips from custom ones, each paired with its own string value.
 */
package com.renretix.tips.businesslogic.tracking

enum class TipType(val value: String) {
    STANDARD("standardTip"),
    CUSTOM("customTip")
}
