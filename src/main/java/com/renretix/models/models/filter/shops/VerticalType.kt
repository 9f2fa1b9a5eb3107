/*
 * Enumerates shop vertical types, and each private id is the same as its constant's name.
 */
package com.renretix.models.models.filter.shops

enum class VerticalType(private val id: String) {
    RESTAURANT("RESTAURANT"),
    GROCERIES("GROCERIES"),
    PHARMACY("PHARMACY"),
    DRINKS("DRINKS"),
    PETS("PETS"),
    SHOP("SHOP"),
    COFFEE("COFFEE"),
    FLOWERS("FLOWERS"),
    COURIER("COURIER")
}
