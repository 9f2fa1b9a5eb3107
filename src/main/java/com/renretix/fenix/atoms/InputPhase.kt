/*
 * Three phases of an input field: focused, or unfocused and empty or non-empty.
 */
package com.renretix.fenix.atoms

internal enum class InputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
