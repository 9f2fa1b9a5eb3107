package com.renretix.fenix.businesscomponents

import androidx.compose.runtime.Stable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

/**
 * One of the two buttons of [FenixModalitySwitch] in the form the server-driven renderer builds:
 * a selected button is drawn highlighted; a null [icon] keeps the switch's own icon for that side.
 */
@Stable
data class ModalityButton(
    val title: String,
    val subtitle: String,
    val icon: IconTheme.Icon?,
    @get:Stable
    val onClick: () -> Unit,
    val enabled: Boolean,
    val isSelected: Boolean,
    val highlighted: Boolean,
)
