/*
 * Models the right-hand button of a modality action row as either an enabled button with text, a
 * composable icon provider and a click handler, or a disabled singleton that carries no data.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Stable
sealed class UiModalityActionRowRightButton {
    /**
     * Each subtype fixes this value, with Enabled always true and Disabled always false, so
     * callers can read the state without checking the type.
     */
    @get:Stable
    internal abstract val isEnabled: Boolean

    @Stable
    data class Enabled(
        val text: String,
        val icon: (@Composable () -> IconTheme.Icon),
        val onClick: (() -> Unit)
    ) : UiModalityActionRowRightButton() {
        override val isEnabled: Boolean
            get() = true
    }

    @Stable
    object Disabled : UiModalityActionRowRightButton() {
        override val isEnabled: Boolean
            get() = false
    }
}
