package com.renretix.fenix.organisms

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renretix.fenix.R
import com.renretix.fenix.atoms.FenixIcon
import com.renretix.fenix.atoms.FenixStepperHorizontal
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.StepperButtonAction
import com.renretix.fenix_foundation.foundations.styles.ProductItemCartStyle
import com.renretix.fenix_foundation.foundations.styles.StepperHorizontalStyle
import com.renretix.fenix_foundation.foundations.theme.LocalIconTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * The quantity stepper of a cart item: current value, bounds and step in the item's unit, and the
 * sub-unit factor (e.g. grams per kilo) the stepper shows below its unit.
 */
data class DeliveryInfoModel(
    val stepValue: MutableFloatState,
    val minValue: Float,
    val maxValue: Float,
    val step: Float,
    val measurementUnit: String,
    val unitFactor: String,
    val maxFactor: Float,
    val valueFactor: Float,
)

/** The information line under a cart item's price. */
sealed class ItemInfo {
    abstract val text: String?

    /** A deal on the item, with the detail of how it applies. */
    data class DealsAndDiscounts(override val text: String?, val detail: String?) : ItemInfo()

    /** Plain information text. */
    data class Simple(override val text: String?) : ItemInfo()
}

const val PRODUCT_ITEM_CART_DELETE_TAG = "productItemCartDelete"
const val PRODUCT_ITEM_CART_READ_MORE_TAG = "productItemCartReadMore"
const val PRODUCT_ITEM_CART_PROGRESS_TAG = "productItemCartProgress"

/**
 * A product in the cart: thumbnail, title, price (with the struck-through one when given), the
 * quantity/description text (expandable when [isReadMore]), breadcrumbs, the eligibility tag and
 * information line, a delete action and the quantity stepper. Stepper presses report the new
 * value through [onQuantityChange] after [onStepperIncreaseClick] or [onStepperDecreaseClick];
 * [showProgressBar] shows a progress bar while the quantity is being updated, and a disabled item
 * takes no presses and draws in the disabled colours.
 */
@Composable
fun FenixProductItemCart(
    style: ProductItemCartStyle,
    modifier: Modifier = Modifier,
    painter: Painter,
    title: String?,
    subtitle: String? = null,
    quantity: String? = null,
    breadcrumbs: String? = null,
    strikeThroughText: String? = null,
    deliveryInfoModel: DeliveryInfoModel,
    eligibleProductText: String? = null,
    plusEligibility: Boolean = false,
    itemInfo: ItemInfo? = null,
    showProgressBar: Boolean = false,
    isDiscountActive: Boolean = false,
    isEnabled: Boolean = true,
    onDeleteClick: () -> Unit = {},
    onReadMoreClick: (Boolean) -> Unit = {},
    isReadMore: Boolean = false,
    onStepperIncreaseClick: () -> Unit = {},
    onStepperDecreaseClick: () -> Unit = {},
    onQuantityChange: (Float) -> Unit = {},
) {
    val resolved = style.resolveForState(
        if (isEnabled) ProductItemCartStyle.State.enabled else ProductItemCartStyle.State.disabled
    )
    with(resolved) {
        val textColor = if (isEnabled) titleColor else disabledTextColor
        val secondaryColor = if (isEnabled) descriptionColor else disabledTextColor
        var expanded by remember(isReadMore) { mutableStateOf(false) }
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(backgroundColor)
                .border(borderWidth, borderColor)
                .padding(contentPadding),
        ) {
            if (showProgressBar) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(PRODUCT_ITEM_CART_PROGRESS_TAG),
                    color = priceColor,
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(thumbnailDetailsSpacing)) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .size(FenixSizingTheme.shapeSizeAction14)
                        .clip(RoundedCornerShape(FenixSizingTheme.borderRadius03)),
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(detailItemsSpacing),
                ) {
                    if (!eligibleProductText.isNullOrEmpty()) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .background(if (isEnabled) stockInfoBackgroundColor else backgroundColor)
                                .padding(vertical = stockInfoVerticalPadding),
                        ) {
                            if (plusEligibility) {
                                FenixIcon(
                                    icon = LocalIconTheme.current.icon_brandpeyaplus_filled,
                                    color = if (isEnabled) stockInfoIconColor else disabledIconColor,
                                )
                                Spacer(Modifier.width(stockInfoIconPadding))
                            }
                            FenixText(
                                text = eligibleProductText,
                                typography = stockInfoTextTypography,
                                color = if (isEnabled) stockInfoTextColor else disabledTextColor,
                            )
                        }
                    }
                    FenixText(
                        text = title.orEmpty(),
                        typography = titleTypography,
                        color = textColor,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                    if (!breadcrumbs.isNullOrEmpty()) {
                        FenixText(text = breadcrumbs, typography = descriptionTypography, color = secondaryColor)
                    }
                    if (!quantity.isNullOrEmpty()) {
                        FenixText(
                            text = quantity,
                            typography = descriptionTypography,
                            color = secondaryColor,
                            maxLines = if (isReadMore && !expanded) 1 else Int.MAX_VALUE,
                            overflow = TextOverflow.Ellipsis,
                        )
                        if (isReadMore) {
                            FenixText(
                                modifier = Modifier
                                    .testTag(PRODUCT_ITEM_CART_READ_MORE_TAG)
                                    .clickable(enabled = isEnabled) {
                                        expanded = !expanded
                                        onReadMoreClick(expanded)
                                    },
                                text = stringResource(
                                    if (expanded) R.string.fenix_product_item_cart_read_less else R.string.fenix_product_item_cart_read_more
                                ),
                                typography = notesTitleTypography,
                                color = textColor,
                            )
                        }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(priceItemsSpacing)) {
                        if (!subtitle.isNullOrEmpty()) {
                            FenixText(
                                text = subtitle,
                                typography = priceTypography,
                                color = if (!isEnabled) disabledTextColor else if (isDiscountActive) dealsAndDiscountTagTextColor else priceColor,
                            )
                        }
                        if (!strikeThroughText.isNullOrEmpty()) {
                            FenixText(
                                text = strikeThroughText,
                                typography = oldPriceTypography,
                                color = if (isEnabled) oldPriceColor else disabledTextColor,
                            )
                        }
                    }
                    itemInfo?.text?.takeIf { it.isNotEmpty() }?.let { info ->
                        val detail = (itemInfo as? ItemInfo.DealsAndDiscounts)?.detail
                        Row(
                            modifier = Modifier
                                .background(if (itemInfo is ItemInfo.DealsAndDiscounts) dealsAndDiscountBackgroundColor else backgroundColor)
                                .padding(bottom = infoTagBottomMargin),
                        ) {
                            FenixText(
                                text = info,
                                typography = dealsAndDiscountTagTextTypography,
                                color = if (isEnabled) dealsAndDiscountTagTextColor else disabledTextColor,
                            )
                            if (!detail.isNullOrEmpty()) {
                                FenixText(
                                    text = stringResource(R.string.fenix_product_item_cart_dealsAndDiscount_separator),
                                    typography = dealsAndDiscountSeparatorTextTypography,
                                    color = dealsAndDiscountSeparatorTextColor,
                                )
                                FenixText(
                                    text = detail,
                                    typography = dealsAndDiscountTextTypography,
                                    color = if (isEnabled) dealsAndDiscountTextColor else disabledTextColor,
                                )
                            }
                        }
                    }
                }
                val deleteDescription = stringResource(R.string.fenix_product_item_cart_delete_accessibility)
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .width(deleteWidth)
                        .testTag(PRODUCT_ITEM_CART_DELETE_TAG)
                        .semantics { contentDescription = deleteDescription }
                        .clickable(enabled = isEnabled, onClick = onDeleteClick),
                ) {
                    FenixIcon(
                        icon = LocalIconTheme.current.icon_delete_outline,
                        size = deleteIconSize,
                        color = if (isEnabled) deleteIconColor else disabledIconColor,
                    )
                    FenixText(
                        text = stringResource(R.string.fenix_product_item_cart_delete),
                        typography = deleteTextTypography,
                        color = if (isEnabled) deleteTextColor else disabledTextColor,
                    )
                }
            }
            Spacer(Modifier.height(stepperTopMargin))
            with(deliveryInfoModel) {
                FenixStepperHorizontal(
                    style = StepperHorizontalStyle.stepperHorizontalSmall(),
                    modifier = Modifier.align(Alignment.End),
                    useDeleteButton = false,
                    currentValue = stepValue,
                    maxValue = maxValue,
                    minValue = minValue,
                    step = step,
                    unit = measurementUnit,
                    subUnit = unitFactor,
                    subUnitMax = maxFactor,
                    subUnitFactor = valueFactor,
                    enabled = isEnabled,
                ) { newValue, action ->
                    val accepted = newValue in minValue..maxValue
                    if (accepted) {
                        when (action) {
                            StepperButtonAction.Increment -> onStepperIncreaseClick()
                            StepperButtonAction.Decrement -> onStepperDecreaseClick()
                        }
                        onQuantityChange(newValue)
                    }
                    accepted
                }
            }
        }
    }
}
