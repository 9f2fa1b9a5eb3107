/*
 * Lays out a titled section: a column whose first child is a row holding the title text, followed
 * by whatever content the caller supplies, with a theme spacing gap between children. Typography,
 * color and spacing come from composition locals, so the composable must run under a provider of
 * those themes. The preview value renders the container with a fixed title and no content inside a
 * theme scope.
 */
package com.renretix.qc_shop_detail.presentation.ui.compose.common_components.fenix_main_categories

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope

@Composable
fun FenixTitledContainer(
    modifier: Modifier = Modifier,
    title: String,
    items: @Composable ColumnScope.() -> Unit = {}
) {
    val typography = LocalTypographyTheme.current
    val color = LocalColorTheme.current
    val sizing = LocalSizingTheme.current

    // The caller's modifier sizes only this outer column; spacedBy puts the gap between the title
    // row and each child the content emits, with none before the first or after the last.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentXlarge),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FenixText(
                modifier = Modifier.weight(1f),
                text = title,
                typography = typography.textTitleMedium,
                color = color.textColorPrimary
            )
        }
        // Runs in the column's scope, so every child it emits gets the same spacing; with the
        // default empty lambda only the title is shown.
        items()
    }
}

// Sample content of the titled container, rendered inside a theme scope
val fenixTitledContainerPreviewContent: @Composable ThemeScope.() -> Unit = {
    FenixTitledContainer(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(1f),
        title = "Compra por categor\u00eda"
    )
}
