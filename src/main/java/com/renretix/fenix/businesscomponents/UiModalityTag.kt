/*
 * Describes the tag shown on a modality: either none, or an icon with text in a default or an
 * informative style.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Stable
sealed class UiModalityTag {
    @Stable
    object None : UiModalityTag()

    @Stable
    data class Default(
        val icon: (@Composable () -> IconTheme.Icon),
        val text: String
    ) : UiModalityTag()

    @Stable
    data class Informative(
        val icon: (@Composable () -> IconTheme.Icon),
        val text: String
    ) : UiModalityTag()

}
