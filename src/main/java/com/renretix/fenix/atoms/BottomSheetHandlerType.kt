/*
 * Declares three bottom sheet handler types, with no properties or behavior.
 */
package com.renretix.fenix.atoms

enum class BottomSheetHandlerType {
    NONE,
    LINE,
    ARROW
}
