/*
 * Draws one generic online payment instrument as a bordered card with a remotely loaded image, an
 * optional delete control and an optional tag, followed by a centered disclaimer. Deleting takes
 * two steps. A tap sets a local flag, and the next composition sees the flag and asks
 * onComponentsEvent to show the delete dialog. The caller owns showDisabledAlpha: when it is true,
 * the card and most tags get an alpha overlay and the disclaimer switches to a tertiary text
 * color. Because the composable reads these states, changing either one recomposes the view.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.genericonlineinstrument

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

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
import com.renretix.fintech_payments.selectinstruments.presentation.view.backgrounds.BackgroundWithAlphaView
import com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer.FintechPaymentsCardContainerView
import com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag.renderPaymentTag
import com.renretix.fintech_payments.selectinstruments.presentation.view.carousel.cardMinHeight

import instruments.GenericOnlineInstrumentModel

import com.renretix.R

import com.renretix.fenix_foundation.foundations.styles.CardStyle
/**
 * showDisabledAlpha is read here and also passed on to every BackgroundWithAlphaView, so the
 * caller's single state controls all the dimming.
 */
@Composable
fun GenericOnlineInstrumentView(
    genericOnlineInstrument: GenericOnlineInstrumentModel,
    onComponentsEvent: ComponentsEvent,
    showDisabledAlpha: MutableState<Boolean>,
) {
    // The border color comes from the model's borderColor string, parsed with a fixed hex
    // fallback. Width and shadow come from theme tokens.
    val cardStyle = CardStyle(
        borderWidth = fenixSizingTheme.borderWidth0,
        borderColor = ColorTheme.ShapeColor(ColorParser.parseColor(genericOnlineInstrument.data.borderColor, "#2460A1")),
        shadow = fenixShadowTheme.shadowLow,
    )
    // The flag is kept across recompositions but is not saved across configuration changes. It
    // starts false, so no dialog appears on first display.
    val onDelete = remember { mutableStateOf(false) }
    // This runs on every composition while the flag is true. The dialog receives the same state
    // object, which is the only path shown for setting the flag back to false.
    if (onDelete.value) onComponentsEvent.DeleteInstrumentDialog(genericOnlineInstrument.data, onDelete)
    FenixTheme() {
        Box {
            // Merging descendants lets accessibility services announce the card, tag and
            // disclaimer as one element.
            Column(modifier = Modifier.semantics(mergeDescendants = true) {}) {
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    FintechPaymentsCardContainerView(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 1.dp)
                            .testTag("genericOnlineInstrumentCard"),
                        cardStyle = cardStyle,
                        true,
                    )
                    {
                        // This Box fills the card width and anchors its content to the top end, so
                        // the delete control sits in the top corner, 20dp down.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 20.dp),
                            contentAlignment = Alignment.TopEnd,
                        ) {
                            // The delete control is rendered only for instruments the model marks
                            // as deletable. Otherwise this Box stays empty.
                            if (genericOnlineInstrument.data.isDeletable) {
                                // The padding comes before clickable, so the 20dp on each side is
                                // outside the touch area and only the icon's own bounds respond to
                                // taps.
                                Box(
                                    modifier = Modifier.padding(start = 20.dp, end = 20.dp).clickable(onClick = { onDelete.value = true }),
                                ) {
                                    // The drawable and the theme icon are stacked at the same
                                    // center. The drawable has no description, so only the icon's
                                    // text is announced.
                                    Image(
                                        painter = painterResource(R.drawable.ic_fintech_payments_delete_icon),
                                        contentDescription = null,
                                        modifier = Modifier.align(Alignment.Center).testTag("genericOnlineInstrumentDelete"),
                                    )
                                    // The primary icon color is chosen only when deleteIconColor
                                    // equals "textColorPrimary" exactly. Any other value,
                                    // including null, gives the inverted color.
                                    FenixIcon(
                                        modifier = Modifier.align(Alignment.Center),
                                        icon = ThemeScope.icons.icon_delete_outline,
                                        color = if(genericOnlineInstrument.data.deleteIconColor=="textColorPrimary") fenixColorTheme.iconColorPrimary else fenixColorTheme.iconColorInverted,
                                        contentDescription = "Eliminar medio de pago",
                                    )
                                }
                            }
                        }
                        // The minimum height keeps short images from shrinking the card. Centering
                        // places the image in the middle of that area.
                        Column(
                            modifier = Modifier
                                .heightIn(min = cardMinHeight)
                                .fillMaxWidth()
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Coil loads imageUrl asynchronously. The image has no description, so
                            // the merged semantics carry no text for it.
                            AsyncImage(
                                model = genericOnlineInstrument.data.imageUrl,
                                contentDescription = null,
                                modifier = Modifier.testTag("genericOnlineInstrumentIcon").wrapContentHeight().wrapContentWidth(),
                            )
                        }
                        // matchParentSize makes the overlay cover exactly the card content without
                        // changing the card's measured size.
                        if (showDisabledAlpha.value) {
                            Box(
                                modifier = Modifier.matchParentSize()
                            )
                            {
                                Box {
                                    BackgroundWithAlphaView(showDisabledAlpha)
                                }
                            }
                        }

                    }
                    // The tag appears only when the tag and its text are both non-null. That check
                    // also lets the lines below read tag.text without a null check.
                    if (genericOnlineInstrument.data.tag?.text != null) {
                        // clearAndSetSemantics replaces whatever renderPaymentTag exposes with
                        // just the tag text as the description.
                        Box(
                            modifier = Modifier
                                .testTag("genericOnlineInstrumentTag")
                                .padding(start = 8.dp, top = 4.dp)
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .clearAndSetSemantics { contentDescription = genericOnlineInstrument.data.tag.text },
                        ) {
                            renderPaymentTag(genericOnlineInstrument.data.tag.text, genericOnlineInstrument.data.tag.type)
                            // Error tags stay fully visible while the rest is dimmed
                            if (showDisabledAlpha.value && genericOnlineInstrument.data.tag.type != "peyaErrorTag") {
                                // This overlay is sized to the tag box alone, so dimming never
                                // spreads past the tag's padded bounds.
                                Box(modifier = Modifier.testTag("genericOnlineInstrumentTagDisabledAlpha").matchParentSize()) {
                                    Box {
                                        BackgroundWithAlphaView(showDisabledAlpha)
                                    }
                                }
                            }
                        }
                    }
                }
                // A null disclaimer becomes an empty string, but the text still reserves at least
                // 32dp of height, so the layout keeps the same spacing. The color is black when
                // enabled and the tertiary theme color when dimmed.
                FenixText(
                    modifier = Modifier
                        .testTag("genericOnlineInstrumentDisclaimer")
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 40.dp, top = 18.dp, end = 40.dp)
                        .heightIn(min = 32.dp),
                    text = genericOnlineInstrument.data.disclaimer ?: "",
                    style = ThemeScope.typographies.textHighlightMedium,
                    color = if (!showDisabledAlpha.value) ColorTheme.TextColor(Color.Black) else fenixColorTheme.textColorTertiary,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
