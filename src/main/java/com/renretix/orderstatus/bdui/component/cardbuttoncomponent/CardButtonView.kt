/*
 * Shows a card holding one action button, which is a text button with a left icon when a title is
 * present and an icon-only button otherwise. The icon is resolved once from the name and style
 * strings, and both branches share it and forward the same optional click callback.
 */
package com.renretix.orderstatus.bdui.component.cardbuttoncomponent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonAnatomy
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import icons.resolveIcon

@Composable
fun CardButton(
    showShadow: Boolean,
    titleText: String?,
    iconName: String,
    iconStyle: String,
    onCLick: (() -> Unit)? = null
) {
    FenixCard(
        modifier = Modifier.testTag("card_button"),
        showShadow = showShadow) {
        // Inspection mode (previews) uses a fixed icon instead of resolving it by name
        val icon = if (LocalInspectionMode.current) {
            getFenixIconTheme().icon_close_outline
        } else {
            resolveIcon(
                iconName, iconStyle
            )
        }
        // A null title and an empty title both lead to the icon-only button.
        if (!titleText.isNullOrEmpty()) {
            // The click wrapper is remembered per onCLick, so it is rebuilt only when the callback
            // changes; a null callback yields a click that does nothing.
            FenixButton(
                style = ButtonStyle.reverse(),
                text = titleText ?: "",
                anatomy = FenixButtonAnatomy.LeftIcon,
                iconTheme = icon,
                onClick = remember(onCLick) { { onCLick?.invoke() } }
            )
        } else {
            // Like the titled branch, this branch uses the fixed preview icon in inspection
            // mode.
            FenixIconButton(
                icon = icon,
                size = null,
                style = IconButtonStyle.secondary(),
                onClick = remember(onCLick) { { onCLick?.invoke() } }
            )
        }
    }
}
