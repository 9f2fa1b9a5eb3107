/*
 * Lists the two category selector kinds: groceries and food.
 */
package com.renretix.fenix.businesscomponents

public enum class FenixCategorySelectorKindType {
    Groceries,
    Food
}
