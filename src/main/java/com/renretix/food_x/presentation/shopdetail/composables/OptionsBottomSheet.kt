/*
 * Builds the content of the options bottom sheet on the shop detail screen. It is a column of
 * tappable rows separated by inset dividers, and each row passes its tap to a callback supplied by
 * the caller. OptionsBottomSheetContent stacks OptionBottomSheetItem rows with OptionDivider
 * between them, and it shows the share row only when asked to. Spacing, colors, icons and text
 * styles all come from the Local*Theme composition locals.
 */
package com.renretix.food_x.presentation.shopdetail.composables

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import modifiers.bottomSheetContent
import com.renretix.R

/**
 * One option row, laid out left to right as a spacer, a leading icon, a label that fills the
 * remaining width and a trailing chevron. With no arguments it shows the report-a-problem label
 * with the information icon.
 */
@Composable
internal fun OptionBottomSheetItem(
    icon: Int = LocalIconTheme.current.icon_information_outline,
    @StringRes text: Int = R.string.fsxShopDetail_bottomsheet_reportarUnProblema,
    clicked: () -> Unit = { },
) {
    // The click handler sits on the outer Column, so the vertical spacers above and below the row
    // are also part of the tap area.
    Column(
        modifier = Modifier
            .clickable { clicked() },
    ) {
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
            FenixIcon(
                icon = icon, iconColor = LocalColorTheme.current.iconColorPrimary,
            )
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentMedium))
            // weight(1f) gives the label all the width left after the fixed spacers and both
            // icons. This pushes the chevron to the right edge however short the text is.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
                FenixText(
                    text = stringResource(text),
                    textStyle = LocalTypographyTheme.current.textBaseLarge,
                    textColor = LocalColorTheme.current.textColorPrimary,
                )
                Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
            }
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentLarge))
            FenixIcon(
                icon = LocalIconTheme.current.icon_chevronright_outline,
                iconColor = LocalColorTheme.current.iconColorPrimary,
            )
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentXlarge))
        }
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentLarge))
    }
}

@Composable
internal fun OptionDivider() {
    // The horizontal inset uses the same Xlarge spacing as the row's outer spacers, so each
    // divider starts at the leading icon and ends at the chevron.
    FenixDivider(modifier = Modifier.padding(horizontal = LocalSizingTheme.current.spacingComponentXlarge))
}

/**
 * Every callback defaults to a no-op and showShare defaults to false, so a bare call shows only
 * the info, ratings and report rows.
 */
@Composable
internal fun OptionsBottomSheetContent(
    partnerInfoClicked: () -> Unit = { },
    partnerRatingsClicked: () -> Unit = { },
    partnerSharedClicked: () -> Unit = { },
    reportPartnerClicked: () -> Unit = { },
    showShare: Boolean = false,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().bottomSheetContent(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentMedium))
        OptionBottomSheetItem(
            icon = LocalIconTheme.current.icon_information_outline,
            text = R.string.fsxShopDetail_bottomsheet_informacionSobreElLocal,
            clicked = {
                partnerInfoClicked()
            },
        )
        OptionDivider()
        OptionBottomSheetItem(
            icon = LocalIconTheme.current.icon_rating_outline,
            text = R.string.fsxShopDetail_bottomsheet_leerOpiniones,
            clicked = {
                partnerRatingsClicked()
            },
        )
        OptionDivider()
        // The share row and its trailing divider are skipped together, so the report row always
        // follows exactly one divider. With showShare false the sheet has 3 rows and 2 dividers;
        // with it true it has 4 rows and 3 dividers.
        if (showShare) {
            OptionBottomSheetItem(
                icon = LocalIconTheme.current.icon_shareandroid_outline,
                text = R.string.fsxShopDetail_bottomsheet_compartir,
                clicked = {
                    partnerSharedClicked()
                },
            )
            OptionDivider()
        }
        // The last row has no divider after it and reuses the information icon from the first row.
        OptionBottomSheetItem(
            icon = LocalIconTheme.current.icon_information_outline,
            text = R.string.fsxShopDetail_bottomsheet_reportarUnProblema,
            clicked = {
                reportPartnerClicked()
            },
        )
        Spacer(modifier = Modifier.height(LocalSizingTheme.current.spacingComponentSmall))
    }
}
