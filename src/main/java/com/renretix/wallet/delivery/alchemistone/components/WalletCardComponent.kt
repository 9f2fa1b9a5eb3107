/*
 * Renders an 80dp wallet card from a WalletCard model: the background's primary colour becomes the
 * card fill, an optional secondary colour tints a trapezoid image over it, and the header,
 * subtitle and brand fill a two-column row on top. Both colours are parsed during composition, and
 * the fill reaches WalletCardBackground through a WalletCardStyle with zero border width and a low
 * shadow. The trapeze image and the row are both children of the background's content, so the row,
 * coming later, is drawn above the image.
 */
package com.renretix.wallet.delivery.alchemistone.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.wallet.delivery.alchemistone.components.cardbackground.WalletCardBackground
import fenixstyle.WalletCardStyle
import fenixtokens.textColor
import fenixtokens.textStyle
import walletcard.WalletCard
import walletcolor.WalletColorParser
import walletres.R

@Composable
fun FenixWalletCardComponent(
    walletCard: WalletCard, modifier: Modifier = Modifier
) {
    // This is null if the card has no background or no colours, and the parser is still called
    // with that null together with a second colour string.
    val hexColor = walletCard.background?.colors?.primaryColor
    val parsedColor = ColorTheme.ShapeColor(
        value = WalletColorParser.parseWalletCardBackgroundImage(
            hexColor = hexColor, colorName = "#2460A1"
        )
    )
    val walletCardStyle = WalletCardStyle(
        borderWidth = FenixSizingTheme.borderWidth0,
        backgroundColor = parsedColor,
        shadow = FenixShadowTheme.shadowLow
    )
    // The caller's modifier comes first in the chain, so size constraints it sets earlier limit
    // the full width and 80dp height added here.
    WalletCardBackground(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp),
        style = walletCardStyle,
        content = {
            val gradientHexColor = walletCard.background?.colors?.secondaryColor
            gradientHexColor?.let { color ->
                val gradientSecondColor = WalletColorParser.parseWalletCardBackgroundImage(
                    hexColor = color, colorName = "#1E5897"
                )
                // The image is drawn only when secondaryColor is non-null; otherwise the card
                // shows just the primary fill. matchParentSize stretches it to the background's
                // bounds without resizing the background, and FillBounds scales the drawable to
                // those bounds, ignoring its aspect ratio.
                Image(painter = painterResource(id = R.drawable.trapeze_form),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .matchParentSize()
                        // Alpha below 1 puts the image on its own layer, so SrcAtop tints only the image
                        .graphicsLayer(alpha = 0.99f)
                        .drawWithCache {
                            // drawContent draws the rest of the chain, the clip and the painter,
                            // and only then is the rectangle blended over it. With SrcAtop the
                            // colour lands only on the image's own pixels and keeps their alpha,
                            // so this order must stay: a rectangle drawn first would have nothing
                            // to tint.
                            onDrawWithContent {
                                drawContent()
                                drawRect(
                                    color = gradientSecondColor, blendMode = BlendMode.SrcAtop
                                )
                            }
                        }
                        .clip(RoundedCornerShape(4.dp)) // Ensure rounded corners
                        .testTag("trapecebackground"),
                    contentScale = ContentScale.FillBounds)
            }
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The weights split the row's width 60/40. For 300dp the text column gets 180dp,
                // or 160dp after its 20dp start padding, and the brand column gets 120dp.
                Column(
                    verticalArrangement = Arrangement.Top, modifier = Modifier
                        .weight(
                            0.6f
                        )
                        .fillMaxHeight()
                        .padding(start = 20.dp)
                ) {
                    // The title is capped at two lines and ends in an ellipsis when longer. Its
                    // style and colour come from the model through textStyle and textColor.
                    FenixText(
                        text = walletCard.header.title.text,
                        modifier = Modifier.align(Alignment.Start),
                        style = textStyle(walletCard.header.title.style),
                        color = textColor(
                            walletCard.header.title.color,
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // The subtitle sets no maxLines or overflow, so unlike the title it is never
                    // ellipsized.
                    FenixText(
                        text = walletCard.subtitle.text,
                        modifier = Modifier.align(Alignment.Start),
                        style = textStyle(
                            walletCard.subtitle.style,
                        ),
                        color = textColor(
                            walletCard.subtitle.color,
                        )
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top, modifier = Modifier
                        .weight(
                            0.4f
                        )
                        .fillMaxHeight()
                        .padding(end = 20.dp)
                ) {
                    // Coil loads the icon from iconUrl asynchronously. With no placeholder or
                    // error image set, nothing is drawn while it loads or if loading fails.
                    AsyncImage(
                        model = walletCard.brand.iconUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.End)
                            .height(28.dp)
                            .wrapContentWidth()
                            .testTag("onlineInstrumentBrandIcon")
                    )
                    // The label sits under the icon and is right-aligned like it.
                    FenixText(
                        text = walletCard.brand.label.text,
                        modifier = Modifier.align(Alignment.End),
                        style = textStyle(
                            walletCard.brand.label.style,
                        ),
                        color = textColor(
                            walletCard.brand.label.color
                        )
                    )
                }
            }
        }
    )
}
