package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/** The tag under [FenixModalitySwitch]: none, filled (informative colours) or outlined (quieter colours). */
@Stable
sealed class ModalityTag {
    @Stable
    object None : ModalityTag()

    @Stable
    data class Filled(
        val text: String,
        val leadingIcon: (@Composable () -> IconTheme.Icon),
    ) : ModalityTag()

    @Stable
    data class Outlined(
        val text: String,
        val leadingIcon: (@Composable () -> IconTheme.Icon),
    ) : ModalityTag()
}
