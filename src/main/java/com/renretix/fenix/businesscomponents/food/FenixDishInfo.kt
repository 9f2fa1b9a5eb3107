package com.renretix.fenix.businesscomponents.food

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

/**
 * Row with the social proof icon and its description.
 */
@Composable
private fun SocialProof(
    modifier: Modifier = Modifier,
    style: UiDishInfoStyle,
    socialProof: SocialProofInfo
) {
    Row(
        modifier = modifier.padding(bottom = style.spacingBelowRow)
    ) {
        // The icon is read through socialProof.icon() at composition time, so it can come from
        // composition locals such as LocalIconTheme.
        FenixIcon(
            icon = socialProof.icon(),
            color = style.iconColor)
        Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
        // Only the description is centred vertically; the icon keeps the Row's default top
        // alignment.
        FenixText(
            text = socialProof.description,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = style.descriptionStyle,
            color = style.descriptionColor
        )
    }
}

/**
 * Composable that displays a FenixText for a dish price information.
 *
 * @param price The price information to display.
 * @param style The style used for spacings, text styles and colors.
 */
@Composable
private fun PriceInfo(
    price: DishPriceInfo,
    style: UiDishInfoStyle
) {
    Column(modifier = Modifier) {
        // The discount tag is drawn only when discountTag is non-null; its bottom padding is then
        // added to the price row's own spacing.
        price.discountTag?.let {
            FenixTag(
                text = it,
                state = TagStyle.State.dealsAndDiscounts,
                modifier = Modifier.padding(bottom = style.paddingBelowDiscount),
                borderRadiusTag = BorderRadiusTag.All
            )
        }
        Row(modifier = Modifier.padding(bottom = style.spacingBelowPrice)) {
            FenixText(text = price.finalPrice, style = style.finalPriceStyle, color = style.finalPriceColor)
            Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacingComponentSmall))
            // When originalPrice is null the Spacer above still renders, leaving a trailing gap of
            // spacingComponentSmall after the final price.
            price.originalPrice?.let {
                // The original price is centred vertically against the final price, which may use
                // a larger text style.
                FenixText(
                    text = it,
                    style = style.originalPriceStyle,
                    color = style.originalPriceColor,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }
    }
}

/**
 * Composable that displays the information of a dish.
 *
 * @param modifier The modifier to apply to the layout
 * @param style The style of the dish info
 * @param dishInfo The dish information to display
 * @param buttonLabel The title of the CTA button
 * @param onButtonClick The action to be performed when the CTA button is clicked
 */
@Composable
fun FenixDishInfo(
    modifier: Modifier = Modifier,
    style: UiDishInfoStyle = UiDishInfoStyle.default(),
    dishInfo: DishInfo,
    buttonLabel: String,
    onButtonClick: () -> Unit
) {
    // Horizontal padding reuses style.paddingTop, so changing that value moves both sides of every
    // child, not the top edge.
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = style.paddingTop)) {
        // With a null socialProof the whole row and its spacingBelowRow padding are skipped, so
        // the title becomes the first child.
        dishInfo.socialProof?.let {
            SocialProof(
                style = style,
                socialProof = it)
        }
        FenixText(
            text = dishInfo.title,
            style = style.titleStyle,
            color = style.titleColor,
            modifier = Modifier.padding(bottom = style.spacingBelowTitle))
        PriceInfo(
            price = dishInfo.price,
            style = style
        )
        // The button's vertical padding adds style.spacingBottom both above and below it, so the
        // gap under the price row is spacingBelowPrice plus spacingBottom.
        FenixButton(
            style = ButtonStyle.buttonSecondaryLargeInverted(),
            text = buttonLabel,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = style.spacingBottom),
            size = LocalSizingTheme.current.fillParent,
            onClick = onButtonClick)
    }
}

/**
 * Composable that displays a FenixText for a dish price information without a discount Tag.
 */
@Preview
@Composable
private fun DisInfoPreviewBase() {
    FenixTheme {
        // Preview with no social proof and no discount tag, so only the title, the prices and the
        // button render.
        FenixDishInfo(
            dishInfo = DishInfo(
                socialProof = null,
                title = "7 Salteñas",
                price = DishPriceInfo(
                    finalPrice = "61.601 us",
                    originalPrice = "110.002 us",
                    discountTag = null
                )),
            buttonLabel = "Agregar",
            onButtonClick = {}
        )
    }
}

/**
 * Composable that displays a FenixText for a dish price information with a discount Tag.
 */
@Preview
@Composable
private fun DisInfoPreviewMostLiked() {
    FenixTheme {
        FenixDishInfo(
            dishInfo = DishInfo(
                socialProof = SocialProofInfo(
                    icon = { LocalIconTheme.current.icon_rating_filled },
                    description = "4.5 - 911 opiniones"
                ),
                title = "7 Salteñas",
                price = DishPriceInfo(
                    discountTag = "17% OFF",
                    finalPrice = "61.601 us",
                    originalPrice = "110.002 us"
                )),
            buttonLabel = "Agregar",
            onButtonClick = {}
        )
    }
}

/**
 * Composable that displays a FenixText for a dish price information with a discount Tag.
 */
@Preview
@Composable
private fun DisInfoPreviewFull() {
    // Same data as the most-liked preview, so both render the full layout with social proof,
    // discount tag and original price.
    FenixTheme {
        FenixDishInfo(
            dishInfo = DishInfo(
                socialProof = SocialProofInfo(
                    icon = { LocalIconTheme.current.icon_rating_filled },
                    description = "4.5 - 911 opiniones"
                ),
                title = "7 Salteñas",
                price = DishPriceInfo(
                    discountTag = "17% OFF",
                    finalPrice = "61.601 us",
                    originalPrice = "110.002 us"
                )),
            buttonLabel = "Agregar",
            onButtonClick = {}
        )
    }
}
