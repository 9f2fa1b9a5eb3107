/*
 * Lays out placeholder versions of location header rows. Each composable places an icon, then a
 * column that takes the remaining width and holds one or two text lines. Most of those lines are
 * empty FenixText calls, so each bar's length comes from a theme sizing token rather than from
 * text content. Only ContainerHomHeaderSkeleton passes its content through Skeleton; the other
 * three are plain rows. They share spacing08 outer padding, a spacing04 gap after the icon and
 * spacing02 between lines.
 */
package com.renretix.location_flows.home_header.delivery.views.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.Skeleton
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.location_flows.R
import resources.resolveString

/**
 * Wraps the whole row in Skeleton with true as its first argument. The row has only top padding of
 * spacing08, while the other rows in this file pad both top and bottom.
 */
@Composable
fun ContainerHomHeaderSkeleton() {
        Skeleton(true) {
            Row(
                modifier = Modifier
                    .padding(top = fenixSizingTheme.spacing08)
                    .fillMaxWidth(fraction = 1.0f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The explicit CenterVertically matches the Row's own verticalAlignment, so the
                // icon stays centred against the two text lines.
                FenixIcon(
                    modifier = Modifier
                        .align(Alignment.CenterVertically),
                    image = fenixIconTheme.icon_changecountry_outline,
                    size = fenixSizingTheme.iconSizeMedium,
                    color = fenixColorTheme.iconColorPrimary,
                )

                // weight(1f) gives the column all the width left after the icon. The spacing04 gap
                // comes from start padding here, where the other rows use a Spacer.
                Column(
                    modifier = Modifier
                        .padding(start = fenixSizingTheme.spacing04)
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // The text is empty, so size(size24) fixes both width and height to the same
                    // token and gives a square block rather than a line-height bar.
                    FenixText(
                        modifier = Modifier.size(fenixSizingTheme.size24),
                        text = "",
                        style = fenixTypographyTheme.textHighlightLarge,
                        color = fenixColorTheme.textColorActionActivatedLoud
                    )
                    // The second bar stretches across the full column width, spacing02 below the
                    // first.
                    FenixText(
                        modifier = Modifier
                            .padding(top = fenixSizingTheme.spacing02)
                            .fillMaxWidth(fraction = 1.0f),
                        text = "",
                        style = fenixTypographyTheme.textBaseMedium,
                        color = fenixColorTheme.textColorActionActivatedQuiet
                    )
                }
            }
        }
}

/**
 * The caller's modifier is applied only to the two text bars, not to the Row. A padding passed in
 * therefore lands on each bar separately.
 */
@Composable
fun FenixLocationAddressSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .padding(vertical = fenixSizingTheme.spacing08)
            .fillMaxWidth(fraction = 1.0f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Top alignment overrides the Row's CenterVertically for the icon alone, pinning it to the
        // column's top edge while the column itself stays centred.
        FenixIcon(
            modifier = Modifier
                .align(Alignment.Top),
            image = fenixIconTheme.icon_changecountry_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))

        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // The width is chained after the caller's modifier. The first bar is a fixed size24
            // line, while the second below fills the column.
            FenixText(
                modifier = modifier.width(fenixSizingTheme.size24),
                text = "",
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
            FenixText(
                modifier = modifier
                    .fillMaxWidth(fraction = 1.0f),
                text = "",
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorActionActivatedQuiet
            )
        }
    }
}

/**
 * Same layout as FenixLocationAddressSkeleton, differing only in the bar widths. It uses size18
 * then size25, where the address row uses size24 then full width.
 */
@Composable
fun FenixLocationChangeCountrySkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .padding(vertical = fenixSizingTheme.spacing08)
            .fillMaxWidth(fraction = 1.0f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixIcon(
            modifier = Modifier
                .align(Alignment.Top),
            image = fenixIconTheme.icon_changecountry_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            FenixText(
                modifier = modifier.width(fenixSizingTheme.size18),
                text = "",
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
            Spacer(modifier = Modifier.height(fenixSizingTheme.spacing02))
            FenixText(
                modifier = modifier.width(fenixSizingTheme.size25),
                text = "",
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorActionActivatedQuiet
            )
        }
    }
}


/**
 * Shows the add icon and a real localized label instead of empty bars. The caller's modifier goes
 * to both the icon and the label, but not to the Row.
 */
@Composable
fun LocationHeaderNewAddressSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier
            .padding(vertical = fenixSizingTheme.spacing08)
            .fillMaxWidth(fraction = 1.0f),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixIcon(
            modifier = modifier
                .align(Alignment.Top),
            image = fenixIconTheme.icon_add_outline,
            size = fenixSizingTheme.iconSizeMedium,
            color = fenixColorTheme.iconColorPrimary,
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))
        Column(
            modifier = Modifier
                .weight(1f)
        ) {
            // resolveString is given the current composer explicitly along with the string
            // resource id. The label's width is fixed to size25 whatever the text length, so the
            // text is laid out within that width.
            FenixText(
                modifier = modifier.width(fenixSizingTheme.size25),
                text = resolveString(currentComposer, R.string.location_flow_new_location_item_location_header),
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )
        }
    }
}
