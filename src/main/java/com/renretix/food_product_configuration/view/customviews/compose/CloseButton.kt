/*
 * Renders a small top-app-bar icon button with the current icon theme's close outline icon and the
 * default icon button style, passing the caller's modifier through and running onClick as its
 * action.
 */
package com.renretix.food_product_configuration.view.customviews.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val paletteIcon = LocalIconTheme.current
    TopAppBarIconButton(
        modifier = modifier,
        isSmall = true,
        iconAssets = paletteIcon.icon_close_outline,
        iconButtonStyle = IconButtonStyle.default(),
        onAction = onClick,
    )
}
