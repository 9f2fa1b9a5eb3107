/*
 * Draws a large secondary icon button with the theme's left-chevron icon, which calls the caller's
 * click handler.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.root.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}){
    // The icon comes from the nearest LocalIconTheme. The button is always enabled, and the
    // default onClick does nothing.
    FenixIconButton(icon = LocalIconTheme.current.icon_chevronleft_outline,
        modifier = modifier,
        style = IconButtonStyle.iconButtonSecondaryLarge(),
        enabled = true,
        onClick = { onClick() })
}
