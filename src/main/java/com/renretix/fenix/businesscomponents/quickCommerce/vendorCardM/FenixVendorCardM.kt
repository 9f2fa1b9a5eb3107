/*
 * Builds a clickable vendor card as a Compose column: a header band with a cropped background
 * image, a centered square thumbnail, a divider and optional partnership and discount tags, above
 * a body with the vendor name, either a "new" tag or a positive rating, and a delivery time and
 * fee row. The overload taking a VendorCardM converts it with toUiModel and delegates to the
 * model-based overload. One MutableInteractionSource is shared by the clickable modifier and the
 * default styleState lambda. Its press, hover and focus flags pick a VendorCardMStyle.State, which
 * withStateBackground resolves into the card's background colour, border colour and clip.
 */
package com.renretix.fenix.businesscomponents.quickCommerce.vendorCardM

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixDivider
import com.renretix.fenix.atoms.FenixRating
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.food.VendorCardShippingDescription
import com.renretix.fenix.utils.revamp.FenixLayoutGridCalculator
import com.renretix.fenix.utils.revamp.image.CustomAsyncImage
import com.renretix.fenix.utils.revamp.image.rememberAsyncImagePainter
import com.renretix.fenix_foundation.foundations.componentproperties.TagSizes
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.styles.VendorCardMStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.getFenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme

/**
 * Number of layout grid columns the card width spans, passed to
 * FenixLayoutGridCalculator.getLengthFor.
 */
private const val DEFAULT_COLUMNS = 7
/**
 * Upper bound, in dp, on the screen width used for the grid calculation.
 */
private const val MAX_SCREEN_WIDTH = 375

/** The card in the form the server-driven renderer builds (see [VendorCardM.toUiModel]). */
@Composable
public fun FenixVendorCardM(
    modifier: Modifier = Modifier,
    content: VendorCardM,
    onClick: () -> Unit,
) {
    FenixVendorCardM(modifier = modifier, model = content.toUiModel(), onClick = onClick)
}

/**
 * FenixVendorCardM
 *
 * The Vendor Card is a component that brings together the main informative assets about the vendor from
 * the Consumer's perspective.
 */
@Composable
public fun FenixVendorCardM(
    modifier: Modifier = Modifier,
    style: VendorCardMStyle = VendorCardMStyle.default(),
    model: FenixVendorCardMUiModel,
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    styleState: @Composable () -> VendorCardMStyle.State = {
        styleState(interactionSource)
    }
) {
    // The screen width is capped before the grid calculation. On a 412 dp screen fixedValue is 375
    // dp, and on a 360 dp screen it stays 360 dp, so screens wider than the cap all get the same
    // card width.
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val fixedValue = minOf(screenWidth.dp, MAX_SCREEN_WIDTH.dp)

    // The click handler has no indication, so no ripple is drawn. The visual response to presses
    // comes from the style state read off the same interactionSource.
    val vendorCardDeliveryModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null
        ) {
            onClick()
        }
        .height(height = FenixSizingTheme.size39)
        .width(
            FenixLayoutGridCalculator.default.getLengthFor(DEFAULT_COLUMNS, fixedValue)
        ).sizeIn(
            minWidth = FenixSizingTheme.size46,
            maxWidth = FenixSizingTheme.size57
        )

    // The state background is appended after the size modifiers, so background, border and clip
    // cover the whole sized card.
    Column(
        modifier = vendorCardDeliveryModifier.withStateBackground(style, styleState)
    ) {
        // Because tags may be null, isPartnership arrives as a nullable Boolean, and the header
        // shows the partnership tag only when it is exactly true.
        VendorCardMHeader(
            images = model.images,
            tag = model.tags?.discount,
            hasPlusTag = model.isPlus,
            hasPartnershipTag = model.tags?.isPartnership,
            style = style
        )

        VendorCardMBody(
            modifier = Modifier.padding(style.contentPadding),
            model = model
        )
    }
}

@Composable
private fun VendorCardMHeader(
    modifier: Modifier = Modifier,
    images: FenixVendorCardMUiModel.Images?,
    tag: String?,
    hasPlusTag: Boolean,
    hasPartnershipTag: Boolean?,
    style: VendorCardMStyle
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height = FenixSizingTheme.size24),
        contentAlignment = Alignment.TopStart
    ) {
        // Image Background
        images?.headerURL?.let {
            // Drawn only when headerURL is non-null. It fills the header Box through
            // matchParentSize, with the default illustration shown while the image loads.
            Image(
                painter = rememberAsyncImagePainter(
                    model = it,
                    placeholder = painterResource(id = FenixIllustrationTheme.illustration_placeholder_default.drawableRes)
                ),
                contentDescription = "Background image",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }

        // Tag partnership
        if (hasPartnershipTag == true) {
            // Pinned to the top-start corner with the quiet tag state.
            VendorCardMTag(
                modifier = Modifier.align(Alignment.TopStart),
                text = stringResource(R.string.fenix_vendor_label_partnership),
                state = TagStyle.State.quiet
            )
        }

        // Vendor thumbnail
        VendorImage(
            modifier = Modifier
                .height(height = FenixSizingTheme.size16)
                .width(width = FenixSizingTheme.size16)
                .align(Alignment.Center),
            url = images?.thumbnailURL ?: "",
            style = style
        )

        // Placed at the bottom of the header so it separates the header from the body.
        FenixDivider(Modifier.align(Alignment.BottomCenter))

        // Null or empty discount text skips the tag entirely. The 7 dp offset pushes the tag below
        // the header's bottom edge so it straddles the divider.
        if (!tag.isNullOrEmpty()) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = 7.dp)
            ) {
                // hasPlusTag is forwarded so the plus badge is drawn joined to the left of the
                // discount tag.
                VendorCardMTag(
                    text = tag,
                    hasPlusTag = hasPlusTag,
                    state = TagStyle.State.dealsAndDiscounts
                )
            }
        }
    }
}

@Composable
private fun VendorCardMBody(
    modifier: Modifier = Modifier,
    model: FenixVendorCardMUiModel

) {
    // The body has a fixed height, so the title row and the delivery row must fit within it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(height = FenixSizingTheme.size14)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // weight(1f) gives the title all width left over after the tag or rating, so long
            // names ellipsize instead of pushing the trailing element off the card.
            VendorCardMTitle(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = FenixSizingTheme.spacingComponentXsmall, end = FenixSizingTheme.spacingComponentXsmall),
                text = model.vendorName
            )

            // isNew takes precedence: when it is true, the rating is never shown, even if one is
            // present.
            when {
                // New
                model.isNew -> {
                    VendorCardMTag(
                        text = stringResource(R.string.fenix_tag_new),
                        state = TagStyle.State.loud
                    )
                }
                // Rating
                else -> {
                    // A rating is drawn only when its float value is above zero. For example, 0 or
                    // a negative value shows nothing in that slot.
                    model.rating?.takeIf { it.toFloat() > 0.0f }?.let {
                        FenixRating(rating = it.toFloat())
                    }
                }
            }
        }

        // Delivery
        VendorCardDelivery(model.occasionInfo)
    }
}

@Composable
private fun VendorCardDelivery(
    info: FenixVendorCardMUiModel.OccasionInfo?
) {
    // The time text and the dot separator are always rendered, with an empty string when the time
    // is missing. The fee part appears only when deliveryFeeVariant is non-null.
    Row {
        // time
        val deliveryTime = info?.deliveryTime
        VendorCardMDeliveryTimeRange(text = deliveryTime ?: "")

        // Divider
        TextDivider()

        // The variant picks how VendorCardShippingDescription presents the fee and the discounted
        // fee.
        info?.deliveryFeeVariant?.let {
            // fee
            VendorCardShippingDescription(
                deliveryFeeType = it,
                description = info.deliveryFee,
                discountDescription = info.deliveryFeeWithDiscount
            )
        }
    }
}

@Composable
private fun VendorCardMTitle(
    modifier: Modifier = Modifier,
    text: String
) {
    // Clamped to a single line with an ellipsis so the body's fixed height holds.
    FenixText(
        modifier = modifier,
        text = text,
        style = FenixTypographyTheme.textHighlightMedium,
        color = FenixColorTheme.textColorPrimary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

/**
 * Renders nothing for null or whitespace-only text. Optionally prefixes the plus badge so both
 * pieces form one tag.
 */
@Composable
private fun VendorCardMTag(
    modifier: Modifier = Modifier,
    hasPlusTag: Boolean? = false,
    text: String?,
    state: TagStyle.State
) {
    // Blank texts render nothing; the text itself is shown untrimmed
    text?.takeIf { it.trim().isNotEmpty() }?.let { tagText ->
        Row(modifier = modifier) {
            // The plus badge is rounded only on the left, and the text tag is then rounded only on
            // the right. Together they read as a single pill, while a tag without the badge is
            // rounded on all corners.
            if (hasPlusTag == true) {
                VendorCardMPlusTag()
            }

            FenixTag(
                modifier = modifier.align(Alignment.CenterVertically),
                text = tagText,
                state = state,
                sizes = TagSizes.small,
                borderRadiusTag = when {
                    hasPlusTag == true -> BorderRadiusTag.Right
                    else -> BorderRadiusTag.All
                }
            )
        }
    }
}

@Composable
private fun VendorCardMPlusTag() {
    // Icon-only tag: empty text with the plus icon, rounded on the left to join the text tag that
    // follows it.
    FenixTag(
        text = "",
        sizes = TagSizes.small,
        state = TagStyle.State.peyaPlus,
        icon = getFenixIconTheme().icon_brandpeyaplusinverted_filled,
        borderRadiusTag = BorderRadiusTag.Left
    )
}

@Composable
private fun VendorCardMDeliveryTimeRange(
    text: String
) {
    // Small secondary text. An empty string still occupies the row's start.
    FenixText(
        text = text,
        style = FenixTypographyTheme.textBaseSmall,
        color = FenixColorTheme.textColorSecondary
    )
}

@Composable
private fun TextDivider() {
    // Middle-dot separator between delivery time and fee, padded on both sides.
    FenixText(
        modifier = Modifier.padding(
            horizontal = FenixSizingTheme.spacingComponentXsmall
        ),
        text = "·",
        style = FenixTypographyTheme.textBaseSmall,
        color = FenixColorTheme.textColorSecondary
    )
}

@Composable
private fun VendorImage(
    modifier: Modifier = Modifier,
    url: String,
    style: VendorCardMStyle
) {
    // The same radius is used for the clip and for the border, so the border follows the clipped
    // corners.
    val shape = RoundedCornerShape(FenixSizingTheme.borderRadius03)

    // The caller fixes the size to size16 square. The padding then shrinks the image inside that
    // box, and aspectRatio keeps it square. A surface colour shows while loading, over a pattern
    // background, and the image is fitted rather than cropped.
    CustomAsyncImage(
        url = url,
        placeHolderPainter = ColorPainter(color = FenixColorTheme.shapeColorSurfaceQuaternary),
        modifier = modifier
            .padding(style.contentPadding)
            .fillMaxWidth()
            .wrapContentHeight()
            .aspectRatio(1f)
            .clip(shape)
            .border(
                FenixSizingTheme.borderWidth01,
                FenixColorTheme.shapeColorStrokePrimary,
                RoundedCornerShape(FenixSizingTheme.borderRadius03)
            ),
        imageDescription = null,
        backgroundPainter = painterResource(id = FenixIllustrationTheme.illustration_placeholder_pattern.drawableRes),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun styleState(
    interactionSource: MutableInteractionSource
): VendorCardMStyle.State {
    // The check order sets the priority: pressed beats hover, and hover beats focused. For
    // example, a focused card that is being pressed shows the pressed state.
    return when {
        interactionSource.collectIsPressedAsState().value -> VendorCardMStyle.State.pressed
        interactionSource.collectIsHoveredAsState().value -> VendorCardMStyle.State.hover
        interactionSource.collectIsFocusedAsState().value -> VendorCardMStyle.State.focused
        else -> VendorCardMStyle.State.idle
    }
}

/**
 * composed is needed so the composable styleState lambda can be invoked while the modifier is
 * built.
 */
private fun Modifier.withStateBackground(
    style: VendorCardMStyle,
    styleState: @Composable () -> VendorCardMStyle.State
): Modifier = composed {
    val shape = RoundedCornerShape(style.cardContainerBorderRadius)

    // resolveForState supplies the state's colours, while the border width and radius come from
    // the base style. Clipping comes last so the child content follows the rounded shape.
    style.resolveForState(styleState())
        .let {
            background(it.cardBackgroundColor, shape)
                .border(
                    style.cardContainerBorderWidth,
                    it.cardBorderColor,
                    shape
                )
                .clip(shape)
        }
}
