/*
 * Renders a checkout price box in Jetpack Compose: an optional title, then a shadowless card that
 * holds the box's sections in order. PriceBoxView walks the sections and flags every section after
 * the first for a divider. PriceSection then picks the total, breakdown or default renderer from
 * the section's type. All three renderers draw their rows through PriceBoxItem. A selected tip
 * enters at the top and reaches two places: the total section adds it to each item's amount, and
 * the breakdown section shows it as an extra row. PriceBoxItem puts the description on the left,
 * taking the spare width, and the optional old price and the current price on the right.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.pricebox

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixCardContainer
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.ColorTheme
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentFactory
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.SummaryText
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.item.PriceboxItemAmount
import com.renretix.fintech_checkout.summary.domain.model.screen.components.pricebox.item.PriceboxItemAmountPrice
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.multipleTags
import com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms.summaryToolTip

import com.renretix.fenix_bdui.v2.utils.CoordinatesMapper

import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItem
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.item.PriceboxItemDescription

import priceboxsections.BreakDownPriceBoxSectionData
import priceboxsections.DefaultPriceBoxSectionData
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSection
import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.section.PriceBoxSectionType
import priceboxsections.TotalPriceBoxSectionData

import com.renretix.R

import styling.toColor
import styling.toTextStyle

import com.renretix.fintech_checkout.summary.domain.model.screen.components.priceboxV2.PriceBox

const val ZERO_AMOUNT = 0.0
/**
 * Only a description icon equal to this value draws the bundled plus drawable; any other icon
 * value draws no image.
 */
private const val PLUS_ICON = "peya_plus_icon"
private const val TEXT_COLOR = "#100423"

@Composable
fun PriceBoxView(priceBox: PriceBox, currencySymbol: String?, tipSelected: Double?) {
    FenixTheme {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // The title is drawn only when present and is clipped to one line.
            priceBox.title?.let {
                FenixText(
                    text = it,
                    textColor = fenixColorTheme.textColorPrimary,
                    maxLines = 1,
                    typography = fenixTypographyTheme.fontHeadlineHighcontrastSmall,
                    modifier = Modifier.padding(bottom = fenixSizingTheme.spacingComponent2xlarge)
                )
            }
            FenixCardContainer(
                hasShadow = false
            ) {
                Column(
                    modifier = Modifier.padding(fenixSizingTheme.spacingComponent2xlarge),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top
                ) {
                    // Each section's hasDivider flag is set on the section object itself during
                    // composition, before PriceSection reads it. The first section gets false and
                    // the rest get true, so three sections draw two dividers.
                    priceBox.sections
                        .forEachIndexed { index, priceBoxSection ->
                            priceBoxSection.hasDivider = index != 0
                            PriceSection(
                                priceBoxSection = priceBoxSection,
                                tipSelected = tipSelected,
                                currencySymbol = currencySymbol
                            )
                        }
                }
            }
        }
    }
}

@Composable
fun PriceSection(
    priceBoxSection: PriceBoxSection,
    tipSelected: Double?,
    currencySymbol: String?
) {
    // The divider goes above the section's content, with vertical padding on both sides.
    if (priceBoxSection.hasDivider) {
        Divider(
            modifier = Modifier.padding(vertical = fenixSizingTheme.spacingComponent2xlarge)
        )
    }
    // Each branch casts to the data class that matches sectionType, so a section whose type and
    // class disagree throws ClassCastException. Every type other than Total and BreakDown goes to
    // the default renderer, which never sees the tip.
    when (priceBoxSection.sectionType) {
        PriceBoxSectionType.Total -> TotalPriceBoxSection(priceBoxSection as TotalPriceBoxSectionData, tipSelected, currencySymbol)
        PriceBoxSectionType.BreakDown -> BreakDownPriceBoxSection(priceBoxSection as BreakDownPriceBoxSectionData, tipSelected, currencySymbol)
        else -> DefaultPriceBoxSection(priceBoxSection as DefaultPriceBoxSectionData)
    }
}

@Composable
fun TotalPriceBoxSection(data: TotalPriceBoxSectionData, tipSelected: Double?, currencySymbol: String?) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge)
    ) {
        // A null items list renders an empty column; each item becomes one row.
        data.items?.forEach {
            var pricebox = it
            // The selected tip is added to the total amount
            if (tipSelected != null && tipSelected != 0.0) {
                // copy builds a new item for display and leaves the section's item unchanged.
                // Example: rawValue 10.0 with a tip of 2.5 gives rawValue 12.5, and the text is
                // formatted from 12.5 with the currency symbol, or with an empty symbol when it is
                // null. If amount or price is null, the safe calls keep that part null.
                pricebox = it.copy(
                    amount = it.amount?.copyWithPrice(
                        price = it.amount!!.price?.copyWithValue(
                            value = CoordinatesMapper.formatPrice(it.amount!!.price!!.rawValue + tipSelected, currencySymbol ?: ""),
                            rawValue = it.amount!!.price!!.rawValue + tipSelected
                        )
                    )

                )
            }
            PriceBoxItem(
                data = pricebox
            )
        }
    }
}

@Composable
fun BreakDownPriceBoxSection(data: BreakDownPriceBoxSectionData, tipSelected: Double?, currencySymbol: String?) {
    // animateContentSize animates the column's height when the tip row appears or disappears as
    // the tip changes.
    Column(
        modifier = Modifier.animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge)
    ) {
        data.items?.forEach {
            PriceBoxItem(
                data = it
            )
        }
        // The tip row always comes after the section's own items, and it is drawn only for a
        // non-null, non-zero tip.
        TipPriceBoxItem(tipSelected, currencySymbol)
    }
}

@Composable
fun DefaultPriceBoxSection(data: DefaultPriceBoxSectionData) {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentLarge)
    ) {
        data.items?.forEach {
            PriceBoxItem(
                data = it
            )
        }
    }
}

/**
 * Draws one price line. A left group holds the description text, tooltip and pill, icon or tags.
 * On the right come an optional struck-through old price and then the current price.
 */
@Composable
fun PriceBoxItem(data: PriceboxItem) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, fill = true) makes the description group take all width not used by the
        // prices, which keeps the amounts at the right edge.
        Row(
            modifier = Modifier
                .weight(1f, true)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Empty or missing text is skipped. weight(1f, false) lets long text shrink and wrap,
            // so the tooltip and tags beside it keep their space.
            data.description.text?.takeIf {
                it.value.isNotEmpty()
            }
                ?.let {
                    // Color and weight come from the item's own style; the weight falls back to
                    // the factory default style.
                    FenixText(
                        text = it.value,
                        textColor = ColorTheme.TextColor(
                            color = it.style?.color.toColor()
                        ),
                        typography = it.style?.weightEnum.toTextStyle(
                            defaultStyle = ComponentFactory.defaultStyle()
                        ),
                        textAlign = TextAlign.Start,
                        modifier = Modifier.weight(1f, false)
                    )
                }
            // The tooltip is drawn only when the description carries one.
            data.description.tooltip?.let {
                summaryToolTip(
                    it
                )
            }

            PillAndIconOrTags(
                priceboxItemDescription = data.description
            )
        }

        // The pre-discount price is plain text, drawn before the current price in a secondary,
        // strikethrough style.
        data.amount?.priceBeforeDiscount?.let {
            FenixText(
                text = it,
                textColor = fenixColorTheme.textColorSecondary,
                maxLines = 1,
                typography = fenixTypographyTheme.fontBodyMidcontrastStrikethroughSmall,
                textAlign = TextAlign.End
            )
        }

        // The filter drops prices without display text, so the !! below always sees a non-null
        // value; rawValue is never shown here.
        data.amount?.price?.takeIf{
            it.value!=null
        }
            ?.let {
            FenixText(
                text = it.value!!,
                textColor = ColorTheme.TextColor(
                    color = it.style?.color.toColor()
                ),
                typography = it.style?.weightEnum.toTextStyle(
                    defaultStyle = ComponentFactory.defaultStyle()
                ),
                maxLines = 1,
                textAlign = TextAlign.End
            )
        }
    }
}

@Composable
internal fun PillAndIconOrTags(
    priceboxItemDescription: PriceboxItemDescription
) {
    // Tags take precedence: when tags are non-null, the pill and the icon are not drawn at all,
    // even if set.
    if (priceboxItemDescription.tags != null) {
        multipleTags(
            tagList = priceboxItemDescription.tags
        )
    } else {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacingComponentMedium),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pill shows only its text value, always in the deals-and-discounts tag state.
            priceboxItemDescription.pill?.text?.value?.let {
                FenixTag(
                    text = it,
                    state = TagStyle.State.dealsAndDiscounts
                )
            }

            // The icon string serves only as a key and as the content description; the image
            // always comes from the local drawable resource.
            priceboxItemDescription.icon.takeIf { it == PLUS_ICON }?.let { iconUrl ->
                Image(
                    painter = painterResource(id = R.drawable.ic_pedidosyaplus),
                    contentDescription = iconUrl
                )
            }
        }
    }
}

/**
 * Builds a synthetic item labelled with the localized tip string and draws it like any other row.
 * Example: a tip of 3.0 with a symbol gives rawValue 3.0 and text formatted from 3.0. A null or
 * 0.0 tip draws nothing.
 */
@Composable
fun TipPriceBoxItem(tipSelected: Double?, currencySymbol: String?) {
    if (tipSelected != null && tipSelected != 0.0) {
        PriceBoxItem(
            data = PriceboxItem(
                description = PriceboxItemDescription(
                    text = SummaryText(
                        value = stringResource(id = R.string.checkout_price_box_tip)
                    )
                ),
                amount = PriceboxItemAmount(
                    price = PriceboxItemAmountPrice(
                        value = CoordinatesMapper.formatPrice(tipSelected, currencySymbol ?: ""),
                        rawValue = tipSelected
                    )
                )
            )
        )
    }
}
