/*
 * Builds the parts of a vendor list item in Compose and stacks them in FenixVendorItemContent: an
 * optional information row on top, then a row with the image beside a weighted column of headline,
 * categories, tags and body. Most helpers decide from null or empty inputs whether a section is
 * drawn. The information row falls back to a fixed spacer, the tags row draws nothing, and the
 * body picks its layout by whether a favorite callback exists. The delivery helpers share one
 * pattern: a delivery delay, then a dot separator and a distance or price, or a free-delivery line
 * below it, padded by spacing01. All sizes, colors and typography come from theme objects during
 * composition.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.ColorHashing
import com.renretix.fenix.businesscomponents.ratingRowArrangement
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorItemStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme

/**
 * Vendor item content: the information row on top, then a row with the image next to the
 * headline, categories, tags row and the body information.
 */
@Composable
private fun FenixVendorItemContent(
    style: VendorItemStyle,
    informationFirst: String? = null,
    informationSecond: String? = null,
    informationThird: String? = null,
    imageUrl: String,
    headline: String,
    disabled: Boolean = false,
    discountTitle: String? = null,
    categories: List<String>,
    moreTagsAvailable: Boolean = false,
    tagText: String? = null,
    conditions: List<String>? = null,
    isFavorite: Boolean,
    onFavoriteClick: ((Boolean) -> Unit)? = null,
) {
    val spacingLayoutXsmall = FenixSizingTheme.spacingLayoutXsmall
    val contentPadding = style.contentPadding
    // Top padding uses the xsmall layout spacing, while start, end and bottom use the style's
    // contentPadding, so the top edge can differ from the other three.
    Column(
        modifier = Modifier
            .padding(start = contentPadding, top = spacingLayoutXsmall, end = contentPadding, bottom = contentPadding)
            .fillMaxWidth(),
        verticalArrangement = ColorHashing.contentArrangement(),
    ) {
        // The three information strings go in by position as top label, status tag and bottom
        // label; if all are null or empty, only a spacer is drawn.
        VendorItemInformationRow(informationFirst, informationSecond, informationThird)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacingLayoutXsmall),
        ) {
            // The image keeps its own width, and the weight(1f) column after the xsmall gap takes
            // all remaining width, so headline length cannot push the image out.
            VendorItemImage(imageUrl)
            Column(modifier = Modifier.weight(1f)) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VendorItemHeadline(headline, disabled, discountTitle)
                    VendorItemCategory(Modifier.fillMaxWidth(), categories)
                }
                // moreTagsAvailable is passed into the second parameter, tagBackgroundDisabled,
                // and the row appears only when tagText is non-empty.
                VendorItemTagsRow(tagText, moreTagsAvailable)
                // The discount tag slot gets an empty lambda here, so that slot draws nothing in
                // either body layout.
                VendorItemBodyInformation(conditions, isFavorite, onFavoriteClick) {}
            }
        }
    }
}

// Shows the favorites body when a favorite callback is given, the basic body otherwise.
@Composable
private fun VendorItemBodyInformation(
    conditions: List<String>?,
    isFavorite: Boolean,
    onFavoriteClick: ((Boolean) -> Unit)?,
    discountTag: @Composable (Modifier) -> Unit,
) {
    // Only the presence of the callback picks the branch; isFavorite is not passed to the basic
    // body, so isFavorite = true with a null callback has no effect here.
    if (onFavoriteClick != null) {
        VendorItemFavoritesBody(conditions, isFavorite, onFavoriteClick, discountTag)
    } else {
        VendorItemBasicBody(conditions, discountTag)
    }
}

/**
 * Draws the discount slot at full width, then the conditions below it.
 */
@Composable
private fun VendorItemBasicBody(
    conditions: List<String>?,
    discountTag: @Composable (Modifier) -> Unit,
) {
    discountTag(Modifier.fillMaxWidth())
    // Null and an empty list behave the same: no conditions section. The check also smart-casts
    // conditions to a non-null list for the call below.
    if (!conditions.isNullOrEmpty()) {
        VendorItemConditions(Modifier.fillMaxWidth(), conditions)
    }
}

/**
 * Puts the delivery delay above a one-line free-delivery text, using spacing01 both as outer
 * padding and as the gap between the two.
 */
@Composable
private fun VendorItemBasketDelivery(
    modifier: Modifier = Modifier,
    deliverySpeed: DeliverySpeed,
    deliverySpeedContentDescription: String,
    freeDeliveryFrom: String,
) {
    Column(
        modifier = modifier.padding(FenixSizingTheme.spacing01),
        verticalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing01),
    ) {
        VendorItemDeliveryDelay(deliverySpeed, deliverySpeedContentDescription)
        // freeDeliveryFrom is placed into a fixed prefix by a string template. The text is capped
        // at one line with an ellipsis, so a long value is cut off rather than wrapped.
        FenixText(
            text = "Env\u00edo gratis desde $freeDeliveryFrom",
            style = FenixTypographyTheme.textBaseLarge,
            color = FenixColorTheme.textColorSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * The first two texts share an inner weighted row with vertical padding, and the third sits after
 * it at the row's end.
 */
@Composable
private fun VendorItemInformationRow(topLabelText: String?, statusTagText: String?, bottomLabelText: String?) {
    // One non-empty text is enough to build the row. For example, ("", null, "x") draws the row
    // with only the bottom label.
    if (!topLabelText.isNullOrEmpty() || !statusTagText.isNullOrEmpty() || !bottomLabelText.isNullOrEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)
        ) {
            val paddingModifier = Modifier.padding(
                top = FenixSizingTheme.spacing04,
                bottom = FenixSizingTheme.spacing02
            )

            // weight(1f) gives the inner row all width left after the bottom label, so the bottom
            // label keeps its natural width at the end.
            Row(
                modifier = paddingModifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(FenixSizingTheme.spacing02)
            ) {
                if (!topLabelText.isNullOrEmpty()) {
                    // weight(1f, fill = false) lets the label shrink and ellipsize when the status
                    // tag needs room, but it does not stretch when the label is short, so the tag
                    // stays right after it.
                    VendorItemStatusLabel(
                        Modifier.weight(1f, fill = false),
                        topLabelText
                    )
                }
                if (!statusTagText.isNullOrEmpty()) {
                    VendorItemStatusTag(
                        statusTagText
                    )
                }
            }
            if (!bottomLabelText.isNullOrEmpty()) {
                VendorItemLabel(
                    text = bottomLabelText
                )
            }
        }
    } else {
        // Keeps the gap of the row when there is nothing to show
        Spacer(
            modifier = Modifier.height(FenixSizingTheme.spacing02)
        )
    }
}

@Composable
private fun VendorItemLabel(text: String) {
    FenixText(
        text = text,
        style = FenixTypographyTheme.textBaseSmall,
        color = FenixColorTheme.textColorTertiary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorItemNewTagRating() {
    // Fixed text with the loud state style; it takes no inputs.
    FenixTag(text = "Nuevo", style = TagStyle.State.loud)
}

@Composable
private fun VendorItemNumberRating(rating: String) {
    // A filled rating icon in the warning color, followed by the rating string shown exactly as
    // given, on one line.
    Row(
        horizontalArrangement = ratingRowArrangement(),
        verticalAlignment = Alignment.Top
    ) {
        FenixIcon(
            size = FenixSizingTheme.iconSizeSmall,
            source = getFenixIconTheme().icon_rating_filled,
            color = FenixColorTheme.iconColorFeedbackWarning,
        )
        FenixText(
            text = rating,
            style = FenixTypographyTheme.textBaseMedium,
            color = FenixColorTheme.textColorTertiary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Draws the delivery delay built from prepareTime and location, then a dot, then the distance on
 * one line with an ellipsis.
 */
@Composable
internal fun VendorItemPickupDelivery(
    modifier: Modifier = Modifier,
    prepareTime: DeliverySpeed,
    location: String,
    distance: String
) {
    Row(
        modifier = modifier.padding(
            all = FenixSizingTheme.spacing01,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = FenixSizingTheme.spacing01
        )
    ) {
        VendorItemDeliveryDelay(
            prepareTime,
            location
        )
        FenixText(text = "·", color = FenixColorTheme.textColorTertiary, style = FenixTypographyTheme.textBaseMedium)
        FenixText(
            text = distance,
            color = FenixColorTheme.textColorSecondary,
            style = FenixTypographyTheme.textBaseLarge,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun VendorItemPlusTag() {
    // Icon-only tag with empty text; BorderRadiusTag.Left rounds only the left side.
    FenixTag(
        text = "",
        style = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadius = BorderRadiusTag.Left
    )
}

/**
 * Same delay-dot layout as the pickup variant, but the right side is the delivery price built from
 * the fee, its two descriptions and the freeUpTo flag.
 */
@Composable
private fun VendorItemShippingDelivery(
    modifier: Modifier = Modifier,
    prepareTime: DeliverySpeed,
    location: String,
    fee: DeliveryFee,
    feeDescription: String,
    feeFreeDescription: String,
    freeUpTo: Boolean,
) {
    Row(
        modifier = modifier.padding(
            all = FenixSizingTheme.spacing01,
        ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = FenixSizingTheme.spacing01
        )
    ) {
        VendorItemDeliveryDelay(
            prepareTime,
            location
        )
        FenixText(text = "·", color = FenixColorTheme.textColorTertiary, style = FenixTypographyTheme.textBaseMedium)
        VendorItemDeliveryPrice(
            fee,
            feeDescription,
            feeFreeDescription,
            freeUpTo
        )
    }
}

@Composable
private fun VendorItemStatusLabel(
    modifier: Modifier = Modifier,
    text: String
) {
    FenixText(
        modifier = modifier,
        text = text,
        textStyle = FenixTypographyTheme.textHighlightLarge,
        textColor = FenixColorTheme.textColorFeedbackInformative,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun VendorItemStatusTag(text: String) {
    FenixTag(text = text, state = TagStyle.State.informative, size = TagSizes.small)
}

@Composable
private fun VendorItemTagsRow(tagText: String?, tagBackgroundDisabled: Boolean) {
    // Nothing is shown when there is no tag text
    if (!tagText.isNullOrEmpty()) {
        Row(modifier = Modifier.padding(vertical = FenixSizingTheme.spacing02)) {
            // tagBackgroundDisabled is forwarded unchanged as the second argument of the discount
            // tag.
            VendorItemDiscountTag(tagText, tagBackgroundDisabled)
        }
    }
}

@Composable
private fun VendorItemTitle(
    modifier: Modifier = Modifier,
    title: String
) {
    // The title is limited to one line with an ellipsis, so long names never add height.
    FenixText(
        modifier = modifier,
        text = title,
        textStyle = FenixTypographyTheme.textTitleSmall,
        textColor = FenixColorTheme.textColorPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
private fun getFenixVendorItemStyleState(isPressed: Boolean, isFocused: Boolean): VendorItemStyle.State {
    // Pressed takes priority over focused: when both are true, pressed is returned, and when
    // neither is true, idle is returned.
    return when {
        isPressed -> VendorItemStyle.State.pressed
        isFocused -> VendorItemStyle.State.focused
        else -> VendorItemStyle.State.idle
    }
}
