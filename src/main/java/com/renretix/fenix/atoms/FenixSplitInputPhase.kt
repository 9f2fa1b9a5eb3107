/*
 * Names three split input phases: focused, unfocused empty, unfocused non-empty.
 */
package com.renretix.fenix.atoms

private enum class FenixSplitInputPhase {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
