/*
 * Shows the empty notification settings screen: a full-size box with a back arrow pinned at the
 * top-start corner, drawn over an empty-state template. The template shows an image, a title and a
 * message from the view model, plus a button that runs the caller's action. Analytics go through
 * the view model: a "loaded" event with the origin when the screen appears, and a "clicked" event
 * when the arrow is tapped.
 */
package com.renretix.notification_settings.view.components.emptystate

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.templates.EmptySpaceButtonSpec
import com.renretix.fenix.templates.FenixEmptyState
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.notification_settings.R
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel

@Composable
internal fun FenixEmptyStateNotificationSettings(
    viewModel: NotificationSettingsViewModel,
    origin: String,
    buttonAction: () -> Unit = {}
) {
    val spacing06 = LocalSizingTheme.current.spacing06
    val spacing08 = LocalSizingTheme.current.spacing08
    // The `!!` throws if no back-pressed dispatcher owner is provided in the composition, so this
    // must be hosted where one exists, such as an activity.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

    // Keyed on origin, so the load event fires on first composition and again only if origin
    // changes, not on every recomposition.
    LaunchedEffect(origin) {
        viewModel.trackNotificationSettingsLoaded(origin, "empty_state")
    }

    Box(
        modifier = Modifier.fillMaxSize(1f),
        contentAlignment = Alignment.TopStart,
    ) {
        FenixIcon(
            modifier = Modifier
                .clickable {
                    // The back press is dispatched first and the click is tracked after it, inside
                    // the same handler.
                    onBackPressedDispatcher.onBackPressed()
                    viewModel.trackNotificationSettingsClicked(origin, null, "empty_state", "back")
                }
                .align(Alignment.TopStart)
                .padding(
                    start = spacing08,
                    end = spacing08,
                    top = spacing06,
                    bottom = spacing06
                ),
            icon = LocalIconTheme.current.icon_arrowleft_outline,
            size = LocalSizingTheme.current.iconSizeMedium,
            color = LocalColorTheme.current.iconColorActionActivatedDefault
        )

        FenixEmptyState(
            R.drawable.notification_disabled,
            EmptySpaceButtonSpec(
                stringResource(R.string.notification_settings_screen_empty_state_button_text),
                remember(buttonAction) { { buttonAction() } }
            ),
            title = viewModel.getTitleText(),
            message = viewModel.getDescriptionText()
        )
    }
}
