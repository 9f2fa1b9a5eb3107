package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Stable

/** The left action of [FenixModalitySwitch]'s action row (the pre-order chip); [None] hides it. */
@Stable
sealed class LeftActionRow {
    @Stable
    object None : LeftActionRow()

    @Stable
    data class Action(
        val text: String,
        val enabled: Boolean,
        @get:Stable
        val onClick: () -> Unit,
    ) : LeftActionRow()
}
