/*
 * Renders the payment-instruments block of a checkout summary with Jetpack Compose.
 * PaymentInstrumentsView draws a header and a shadowless card, and PaymentSectionView fills the
 * card by choosing one of three section renderers from the section's type. Button and instrument
 * sections run their action lists with the current Context when tapped, while disclaimer sections
 * only display content. The selected tip and the currency symbol are passed from the top
 * composable down to InstrumentSectionView, which adds the tip only to the item keyed ONLINE. The
 * only state kept is in remembered interaction sources.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.payment_methods

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.renretix.fenix.atoms.FenixCard
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.SummaryFenixIcon
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.priceLabel
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.textLabel
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.multipleTags
import formatting.formatPrice
import instruments.PaymentInstrumentDTO
import instruments.PaymentSectionType
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.ButtonSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.DisclaimerSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.payment_instrument.section.InstrumentSection
import sections.PaymentSection

/**
 * Item key whose price has the selected tip added in InstrumentSectionView; items with any other
 * key show their price unchanged.
 */
private const val ONLINE_ITEM_KEY = "ONLINE"
private const val PREVIEW_PRICE = "$ 1000"

/**
 * Draws an optional divider, then one tappable row per item. A tap runs every action of that item
 * in list order with the current Context. Because showDivider is compared with true, a null value
 * means no divider, and null items draw nothing after it.
 */
@Composable
fun ButtonSectionView(buttonSection: ButtonSection) {
    if (buttonSection.showDivider == true) {
        Divider(
            modifier = Modifier
                .padding(vertical = fenixSizingTheme.spacingComponent2xlarge)
                .semantics { }
        )
    }
    buttonSection.items?.forEach { buttonItem ->
        val context = LocalContext.current
        // The clickable gets a remembered interaction source and a null indication, so taps show
        // no ripple or other visual feedback.
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    buttonItem.actions?.forEach { action -> action.invoke(context) }
                }
            )
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) gives the text all the width the chevron leaves, so the chevron stays
                // at the end edge even for long text.
                Row(modifier = Modifier.weight(1f)) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium)
                    ) {
                        FenixText(
                            text = buttonItem.text,
                            style = fenixTypographyTheme.fontBodyMidcontrastSentenceMedium,
                            color = fenixColorTheme.textColorPrimary
                        )
                    }
                }
                // The chevron appears only when the item has at least one action. An item with
                // null or empty actions is still clickable, but tapping it does nothing.
                if (buttonItem.actions?.isNotEmpty() == true) {
                    FenixIcon(
                        icon = getFenixIconTheme().icon_chevronright_outline,
                        color = fenixColorTheme.iconColorPrimary
                    )
                }
            }
        }
    }
}

/**
 * Draws an optional divider, then one non-clickable row per item with an optional icon and
 * optional text. Each part is skipped when null, so an item with both null yields an empty row
 * that still takes its place in the list.
 */
@Composable
fun DisclaimerSectionView(disclaimerSection: DisclaimerSection) {
    if (disclaimerSection.showDivider == true) {
        Divider(
            modifier = Modifier
                .padding(vertical = fenixSizingTheme.spacingComponent2xlarge)
                .semantics { }
        )
    }
    disclaimerSection.items?.forEach { disclaimerItem ->
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            disclaimerItem.icon?.let { SummaryFenixIcon(icon = it) }
            // The text fills the remaining width, and its start padding separates it from the
            // icon. The padding is applied even when there is no icon.
            disclaimerItem.text?.let {
                textLabel(
                    text = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = fenixSizingTheme.spacingComponentLarge),
                )
            }
        }
    }
}

/**
 * Lays out each item in its own ConstraintLayout with icon, title, subtitle, tags, price and
 * action icon. The whole column shares one click handler that runs the section's actions, not
 * per-item ones, so tapping any item triggers the same actions. tipSelected and currencySymbol
 * affect only the price of the ONLINE item.
 */
@Composable
fun InstrumentSectionView(
    instrumentSection: InstrumentSection,
    tipSelected: Double?,
    currencySymbol: String?
) {
    if (instrumentSection.showDivider == true) {
        Divider(
            modifier = Modifier
                .padding(vertical = fenixSizingTheme.spacingComponent2xlarge)
                .semantics { }
        )
    }
    // The Context is read once here and captured by onClick, and the interaction source is
    // remembered so it survives recomposition.
    val context = LocalContext.current
    val interactionSource = remember { MutableInteractionSource() }
    val onClick: () -> Unit = {
        instrumentSection.actions?.forEach { action -> action.invoke(context) }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponent2xlarge),
        horizontalAlignment = Alignment.Start
    ) {
        instrumentSection.items?.forEach { instrumentItem ->
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { contentDescription = instrumentItem.key }
            ) {
                // Every reference must be bound by a constrainAs on each path. Other elements link
                // to icon.end, title.bottom, description.bottom, price.start and actionIcon.start.
                // For that reason each optional element below falls back to an empty Box carrying
                // the same constraints, which keeps those anchors present when content is missing.
                val (icon, title, description, tags, price, actionIcon) = createRefs()

                // Icon choice: a null icon gives an empty Box. Key PEYA_WALLET draws an Image from
                // fenixIconFromKey, or a fallback icon from the icon theme when that is null. Any
                // other key goes to SummaryFenixIcon. The inner elvis fires only when takeIf
                // returns null, because the let around Image returns Unit rather than null.
                instrumentItem.data?.icon?.let { itemIcon ->
                    itemIcon.takeIf { it.key == "PEYA_WALLET" }?.let { walletIcon ->
                        Image(
                            painter = painterResource(
                                id = (walletIcon.fenixIconFromKey ?: getFenixIconTheme().icon_brandpedidosya_filled).value
                            ),
                            contentDescription = itemIcon.key,
                            modifier = Modifier
                                .padding(end = fenixSizingTheme.spacingComponentLarge)
                                .constrainAs(icon) {
                                    start.linkTo(parent.start)
                                    top.linkTo(parent.top)
                                }
                                .size(fenixSizingTheme.iconSizeMedium)
                        )
                    } ?: SummaryFenixIcon(
                        icon = itemIcon,
                        size = fenixSizingTheme.iconSizeMedium,
                        modifier = Modifier
                            .padding(end = fenixSizingTheme.spacingComponentLarge)
                            .constrainAs(icon) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top)
                            }
                    )
                } ?: Box(
                    modifier = Modifier
                        .padding(end = fenixSizingTheme.spacingComponentLarge)
                        .constrainAs(icon) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                )

                // Title texts are placed side by side in one row that stretches between the icon
                // and the price. A null or empty list becomes an empty Box so the subtitle can
                // still link to title.bottom.
                instrumentItem.data?.title?.texts?.takeIf { it.isNotEmpty() }?.let { titleList ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier.constrainAs(title) {
                            start.linkTo(icon.end)
                            end.linkTo(price.start)
                            top.linkTo(parent.top)
                            width = Dimension.fillToConstraints
                        }
                    ) {
                        titleList.forEach { text ->
                            textLabel(text = text)
                        }
                    }
                } ?: Box(
                    modifier = Modifier.constrainAs(title) {
                        start.linkTo(icon.end)
                        end.linkTo(price.start)
                        top.linkTo(parent.top)
                        width = Dimension.fillToConstraints
                    }
                )

                // A null price leaves only an empty Box, which still anchors the title, subtitle
                // and tags ends.
                instrumentItem.price?.let { priceField ->
                    var calculatedPrice = priceField
                    // The tip is added only when tipSelected is non-null and the key is ONLINE.
                    // For example, a price value of 1000 with a tip of 150 gives 1150, formatted
                    // with currencySymbol, or with an empty symbol when it is null. The formatted
                    // text and the sum are passed positionally as the first two copy arguments.
                    if (tipSelected != null && instrumentItem.key == ONLINE_ITEM_KEY) {
                        calculatedPrice = priceField.copy(
                            formatPrice(tipSelected + priceField.value, currencySymbol ?: ""),
                            tipSelected + priceField.value
                        )
                    }
                    priceLabel(
                        price = calculatedPrice,
                        modifier = Modifier
                            .padding(horizontal = fenixSizingTheme.spacingComponentMedium)
                            .constrainAs(price) {
                                // The price sits just left of the action icon, top-aligned with
                                // the item icon. The padding is applied before constrainAs, so the
                                // spacing is part of the constrained box.
                                end.linkTo(actionIcon.start)
                                top.linkTo(icon.top)
                            }
                    )
                } ?: Box(
                    modifier = Modifier
                        .padding(horizontal = fenixSizingTheme.spacingComponentMedium)
                        .constrainAs(price) {
                            end.linkTo(actionIcon.start)
                            top.linkTo(icon.top)
                        }
                )

                // The action icon is drawn only if the section has non-empty actions and an icon;
                // otherwise an empty Box keeps the actionIcon anchor for the price. Both values
                // are section-level, so every item row repeats the same icon.
                instrumentSection.actions?.takeIf { it.isNotEmpty() }?.let {
                    instrumentSection.icon?.let { sectionIcon ->
                        SummaryFenixIcon(
                            icon = sectionIcon,
                            modifier = Modifier.constrainAs(actionIcon) {
                                end.linkTo(parent.end)
                                top.linkTo(icon.top)
                            }
                        )
                    } ?: Box(
                        modifier = Modifier.constrainAs(actionIcon) {
                            end.linkTo(parent.end)
                            top.linkTo(icon.top)
                        }
                    )
                } ?: Box(
                    modifier = Modifier.constrainAs(actionIcon) {
                        end.linkTo(parent.end)
                        top.linkTo(icon.top)
                    }
                )

                // The subtitle goes under the title and spans from the icon to the price. Its top
                // padding is applied after constrainAs, so the gap sits inside the constrained
                // width.
                instrumentItem.data?.subtitle?.let { subtitle ->
                    textLabel(
                        text = subtitle,
                        style = fenixTypographyTheme.fontBodyMidcontrastSentenceSmall,
                        modifier = Modifier.constrainAs(description) {
                            start.linkTo(icon.end)
                            top.linkTo(title.bottom)
                            end.linkTo(price.start)
                            width = Dimension.fillToConstraints
                        }.padding(top = fenixSizingTheme.spacingComponentSmall)
                    )
                } ?: Box(
                    modifier = Modifier.constrainAs(description) {
                        start.linkTo(icon.end)
                        top.linkTo(title.bottom)
                        end.linkTo(price.start)
                        width = Dimension.fillToConstraints
                    }.padding(top = fenixSizingTheme.spacingComponentSmall)
                )

                // Tag precedence: a non-empty tags list uses multipleTags. Otherwise a single tag
                // label is shown as a FenixTag in the deals-and-discounts style. Otherwise an
                // empty Box is used. An empty tags list falls through to the single-tag check.
                instrumentItem.data?.tags?.takeIf { it.isNotEmpty() }?.let { tagList ->
                    Box(
                        modifier = Modifier.constrainAs(tags) {
                            start.linkTo(icon.end)
                            top.linkTo(description.bottom)
                            end.linkTo(price.start)
                            width = Dimension.fillToConstraints
                        }.padding(top = fenixSizingTheme.spacingComponentSmall)
                            .semantics { }
                    ) {
                        multipleTags(tags = tagList)
                    }
                } ?: instrumentItem.data?.tag?.label?.let { tagText ->
                    Box(
                        modifier = Modifier.constrainAs(tags) {
                            start.linkTo(icon.end)
                            top.linkTo(description.bottom)
                            end.linkTo(price.start)
                            width = Dimension.fillToConstraints
                        }.padding(top = fenixSizingTheme.spacingComponentSmall)
                    ) {
                        FenixTag(
                            text = tagText.value,
                            style = TagStyle.State.dealsAndDiscounts
                        )
                    }
                } ?: Box(
                    modifier = Modifier.constrainAs(tags) {
                        start.linkTo(icon.end)
                        top.linkTo(description.bottom)
                        end.linkTo(price.start)
                        width = Dimension.fillToConstraints
                    }.padding(top = fenixSizingTheme.spacingComponentSmall)
                )
            }
        }
    }
}

/**
 * Picks the renderer from paymentSection.type and casts to the matching class, so the type field
 * must agree with the object's concrete class or the cast throws ClassCastException. Any other
 * type renders nothing.
 */
@Composable
fun PaymentSectionView(
    paymentSection: PaymentSection,
    tipSelected: Double?,
    currencySymbol: String?
) {
    when (paymentSection.type) {
        PaymentSectionType.BUTTON -> ButtonSectionView(paymentSection as ButtonSection)
        PaymentSectionType.DISCLAIMER -> DisclaimerSectionView(paymentSection as DisclaimerSection)
        PaymentSectionType.INSTRUMENT -> InstrumentSectionView(
            paymentSection as InstrumentSection,
            tipSelected,
            currencySymbol
        )
        else -> Unit
    }
}

/**
 * Builds the header, then the card holding the section, all inside FenixTheme. The header is an
 * image when the DTO icon resolves through fenixIconFromKey, otherwise the label text on one line,
 * otherwise nothing.
 */
@Composable
fun PaymentInstrumentsView(
    paymentInstrumentDTO: PaymentInstrumentDTO,
    currencySymbol: String?,
    tipSelected: Double?,
) {
    FenixTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An icon whose fenixIconFromKey is null falls back to the label. The elvis also
            // triggers then, because the let around Image returns Unit, not null, only when an
            // image is drawn.
            paymentInstrumentDTO.icon?.fenixIconFromKey?.let { titleIcon ->
                Image(
                    painter = painterResource(id = titleIcon.value),
                    contentDescription = "title_image",
                    modifier = Modifier
                        .padding(bottom = fenixSizingTheme.spacingComponent3xlarge)
                        .size(22.dp)
                )
            } ?: paymentInstrumentDTO.label?.let {
                FenixText(
                    text = it,
                    style = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                    color = fenixColorTheme.textColorPrimary,
                    maxLines = 1,
                    modifier = Modifier.padding(bottom = fenixSizingTheme.spacingComponent2xlarge)
                )
            }
            // The card has no shadow and hosts a single section. tipSelected and currencySymbol
            // are passed positionally in PaymentSectionView's order, which differs from this
            // function's own parameter order.
            FenixCard(
                hasShadow = false,
                content = {
                    PaymentSectionView(
                        paymentSection = paymentInstrumentDTO.section,
                        tipSelected,
                        currencySymbol
                    )
                },
            )
        }
    }
}
