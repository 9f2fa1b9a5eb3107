/*
 * Password field phases: focused, or unfocused and either empty or holding text.
 */
package com.renretix.fenix.atoms

internal enum class PasswordInputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
