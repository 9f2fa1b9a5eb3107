/*
 * Limits code input to two keyboard modes, each wrapping the Compose KeyboardType it maps to.
 */
package com.renretix.fenix.molecules

import androidx.compose.ui.text.input.KeyboardType

public enum class FenixCodeInputKeyboardType(internal val type: KeyboardType) {
    Text(KeyboardType.Text),
    Number(KeyboardType.Number)
}
