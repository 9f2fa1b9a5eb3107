/*
 * Draws the vendor header at the top of the groceries basket: a vendor thumbnail, the vendor name,
 * an optional delivery summary and block text, and below them an optional warning message that the
 * user can dismiss. VendorInfoComponent draws nothing when headerInfo is null. When buttonText is
 * set, it stacks a see-through clickable overlay on the header row, so a tap anywhere on the row
 * sends a VendorHeaderClick with the tracking events and deeplink through the interaction
 * callback. DeliveryInfo lays out the delivery details in one row. The only local state is whether
 * the message has been dismissed.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.rememberAsyncImagePainter

import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixThumbnail
import com.renretix.fenix.atoms.Shimmerable
import com.renretix.fenix.molecules.FenixBoxMessage
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix_foundation.foundations.componentproperties.ThumbnailImageSizes
import com.renretix.fenix_foundation.foundations.styles.BoxMessageStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.models.BasketHeaderInfo
import com.renretix.groceries_basket.services.dtos.InfoMessage
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity
import com.renretix.groceries_basket.view.uimodels.DeliveryInfoModel
import com.renretix.groceries_basket.view.uimodels.VendorHeaderInfoModel
import com.renretix.R
import com.renretix.R as SharedR

/**
 * The caller owns all data and navigation. This composable only reads the models and reports
 * header taps through interaction; dismissing the message stays local and is never reported.
 */
@Composable
internal fun VendorInfoComponent(
    headerInfo: VendorHeaderInfoModel?,
    infoMessage: InfoMessage?,
    interaction: (GroceriesBasketActivity.GroceriesBasketInteraction) -> Unit,
) {
    // When headerInfo is null nothing is composed and showInfoMessage is never created. Because
    // remember sits inside this let, the dismissed flag is forgotten if headerInfo turns null, and
    // a dismissed message shows again once a header comes back.
    headerInfo?.let { data ->
        var showInfoMessage by remember { mutableStateOf(true) }
        // The outer column stacks the header box above the optional message box. The top padding
        // applies to both.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = fenixSizingTheme.spacingComponentXlarge,
                )
                .testTag("GroceriesBasketVendorInfo"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Box lets the clickable overlay be placed over the Row. The overlay is declared
            // after the Row, so it is drawn on top and receives taps first.
            Box(contentAlignment = Alignment.TopStart) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(fenixColorTheme.shapeColorSurfacePrimary)
                        .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                        .padding(bottom = fenixSizingTheme.spacingComponentMedium),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The thumbnail shape and border come from the standard thumbnail style. The
                    // border width comes from the sizing theme.
                    val cornerRadius = ThumbnailImageStyle.standard().cornerRadius
                    val borderWidth = fenixSizingTheme.borderWidth01
                    val borderColor = ThumbnailImageStyle.standard().borderColor
                    val shape = RoundedCornerShape(cornerRadius)
                    // Padding comes before size, so the top gap lies outside the fixed xsmall
                    // square. Clip comes before border, so the image corners are cut to the same
                    // rounded shape that the border traces.
                    Box(
                        modifier = Modifier
                            .padding(top = fenixSizingTheme.spacingComponentMedium)
                            .size(ThumbnailImageSizes.xsmall.shapeSize)
                            .clip(shape)
                            .border(borderWidth, borderColor, shape),
                    ) {
                        // The image sits inside Shimmerable so it is replaced by a placeholder
                        // shape while the screen renders as a skeleton.
                        Shimmerable {
                            // Coil loads the image only when imageUrl is non-null and non-empty.
                            // When vendorInfo is null, the safe call yields null, so isNullOrEmpty
                            // is true and the local no-photo drawable is used.
                            val painter: Painter = if (!data.vendorInfo?.imageUrl.isNullOrEmpty()) {
                                rememberAsyncImagePainter(data.vendorInfo?.imageUrl)
                            } else {
                                painterResource(SharedR.drawable.no_photo_placeholder)
                            }
                            Image(
                                painter = painter,
                                contentDescription = "",
                                modifier = Modifier.testTag("GroceriesBasketVendorInfoImage"),
                            )
                        }
                    }
                    // weight(1f) gives this column all the width left after the thumbnail and the
                    // chevron box. A long vendor name therefore ellipsizes on its single line
                    // instead of pushing the chevron off the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(
                                start = fenixSizingTheme.spacingComponentLarge,
                                top = fenixSizingTheme.spacingComponentMedium,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A null vendorInfo or a null name gives an empty text, so the name slot
                        // keeps its place in the layout.
                        FenixText(
                            modifier = Modifier.testTag("GroceriesBasketVendorInfoName"),
                            text = data.vendorInfo?.name.orEmpty(),
                            style = fenixTypographyTheme.textTitleSmall,
                            color = fenixColorTheme.textColorPrimary,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The delivery row and the block text appear only when vendorInfo exists,
                        // and each is optional on its own. A null deliveryInfo skips the row but
                        // can still leave the block text.
                        data.vendorInfo?.let { info ->
                            info.deliveryInfo?.let { deliveryInfo ->
                                DeliveryInfo(deliveryInfo)
                            }

                            // blockText is used here without a null check, and it is shown only
                            // when it has at least one character.
                            if (info.blockText.isNotEmpty()) {
                                FenixText(
                                    modifier = Modifier.padding(
                                        top = fenixSizingTheme.spacingComponentLarge,
                                    ).testTag("GroceriesBasketVendorInfoBlock"),
                                    text = info.blockText,
                                    style = fenixTypographyTheme.textHighlightMedium,
                                    color = fenixColorTheme.textColorFeedbackInformative,
                                )
                            }
                        }
                    }
                    // This box is always composed, even when buttonText is null. In that case it
                    // only adds its start padding at the end of the row.
                    Box(
                        modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // buttonText is only checked for presence and its value is never
                        // displayed. This is the same condition that adds the overlay, so the
                        // chevron and the clickable area always appear together.
                        if (data.buttonText != null) {
                            // onClick is null so the chevron takes no taps of its own; clicks fall
                            // through to the header overlay, which reports VendorHeaderClick.
                            // Without the overlay the chevron would be inert.
                            FenixIconButton(
                                icon = fenixIconTheme.icon_chevronright_outline,
                                style = IconButtonStyle.iconButtonSecondaryMedium(),
                                modifier = Modifier
                                    .align(Alignment.TopCenter),
                                onClick = null,
                            )
                        }
                    }
                }

                // Overlay that makes the whole header clickable
                if (data.buttonText != null) {
                    // The interaction source is remembered so that press state and the ripple
                    // survive recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    // matchParentSize sizes the overlay to the Box without changing its
                    // measurement. The Box is sized by the Row, so the overlay covers the whole
                    // header, padding included, and the ripple spans it. BasketHeaderInfo is built
                    // from trackingEvents and deeplink at the moment of each click.
                    Box(
                        modifier = Modifier
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(),
                                onClick = {
                                    interaction(GroceriesBasketActivity.GroceriesBasketInteraction.VendorHeaderClick(BasketHeaderInfo(data.trackingEvents, data.deeplink)))
                                },
                            )
                            .matchParentSize()
                            .testTag("GroceriesBasketVendorInfoButton"),
                        contentAlignment = Alignment.TopStart,
                    ) {}
                }
            }

            // The message shows only when three things hold: infoMessage is non-null, its title
            // has at least one character, and it has not been dismissed. A null body becomes an
            // empty string.
            infoMessage?.let { message ->
                if (showInfoMessage && !message.title.isNullOrEmpty()) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = fenixSizingTheme.spacingLayoutSmall)
                            .padding(
                                top = fenixSizingTheme.spacingComponentSmall,
                                bottom = fenixSizingTheme.spacingComponentXlarge,
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The trailing lambda sets showInfoMessage to false, which removes this
                        // box on the next recomposition. Nothing is sent through interaction, so
                        // the parent never learns about the dismissal.
                        FenixBoxMessage(
                            BoxMessageStyle.boxMessageQuiet(),
                            BoxMessageStyle.State.warning,
                            message.title,
                            message.message.orEmpty(),
                        ) {
                            // This write is local state only, and it stays in effect as long as
                            // this header stays in composition.
                            showInfoMessage = false
                        }
                    }
                }
            }
        }
    }
}

/**
 * Lays out one row in a fixed order: delivery time, separator, an optional plus tag, the shipping
 * price, an optional variable-shipping icon, and an optional struck-through original price. The
 * row is vertically centered, so items of different heights line up.
 */
@Composable
fun DeliveryInfo(deliveryInfo: DeliveryInfoModel) {
    Row(
        modifier = Modifier.padding(top = fenixSizingTheme.spacingComponentMedium)
            .testTag("GroceriesBasketVendorInfoDeliveryInfo"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        FenixText(
            modifier = Modifier.testTag("GroceriesBasketVendorInfoDeliveryTime"),
            text = deliveryInfo.deliveryTime,
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorSecondary,
        )
        // In skeleton mode the separator text is empty, so no literal separator glyph appears
        // among the placeholders. Its horizontal padding is kept either way, so the spacing does
        // not shift between modes.
        FenixText(
            modifier = Modifier.padding(horizontal = fenixSizingTheme.spacingComponentSmall),
            text = if (LocalRenderAsSkeleton.current) {
                ""
            } else {
                stringResource(R.string.vendor_info_separator)
            },
            style = fenixTypographyTheme.textBaseMedium,
            color = fenixColorTheme.textColorSecondary,
        )
        // The plus tag is a tiny standard thumbnail of a bundled drawable, drawn only when
        // showPlusTag is true. Its end padding separates it from the price.
        if (deliveryInfo.showPlusTag) {
            FenixThumbnail(
                Modifier
                    .padding(end = fenixSizingTheme.spacingComponentSmall)
                    .testTag("GroceriesBasketVendorInfoPlusTag"),
                ThumbnailImageStyle.standard(),
                ThumbnailImageSizes.xxxsmall,
                painterResource(R.drawable.logo_image_pedidosyaplus),
                true,
            )
        }
        // shippingPrice is formatted into the vendor_shipping_price string resource. highlighted
        // is a nullable Boolean: only true selects the primary color, while false or null both
        // fall back to secondary.
        FenixText(
            modifier = Modifier.testTag("GroceriesBasketVendorInfoDeliveryPrice"),
            text = stringResource(R.string.vendor_shipping_price, deliveryInfo.shippingPrice),
            style = fenixTypographyTheme.textHighlightMedium,
            color = if (deliveryInfo.highlighted == true) {
                fenixColorTheme.textColorPrimary
            } else {
                fenixColorTheme.textColorSecondary
            },
        )
        // variableShipping is compared with true, so both null and false hide the fleet icon.
        if (deliveryInfo.variableShipping == true) {
            FenixIcon(
                modifier = Modifier
                    .padding(start = fenixSizingTheme.spacingComponentSmall)
                    .testTag("GroceriesBasketVendorInfoVariableShipping"),
                icon = fenixIconTheme.icon_fleet_outline,
                color = fenixColorTheme.iconColorPrimary,
            )
        }

        // Copying the property into a local val lets the null check below smart-cast it to a
        // non-null String for the text parameter.
        val deliveryOriginalPrice = deliveryInfo.originalPrice
        // An original price shows only when it is non-null and non-empty. It is drawn struck
        // through after the current price, for example next to a discounted fee.
        if (!deliveryOriginalPrice.isNullOrEmpty()) {
            FenixText(
                modifier = Modifier
                    .padding(start = fenixSizingTheme.spacingComponentSmall)
                    .testTag("GroceriesBasketVendorInfoDeliveryOriginalPrice"),
                text = deliveryOriginalPrice,
                style = fenixTypographyTheme.textUtilityStrikethrough,
                color = fenixColorTheme.textColorSecondary,
            )
        }
    }
}
