/*
 * Links each chip anatomy token to an icon position; lookup by token throws on any unknown string.
 */
package com.renretix.fenix.atoms

enum class FenixChipAnatomy(val value: String, val fenixChipAnatomy: ChipIconPosition) {
    Left("leftIcon", ChipIconPosition.Left),
    Right("rightIcon", ChipIconPosition.Right),
    Default("default", ChipIconPosition.None),
    ;

    companion object {
        /**
         * Matching is exact and case-sensitive against each entry's value.
         */
        fun getAnatomyFromToken(token: String): FenixChipAnatomy = values().firstOrNull { it.value == token }
            ?: throw Exception("Invalid Anatomy token")
    }
}
