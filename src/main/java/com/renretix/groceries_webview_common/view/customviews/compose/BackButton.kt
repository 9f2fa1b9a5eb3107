/*
 * Draws a bordered secondary medium icon button with the theme's left-chevron icon, passing
 * through the caller's modifier and click handler; the default click does nothing.
 */
package com.renretix.groceries_webview_common.view.customviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
public fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val icon = LocalIconTheme.current.icon_chevronleft_outline
    val style = IconButtonStyle.iconButtonSecondaryMedium()

    // Border and enabled state are fixed here, so callers cannot disable the button.
    FenixIconButton(
        icon = icon,
        modifier = modifier,
        style = style,
        onClick = onClick,
        hasBorder = true,
        enabled = true,

        )
}
