package com.renretix.fenix.system.footer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * A footer's one action: a primary button as wide as the footer, with the footer's side margins;
 * taps reach [onClick] only while [enabled].
 */
@Composable
fun FenixFooterButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    FenixButton(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge),
        hierarchy = FenixButtonHierarchy.Primary,
        text = text,
        enabled = enabled,
        onClick = onClick,
    )
}
