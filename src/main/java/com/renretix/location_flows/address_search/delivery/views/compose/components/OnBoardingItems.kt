/*
 * Builds the onboarding list rows for addresses and calls to action, each taking an
 * AddressClickEvent and a click callback. Every row forwards its own event unchanged to onClick,
 * so the caller decides what a click means from the event rather than from which row was tapped.
 * Most rows hand layout to the shared address item composables and differ only in the icon and the
 * address field they show. The change-country row lays out its own icon and two text lines
 * instead.
 */
package com.renretix.location_flows.address_search.delivery.views.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.location_flows.core.delivery.views.compose.components.FenixAddressItemSaved
import com.renretix.location_flows.core.delivery.views.compose.components.FenixAddressItemWithIconAndText
import com.renretix.location_flows.R
import onboarding.AddressClickEvent

/**
 * The recent-search row shows a clock icon with the address title only, and no subtitle.
 */
@Composable
fun OnBoardingRecentlySearched(
    modifier: Modifier = Modifier,
    data: AddressClickEvent,
    onClick: (AddressClickEvent) -> Unit,
) {
    FenixAddressItemWithIconAndText(
        modifier = modifier,
        icon = FenixIconTheme.icon_time_outline,
        text = data.address.title,
        onClick = { onClick(data) })
}

/**
 * The prediction row shows the address description rather than its title, next to a location icon.
 */
@Composable
fun OnBoardingSearchPrediction(
    modifier: Modifier = Modifier,
    data: AddressClickEvent,
    onClick: (AddressClickEvent) -> Unit,
) {
    FenixAddressItemWithIconAndText(
        modifier = modifier,
        icon = FenixIconTheme.icon_location_outline,
        text = data.address.description,
        onClick = { onClick(data) })
}

/**
 * The saved-address row shows title and subtitle through the same saved item composable that
 * MapDetailUserAddressItem uses.
 */
@Composable
fun OnBoardingUserAddress(
    modifier: Modifier = Modifier,
    data: AddressClickEvent,
    onClick: (AddressClickEvent) -> Unit,
) {
    FenixAddressItemSaved(
        modifier = modifier,
        text = data.address.title,
        subtext = data.address.subtitle,
        onClick = { onClick(data) })
}

/**
 * The label comes from a string resource, not from data; data is only passed back when the row is
 * tapped.
 */
@Composable
fun OnBoardingCallToActionGPSSettings(
    modifier: Modifier = Modifier,
    data: AddressClickEvent,
    onClick: (AddressClickEvent) -> Unit,
) {
    FenixAddressItemWithIconAndText(
        modifier = modifier,
        icon = FenixIconTheme.icon_mylocation_outline,
        textStyle = FenixTypographyTheme.fontSubtitleHighcontrastSentenceMedium,
        text = stringResource(R.string.location_flow_open_gps_settings_for_on_boarding_save),
        onClick = { onClick(data) })
}

@Composable
fun OnBoardingCallToActionChangeCountry(
    modifier: Modifier = Modifier,
    data: AddressClickEvent,
    onClick: (AddressClickEvent) -> Unit,
) {
    // clickable comes before padding, so the vertical padding is part of the tap area; remember
    // keeps one interaction source across recompositions.
    Row(
        // Clickable without a visual indication
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {
                onClick(data)
            }).padding(vertical = FenixSizingTheme.spacingLayoutSmall).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is aligned to the top rather than centered like the row, so it sits beside the
        // first text line when both lines show.
        FenixIcon(
            icon = FenixIconTheme.icon_changecountry_outline,
            size = FenixSizingTheme.iconSizeMedium,
            color = FenixColorTheme.iconColorPrimary,
            modifier = Modifier.align(Alignment.Top)
        )
        Spacer(modifier = Modifier.width(FenixSizingTheme.spacing04))
        // weight(1f) gives the text column all the width left after the icon and spacer, so the
        // text is bounded by that remaining width.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.location_flow_select_country_onboarding),
                style = FenixTypographyTheme.fontSubtitleHighcontrastSentenceMedium,
                color = FenixColorTheme.textColorActionActivatedLoud
            )
            Spacer(modifier = Modifier.height(FenixSizingTheme.spacing02))
            // A missing country yields an empty string, and the spacer above is still added.
            FenixText(
                modifier = Modifier.fillMaxWidth(),
                text = data.address.country?.name ?: "",
                style = FenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                color = FenixColorTheme.textColorSecondary
            )
        }
    }
}
