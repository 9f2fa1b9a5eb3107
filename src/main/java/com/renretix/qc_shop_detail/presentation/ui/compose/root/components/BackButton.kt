/*
 * Renders the back control as a themed icon button that shows the left-chevron icon from the
 * current icon theme in the back-button style; modifier and onClick pass straight through, and
 * onClick does nothing by default.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.root.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
fun BackButton(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    val iconButtonStyle = IconButtonStyle.backButtonStyle()
    FenixIconButton(
        modifier = modifier,
        icon = LocalIconTheme.current.icon_chevronleft_outline,
        iconButtonStyle = iconButtonStyle,
        true,
        false,
        onClick = onClick,
    )
}
