/*
 * Draws the section title centred in a full-width box of fixed height. A Spacer follows it with no
 * height of its own, so its bottom padding alone adds an extra-small gap below the title.
 */
package com.renretix.qc_vertical_home.presentation.ui.compose.root.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.R

/**
 * Emits two siblings and no container of its own, so the caller's layout places them: in a Column
 * the gap falls below the title, but in a Box they would overlap.
 */
@Composable
internal fun SectionHeaderTitle() {
    // A fixed height with Center alignment keeps the title centred on both axes within the header
    // band.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(fenixSizingTheme.spacingLayoutXlarge),
        contentAlignment = Alignment.Center,
    ) {
        FenixText(
            text = stringResource(R.string.origin_navbar_title),
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary,
        )
    }

    // bottom spacing
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = fenixSizingTheme.spacingLayoutXsmall,
            ),
    )
}
