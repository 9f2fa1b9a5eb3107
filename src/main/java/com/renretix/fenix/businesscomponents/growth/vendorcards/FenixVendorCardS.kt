package com.renretix.fenix.businesscomponents.growth.vendorcards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.businesscomponents.FenixVendorCardDeliveryFee
import com.renretix.fenix.businesscomponents.VendorCardDeliveryFee
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * Small vendor card: the vendor's logo, the optional label under it ([placeholderIcon], the text the
 * server sends in its place) and the delivery fee line, drawn like the vendor card's fee:
 * [deliveryFeeCustomText] is the fee and [value] (after [currency], when given) the discounted fee of
 * the discount variants. The whole card is one tap target.
 */
@Composable
fun FenixVendorCardS(
    modifier: Modifier = Modifier,
    vendorImageUrl: String,
    placeholderIcon: String?,
    deliveryFee: FenixVendorCardSDeliveryFee,
    deliveryFeeCustomText: String?,
    value: String?,
    currency: String?,
    onClick: () -> Unit,
) {
    val colors = LocalColorTheme.current
    val sizing = LocalSizingTheme.current
    val shape = RoundedCornerShape(sizing.borderRadius03)
    Column(
        modifier = modifier
            .clip(shape)
            .background(colors.shapeColorBackgroundPrimary, shape)
            .border(sizing.borderWidth01, colors.shapeColorStrokePrimary, shape)
            .clickable(onClick = onClick)
            .padding(sizing.spacingComponentMedium),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(sizing.spacingComponentSmall),
    ) {
        FenixThumbnail(
            style = ThumbnailImageStyle.default(),
            size = ThumbnailImageSizes.medium,
            painter = rememberAsyncImagePainter(vendorImageUrl, contentScale = ContentScale.Crop),
        )
        placeholderIcon?.let {
            FenixText(
                text = it,
                typography = LocalTypographyTheme.current.textHighlightSmall,
                color = colors.textColorPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The S variants are the vendor card's fee kinds under the same names.
            VendorCardDeliveryFee(
                fee = FenixVendorCardDeliveryFee.valueOf(deliveryFee.name),
                deliveryTime = deliveryFeeCustomText,
                deliveryPrice = value?.let { if (currency != null) "$currency $it" else it },
            )
        }
    }
}
