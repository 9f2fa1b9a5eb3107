/*
 * Links each chip category token to a FenixChipType; lookup by token throws on any unknown string.
 */
package com.renretix.fenix.atoms

enum class FenixChipCategory(val value: String, val fenixChipType: FenixChipType) {
    Action("action", FenixChipType.ACTION),
    Filter("filter", FenixChipType.FILTER),
    Choice("choice", FenixChipType.CHOICE),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive against each entry's value.
         */
        fun getCategoryFromToken(token: String): FenixChipCategory = values().firstOrNull { it.value == token }
            ?: throw Exception("Invalid Category token")
    }
}
