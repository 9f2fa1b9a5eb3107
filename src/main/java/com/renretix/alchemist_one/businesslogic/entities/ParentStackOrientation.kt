package com.renretix.alchemist_one.businesslogic.entities

/**
 * Direction of the stack a component is drawn in: its children lie top to bottom (VERTICAL) or
 * side by side (HORIZONTAL).
 */
enum class ParentStackOrientation {
    VERTICAL,
    HORIZONTAL,
}
