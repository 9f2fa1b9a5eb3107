/*
 * Chooses the axis on which ConstraintLayoutExtensions.update sets a view's bias.
 */
package com.renretix.shoplist.alchemist.core

enum class Bias {
    HORIZONTAL, VERTICAL
}
