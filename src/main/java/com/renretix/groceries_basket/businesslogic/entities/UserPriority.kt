/*
 * Two user priority levels, each exposing its capitalised string label.
 */
package com.renretix.groceries_basket.businesslogic.entities

enum class UserPriority(val value: String) {
    PRIMARY("Primary"),
    SECONDARY("Secondary")
}
