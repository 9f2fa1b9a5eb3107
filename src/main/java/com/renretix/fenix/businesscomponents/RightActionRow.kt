package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/** The right action of [FenixModalitySwitch]'s action row (a button with a leading icon); [None] hides it. */
@Stable
sealed class RightActionRow {
    @Stable
    object None : RightActionRow()

    @Stable
    data class Action(
        val text: String,
        val icon: (@Composable () -> IconTheme.Icon),
        @get:Stable
        val onClick: () -> Unit,
    ) : RightActionRow()
}
