/*
 * Draws a header with a back arrow above a title, for the notification settings screen. Tapping
 * the arrow sends a tracking event through the view model and then triggers the system back
 * action. The title's text, style and colour come from the caller, while spacing, icon and icon
 * colour come from the theme.
 */
package com.renretix.notification_settings.view.components.navbar

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme as localSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme as localColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme as localIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel
import com.renretix.fenix_foundation.foundations.primitives.Typography as ExecutableTask

@Composable
internal fun FenixNavigationBarLNotificationSettings(
    viewModel: NotificationSettingsViewModel,
    origin: String,
    text: String,
    typography: ExecutableTask,
    textColor: Color
) {
    // The `!!` throws if no back-dispatcher owner is present in the composition. The dispatcher is
    // read here, in the composable body, so the click lambda below can call it later.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher
    val spacing08 = localSizingTheme.current.spacing08
    val spacing06 = localSizingTheme.current.spacing06
    val spacing04 = localSizingTheme.current.spacing04
    // This is the empty `Modifier`, so each child builds its own modifier chain from a clean
    // start.
    val baseModifier = Modifier
    Column(
        modifier = baseModifier.wrapContentHeight().fillMaxWidth(1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Indenting this inner column by `spacing08` moves the arrow and the title in by the same
        // amount.
        Column(
            modifier = baseModifier.wrapContentHeight().padding(start = spacing08),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `clickable` comes after `padding` in the chain, so only the icon itself takes taps,
            // not its `spacing06` padding above and below.
            FenixIcon(
                modifier = baseModifier
                    .padding(top = spacing06, bottom = spacing06)
                    .clickable {
                        // The tracking call runs before the back action, so the event is sent
                        // while this screen is still current. `origin` is forwarded unchanged and
                        // the second argument is always `null`.
                        viewModel.trackNotificationSettingsClicked(origin, null, "notification_preferences", "back")
                        backDispatcher.onBackPressed()
                    },
                icon = localIconTheme.current.icon_arrowleft_outline,
                size = fenixSizingTheme.iconSizeMedium,
                color = localColorTheme.current.iconColorActionActivatedDefault
            )
            // The title sits below the arrow with `spacing04` above and below it.
            FenixText(
                modifier = baseModifier.padding(
                    top = spacing04,
                    bottom = spacing04
                ),
                text = text,
                style = typography,
                color = textColor
            )
        }
    }
}
