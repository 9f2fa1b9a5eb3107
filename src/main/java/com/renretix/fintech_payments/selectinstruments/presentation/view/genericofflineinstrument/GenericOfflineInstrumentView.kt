/*
 * Draws one selectable offline payment instrument as a card with a control row or disclaimer below
 * it. The card's background color comes from the model's style. The card shows either a remote
 * icon or a mapped center icon and title, plus any brand logos, and a tag badge sits over its
 * top-left corner. Two shared MutableState values drive the view. showDisabledAlpha dims parts and
 * blocks clicks, and amountState decides whether the lower row shows an amount line or a
 * description. Button clicks report a card interaction first and then a button event through
 * onComponentsEvent.
 */
package com.renretix.fintech_payments.selectinstruments.presentation.view.genericofflineinstrument

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import colors.ColorParser
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.ThemeScope
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixShadowTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fintech_payments.selectinstruments.presentation.view.ComponentsEvent
import com.renretix.fintech_payments.selectinstruments.presentation.view.backgrounds.BackgroundWithAlphaView
import com.renretix.fintech_payments.selectinstruments.presentation.view.button.resolveButtonStyle
import com.renretix.fintech_payments.selectinstruments.presentation.view.cardcontainer.FintechPaymentsCardContainer
import com.renretix.fintech_payments.selectinstruments.presentation.view.carousel.carouselWidth
import com.renretix.fintech_payments.selectinstruments.presentation.view.offlineinstrument.OfflineInstrumentAmountState
import com.renretix.fintech_payments.selectinstruments.presentation.view.paymenttag.renderPaymentTag
import instruments.GenericOfflineInstrumentModel
import com.renretix.fenix_foundation.foundations.styles.CardStyle
import themecolors.hexToColor
import utils.CenterIconMapper
import utils.CurrencyFormatter
import utils.TagKeys

/**
 * Both MutableState parameters are read through .value during composition, so any write to them by
 * the caller recomposes this view. showDisabledAlpha is also passed as the state object itself to
 * each BackgroundWithAlphaView, which shares the same flag.
 */
@Composable
internal fun GenericOfflineInstrumentView(
    genericOfflineInstrument: GenericOfflineInstrumentModel,
    showDisabledAlpha: MutableState<Boolean>,
    amountState: MutableState<OfflineInstrumentAmountState>,
    onComponentsEvent: ComponentsEvent
) {

    // The background is the parsed result of the model's style() value, with a fixed hex string
    // given as the second argument to ColorParser. The card has no border width and a low shadow.
    val cardStyle = CardStyle(
        background = ColorTheme.ShapeColor(
            ColorParser.parseColor(genericOfflineInstrument.genericOfflineInstrument.style(), "#2460A1")
        ),
        borderWidth = FenixSizingTheme.BorderWidth0,
        shadowStyle = FenixShadowTheme.ShadowLow
    )

    // Every ThemeScope typography and Fenix color used below is read inside this FenixTheme block.
    FenixTheme {
        Box {
            // The empty semantics block with mergeDescendants folds the card, tag and lower row
            // into one accessibility node, so their descriptions are read together.
            Column(
                modifier = Modifier.semantics(mergeDescendants = true) {}
            ) {
                // The card and the tag badge are children of this Box. The badge comes second, so
                // it is drawn on top of the card.
                Box(modifier = Modifier.align(Alignment.CenterHorizontally)) {
                    // The content lambda is used as a box scope: its children stack in order (icon
                    // column, disabled overlay, brand row, center row), and later ones draw above
                    // earlier ones.
                    FintechPaymentsCardContainer(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(1f)
                            .padding(
                                start = 12.dp,
                                top = 8.dp,
                                end = 12.dp,
                                bottom = 1.dp
                            )
                            .testTag("genericOfflineInstrumentCard"),
                        cardStyle = cardStyle,
                        enabled = true
                    ) {
                        // The minimum height is carouselWidth(), which keeps the card at least as
                        // tall as that width even when the icon is small or absent.
                        Column(
                            modifier = Modifier
                                .heightIn(min = carouselWidth())
                                .fillMaxWidth(1f)
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The remote icon and the center block at the bottom are exclusive.
                            // The icon shows only when center() is null, and the center block only
                            // when it is not.
                            if (genericOfflineInstrument.genericOfflineInstrument.center() == null) {
                                // The image has no content description of its own, so the merged
                                // node gets no text from it.
                                AsyncImage(
                                    model = genericOfflineInstrument.genericOfflineInstrument.icon(),
                                    contentDescription = null,
                                    modifier = Modifier
                                        .testTag("genericOfflineInstrumentIcon")
                                        .wrapContentHeight()
                                        .wrapContentWidth()
                                )
                            }
                        }

                        // This overlay is drawn before the brands and the center row, so those
                        // layers sit above the dimming and are not covered by it.
                        if (showDisabledAlpha.value) {
                            Box(
                                modifier = Modifier
                                    .testTag("genericOfflineInstrumentDisabledAlpha")
                                    .matchParentSize()
                            ) {
                                Box {
                                    // The overlay fills the card through matchParentSize on the
                                    // enclosing Box, and BackgroundWithAlphaView receives the
                                    // state so it can read the flag too.
                                    BackgroundWithAlphaView(
                                        showDisabledAlpha = showDisabledAlpha
                                    )
                                }
                            }
                        }

                        // The let only checks that brands() is non-null. An empty list still
                        // creates the Row, which then renders nothing.
                        genericOfflineInstrument.genericOfflineInstrument.brands()?.let {
                            Box(
                                modifier = Modifier.align(Alignment.BottomCenter)
                            ) {
                                // The bottom padding of 19dp lifts the logos off the card edge,
                                // and the 24dp height cap limits every logo in the row.
                                Row(
                                    modifier = Modifier
                                        .testTag("genericOfflineInstrumentBrands")
                                        .padding(bottom = 19.dp)
                                        .heightIn(max = 24.dp)
                                        .fillMaxWidth(1f),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // brands() is called again here and for the size check instead
                                    // of using the let parameter, so each call must keep returning
                                    // the same list.
                                    genericOfflineInstrument.genericOfflineInstrument.brands()
                                        .forEach { instrument ->
                                            val sizeModifier = if (genericOfflineInstrument.genericOfflineInstrument.brands().size == 1)
                                                // A single brand is sized by height to 24dp. Two or
                                                // more are each given a 38dp width. For example,
                                                // three brands become three 38dp-wide logos centered
                                                // in the row and fitted within the 24dp cap.
                                                Modifier.height(
                                                    height = 24.dp
                                                ) else Modifier.width(
                                                width = 38.dp
                                            )
                                            // The brand id() becomes the content description, so
                                            // screen readers announce the id string as it stands.
                                            AsyncImage(
                                                model = instrument.icon(),
                                                contentDescription = instrument.id(),
                                                modifier = sizeModifier,
                                                contentScale = ContentScale.Fit
                                            )
                                        }
                                }
                            }
                        }

                        // This branch only runs when center() is non-null, so the unguarded
                        // center() calls inside it depend on that check.
                        if (genericOfflineInstrument.genericOfflineInstrument.center() != null) {
                            Box(modifier = Modifier.align(Alignment.Center)) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    // The active color is used only when the instrument is
                                    // selectable and not disabled. A selectable instrument with
                                    // showDisabledAlpha true still gets colorInactive().
                                    val colorTag = if (genericOfflineInstrument.genericOfflineInstrument.isSelectable() && !showDisabledAlpha.value)
                                        genericOfflineInstrument.genericOfflineInstrument.center().colorActive()
                                    else genericOfflineInstrument.genericOfflineInstrument.center().colorInactive()

                                    // getIconResource returns a nullable resource id. When there
                                    // is no mapping, the icon is skipped and only the title is
                                    // drawn.
                                    val icon = CenterIconMapper.getIconResource(
                                        id = genericOfflineInstrument.genericOfflineInstrument.center().icon()
                                    )

                                    icon?.let {
                                        val modifier = Modifier.testTag("genericOfflineInstrumentCenterIcon")
                                        val painter = painterResource(id = it)
                                        // The icon tint and the title color are both
                                        // hexToColor(colorTag), so they always match.
                                        val color = hexToColor(colorTag)

                                        Image(
                                            painter = painter,
                                            contentDescription = null,
                                            modifier = modifier,
                                            colorFilter = ColorFilter.tint(color = color)
                                        )
                                    }

                                    // The 4dp start padding separates the title from the icon, or
                                    // from the row start when there is no icon.
                                    FenixText(
                                        modifier = Modifier
                                            .testTag("genericOfflineInstrumentCenterText")
                                            .padding(
                                                start = 4.dp,
                                            ),
                                        text = genericOfflineInstrument.genericOfflineInstrument.center().title(),
                                        style = ThemeScope.typographies.textTitleSmall,
                                        color = hexToColor(colorTag)
                                    )
                                }
                            }
                        }
                    }

                    // The badge shows only when both tag() and its tag() text are non-null. Its
                    // padding (8dp start, 4dp top) is smaller than the card's (12dp, 8dp), so it
                    // lands over the card's top-left corner.
                    genericOfflineInstrument.genericOfflineInstrument.tag()?.tag()?.let {
                        Box(
                            modifier = Modifier
                                .testTag("genericOfflineInstrumentTag")
                                .padding(
                                    start = 8.dp,
                                    top = 4.dp
                                )
                                .wrapContentHeight()
                                .wrapContentWidth()
                                .clearAndSetSemantics {
                                    // clearAndSetSemantics drops the semantics of whatever
                                    // renderPaymentTag draws and exposes only the tag text as this
                                    // node's description.
                                    contentDescription = genericOfflineInstrument.genericOfflineInstrument.tag().tag()
                                }
                        ) {
                            // The tag text and its key are passed separately, so renderPaymentTag
                            // can style the badge by key.
                            renderPaymentTag(
                                tagTitle = genericOfflineInstrument.genericOfflineInstrument.tag().tag(),
                                tagKey = genericOfflineInstrument.genericOfflineInstrument.tag().key())

                            // When disabled, the badge is dimmed unless its key is
                            // TagKeys.PEYA_ERROR. That tag stays fully visible while the rest of
                            // the view is dimmed.
                            if (showDisabledAlpha.value && genericOfflineInstrument.genericOfflineInstrument.tag().key() != TagKeys.PEYA_ERROR) {
                                Box(
                                    modifier = Modifier
                                        .testTag("genericOfflineInstrumentTagDisabledAlpha")
                                        .matchParentSize()
                                ) {
                                    Box {
                                        BackgroundWithAlphaView(
                                            showDisabledAlpha = showDisabledAlpha
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // apply returns its receiver, so the disclaimer after ?: shows only when
                // genericButton() is null, never because of anything inside this block. Inside the
                // block, this is the generic button model.
                genericOfflineInstrument.genericOfflineInstrument.genericButton()?.apply {
                    // A null button() or null style is passed straight to resolveButtonStyle,
                    // which is left to decide the resulting style.
                    val style = resolveButtonStyle(buttonStyle = this.button()?.style())

                    Row(
                        modifier = Modifier
                            .padding(start = 12.dp, end = 12.dp)
                    ) {
                        // The let body yields a non-null value, so the description text shows only
                        // when amount() is null. With an amount, the text is title, a space,
                        // symbol and formatted amount; a title "Pay", symbol "$" and amount 12
                        // give "Pay $" plus the formatted 12, with no space after the symbol.
                        amountState.value.amount()?.let { amount ->
                            FenixText(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = this.title() + " " + amountState.value.symbol() + CurrencyFormatter.toCurrencyFormat(amount),
                                style = ThemeScope.typographies.textHighlightMedium,
                                color = if (showDisabledAlpha.value) FenixColorTheme.TextColorTertiary
                                else FenixColorTheme.TextColorPrimary
                            )
                        } ?: FenixText(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = this.description(),
                            style = ThemeScope.typographies.textHighlightMedium,
                            color = if (showDisabledAlpha.value) FenixColorTheme.TextColorTertiary
                            else FenixColorTheme.TextColorPrimary
                        )

                        // The weighted spacer takes all free width, which pushes the button to the
                        // end of the row whatever the text length.
                        Spacer(modifier = Modifier.weight(weight = 1f))

                        // The button label follows the same amount check as the text to its left.
                        // With no amount it shows the button's text, and with an amount it shows
                        // the additional information. If button() or its text is null, the label
                        // is empty.
                        FenixButton(
                            style = style,
                            label = if (amountState.value.amount() == null)
                                this.button()?.text()?.toString() ?: "" else this.additionalInformation(),
                            modifier = Modifier
                                .wrapContentHeight()
                                .testTag("buttonComponentView"),
                            showRightIcon = false,
                            enabled = !showDisabledAlpha.value,
                            onClick = {
                                if (!showDisabledAlpha.value) {
                                    // The click is ignored while disabled, as well as being
                                    // blocked through enabled. The card interaction event is sent
                                    // before the button event, with fixed arguments 0 and false.
                                    onComponentsEvent.onCardInteractionEvent(
                                        genericOfflineInstrument.genericOfflineInstrument,
                                        0,
                                        false
                                    )

                                    // linkId is null when button() or its actionLinkId() is null,
                                    // and the event is still sent in that case.
                                    onComponentsEvent.onButtonComponentEvent(
                                        instrumentId = genericOfflineInstrument.genericOfflineInstrument.instrumentId(),
                                        linkId = this.button()?.actionLinkId()
                                    )
                                }
                            }
                        )
                    }
                } ?: FenixText(
                    modifier = Modifier
                        .testTag("genericOfflineInstrumentDisclaimer")
                        .align(Alignment.CenterHorizontally)
                        .padding(
                            start = 40.dp,
                            top = 18.dp,
                            end = 40.dp
                        )
                        .heightIn(min = 32.dp),
                    text = genericOfflineInstrument.genericOfflineInstrument.disclaimer() ?: "",
                    style = ThemeScope.typographies.textHighlightMedium,
                    color = if (showDisabledAlpha.value) FenixColorTheme.TextColorTertiary
                    else ColorTheme.TextColor(Color.Black),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
