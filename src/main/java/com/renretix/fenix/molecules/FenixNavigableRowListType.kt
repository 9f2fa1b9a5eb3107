/*
 * Picks a navigable row's end action: chevron icon or text button.
 */
package com.renretix.fenix.molecules

enum class FenixNavigableRowListType {
    ICON_BUTTON,
    TEXT_BUTTON,
}
