/*
 * Draws an online card payment option as a card face and overlays its payment status on top. Card
 * data supplies the background colors, the issuer, number, holder and operation-type texts, and
 * the brand logo; each missing field falls back to empty text or default styling. A shared
 * `MutableState<PaymentInstrumentResult?>` is read during composition, so changing it recomposes
 * the view. That change adds or removes a half-alpha overlay when the option is disabled and a
 * bottom banner when an error message exists. Payment tags are drawn between the overlay and the
 * banner.
 */
package com.renretix.checkout_summary.ui.components.paymentinstrument

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cardonline.CardOnlineInstrumentData
import coil.compose.AsyncImage
import colors.ColorUtils
import com.renretix.checkout_summary.R
import com.renretix.checkout_summary.ui.components.background.BackgroundWithAlphaView
import com.renretix.checkout_summary.ui.components.tags.PaymentTags
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import paymentresult.PaymentInstrumentResult
import tokens.shapeColorFromToken
import tokens.textColorFromToken
import tokens.typographyFromToken
import uimodel.TextStyleData

/**
 * Minimum height of the text column, so the SpaceBetween arrangement has room to pin the issuer to
 * the top and the number and holder rows to the bottom.
 */
private val minHeight = 122.dp

@Composable
fun CardOnlineInstrumentView(
    cardOnlineInstrumentData: CardOnlineInstrumentData,
    paymentInstrumentResult: MutableState<PaymentInstrumentResult?>,
) {
    // A keyless remember keeps the state object passed on the first composition for the life of
    // this composable. Reading `result.value` below subscribes the view to that object's updates.
    val result = remember { paymentInstrumentResult }
    // Set again on every composition from the result. A null result or a null `isEnabled` gives
    // false, `isEnabled` = false gives true, and `isEnabled` = true gives false.
    val disableView = remember { mutableStateOf(false) }
    disableView.value = result.value?.isEnabled?.not() ?: false
    // Hex fallbacks. The first is used when the data has no background color, and the second is
    // passed to the gradient color parse.
    val defaultCardColor = "#1434CB"
    val defaultSecondColor = "#11289A"

    FenixTheme {
        Box {
            // Merging descendants makes accessibility services treat the whole card as one node
            // instead of separate texts and images.
            Column(
                modifier = Modifier
                    .testTag("cardView")
                    .semantics(mergeDescendants = true) {}
            ) {
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // Null whenever the data has no background or no gradient color. That null
                    // check alone decides whether the trapeze overlay is drawn further down.
                    val getGradientColor = cardOnlineInstrumentData.background?.gradientColor?.let {
                        ColorUtils.parseColor(it, defaultSecondColor)
                    }
                    val colorCardData = cardOnlineInstrumentData.background

                    // Receives the primary color string, or the default when absent, plus the
                    // default again as a separate argument. Because the content lambda uses
                    // `matchParentSize` and `align`, it runs in a box scope, where later children
                    // stack on top of earlier ones.
                    CardPaymentInstrumentBackground(
                        Modifier.testTag("paymentInstrumentContainer"),
                        colorCardData?.color ?: defaultCardColor,
                        defaultCardColor,
                    ) {
                        Box(modifier = Modifier.wrapContentSize()) {
                            getGradientColor?.let {
                                // The trapeze drawable starts 130dp in from the left and is
                                // stretched over the rest of the card by `matchParentSize` and
                                // `FillBounds`.
                                Image(
                                    painter = painterResource(id = R.drawable.checkout_summary_trapeze_form),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 130.dp)
                                        .matchParentSize()
                                        .graphicsLayer(alpha = 0.99f)
                                        // Tints the drawn shape with the gradient color
                                        .drawWithCache {
                                            // The image is drawn first and the rectangle second.
                                            // Reversing the order would leave no destination
                                            // pixels for the blend to keep.
                                            onDrawWithContent {
                                                drawContent()
                                                // `SrcAtop` keeps the destination alpha, so the
                                                // color fills only the opaque pixels of the trapeze.
                                                // The 0.99 alpha layer above forces an offscreen
                                                // buffer, so the blend sees only this image and not
                                                // whatever lies behind the card.
                                                drawRect(getGradientColor, blendMode = BlendMode.SrcAtop)
                                            }
                                        }
                                        .clip(RoundedCornerShape(4.dp))
                                        .testTag("cardPaymentInstrumentGradientBackground"),
                                    contentScale = ContentScale.FillBounds,
                                )
                            }

                            // `SpaceBetween` splits the minimum-height column into the issuer at
                            // the top and the number/holder group at the bottom, inside 24dp side
                            // padding.
                            Column(
                                modifier = Modifier
                                    .heightIn(min = minHeight)
                                    .padding(horizontal = 24.dp),
                                verticalArrangement = Arrangement.SpaceBetween,
                            ) {
                                // The issuer is the only text forced to exactly one line with an
                                // ellipsis. A missing issuer still takes up a line, as empty text
                                // with the default typography and color.
                                FenixText(
                                    modifier = Modifier
                                        .testTag("cardPaymentInstrumentIssuer")
                                        .padding(top = 24.dp),
                                    value = cardOnlineInstrumentData.issuer?.text ?: "",
                                    style = cardOnlineInstrumentData.issuer?.style?.typography()
                                        ?: TextStyleData.defaultTypography(),
                                    color = cardOnlineInstrumentData.issuer?.style?.textColor()
                                        ?: TextStyleData.defaultTextColor(),
                                    minLines = 1,
                                    maxLines = 1,
                                    textAlign = TextAlign.Start,
                                    overflow = TextOverflow.Ellipsis,
                                )

                                Column(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalArrangement = Arrangement.Bottom,
                                ) {
                                    Row(
                                        modifier = Modifier.padding(top = 4.dp)
                                    ) {
                                        // When the number or its style is missing, the text falls
                                        // back to empty and the style and color to the
                                        // `TextStyleData` defaults, as with the other fields.
                                        FenixText(
                                            modifier = Modifier.testTag("cardPaymentInstrumentNumber"),
                                            value = cardOnlineInstrumentData.number?.text ?: "",
                                            style = cardOnlineInstrumentData.number?.style?.typography()
                                                ?: TextStyleData.defaultTypography(),
                                            color = cardOnlineInstrumentData.number?.style?.textColor()
                                                ?: TextStyleData.defaultTextColor(),
                                            maxLines = 1,
                                            textAlign = TextAlign.Start,
                                        )

                                        // The weighted spacer takes up the free width and pushes
                                        // the brand logo to the right edge of the row.
                                        Spacer(modifier = Modifier.weight(1f))

                                        // The model is null when the brand or its image is
                                        // missing. The height is fixed at 20dp, and the width
                                        // follows the loaded image.
                                        AsyncImage(
                                            model = cardOnlineInstrumentData.brand
                                                ?.image
                                                ?.url,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(1.dp)
                                                .height(20.dp)
                                                .wrapContentWidth()
                                                .testTag("cardPaymentInstrumentBrand"),
                                        )
                                    }

                                    // The 24dp bottom padding mirrors the issuer's 24dp top
                                    // padding, so the content sits evenly inside the card.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(top = 2.dp, bottom = 24.dp),
                                        verticalAlignment = Alignment.Bottom,
                                    ) {
                                        // The per-child `CenterVertically` alignment overrides the
                                        // row's `Bottom` alignment for this text.
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .testTag("cardPaymentInstrumentHolder"),
                                            value = cardOnlineInstrumentData.holder?.text ?: "",
                                            style = cardOnlineInstrumentData.holder?.style?.typography()
                                                ?: TextStyleData.defaultTypography(),
                                            color = cardOnlineInstrumentData.holder?.style?.textColor()
                                                ?: TextStyleData.defaultTextColor(),
                                            maxLines = 1,
                                            textAlign = TextAlign.Start,
                                        )

                                        // Pushes the operation type to the right edge, opposite
                                        // the holder name.
                                        Spacer(modifier = Modifier.weight(1f))

                                        // The operation type comes from the brand, not from the
                                        // top level of the card data. A missing brand or operation
                                        // type yields empty text with default styling.
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .testTag("cardPaymentInstrumentOperationType"),
                                            value = cardOnlineInstrumentData.brand
                                                ?.operationType
                                                ?.text
                                                ?: "",
                                            style = cardOnlineInstrumentData.brand?.operationType?.style?.typography()
                                                ?: TextStyleData.defaultTypography(),
                                            color = cardOnlineInstrumentData.brand?.operationType?.style?.textColor()
                                                ?: TextStyleData.defaultTextColor(),
                                            maxLines = 1,
                                            textAlign = TextAlign.Start,
                                        )
                                    }
                                }
                            }
                        }

                        // Only an explicit false adds the overlay, which matches how `disableView`
                        // is derived. For example, a result with `isEnabled` = null leaves the
                        // card without a veil. Because this box comes after the card content and
                        // matches the parent size, it covers the whole card.
                        if (result.value?.isEnabled == false) {
                            Box(
                                modifier = Modifier
                                    .testTag("cardOnlineDisabledView")
                                    .matchParentSize()
                            ) {
                                Box {
                                    // Receives the same `disableView` state object and a fixed 0.5
                                    // alpha.
                                    BackgroundWithAlphaView(disableView, 0.5f)
                                }
                            }
                        }

                        // Emitted after the disabled overlay, so the tags stack above it.
                        PaymentTags(cardOnlineInstrumentData.tags)

                        // Present only while the result holds an error message. `BottomCenter`
                        // alignment places the 20dp full-width strip along the card's bottom edge,
                        // over the holder row.
                        result.value?.errorMessage?.let {
                            Box(
                                modifier = Modifier
                                    .testTag("cardOnlineErrorMessage")
                                    .align(Alignment.BottomCenter),
                            ) {
                                // Falls back to the `shapeColorSurfaceActionActivatedHover` token
                                // when the result carries no error background color.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(20.dp)
                                        .background(
                                            color = shapeColorFromToken(
                                                result.value?.errorBackgroundColor
                                                    ?: "shapeColorSurfaceActionActivatedHover"
                                            )
                                        ),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The text, typography token and color token are read again
                                    // through `result.value` with their own fallbacks. For
                                    // example, a message without a style renders with
                                    // `textHighlightSmall` in `textColorInverted`.
                                    FenixText(
                                        value = result.value?.errorMessage?.text ?: "",
                                        style = typographyFromToken(
                                            result.value?.errorMessage?.style?.typographyToken ?: "textHighlightSmall"
                                        ),
                                        color = textColorFromToken(
                                            result.value?.errorMessage?.style?.colorToken ?: "textColorInverted"
                                        ),
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
