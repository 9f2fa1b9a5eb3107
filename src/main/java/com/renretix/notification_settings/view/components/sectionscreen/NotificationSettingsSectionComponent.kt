/*
 * Draws one section of notification settings as a column: a spacer, an optional headline, one
 * switch row per setting, a matching spacer and a separator. Each row keeps its own remembered
 * switch state, seeded from the caller's per-index states or else the setting's own flag. Every
 * toggle is first reported to the view model for tracking. It then goes either through a
 * confirmation modal or straight to editNotificationSettings, whose completion callback writes the
 * seed value back into the row.
 */
package com.renretix.notification_settings.view.components.sectionscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixSeparator
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixRows
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.notification_settings.businesslogic.viewmodels.NotificationSettingsViewModel
import com.renretix.notification_settings.services.dtos.NSSection

@Composable
internal fun NotificationSettingsSectionComponent(
    origin: String,
    sections: NSSection,
    viewModel: NotificationSettingsViewModel,
    sectionStates: List<Boolean>?
) {
    // One size token is shared by the top and bottom spacers so the section is padded evenly above
    // and below.
    val height = LocalSizingTheme.current.size04

    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier.fillMaxWidth(1f).height(height)
        )
        // A null, empty or whitespace-only title draws no headline and so adds no bottom padding
        // either.
        sections.title?.takeIf { !it.isBlank() }?.let { title ->
            FenixText(
                modifier = Modifier.padding(
                    bottom = LocalSizingTheme.current.spacing08
                ),
                text = title,
                style = LocalTypographyTheme.current.fontHeadlineHighcontrastSmall,
                color = LocalColorTheme.current.textColorPrimary
            )
        }

        sections.settings.forEachIndexed { index, notificationSetting ->
            val isSwitchCheckedState = remember {
                // The seed is computed once per row position and kept across recompositions. For
                // example, with sectionStates [true, false] and three settings, row 2 gets null
                // from getOrNull and falls back to isEnabled.
                mutableStateOf(sectionStates?.getOrNull(index) ?: notificationSetting.isEnabled)
            }

            // The tracked click location joins the section id and the setting id with an
            // underscore, so "alerts" and "email" give "alerts_email".
            FenixRows(
                title = notificationSetting.title,
                description = notificationSetting.description,
                isChecked = isSwitchCheckedState,
                onCheckedChange = { checked ->
                    viewModel.trackNotificationSettingsClicked(
                        origin = origin,
                        status = checked,
                        state = "notification_preferences",
                        clickLocation = "${sections.id}_${notificationSetting.id}"
                    )
                    // Turning a setting off may first ask for confirmation
                    if (!checked && viewModel.isWithinSwitchLimit()) {
                        // The modal-load event is tracked before the modal is shown, and each
                        // button then tracks its own close reason. Cancelling restores the seed
                        // value without calling editNotificationSettings.
                        viewModel.trackModalLoaded()
                        viewModel.showModal(
                            onAcceptClick = {
                                viewModel.trackModalClosed("disable")
                                viewModel.editNotificationSettings(checked, sections.name, index) {
                                    // After the edit completes, the switch is set to the seed
                                    // value again rather than to the requested checked value.
                                    isSwitchCheckedState.value =
                                        sectionStates?.getOrNull(index) ?: notificationSetting.isEnabled
                                }
                            },
                            onCancelClick = {
                                viewModel.trackModalClosed("back")
                                isSwitchCheckedState.value =
                                    sectionStates?.getOrNull(index) ?: notificationSetting.isEnabled
                            }
                        )
                    } else {
                        // Switching on, or switching off when isWithinSwitchLimit is false, edits
                        // directly without a modal.
                        viewModel.editNotificationSettings(checked, sections.name, index) {
                            isSwitchCheckedState.value =
                                sectionStates?.getOrNull(index) ?: notificationSetting.isEnabled
                        }
                    }
                }
            )
        }

        Spacer(
            modifier = Modifier.fillMaxWidth(1f).height(height)
        )
        // The separator closes the section below the bottom spacer.
        FenixSeparator()
    }
}
