/*
 * Shows the notification center's empty screen: a top app bar and an empty-state illustration with
 * title and action text, optionally covered by a settings coachmark. The texts come from
 * ContentCardsViewModel. The entry-point view model feeds the app bar and decides whether the
 * coachmark appears and what happens when it closes. A full-size Box lets the coachmark overlap
 * the Column that holds the bar and the empty state.
 */
package com.renretix.notification_center.view.components.emptystate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renretix.fenix.templates.FenixEmptyStates
import com.renretix.fenix_foundation.foundations.theme.IllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.notification_center.businesslogic.viewmodels.ContentCardsViewModel
import com.renretix.notification_center.businesslogic.viewmodels.EntryPointWidgetNSViewModel
import com.renretix.notification_center.view.components.navbar.entryPointSettingsCoachmarkView
import com.renretix.notification_center.view.components.navbar.notificationCenterTopAppBar

import notificationresources.NotificationDrawables

@Composable
public fun FenixEmptyStateNotificationCenter(viewModel: ContentCardsViewModel, viewModelEntryPoint: EntryPointWidgetNSViewModel) {
    Box(
        Modifier.fillMaxSize()
    ) {
        Column {
            notificationCenterTopAppBar(
                title = viewModel.getNavigationTitle(),
                typography = LocalTypographyTheme.current.fontBodyMidcontrastSentenceLarge,
                titleColor = LocalColorTheme.current.textColorPrimary,
                iconColor = LocalColorTheme.current.shapeColorBackgroundPrimary,
                viewModelEntryPoint = viewModelEntryPoint
            )
            // The illustration is a fixed notification drawable, while the title and action text
            // come from the view model.
            FenixEmptyStates(
                illustration = IllustrationTheme.Illustration(NotificationDrawables.ic_notifications_empty_state),
                title = viewModel.getEmptyStateTitle(),
                actionText = viewModel.getEmptyStateActionText()
            )
        }
        // Coachmark drawn over the empty state content
        if (viewModelEntryPoint.getShowCoachmark().value && viewModelEntryPoint.isCoachmarkEnabled()) {
            // Shown only when both the flag's current value and isCoachmarkEnabled() are true; the
            // trailing lambda reports the close through onCoachmarkClosed().
            entryPointSettingsCoachmarkView(viewModelEntryPoint) {
                viewModelEntryPoint.onCoachmarkClosed()
            }
        }
    }
}
