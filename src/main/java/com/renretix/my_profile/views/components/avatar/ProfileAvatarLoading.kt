/*
 * Shows a small theme-sized, theme-coloured spinning progress indicator centred in all the space
 * it is given.
 */
package com.renretix.my_profile.views.components.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

@Composable
fun ProfileAvatarLoading() {

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // No progress value is passed, so the indicator spins indefinitely for as long as it stays
        // in composition.
        CircularProgressIndicator(
            modifier = Modifier.size(fenixSizingTheme.size05),
            color = fenixColorTheme.iconColorTertiary,
            strokeWidth = fenixSizingTheme.borderWidth02
        )
    }
}
