/*
 * Draws one saved online payment instrument as a card, with a tag badge above it and a centered
 * title below, all inside one Column whose accessibility semantics are merged into a single node.
 * Text and colors come from onlineInstrument.data(). The card stacks its layers in order: an
 * optional tinted trapeze, an optional remote background image, the text and icon content, and a
 * translucent overlay while showDisabledAlpha is true. The delete icon sets the local onDelete
 * flag. While that flag is true, each recomposition asks onComponentsEvent to show the delete
 * dialog. showDisabledAlpha is read here and also passed on to BackgroundAlphaView.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.onlineinstrument

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import colors.ColorParser
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.backgrounds.BackgroundAlphaView
import com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer.FintechPaymentsCardContainerView
import com.renretix.fintech_payments.selectinstruments.presentation.view.carousel.carouselCardHeight
import com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag.renderPaymentTag
import com.renretix.fintech_payments.selectinstruments.domain.model.render.components.onlineinstrument.OnlineInstrument
import com.renretix.R
import com.renretix.fenix_foundation.foundations.styles.CardStyle
/**
 * Reads showDisabledAlpha.value while composing, so changes to that shared state made elsewhere
 * recompose the card, the tag overlay and the title color.
 */
@Composable
fun OnlineInstrumentView(
    onlineInstrument: OnlineInstrument,
    onComponentsEvent: ComponentsEvent,
    showDisabledAlpha: MutableState<Boolean>
) {

    // Held across recompositions by remember. Only the delete icon's click handler below sets it
    // to true. The same state object is handed to DeleteInstrumentDialog, so that call can read or
    // change it.
    val onDelete = remember { mutableStateOf(false) }

    // The border width is borderWidth0 and the shadow is shadowLow. The border color is the
    // instrument's style color when present, parsed by ColorParser together with a hex string.
    val cardStyle = CardStyle(
        borderWidth = fenixSizingTheme.borderWidth0,
        borderColor = ColorTheme.ShapeColor(
            ColorParser.parse(onlineInstrument.data().style()?.colors()?.borderColor(), "#2460A1")
        ),
        shadow = fenixShadowTheme.shadowLow
    )

    // Only the exact string "textColorPrimary" selects the primary text color. Any other value,
    // including null or a different case such as "TextColorPrimary", gives the inverted color. The
    // icon color at the delete button follows the same rule.
    val labelColor = if (onlineInstrument.data().textColor() == "textColorPrimary") {
        fenixColorTheme.textColorPrimary
    } else {
        fenixColorTheme.textColorInverted
    }

    // Checked before the card is laid out. The dialog call happens on every recomposition while
    // the flag stays true.
    if (onDelete.value) {
        onComponentsEvent.DeleteInstrumentDialog(onlineInstrument.data(), onDelete)
    }
    FenixTheme {
        Box {
            //Configuration screen size
            val configuration = LocalConfiguration.current
            // The card is sized to the full screen width in dp, and its padding is applied inside
            // that width. For example, a 360dp screen leaves 360 − 12 − 12 = 336dp for the card
            // itself.
            val screenWidth = configuration.screenWidthDp
            // mergeDescendants = true with an empty block gives no description of its own. It
            // merges the texts of the card, the tag and the title into one accessibility node.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {

                }
            ) {
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // The tag Box declared after this container lives in the same parent Box. It
                    // is therefore drawn on top of the card, at the top-start corner, offset 8dp
                    // and 4dp.
                    FintechPaymentsCardContainerView(
                        modifier = Modifier
                            .width(screenWidth.dp)
                            .wrapContentHeight()
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp)
                            .testTag("onlineInstrumentCard"),
                        cardStyle = cardStyle,
                        onlineInstrumentContent = true
                    ) {
                        // Box children are drawn in declaration order, later ones on top. So the
                        // background image covers the trapeze, the text sits above both, and the
                        // disabled overlay sits above everything.
                        Box {

                            // The trapeze is drawn only when the style carries a
                            // gradientSecondColor. A null style, colors object or color skips it
                            // entirely.
                            onlineInstrument.data().style()?.colors()?.gradientSecondColor()?.let { color ->
                                val gradientSecondColor = ColorParser.parse(color, "#1E5897")
                                // The image is inset 126dp from the start edge, so the trapeze
                                // covers only the trailing part of the card. FillBounds stretches
                                // it to that area without keeping its aspect ratio.
                                Image(
                                    painter = painterResource(R.drawable.fintech_payments_trapeze_form),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .padding(start = 126.dp)
                                        .matchParentSize()
                                        .graphicsLayer(alpha = 0.99f)
                                        // Tints the trapeze shape with the gradient color
                                        .drawWithCache {
                                            // The alpha of 0.99 in graphicsLayer forces an
                                            // offscreen layer. Because of it, BlendMode.SrcAtop
                                            // paints the color only where the trapeze drawable
                                            // already has pixels. Without that layer, the
                                            // rectangle would blend against whatever lies beneath
                                            // and tint the whole area.
                                            onDrawWithContent {
                                                drawContent()
                                                drawRect(
                                                    gradientSecondColor,
                                                    blendMode = BlendMode.SrcAtop
                                                )
                                            }
                                        }
                                        .clip(RoundedCornerShape(4.dp))
                                        .testTag("trapecebackground"),
                                    contentScale = ContentScale.FillBounds
                                )

                            }
                            // Skipped for both null and empty strings. When present, the image
                            // fills the card behind the text and crossfades in over 500 ms.
                            if (onlineInstrument.data().backgroundImage().isNullOrEmpty().not()) {
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(onlineInstrument.data().backgroundImage())
                                        .crossfade(500)
                                        .build(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .matchParentSize()
                                        .clip(RoundedCornerShape(4.dp))
                                        .testTag("backgroundCard"),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                            // The minimum height comes from carouselCardHeight(). When the content
                            // is shorter than that, the weighted Spacer absorbs the extra space.
                            Column(
                                modifier = Modifier
                                    .heightIn(min = carouselCardHeight())
                            ) {
                                // The issuer cell has weight 1f, so it takes all the width the
                                // delete button leaves over.
                                Row(modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) {
                                    // A non-empty issuer icon URL wins. Otherwise the issuer name
                                    // is shown, and an absent issuer or name leaves an empty text
                                    // of the same width.
                                    if (onlineInstrument.data().issuer()?.icon().isNullOrEmpty().not()) {
                                        AsyncImage(
                                            model = onlineInstrument.data().issuer()?.icon(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .padding(start = 20.dp)
                                                .height(21.dp)
                                                .weight(1f)
                                                .align(Alignment.CenterVertically)
                                                .testTag("onlineInstrumentIssuerIcon"),
                                            alignment = Alignment.CenterStart
                                        )
                                    } else {
                                        // The name wraps to at most two lines and ends in an
                                        // ellipsis beyond that.
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .padding(start = 20.dp)
                                                .weight(1f)
                                                .testTag("onlineInstrumentIssuerName"),
                                            text = onlineInstrument.data().issuer()?.name() ?: "",
                                            style = ThemeScope.typographies.fontSubtitleHighcontrastSentenceLarge,
                                            color = labelColor,
                                            overflow = TextOverflow.Ellipsis,
                                            textAlign = TextAlign.Start,
                                            maxLines = 2
                                        )
                                    }

                                    // A null isDeletable counts as not deletable, because of the
                                    // explicit comparison with true.
                                    if (onlineInstrument.data().isDeletable == true) {
                                        Box(modifier = Modifier.testTag("onlineInstrumentDelete")
                                            .padding(start = 10.dp, end = 20.dp)
                                            .clickable {
                                                // This only raises the flag. The dialog itself
                                                // appears on the next recomposition through the
                                                // check near the top of this function.
                                                onDelete.value = true
                                            }) {
                                            // The drawable and the themed icon are both centered
                                            // in the same Box, so the icon is painted on top of
                                            // the image.
                                            Image(
                                                painter = painterResource(R.drawable.ic_fintech_payments_delete_icon),
                                                contentDescription = null,
                                                modifier = Modifier.align(Alignment.Center)
                                            )
                                            // The icon gets a spoken description of its own. Its
                                            // text is still folded into the merged node of the
                                            // enclosing Column.
                                            FenixIcon(
                                                modifier = Modifier.align(Alignment.Center),
                                                icon = ThemeScope.icons.icon_delete_outline,
                                                color = if (onlineInstrument.data().textColor() == "textColorPrimary") {
                                                    fenixColorTheme.iconColorPrimary
                                                } else {
                                                    fenixColorTheme.iconColorInverted
                                                },
                                                contentDescription = "Eliminar medio de pago"
                                            )
                                        }
                                    }
                                }

                                // Pushes the number, expiry, brand and holder block to the bottom
                                // of the card whenever the column is taller than its content. When
                                // the content already exceeds the minimum height, the Spacer gets
                                // zero height.
                                Spacer(modifier = Modifier.weight(1f).fillMaxHeight())

                                Column(verticalArrangement = Arrangement.Center) {
                                    Box(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterStart)
                                                .padding(start = 20.dp)
                                                .testTag("onlineInstrumentCardNumber"),
                                            text = onlineInstrument.data().cardNumber() ?: "",
                                            style = ThemeScope.typographies.fontSubtitleHighcontrastSentenceLarge,
                                            color = labelColor,
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                    // Expiration date and brand icon share one Box aligned to its
                                    // bottom-start and bottom-end corners. Nothing reserves width
                                    // between them, so a long date and a wide icon can meet.
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 4.dp)
                                    ) {
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.BottomStart)
                                                .testTag("onlineInstrumentExpirationDate"),
                                            text = onlineInstrument.data().expirationDate() ?: "",
                                            style = ThemeScope.typographies.fontLabelHighercontrastSmall,
                                            color = labelColor,
                                            textAlign = TextAlign.Start
                                        )
                                        // A null brand or icon gives a null model. The 28dp-high
                                        // slot still stays in the layout.
                                        AsyncImage(
                                            model = onlineInstrument.data().brand()?.icon(),
                                            contentDescription = null,
                                            modifier = Modifier
                                                .height(28.dp)
                                                .wrapContentWidth()
                                                .align(Alignment.BottomEnd)
                                                .testTag("onlineInstrumentBrandIcon")
                                        )
                                    }
                                    // The holder name carries weight 1f, while the operation type
                                    // has none. The Row measures the operation type first, and the
                                    // name gets whatever width remains.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = 20.dp, end = 20.dp, bottom = 20.dp)
                                    ) {
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .weight(1f)
                                                .testTag("onlineInstrumentHolderName"),
                                            text = onlineInstrument.data().holderName() ?: "",
                                            style = ThemeScope.typographies.fontLabelHighercontrastSmall,
                                            color = labelColor,
                                            textAlign = TextAlign.Start
                                        )
                                        // A null brand or operationType shows an empty string,
                                        // which takes no width.
                                        FenixText(
                                            modifier = Modifier
                                                .align(Alignment.CenterVertically)
                                                .testTag("onlineInstrumentOperationType"),
                                            text = onlineInstrument.data().brand()?.operationType() ?: "",
                                            style = ThemeScope.typographies.fontLabelHighercontrastSmall,
                                            color = labelColor,
                                            textAlign = TextAlign.Start
                                        )
                                    }
                                }
                            }

                            // matchParentSize makes the overlay cover exactly the card's stacked
                            // area. Because it is declared last, it dims every layer drawn before
                            // it.
                            if (showDisabledAlpha.value) {
                                Box(
                                    modifier = Modifier.testTag("onlineDisabledInstrument").matchParentSize()
                                ) {
                                    Box {
                                        BackgroundAlphaView(showDisabledAlpha)
                                    }
                                }
                            }


                        }

                    }
                    // The tag is shown only when its text is non-null. The forced non-null reads
                    // inside depend on this check.
                    if (onlineInstrument.data().tag()?.text() != null) {
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = 8.dp,
                                    top = 4.dp
                                )
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .testTag("onlineInstrumentTag")
                                .clearAndSetSemantics {
                                    // clearAndSetSemantics drops whatever semantics
                                    // renderPaymentTag produces. The tag is announced only by its
                                    // text.
                                    contentDescription = onlineInstrument.data().tag()!!.text()!!
                                }
                        ) {
                            // renderPaymentTag receives the text and the type, which may be null.
                            // The overlay rule below uses the same type value.
                            renderPaymentTag(
                                onlineInstrument.data().tag()!!.text()!!,
                                onlineInstrument.data().tag()!!.type()
                            )

                            // Dims the tag together with the card while the instrument is
                            // disabled, using the same BackgroundAlphaView as the card.
                            if (showDisabledAlpha.value) {
                                // A tag of type "peyaErrorTag" is left undimmed while every other
                                // type, including null, gets the overlay. That type stays at full
                                // strength on a disabled card.
                                if (onlineInstrument.data().tag()!!.type() != "peyaErrorTag") {
                                    Box(
                                        modifier = Modifier
                                            .testTag("onlineInstrumentTagDisabledAlpha")
                                            .matchParentSize()
                                    ) {
                                        Box {
                                            BackgroundAlphaView(showDisabledAlpha)
                                        }
                                    }
                                }
                            }
                        }
                    }


                }

                // A null title becomes an empty string. The text still takes at least 32dp of
                // height, so the spacing under the card is kept.
                val title = onlineInstrument.data().title() ?: ""
                // The title is plain black while enabled and switches to the theme's tertiary text
                // color while showDisabledAlpha is true.
                val colorText = if (showDisabledAlpha.value.not()) {
                    ColorTheme.TextColor(Color.Black)
                } else {
                    fenixColorTheme.textColorTertiary
                }

                // The title sits below the card inside the merged Column, centered horizontally
                // with 40dp of padding on each side.
                FenixText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 40.dp, top = 18.dp, end = 40.dp)
                        .heightIn(min = 32.dp),
                    text = title,
                    style = ThemeScope.typographies.textHighlightMedium,
                    color = colorText,
                    textAlign = TextAlign.Center
                )


            }

        }

    }
}
