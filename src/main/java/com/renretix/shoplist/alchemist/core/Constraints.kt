package com.renretix.shoplist.alchemist.core

/**
 * Sides a view constraint can be cleared from.
 */
enum class Constraints {
    TOP, BOTTOM, START, END
}
