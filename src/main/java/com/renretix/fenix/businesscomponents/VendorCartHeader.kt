/*
 * Renders a cart header for one vendor: a logo thumbnail, a text column with the vendor name, an
 * optional delivery-info row and an optional subtitle, plus an optional trailing icon.
 * VendorCartHeader builds one VendorCartHeaderStyle and passes it to the private DeliveryInfo row,
 * so both draw from the same spacing, typography and colors. The trailing icon also decides
 * interaction: with an icon, the outer Box becomes clickable and runs the icon's onClick, and
 * without one the header has no click handling.
 */
package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.styles.VendorCartHeaderStyle

/**
 * Vendor Cart Header shows vendor information within the cart flow.
 *
 * @param vendorName Vendor name, shown on a single line.
 * @param logo Vendor logo ([Painter]).
 * @param deliveryInfo Optional delivery-info line ([VendorCartHeaderDeliveryInfo]): delivery time,
 *   separator, optional Plus logo, final delivery fee, optional variable-shipping icon and
 *   optional original fee. When null, the line is hidden.
 * @param subtitle Optional secondary line below the name/info lines.
 * @param icon Optional trailing icon ([VendorCartHeaderIcon]). When set, the whole header is
 *   clickable and calls its onClick. Without [deliveryInfo] the icon is vertically centered.
 */
@Composable
fun VendorCartHeader(
    vendorName: String,
    logo: Painter,
    modifier: Modifier = Modifier,
    deliveryInfo: VendorCartHeaderDeliveryInfo? = null,
    subtitle: String? = null,
    icon: VendorCartHeaderIcon? = null,
) {
    // The one style instance supplies every color, typography and padding below, including those
    // used inside DeliveryInfo.
    val style = VendorCartHeaderStyle.build()
    // remember keeps the same interaction source across recompositions, so press and ripple state
    // persist while the header updates.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // The Box exists only to carry the optional click handling. The caller's modifier goes on the
    // inner Row instead, so padding or size set by the caller sits inside the clickable area.
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .then(
                if (icon != null) {
                    // The click handler is taken from the icon, so a header can only be clickable
                    // when a trailing icon is given.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = icon.onClick,
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged, so a header with no icon gets
                    // no ripple and no click semantics.
                    Modifier
                },
            ),
    ) {
        // Top alignment is the default for the children. The text column overrides it to stay
        // centered, and the icon overrides it only when there is no delivery info.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(style.backgroundColor),
            verticalAlignment = Alignment.Top,
        ) {
            FenixThumbnail(
                style = ThumbnailImageStyle.default(),
                size = ThumbnailImageSizes.xsmall,
                painter = logo,
                wrapContent = true,
            )
            // weight(1f) gives the column all the width left after the logo and the icon. A long
            // vendor name is therefore ellipsized instead of pushing the icon off the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = style.sectionPaddingHorizontal)
                    .align(Alignment.CenterVertically),
            ) {
                FenixText(
                    text = vendorName,
                    typography = style.titleTypography,
                    color = style.titleColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // When deliveryInfo is null, no delivery row is composed and the subtitle sits
                // directly under the name.
                deliveryInfo?.let { DeliveryInfo(it, style) }
                // The subtitle has no maxLines limit, so unlike the name it can wrap onto several
                // lines.
                subtitle?.let {
                    FenixText(
                        modifier = Modifier.padding(top = style.subtitleTopPadding),
                        text = it,
                        typography = style.subtitleTypography,
                        color = style.subtitleColor,
                    )
                }
            }
            icon?.let {
                // With delivery info present, the icon keeps the Row's Top alignment and lines up
                // with the name. Without it, the text is shorter, so the icon is centered
                // vertically instead.
                FenixIcon(
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(start = style.iconStartPadding)
                        .then(
                            if (deliveryInfo == null) Modifier.align(Alignment.CenterVertically)
                            else Modifier,
                        ),
                    icon = it.icon,
                    size = it.size,
                    color = it.color,
                )
            }
        }
    }
}

// Single row: delivery time, separator, optional Plus logo, final fee, optional
// variable-shipping icon and optional original fee.
@Composable
private fun DeliveryInfo(info: VendorCartHeaderDeliveryInfo, style: VendorCartHeaderStyle) {
    // Items are added left to right, and each optional item brings its own end padding. An omitted
    // item therefore leaves no gap behind.
    Row(
        modifier = Modifier.padding(top = style.deliveryInfoTopPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        info.deliveryTime?.let { deliveryTime ->
            FenixText(
                modifier = Modifier.padding(end = style.deliveryTimeEndPadding),
                text = deliveryTime.text,
                typography = deliveryTime.typography,
                color = deliveryTime.color,
            )
        }
        // The separator is always drawn, even when deliveryTime is null. In that case the row
        // starts with the separator.
        FenixText(
            modifier = Modifier.padding(end = style.separatorStartPadding),
            text = stringResource(R.string.fenix_vendor_header_separator),
            typography = style.separatorTypography,
            color = style.separatorColor,
        )
        // The Plus logo uses the xxxsmall thumbnail size so it fits inside a single text line.
        if (info.isPlus) {
            FenixThumbnail(
                modifier = Modifier.padding(end = style.spacingBetweenPlusIconAndText),
                style = ThumbnailImageStyle.default(),
                size = ThumbnailImageSizes.xxxsmall,
                painter = painterResource(R.drawable.logo_plus_positive_large),
                wrapContent = true,
            )
        }
        FenixText(
            modifier = Modifier.padding(end = style.spacingBetweenTextAndIcon),
            text = info.finalDeliveryFee.text,
            typography = info.finalDeliveryFee.typography,
            color = info.finalDeliveryFee.color,
        )
        // The fleet icon takes its icon and color from the current theme locals, not from info.
        // Only its presence is controlled by the caller.
        if (info.isVariableShipping) {
            FenixIcon(
                modifier = Modifier.padding(end = style.spacingBetweenIconAndText),
                icon = LocalIconTheme.current.icon_fleet_outline,
                color = LocalColorTheme.current.iconColorPrimary,
            )
        }
        // The original fee comes last and has no end padding, because nothing follows it in the
        // row.
        info.originalDeliveryFee?.let {
            FenixText(
                text = it.text,
                typography = it.typography,
                color = it.color,
            )
        }
    }
}
