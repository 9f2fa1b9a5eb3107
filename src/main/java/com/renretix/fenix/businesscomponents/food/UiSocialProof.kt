/*
 * Pairs social proof text with an icon from a composable lambda, which can only be called during
 * composition.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.renretix.fenix_foundation.foundations.theme.IconTheme

@Immutable
data class SocialProofInfo(
    val description: String,
    val icon: @Composable () -> IconTheme.Icon,
)
