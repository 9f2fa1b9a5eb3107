package com.renretix.fenix.organisms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.renretix.fenix.R
import com.renretix.fenix.atoms.BorderRadiusTag
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.FenixTag
import com.renretix.fenix.utils.LocalRenderAsSkeleton
import com.renretix.fenix.utils.revamp.debugTestTag
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.styles.TagStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme

@Composable
private fun ProductNotesText(
    style: ProductItemCartStyle,
    text: String,
    expanded: Boolean,
    enabled: Boolean = true
) {
    // A disabled item paints both the title and the text in the disabled color, so the two spans
    // share one color.
    val titleColor = if (!enabled) style.disabledColor else style.notesTitleColor
    val textColor = if (!enabled) style.disabledColor else style.notesTextColor
    val annotatedString = buildAnnotatedString {
        withStyle(style.notesTitleTextStyle.withColor(titleColor).toSpanStyle()) {
            append(stringResource(R.string.fenix_product_item_cart_notes_title))
        }
        // The space keeps the localized notes title and the note text from running together, since
        // each is appended with its own span style.
        append(' ')
        withStyle(style.notesTextStyle.withColor(textColor).toSpanStyle()) {
            append(text)
        }
    }
    Text(
        text = annotatedString,
        modifier = Modifier.debugTestTag("FenixProductItemCartNotes"),
        maxLines = if (expanded) Int.MAX_VALUE else 1,
        overflow = TextOverflow.Ellipsis
    )
}


@q23.a_2
@Composable
private fun ProductPriceDetails(
    accessibilityModel: FenixProductItemCartAccessibilityModel?,
    quantity: MutableState<Int>,
    productPrice: String,
    totalQuantityPrice: String?,
    showPlusTag: Boolean,
    originalPrice: String?,
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
    uiLoading: Boolean = false,
    itemStepperEnabled: Boolean = true,
    maxQuantity: Int = 99,
    onStepperListener: (Int) -> Unit = {}
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        // Disabled colors follow the stepper's enabled flag, not a separate item state.
        val priceColor = if (!itemStepperEnabled) style.disabledColor else style.priceColor
        val originalPriceColor = if (!itemStepperEnabled) style.disabledColor else style.originalPriceColor
        // Null when there is no accessibility model or no price formatter; the semantics block
        // then leaves the default description from the visible text.
        val priceDescription = accessibilityModel?.priceDescription?.invoke(productPrice)
        // While loading the price renders as skeleton; otherwise an enclosing skeleton setting is kept
        CompositionLocalProvider(
            LocalRenderAsSkeleton provides (uiLoading || LocalRenderAsSkeleton.current)
        ) {
            Text(
                text = productPrice,
                modifier = Modifier.semantics { priceDescription?.let { contentDescription = it } },
                color = priceColor
            )
        }
        // The tag and original-price rows appear only while the stepper is enabled; a disabled
        // item shows just the price and the stepper.
        if (itemStepperEnabled) {
            if (totalQuantityPrice != null) {
                // Each optional row adds its own spacer, so no gap is left when the row is absent.
                Spacer(modifier = Modifier.height(style.priceDetailsSpacing))
                if (showPlusTag) {
                    Row(
                        modifier = Modifier.debugTestTag("FenixProductItemCartPlusTag")
                    ) {
                        // The empty text leaves this tag as an icon only; its left radius matches
                        // the right radius of the next tag.
                        FenixTag(
                            text = "",
                            state = TagStyle.State.peyaPlus,
                            icon = LocalIconTheme.current.icon_brandpeyaplusinverted_filled,
                            borderRadius = BorderRadiusTag.Left
                        )
                        // This right-rounded tag pairs with the icon-only left tag above, so the
                        // two render as one joined badge.
                        FenixTag(
                            text = totalQuantityPrice,
                            state = TagStyle.State.dealsAndDiscounts,
                            borderRadius = BorderRadiusTag.Right
                        )
                    }
                } else {
                    Box(
                        modifier = Modifier.debugTestTag("FenixProductItemCartDiscountTag")
                    ) {
                        FenixTag(
                            text = totalQuantityPrice,
                            state = TagStyle.State.dealsAndDiscounts
                        )
                    }
                }
            }
            if (originalPrice != null) {
                Spacer(modifier = Modifier.height(style.priceDetailsSpacing))
                val originalPriceDescription =
                    accessibilityModel?.originalPriceDescription?.invoke(originalPrice)
                // Same skeleton rule as the main price, so both prices switch to skeleton together
                // while loading.
                CompositionLocalProvider(
                    LocalRenderAsSkeleton provides (uiLoading || LocalRenderAsSkeleton.current)
                ) {
                    Text(
                        text = originalPrice,
                        modifier = Modifier.semantics {
                            originalPriceDescription?.let { contentDescription = it }
                        },
                        color = originalPriceColor
                    )
                }
            }
        }
        // This spacer is always added, even when only the price is shown above the stepper.
        Spacer(modifier = Modifier.height(style.stepperSpacing))
        // The listener always returns true, so every stepper change is accepted and only the new
        // value is passed on; the second argument is dropped.
        FenixStepperHorizontal(
            style = StepperHorizontalStyle.horizontalStepperStyle,
            modifier = Modifier.debugTestTag("FenixProductItemCartStepper"),
            quantity = quantity,
            maxQuantity = maxQuantity,
            enabled = itemStepperEnabled,
            onStepperListener = { value, _ ->
                onStepperListener(value)
                true
            }
        )
    }
}
