package com.renretix.qc_vertical_home.presentation.ui.compose.root.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

/**
 * Displays an IconButton that allows the user to navigate back.
 * @param modifier Modifier to be applied to the IconButton.
 * @param onClick Callback to be invoked when the button is clicked.
 */
@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Always enabled and never shows progress, so every tap reaches onClick; with the default
    // empty lambda the button renders but does nothing.
    FenixIconButton(
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        modifier = modifier,
        style = IconButtonStyle.style(),
        onClick = onClick,
        enabled = true,
        showProgress = false
    )
}
