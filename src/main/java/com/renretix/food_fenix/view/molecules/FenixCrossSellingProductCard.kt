/*
 * Renders a cross-selling product row and builds one spoken description for it in a
 * ConstraintLayout. A rounded thumbnail sits top-left, the two-line title sits beside it, a
 * quantity stepper sits top-right, and the price row sits under the title. The card's quantity
 * lives in one state object that both the stepper and the accessibility strings read. Every visual
 * child except the stepper clears its own semantics, so screen readers hear the root's combined
 * description plus the stepper's call-to-action.
 */
package com.renretix.food_fenix.view.molecules

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixOctaStepperV2
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme
import com.renretix.food_fenix.R
import com.renretix.fenix_foundation.foundations.styles.ThumbnailImageStyle

/**
 * The card shows a thumbnail, title, stepper and price row. The `amount` argument only seeds the
 * quantity on first composition. Later changes come from the stepper and are reported through
 * `onAmountChange`.
 */
@Composable
fun FenixCrossSellingProductCard(
    modifier: Modifier = Modifier,
    productTitle: String,
    finalPrice: String,
    originalPrice: String? = null,
    discountPercent: String? = null,
    enablePlusTag: Boolean = false,
    amount: Int = 0,
    maxItems: Int = 99,
    imageUrl: String,
    onAmountChange: (Int) -> Unit = {},
) {
    // Because `remember` has no key, passing a different `amount` on recomposition does not reset
    // this state. Only the stepper's callback changes it after the first composition.
    val internalAmount = remember { mutableStateOf(amount) }

    // Each optional segment carries its own trailing ", " separator, so an absent segment leaves
    // no doubled comma in the joined description.
    val accessibilityProductTitle = "$productTitle, "

    // A null original price becomes an empty string and drops out of the description. A present
    // one is formatted through its resource and gets ", " appended.
    val accessibilityOriginalPrice = originalPrice?.let {
        stringResource(id = R.string.accessibility_product_card_original_price, it)
    }?.plus(", ") ?: ""

    val accessibilityDiscountPercent = discountPercent?.let {
        stringResource(id = R.string.accessibility_product_card_discount, it)
    }?.plus(", ") ?: ""

    // A count above zero picks the plural form by quantity and also passes the count as the format
    // argument. Zero or below uses a separate singular string. The description is rebuilt each
    // recomposition, so it follows the stepper's changes.
    val accessibilityAmountAdded = if (internalAmount.value > 0) {
        LocalContext.current.resources.getQuantityString(
            R.plurals.accessibility_product_card_amount_added,
            internalAmount.value,
            internalAmount.value
        )
    } else {
        stringResource(R.string.accessibility_product_card_amount_not_added)
    }

    // The final price is always present, so it is the only price segment without a null fallback.
    val accessibilityFinalPrice = stringResource(R.string.accessibility_product_card_final_price, finalPrice)

    // For example, with no original price and discount "20%", this reads: title, discount text,
    // final price text, then the amount text, each separated by ", ".
    val accessibilityContentDescription = "$accessibilityProductTitle$accessibilityOriginalPrice$accessibilityDiscountPercent$accessibilityFinalPrice, $accessibilityAmountAdded"

    // This is the stepper's own spoken label and is chosen the same way as the amount text. It is
    // attached to the stepper, not to the root.
    val accessibilityCtaDescription = if (internalAmount.value > 0) {
        LocalContext.current.resources.getQuantityString(
            R.plurals.accessibility_product_card_cta_with_amount_added,
            internalAmount.value,
            internalAmount.value
        )
    } else {
        stringResource(R.string.accessibility_product_card_cta)
    }

    // The combined description is set on the root, and the title, price row and image clear their
    // own semantics, so the visible text is not announced twice.
    val layoutModifier = modifier
        .wrapContentHeight()
        .fillMaxWidth()
        .padding(
            top = LocalSizingTheme.current.spacingComponentLarge,
            bottom = LocalSizingTheme.current.spacingComponentMedium
        ).semantics {
            contentDescription = accessibilityContentDescription
        }

    ConstraintLayout(
        modifier = layoutModifier
    ) {
        // These four references let the title, stepper and price row be placed relative to one
        // another rather than only to the parent.
        val (text, octaStepper) = createRefs()
        val (priceInfo, productImage) = createRefs()

        FenixThumbnailAsync(
            imageUrl = imageUrl,
            modifier = Modifier.constrainAs(productImage) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        )

        val productTitleEndMargin = LocalSizingTheme.current.spacing04
        FenixText(
            modifier = Modifier
                .constrainAs(text) {
                    // The title is bounded between the image's end and the stepper's start, with a
                    // margin before the stepper. A long title therefore wraps within two lines
                    // instead of running under the stepper.
                    start.linkTo(productImage.end)
                    top.linkTo(parent.top)
                    end.linkTo(octaStepper.start, margin = productTitleEndMargin)
                }
                .clearAndSetSemantics { },
            color = LocalColorTheme.current.textColorPrimary,
            style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceMedium,
            text = productTitle,
            maxLines = 2,
        )

        Box(
            Modifier
                .wrapContentSize()
                .constrainAs(octaStepper) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        ) {
            val stepperHorizontalPadding = LocalSizingTheme.current.spacing04
            // Collapsed by default; the stepper expands it and it is collapsed again when the amount drops to zero.
            val showStepper = remember { mutableStateOf(false) }
            // The stepper receives the same `internalAmount` state object that the description
            // reads. The `internalAmount.value > 0` argument is recomputed on each recomposition.
            FenixOctaStepperV2(
                Modifier
                    .padding(start = stepperHorizontalPadding, end = stepperHorizontalPadding)
                    .semantics { contentDescription = accessibilityCtaDescription },
                true,
                false,
                showStepper,
                internalAmount.value > 0,
                internalAmount,
                maxItems,
                contentAlignment = Alignment.CenterEnd,
                onValueChanged = { newAmount ->
                    internalAmount.value = newAmount
                    if (newAmount == 0) {
                        // Collapsing here only happens when the count reaches zero. Nonzero
                        // changes leave the current expanded state untouched. The parent is
                        // notified after the local state is updated.
                        showStepper.value = false
                    }
                    onAmountChange(newAmount)
                }
            )
        }

        val priceEndMargin = LocalSizingTheme.current.spacing06
        // The price row starts at the title's start edge, not the image's. It sits below the title
        // with a margin and is pinned to the parent bottom, which sets the card's height.
        FenixPriceInfo(
            Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .constrainAs(priceInfo) {
                    start.linkTo(text.start)
                    top.linkTo(text.bottom, margin = priceEndMargin)
                    bottom.linkTo(parent.bottom)
                }.clearAndSetSemantics { },
            finalPrice,
            originalPrice,
            discountPercent,
            enablePlusTag
        )
    }
}

@Composable
private fun FenixPriceInfo(
    modifier: Modifier,
    finalPrice: String,
    originalPrice: String? = null,
    discountPercent: String? = null,
    enablePlusTag: Boolean = false,
) {
    // The row is laid out left to right as final price, optional discount tags, then the
    // struck-through original price.
    Row(modifier) {
        FenixText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(end = LocalSizingTheme.current.spacing04)
                .clearAndSetSemantics { },
            text = finalPrice,
            style = LocalTypographyTheme.current.fontSubtitleHighcontrastSentenceMedium,
            color = LocalColorTheme.current.textColorPrimary,
        )

        // Tags appear only when a discount is given. `enablePlusTag` alone shows nothing.
        discountPercent?.let {
            if (enablePlusTag) {
                // In the plus variant, an icon-only tag with empty text is rounded on the left and
                // the discount tag is rounded on the right, so the two read as one joined pill.
                FenixTag(
                    text = "",
                    state = TagStyle.State.peyaPlus,
                    icon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                    borderRadiusTag = BorderRadiusTag.Left
                )
                FenixTag(
                    text = discountPercent,
                    state = TagStyle.State.dealsAndDiscounts,
                    borderRadiusTag = BorderRadiusTag.Right
                )
            } else {
                FenixTag(
                    text = discountPercent,
                    state = TagStyle.State.dealsAndDiscounts,
                )
            }
        }
        // The original price uses fixed 4.dp start padding rather than a theme spacing token.
        originalPrice?.let {
            FenixText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp)
                    .clearAndSetSemantics { },
                text = originalPrice,
                style = LocalTypographyTheme.current.fontBodyMidcontrastStrikethroughSmall,
                color = LocalColorTheme.current.textColorTertiary,
            )
        }
    }
}

@Composable
private fun FenixThumbnailAsync(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    val thumbnailStyle = ThumbnailImageStyle.default()
    val shape = RoundedCornerShape(thumbnailStyle.cornerRadius)
    val borderColor = thumbnailStyle.borderColor
    val borderWidth = LocalSizingTheme.current.borderWidthThin
    val width = LocalSizingTheme.current.spacing24
    val paddingEnd = LocalSizingTheme.current.spacing04

    // The image is sized to a square of `spacing24`, and the same shape is used to clip and to
    // draw the border so they line up. The same drawable stands in while loading, on error and for
    // null data, and the image is removed from accessibility, so it never speaks on its own.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .build(),
        contentDescription = "",
        modifier = modifier
            .padding(end = paddingEnd)
            .size(width)
            .clip(shape)
            .border(borderWidth, borderColor, shape)
            .clearAndSetSemantics { },
        placeholder = painterResource(com.renretix.fenix.R.drawable.header_background_restaurant),
        error = painterResource(com.renretix.fenix.R.drawable.header_background_restaurant),
        fallback = painterResource(com.renretix.fenix.R.drawable.header_background_restaurant),
        contentScale = ContentScale.FillBounds
    )
}
