/*
 * Declares ten border radius tags, with no properties or behavior of their own.
 */
package com.renretix.fenix.atoms

enum class BorderRadiusTag {
    All,
    BottomRight,
    BottomLeft,
    Bottom,
    Top,
    TopRight,
    TopLeft,
    Right,
    Left,
    None
}
