/*
 * Shows the generic notification-settings error page, with a close icon aligned to the top-right
 * corner of a full-width box. Tapping the icon sends a back press through the activity's
 * back-pressed dispatcher. The page's primary button runs the caller-supplied buttonAction, which
 * does nothing by default. The title, message and button text come from string resources.
 */
package com.renretix.notification_settings.view.components.genericerror

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.templates.ErrorMessageButtonSpec
import com.renretix.fenix.templates.ErrorMessageIllustration
import com.renretix.fenix.templates.FenixErrorMessagePage
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun FenixErrorMessagePagePartialNotificationSettings(
    buttonAction: () -> Unit = {}
) {
    val spacing06 = LocalSizingTheme.current.spacing06
    val spacing08 = LocalSizingTheme.current.spacing08
    // The non-null assertion throws if the composition provides no OnBackPressedDispatcherOwner,
    // so this must be hosted where one is provided, such as a ComponentActivity.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Clickable comes before padding in the chain, so the tap area includes the spacing around
        // the icon, not just the glyph.
        FenixIcon(
            modifier = Modifier
                .clickable { onBackPressedDispatcher.onBackPressed() }
                .align(Alignment.TopEnd)
                .padding(
                    start = spacing08,
                    top = spacing06,
                    end = spacing08,
                    bottom = spacing06
                ),
            icon = LocalIconTheme.current.icon_close_outline,
            size = LocalSizingTheme.current.iconSizeMedium,
            color = LocalColorTheme.current.iconColorPrimary,
        )

        FenixErrorMessagePage(
            illustration = ErrorMessageIllustration.GENERIC,
            primaryButton = ErrorMessageButtonSpec(
                text = stringResource(id = R.string.notification_settings_screen_error_button_text),
                onClick = { buttonAction() },
            ),
            title = stringResource(id = R.string.notification_settings_screen_error_title),
            message = stringResource(id = R.string.notification_settings_screen_error_message),
        )
    }
}
