/*
 * Draws a full-width, clickable notification entry point: a notification icon with an accent badge
 * on top. Badge visibility comes from the view model's LiveData. Each composition asks the model
 * to refresh that state, and clicks are passed to the model with the current Context.
 */
package com.renretix.notification_center.view.components.entrypointwidget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.renretix.fenix.atoms.FenixBadge
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix_foundation.foundations.styles.BadgeStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.notification_center.widget.NotificationCenterViewModel

@Composable
fun EntryPointWidgetView(model: NotificationCenterViewModel = viewModel()) {
    val context = LocalContext.current
    // Starts as false, so the badge stays hidden until the LiveData emits its first value.
    val showBadge by model.badgeVisible().observeAsState(false)
    // Theme spacing used only as the badge's top offset.
    val margin = LocalSizingTheme.current.spacing01
    // Called in the composable body, so it runs on every recomposition, not once.
    model.refreshBadge()

    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Uses the Context read during composition, not one looked up at click time.
                model.onEntryPointClicked(context)
            }
    ) {
        FenixIcon(
            icon = LocalIconTheme.current.icon_notification_outline,
            size = LocalSizingTheme.current.iconSizeMedium,
            color = LocalColorTheme.current.iconColorPrimary,
        )

        // Declared after the icon, so the Box draws the badge above it.
        if (showBadge) {
            // Badge sits over the icon's top-start corner, shifted right and down
            FenixBadge(
                style = BadgeStyle.default(),
                modifier = Modifier.padding(start = 14.dp, top = margin),
                state = BadgeStyle.State.accent
            )
        }
    }
}
