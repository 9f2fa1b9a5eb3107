/*
 * Shows one card setting as a row: a card icon picked from the setting's bank and network, its
 * title and description, and a switch. The switch's checked state is held locally and set once
 * from the setting when the row is first composed. Each toggle is passed as a Boolean to
 * onUserSettingClicked, so the caller handles the change. A null setting still shows a row, with a
 * default icon, no text and the switch on.
 */
package com.renretix.fintech_challenges.entercvvredesign.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

import cardicons.cardIcon
import com.renretix.R
import usersettings.UserSettings

@Composable
fun KeychainCvvUserSettings(
    userSetting: UserSettings?,
    onUserSettingClicked: (Boolean) -> Unit
) {
    // remember has no keys, so this value is computed only on first composition. If userSetting
    // changes later, the switch keeps its earlier state. When the let yields null, for example
    // because userSetting is null, the switch starts on.
    val checkedState: MutableState<Boolean> = remember {
        mutableStateOf(
            value = userSetting?.let {
                it.isEnabled
            } ?: run {
                true
            }
        )
    }
    FenixTheme {
        // heightIn keeps the row at least 76dp tall even when the title and description are both
        // missing. It can grow taller for multi-line text.
        Row(
            modifier = Modifier.heightIn(min = 76.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.fintech_challenges_cvv_keychain_background),
                    shape = RectangleShape,
                )
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A missing bank or network is passed as an empty string. A null setting makes the
            // same call as a setting that has neither field.
            FenixIcon(
                iconName = userSetting?.let {
                    cardIcon(
                        bank = it.bank ?: "",
                        network = it.network ?: ""
                    )
                } ?: run {
                    cardIcon(bank = "", network = "")
                },
                tint = ThemeScope.colors.iconColorPrimary,
                size = ThemeScope.sizes.iconSizeMedium
            )

            // weight(1f) gives the text column all the width left after the icon and the switch,
            // which pushes the switch to the row's end.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(start = 16.dp, end = 16.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top,
            ) {
                // The title and the description are each shown only when non-null. If both are
                // null, the column is empty but still takes up the space.
                userSetting?.title?.let {
                    FenixText(
                        text = it,
                        typography = ThemeScope.typographies.textHighlightMedium,
                        color = ThemeScope.colors.textColorActionActivatedLoud
                    )
                }
                userSetting?.description?.let {
                    FenixText(
                        text = it,
                        typography = ThemeScope.typographies.textBaseMedium,
                        color = ThemeScope.colors.textColorActionActivatedLoud
                    )
                }
            }

            // The switch gets the remembered state object itself. The caller's callback receives
            // the new checked value.
            FenixSwitch(
                checked = checkedState,
                onCheckedChange = onUserSettingClicked
            )
        }
    }
}
