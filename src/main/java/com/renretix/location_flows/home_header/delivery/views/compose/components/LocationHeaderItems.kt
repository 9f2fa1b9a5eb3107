/*
 * Renders a scrollable list of location header rows: a change-country row, an add-new-address row,
 * and address rows that may carry a check mark. LocationHeaderItems walks the list and passes each
 * entry to LocationHeaderItemIterator. The iterator asks LocationHeaderItemOrchestrator to pick
 * the row for the entry's subtype, then draws a divider or a gap below it. Every row reports a tap
 * by passing its own entry back through the one onClick callback, so callers tell actions apart by
 * subtype. All three row composables share one layout: a top-aligned icon, a fixed gap, then a
 * weighted text column.
 */
package com.renretix.location_flows.home_header.delivery.views.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import androidx.compose.ui.res.stringResource

import interop.rememberNestedScrollConnection
import com.renretix.location_flows.R
import uimodels.AddressItemUiModel
import com.renretix.location_flows.home_header.delivery.models.LocationHeaderItemUiModel

/**
 * Change-country row: a fixed localized label above the given country name, both in the action
 * text colours.
 */
@Composable
fun FenixLocationChangeCountryItem(
    modifier: Modifier = Modifier,
    countryName: String,
    onClickItem: () -> Unit,
) {
    // clickable comes before padding, so the vertical padding falls inside the tap area and the
    // whole padded row responds to a tap.
    Row(
        modifier =
            modifier
                .clickable(onClick = onClickItem)
                .padding(vertical = fenixSizingTheme.spacing08)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Top alignment overrides the Row's centring, so the icon stays level with the first text
        // line when the text column grows taller.
        FenixIcon(
            modifier = Modifier.align(Alignment.Top),
            icon = fenixIconTheme.icon_changecountry_outline,
            size = fenixSizingTheme.iconSizeMedium,
            tint = fenixColorTheme.iconColorPrimary
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))

        // weight(1f) gives the column all the width left after the icon and spacer, so long text
        // wraps instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.location_flow_select_country_item_location_header),
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorActionActivatedLoud,
            )

            Spacer(
                modifier = Modifier.height(fenixSizingTheme.spacing02),
            )

            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = countryName,
                style = fenixTypographyTheme.textBaseMedium,
                color = fenixColorTheme.textColorActionActivatedQuiet,
            )
        }
    }
}

/**
 * Address row: the title is always shown, the subtitle only when hasSubtitle is set, and a
 * trailing check icon when isChecked is true.
 */
@Composable
fun LocationHeaderAddressItem(
    modifier: Modifier = Modifier,
    addressItem: AddressItemUiModel,
    isChecked: Boolean = false,
    onClickItem: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .clickable(onClick = onClickItem)
                .padding(vertical = fenixSizingTheme.spacing08)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixIcon(
            modifier = Modifier.align(Alignment.Top),
            icon = fenixIconTheme.icon_location_outline,
            size = fenixSizingTheme.iconSizeMedium,
            tint = fenixColorTheme.iconColorPrimary
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = addressItem.title,
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorActionActivatedLoud,
            )

            // When hasSubtitle is false, both the spacer and the subtitle are skipped, so a
            // title-only row has no trailing gap.
            if (addressItem.hasSubtitle) {
                Spacer(
                    modifier = Modifier.height(fenixSizingTheme.spacing02),
                )

                FenixText(
                    modifier = Modifier.fillMaxWidth(),
                    text = addressItem.subtitle,
                    style = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorActionActivatedQuiet,
                )
            }
        }

        // This icon comes after the weighted column, so it sits at the end edge, and it has no own
        // alignment, so the Row centres it vertically.
        if (isChecked) {
            FenixIcon(
                icon = fenixIconTheme.icon_check_outline,
                size = fenixSizingTheme.iconSizeMedium,
                tint = fenixColorTheme.iconColorPrimary
            )
        }
    }
}

/**
 * Draws one entry, then a separator below it: a stroke divider when showDividerLine is true,
 * otherwise a spacing08 gap.
 */
@Composable
fun LocationHeaderItemIterator(
    data: LocationHeaderItemUiModel,
    onClick: (LocationHeaderItemUiModel) -> Unit,
    showDividerLine: Boolean,
) {
    LocationHeaderItemOrchestrator(data, onClick)
    if (showDividerLine) {
        Divider(color = fenixColorTheme.shapeColorStrokePrimary)
    } else {
        Spacer(
            modifier = Modifier.height(fenixSizingTheme.spacing08),
        )
    }
}

@Composable
fun LocationHeaderItemOrchestrator(
    data: LocationHeaderItemUiModel,
    onClick: (LocationHeaderItemUiModel) -> Unit,

    ) {
    // Each lambda captures data, so the callback receives the same entry instance that produced
    // the row. A CountryItem with a null countryInfo or name shows an empty name under the label.
    // Subtypes not listed here render nothing, but the iterator still adds their separator.
    when (data) {
        is LocationHeaderItemUiModel.NewAddress -> LocationHeaderNewAddressItem(onClickItem = { onClick(data) })
        is LocationHeaderItemUiModel.CountryItem -> FenixLocationChangeCountryItem(
            countryName = data.countryInfo?.name ?: "",
            onClickItem = { onClick(data) })

        is LocationHeaderItemUiModel.SelectedAddress -> LocationHeaderAddressItem(
            addressItem = data.addressItem, isChecked = true, onClickItem = { onClick(data) })

        is LocationHeaderItemUiModel.Address -> LocationHeaderAddressItem(
            addressItem = data.addressItem, isChecked = false, onClickItem = { onClick(data) })

        else -> {}
    }
}

/**
 * The caller's modifier goes to the scrolling Column, not the Surface, so padding and size set by
 * the caller apply inside the nested-scroll wrapper.
 */
@Composable
fun LocationHeaderItems(
    modifier: Modifier = Modifier,
    data: List<LocationHeaderItemUiModel>,
    scrollState: ScrollState = rememberScrollState(),
    onClick: (LocationHeaderItemUiModel) -> Unit,
) {
    // Wrapping in a nested-scroll connection lets this column's vertical scroll take part in
    // scrolling with a parent container.
    Surface(modifier = Modifier.nestedScroll(rememberNestedScrollConnection())) {
        // data must not be empty, because last() throws NoSuchElementException on an empty list.
        val lastItem = data.last()
        Column(
            modifier = modifier
                .padding(horizontal = fenixSizingTheme.spacing12)
                .verticalScroll(scrollState)
        ) {
            // showDividerLine uses equals, so every entry that compares equal to the last one gets
            // the gap instead of a divider. For [A, B, C], A and B get dividers and C gets the
            // gap.
            data.forEach { item ->
                LocationHeaderItemIterator(
                    data = item,
                    onClick = onClick,
                    showDividerLine = lastItem != item,
                )
            }
        }
    }
}

/**
 * New-address row: an add icon and a single localized label in textBaseLarge, with no subtitle and
 * no trailing icon.
 */
@Composable
fun LocationHeaderNewAddressItem(
    modifier: Modifier = Modifier,
    onClickItem: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .clickable(onClick = onClickItem)
                .padding(vertical = fenixSizingTheme.spacing08)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        FenixIcon(
            modifier = Modifier.align(Alignment.Top),
            icon = fenixIconTheme.icon_add_outline,
            size = fenixSizingTheme.iconSizeMedium,
            tint = fenixColorTheme.iconColorPrimary
        )
        Spacer(modifier = Modifier.width(fenixSizingTheme.spacing04))

        Column(
            modifier = Modifier.weight(1f),
        ) {
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.location_flow_new_location_item_location_header),
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorActionActivatedLoud,
            )
        }
    }
}
