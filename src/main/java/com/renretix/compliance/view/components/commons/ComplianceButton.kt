/*
 * Draws the compliance screens' primary full-width button with the continue label, passing loading
 * and onClick straight to FenixButton.
 */
package com.renretix.compliance.view.components.commons

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.getFenixSizingTheme
import qh0.R
import qs2.stringResource

@Composable
internal fun ComplianceButton(
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    onClick: () -> Unit,
) {
    FenixButton(
        style = ButtonStyle.primary(),
        text = stringResource(R.string.continue_label),
        modifier = modifier
            .padding(fenixSizingTheme.spacing08)
            .height(52.dp),
        size = fenixSizingTheme.fillParent,
        loading = loading,
        onClick = onClick,
    )
}
