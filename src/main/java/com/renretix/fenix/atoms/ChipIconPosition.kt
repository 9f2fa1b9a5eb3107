/*
 * Declares three chip icon positions, with no properties or behavior.
 */
package com.renretix.fenix.atoms

enum class ChipIconPosition {
    Left,
    Right,
    None
}
