package com.renretix.fenix.businesscomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIllustrationTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

private val headerHeight = 144.dp

@Composable
private fun FleetSaturationIcon() {
    FenixIcon(
        icon = getFenixIconTheme().icon_fleet_outline,
        tint = FenixColorTheme.iconColorSecondary,
    )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    imageUrl: String,
    isImageSpotlightVisible: Boolean,
    discountTag: String?,
    closedSoonTag: String?,
    closedTag: String?,
    openingAt: String?,
    statusTag: String?,
    shipping: Shipping,
) {
    val placeHolderPatternIllustration =
        painterResource(LocalIllustrationTheme.current.illustration_placeholder_pattern)
    val cornerRadius = VendorItemStyle.createDefault().cornerRadius

    // The image is clipped here so its top corners match the card's rounded corners; only the top
    // is rounded because the header sits above the rest of the card.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(headerHeight)
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
    ) {
        CustomAsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholderRes = placeHolderPatternIllustration,
            errorRes = placeHolderPatternIllustration,
            contentScale = ContentScale.Crop
        )

        // Shipping status overlays
        if (shipping is Shipping.Delivery) {
            StatusOverlay(openingAt, statusTag)
        }
        // Delivery and PickUp are checked separately, so any other Shipping kind draws no status
        // overlay at all.
        if (shipping is Shipping.PickUp) {
            StatusOnlyTag(statusTag)
        }

        // Bottom row with discount tag and header tags
        Box(
            modifier = Modifier
                .padding(VendorItemStyle.createDefault().contentPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                DiscountTag(discountTag, isImageSpotlightVisible)
                // The weighted spacer pushes the discount tag to the start edge and the header
                // tags to the end edge, whatever their widths.
                Spacer(modifier = Modifier.weight(1f))
                // With both tags present, the closing-soon tag stacks above the closed tag, spaced
                // by the small component spacing.
                Column(
                    verticalArrangement = Arrangement.spacedBy(LocalSizingTheme.current.spacingComponentSmall),
                    horizontalAlignment = Alignment.End
                ) {
                    HeaderTag(text = closedSoonTag)
                    HeaderTag(text = closedTag)
                }
            }
        }
    }
}

/**
 * Emits nothing for a null text, so absent tags take no space in the column.
 */
@Composable
private fun HeaderTag(text: String?) {
    if (text != null) {
        FenixTag(
            text = text,
            tagStyle = TagStyle.State.quiet,
            tagSize = TagSizes.small
        )
    }
}
