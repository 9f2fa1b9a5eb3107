/*
 * Renders a replacement section for a basket item: a divider, then a row with the title and an
 * optional selected value on the left and a small secondary button on the right. The button's
 * label and its click both depend on the model's option. A click hands the title and that option
 * to onClick. A null model emits nothing, so callers can pass the value straight through.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import com.renretix.groceries_basket.models.ItemsReplacementOption
import com.renretix.groceries_basket.models.ItemsReplacementUiModel

@Composable
internal fun ItemReplacementComponent(
    itemsReplacementInfo: ItemsReplacementUiModel?,
    onClick: (itemId: String, action: ItemsReplacementOption) -> Unit
) {
    // Everything below sits inside this null check. The parameter is already non-null within the
    // lambda, so the body reads itemsReplacementInfo directly.
    itemsReplacementInfo?.let {
        val dividerColor = fenixColorTheme.shapeColorSurfaceQuaternary
        val padding = fenixSizingTheme.spacingComponentLarge
        val sidePadding = fenixSizingTheme.spacingComponentXlarge
        val sideInnerPadding = fenixSizingTheme.spacingComponentMedium
        val bottomPadding = fenixSizingTheme.spacingComponentSmall
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("GroceriesBasketItemReplacement"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The divider separates this section from whatever is composed above it, with the
            // medium spacing token as its height.
            DividerComponent(
                color = dividerColor,
                height = fenixSizingTheme.spacingComponentMedium
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sidePadding, vertical = padding),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // weight(1f) gives the text column all the width left after the button column is
                // measured, so long titles wrap instead of pushing the button aside; the title is
                // capped at two lines.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    FenixText(
                        modifier = Modifier.testTag("GroceriesBasketItemReplacementTitle"),
                        text = itemsReplacementInfo.title,
                        style = fenixTypographyTheme.textTitleSmall,
                        color = fenixColorTheme.textColorPrimary,
                        maxLines = 2
                    )
                    // This second line appears only when selectedText is non-null, and its top
                    // padding uses the value held in bottomPadding.
                    itemsReplacementInfo.selectedText?.let {
                        FenixText(
                            modifier = Modifier
                                .padding(top = bottomPadding)
                                .testTag("GroceriesBasketItemReplacementSelected"),
                            text = it,
                            style = fenixTypographyTheme.textBaseLarge,
                            color = fenixColorTheme.textColorTertiary
                        )
                    }
                }
                // Start padding keeps a gap from the text column, and this column adds its own
                // vertical padding on top of the row's, so the button sits further from the row
                // edges than the text.
                Column(
                    modifier = Modifier
                        .padding(start = sideInnerPadding)
                        .padding(vertical = padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // If option is null the button still renders, with an empty label, but
                    // clicking it does nothing.
                    FenixButton(
                        style = ButtonStyle.buttonSecondarySmallDefault(),
                        text = itemsReplacementInfo.option?.label.orEmpty(),
                        modifier = Modifier.testTag("GroceriesBasketItemReplacementEditButton"),
                        onClick = {
                            itemsReplacementInfo.option?.let {
                                // The title goes out as the itemId argument, paired with the
                                // non-null option.
                                onClick(itemsReplacementInfo.title, it)
                            }
                        }
                    )
                }
            }
        }
    }
}
