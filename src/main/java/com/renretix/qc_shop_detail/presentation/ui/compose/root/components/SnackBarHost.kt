/*
 * Shows the Fenix snackbar at full width, padded by the theme's 3xlarge component spacing, for
 * whatever the given host state holds.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.root.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@Composable
fun SnackBarHost(
    snackBarHostState: FenixSnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // The spacing comes from the current sizing theme, so the padding follows whichever theme is
    // provided above this composable.
    val spacing = LocalSizingTheme.current.spacingComponent3xlarge
    FenixSnackBar(
        hostState = snackBarHostState,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(spacing),
    )
}
