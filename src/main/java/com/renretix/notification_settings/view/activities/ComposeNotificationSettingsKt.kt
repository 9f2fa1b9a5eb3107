/*
 * Draws the notification settings screen from the view model's LiveData UI state. Error shows a
 * retry page, Loading shows the loading component, and Loaded shows a navigation bar and a lazy
 * list with the description followed by one component per section. Switch states come from a
 * separate flow that is collected only in the Loaded branch, and the loading component stays
 * visible until that map has entries. Nothing is drawn before the LiveData emits its first value,
 * and a tracking call is made when the screen enters composition.
 */
package com.renretix.notification_settings.view.activities

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel
import com.renretix.notification_settings.view.components.genericerror.FenixErrorMessagePagePartialNotificationSettings
import com.renretix.notification_settings.view.components.loading.NotificationSettingsLoadingComponent
import com.renretix.notification_settings.view.components.navbar.FenixNavigationBarLNotificationSettings
import com.renretix.notification_settings.view.components.sectionscreen.NotificationSettingsSectionComponent
import com.renretix.notification_settings.businesslogic.states.NotificationsUiContentState

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun ComposeNotificationSettings(
        viewModel: NotificationSettingsViewModel,
        origin: String
) {
    // observeAsState yields null until the LiveData holds a value, which is why the when below has
    // a null branch.
    val uiState by viewModel.getNotificationsUiContentState().observeAsState()
    // This runs once when the screen enters composition, not on each recomposition caused by
    // uiState or settingStates changes.
    LaunchedEffect(origin) {
        // The effect is keyed on origin, so a different origin cancels it and runs the tracking
        // call again.
        viewModel.trackNotificationSettingsLoaded(origin, "notification_preferences")
    }
    // This spacing value is used as the padding around the settings list.
    val defaultMargin = LocalSizingTheme.current.spacing08

    Column(modifier = Modifier) {
        when (val state = uiState) {
            is NotificationsUiContentState.Error -> {
                // The retry lambda only asks the view model to reload, and the screen changes once
                // the LiveData emits a new state.
                FenixErrorMessagePagePartialNotificationSettings { viewModel.loadNotificationSettings() }
            }
            is NotificationsUiContentState.Loading -> NotificationSettingsLoadingComponent()
            is NotificationsUiContentState.Loaded -> {
                // Because collection happens inside this branch, it stops whenever the state
                // leaves Loaded and starts again on the next Loaded.
                val settingStates by viewModel.getSwitchStates().collectAsState()
                // Loaded content alone is not enough to draw the screen: with an empty
                // switch-state map the else branch keeps the loading component on screen.
                if (settingStates.isNotEmpty()) {
                    FenixNavigationBarLNotificationSettings(
                            viewModel,
                            origin,
                            state.data.title,
                            LocalTypographyTheme.current.fontHeadlineHighcontrastMedium,
                            fenixColorTheme.textColorPrimary
                    )
                    // fillMaxHeight(1f) lets the list take the rest of the column height below the
                    // navigation bar.
                    LazyColumn(
                            modifier = Modifier
                                    .padding(defaultMargin)
                                    .wrapContentHeight()
                                    .fillMaxHeight(1f)
                    ) {
                        item {
                            FenixText(
                                    text = state.data.description,
                                    style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceMedium,
                                    color = LocalColorTheme.current.textColorPrimary
                            )
                        }
                        // Each section finds its switch states by section.name, so a section whose
                        // name has no key in the map receives null.
                        items(state.data.sections) { section ->
                            NotificationSettingsSectionComponent(
                                    origin = origin,
                                    sections = section,
                                    viewModel = viewModel,
                                    sectionStates = settingStates[section.name],
                            )
                        }
                    }
                } else {
                    NotificationSettingsLoadingComponent()
                }
            }
            // The null state comes before the first emission and leaves the column empty.
            null -> Unit
        }
    }
}
