/*
 * Builds a product header as one vertical column: an optional diet-type row, the title, an
 * optional description, an optional rating row, then either a list of selectable options or a
 * price block, and finally a no-image row. All texts and flags come from a single
 * HeaderDescriptionUiModel. Whether options or price appear depends only on whether optionGroup is
 * null, so the two never show together.
 */
package com.renretix.food_product_configuration.view.customviews.compose.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.businesscomponents.food.FoodOptionItem
import com.renretix.fenix.businesscomponents.food.OptionGroupList
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.food_product_configuration.view.uimodels.HeaderDescriptionUiModel

@Composable
internal fun FenixHeaderDescription(
    modifier: Modifier = Modifier,
    model: HeaderDescriptionUiModel,
    hasProductImage: Boolean = true,
) {
    val theme = LocalSizingTheme.current
    Column(
        modifier = modifier.padding(
            horizontal = theme.layoutMarginMobile,
            vertical = theme.spacingComponentLarge
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One bottom-padding modifier is shared by the title and the description so both keep the
        // same gap below them.
        val modifierMedium = Modifier.padding(bottom = theme.spacingComponentMedium)

        val dietType = model.dietType
        // Both a null and an empty dietType skip the row, so no empty row is drawn.
        if (!dietType.isNullOrEmpty()) {
            dietTypeRow(items = dietType)
        }

        FenixText(
            modifier = modifierMedium,
            text = model.title,
            style = FenixTypographyTheme.textTitleMedium,
            color = FenixColorTheme.textColorPrimary
        )

        if (model.description.isNotEmpty()) {
            FenixText(
                modifier = modifierMedium,
                text = model.description,
                style = FenixTypographyTheme.textBaseLarge,
                color = FenixColorTheme.textColorSecondary
            )
        }

        if (model.rating.isNotEmpty()) {
            socialProofRow(ratingItems = model.rating)
        }

        // These price values are read before the branch but are used only when there is no option
        // group.
        val discountExpressionText = model.price.discountExpressionText
        val price = model.price.price
        val hasDiscount = model.price.hasDiscount

        val optionGroup = model.optionGroup
        if (optionGroup != null) {
            // Each option becomes a FoodOptionItem. When optionalTagList is null, the description
            // falls back to an empty string, the image bytes are null and the tag flag is false.
            // isSelectedByDefault decides the check icon.
            OptionGroupList(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(top = theme.spacingComponentLarge),
                items = optionGroup.options.map { option ->
                    FoodOptionItem(
                        title = option.title,
                        description = option.optionalTagList?.text ?: "",
                        imageInBytesArray = option.optionalTagList?.icon?.iconInBytesArray,
                        onClick = option.onClick,
                        hasCheckIcon = option.isSelectedByDefault,
                        disabled = option.disabled,
                        hasAWargonTag = option.optionalTagList?.icon?.hasWargonIcon ?: false
                    )
                }
            )
        } else {
            // Without option groups the price is shown directly in the header
            if (price != null && discountExpressionText != null) {
                // The discount row needs both price and discountExpressionText. If price is null,
                // for example, only the priceWithDiscount text below is shown.
                discountRow(price, discountExpressionText, hasDiscount)
            }
            // This text is always shown in the no-options branch, even when hasDiscount is false.
            FenixText(
                modifier = Modifier.padding(top = FenixSizingTheme.spacingComponentSmall),
                text = model.price.priceWithDiscount,
                style = FenixTypographyTheme.textTitleMedium,
                color = FenixColorTheme.textColorPrimary
            )
        }

        // hasProductImage defaults to true, so callers must pass false to get this row, which sits
        // last in the column.
        if (!hasProductImage) {
            noImageRow()
        }
    }
}
