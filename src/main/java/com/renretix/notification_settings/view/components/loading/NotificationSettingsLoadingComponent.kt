/*
 * Fills the available space and shows a themed circular progress spinner centred in it, with
 * vertical padding.
 */
package com.renretix.notification_settings.view.components.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun NotificationSettingsLoadingComponent() {
    // Padding is applied after the fill modifiers, so the spinner centres within the inset area
    // rather than the full height.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(1f)
            .padding(vertical = LocalSizingTheme.current.spacingComponent4xlarge),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(LocalSizingTheme.current.iconSizeMedium),
            color = LocalColorTheme.current.colorNavy70,
            strokeWidth = LocalSizingTheme.current.spacingComponentXsmall,
        )
    }
}
