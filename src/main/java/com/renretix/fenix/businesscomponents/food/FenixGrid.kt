/*
 * Lays out a themed block: a header row with an optional icon and title, an optional subtitle
 * below it, then up to four composable items in rows of two equal-width cells. FenixGrid applies
 * the outer horizontal padding and stacks the header above the grid, and both read their sizes,
 * colours and typography from one FenixGridStyle. Grid trims and pairs the items, GridRow sizes
 * each pair, and groupTwoInARow does the pairing.
 */
package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

import com.renretix.fenix_foundation.foundations.styles.FenixGridStyle

/**
 * Muestra un encabezado opcional y hasta cuatro elementos
 * distribuidos en filas de dos columnas.
 */
@Composable
fun FenixGrid(
    modifier: Modifier = Modifier,
    paddings: FenixGridStyle = FenixGridStyle(
        LocalSizingTheme.current.spacingComponentXlarge,
        LocalSizingTheme.current.spacingComponentSmall,
        LocalSizingTheme.current.spacingComponentLarge,
        LocalSizingTheme.current.spacingComponentXlarge,
        LocalColorTheme.current.textColorPrimary,
        LocalTypographyTheme.current.textHighlightSmall,
        LocalSizingTheme.current.spacingComponentSmall,
        LocalSizingTheme.current.iconSizeSmall,
        LocalColorTheme.current.iconColorActionActivatedDefault,
        LocalSizingTheme.current.spacingComponentLarge,
        LocalSizingTheme.current.spacingLayoutXsmall,
        LocalTypographyTheme.current.textTitleMedium,
    ),
    title: String? = null,
    subtitle: String? = null,
    icon: IconTheme.Icon? = getFenixIconTheme().icon_discount_outline,
    content: List<@Composable () -> Unit>
) {
    // The start padding is applied to both horizontal sides, so the header and the grid share the
    // same left and right insets.
    Box(
        modifier = modifier
            .padding(horizontal = paddings.paddingStart)
    ) {
        Column {
            // The header is always composed, even when title, subtitle and icon are all null. Its
            // vertical padding therefore still takes up space.
            Box(modifier = Modifier.padding(vertical = paddings.topPadding)) {
                HeaderContent(
                    paddings = paddings,
                    title = title,
                    subtitle = subtitle,
                    icon = icon,
                )
            }
            // With an empty content list no rows are drawn, and only the grid's bottom padding
            // remains.
            Grid(
                content = content,
                horizontalPadding = paddings.horizontalPadding,
                interVerticalPadding = paddings.verticalPadding
            )
        }
    }
}

@Composable
private fun Grid(
    content: List<@Composable () -> Unit>,
    horizontalPadding: Dp,
    interVerticalPadding: Dp
){
    // One spacedBy value serves two uses: it sets the vertical gap between rows here and the
    // horizontal gap between cells in GridRow.
    val arrangement = Arrangement.spacedBy(horizontalPadding)
    Column(
        verticalArrangement = arrangement,
        modifier = Modifier
            .padding(bottom = interVerticalPadding)
    ) {
        // Como maximo cuatro elementos, de a dos por fila
        content.take(4).groupTwoInARow().forEach { rowContent ->
            GridRow(arrangement, rowContent)
        }
    }
}

@Composable
private fun GridRow(
    horizontalArrangement: Arrangement.Horizontal,
    content: List<@Composable () -> Unit>
) {
    Row(
        horizontalArrangement = horizontalArrangement,
    ) {
        content.forEach {
            // Each cell gets weight 1f, so two cells split the row width left after the gap
            // equally.
            Surface(modifier = Modifier.weight(1f)) {
                it()
            }
        }
        // Ocupa el lugar de la segunda columna cuando la fila tiene un solo elemento
        if (content.size == 1) {
            // With three items the rows are [a, b] and [c]. This spacer keeps c at half width
            // instead of stretching it across the row.
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
private fun HeaderContent(
    paddings: FenixGridStyle,
    title: String?,
    subtitle: String?,
    icon: IconTheme.Icon?,
) {
    // The gap between the icon/title row and the subtitle comes from paddingTopHeader. It applies
    // only when the subtitle is present.
    Column(
        verticalArrangement = Arrangement.spacedBy(paddings.paddingTopHeader),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = paddings.interVerticalPadding)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is composed only together with the icon, so a null icon leaves the title
            // flush at the start.
            if (icon != null) {
                FenixIcon(icon = icon, size = paddings.iconSize, color = paddings.iconTint)
                Spacer(Modifier.width(paddings.iconEndPadding))
            }
            if (title != null) {
                FenixText(
                    text = title,
                    typography = paddings.titleStyle,
                    color = paddings.titleColor
                )
            }
        }

        if (subtitle != null) {
            FenixText(
                text = subtitle,
                typography = paddings.subtitleStyle,
                color = paddings.titleColor
            )
        }
    }
}

/**
 * Items are keyed by index / 2: indices 0 and 1 map to row 0, index 2 to row 1. groupBy keeps
 * first-seen key order, so rows and cells stay in list order.
 */
private fun <T> List<T>.groupTwoInARow(): List<List<T>> =
    withIndex()
        .groupBy { it.index / 2 }
        .values
        .map { row -> row.map { it.value } }
