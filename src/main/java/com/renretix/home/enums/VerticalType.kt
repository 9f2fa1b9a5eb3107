/*
 * Lists the vertical kinds; id repeats each constant's name and is visible only inside this
 * module.
 */
package com.renretix.home.enums

enum class VerticalType(internal val id: String) {
    RESTAURANT("RESTAURANT"),
    GROCERIES("GROCERIES"),
    PHARMACY("PHARMACY"),
    DRINKS("DRINKS"),
    PETS("PETS"),
    SHOP("SHOP"),
    COFFEE ("COFFEE"),
    FLOWERS("FLOWERS"),
    COURIER("COURIER")
}
