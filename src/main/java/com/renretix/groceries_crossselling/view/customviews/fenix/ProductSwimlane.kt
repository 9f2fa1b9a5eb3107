/*
 * Renders a titled, horizontally scrolling row of product cards with an optional tooltip and an
 * optional full-width action button, on a background picked from the shapeColor string. Every user
 * action inside it reaches the caller through the single onSwimlaneInteraction callback, as one of
 * three CrossSellingSwimlaneInteraction kinds: a card click, a card item callback, or the bottom
 * button. Theme tokens are read once at the top of each composition and reused by the layout below
 * it, while validateAfterClickOcta is handed unchanged to every card.
 */
package com.renretix.groceries_crossselling.view.customviews.fenix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_crossselling.businesslogic.entities.CrossSellingAction
import com.renretix.groceries_crossselling.businesslogic.entities.ItemActionTypes
import com.renretix.groceries_crossselling.view.uimodels.ActionInfo
import com.renretix.groceries_crossselling.view.uimodels.CallBackType
import com.renretix.groceries_crossselling.view.uimodels.CrossSellingType
import com.renretix.groceries_crossselling.view.uimodels.ProductModel
import com.renretix.groceries_crossselling.view.uimodels.TooltipModel

/**
 * Height in dp of the strip drawn above the title; it becomes a Dp only when passed to
 * DividerComponent.
 */
private const val DIVIDER_HEIGHT = 6

/**
 * shapeColor does two jobs here: it selects the background, and any non-empty value also switches
 * every card to the shelf-image look.
 */
@Suppress("LongMethod")
@Composable
fun ProductSwimlane(
    title: String,
    tooltip: TooltipModel?,
    products: List<ProductModel>,
    crossSellingType: CrossSellingType,
    action: CrossSellingAction?,
    shapeColor: String?,
    validateAfterClickOcta: suspend () -> Boolean,
    onSwimlaneInteraction: (CrossSellingSwimlaneInteraction) -> Unit,
) {
    val titleStyle = fenixTypographyTheme.textTitleMedium
    val titleColor = fenixColorTheme.textColorPrimary
    // The title row and the bottom button box use the same spacing token, so changing one token
    // moves both.
    val buttonPadding = fenixSizingTheme.spacingComponentXlarge
    val paddingStart = fenixSizingTheme.spacingComponentXlarge
    val listPadding = fenixSizingTheme.spacingComponentLarge
    // Horizontal and vertical card margins share one token; they are kept as two values so either
    // can be changed alone.
    val cardHMargin = fenixSizingTheme.spacingLayoutSmall
    val cardVMargin = fenixSizingTheme.spacingLayoutSmall
    val divider = fenixColorTheme.shapeColorSurfaceQuaternary
    // The match is exact string equality against each BackgroundColor value. Null, an empty string
    // or any other text falls through to the primary surface, so an unknown colour never fails.
    val bgColor = when (shapeColor) {
        BackgroundColor.POSITIVE.value -> fenixColorTheme.shapeColorSurfaceFeedbackPositive
        BackgroundColor.WARNING.value -> fenixColorTheme.shapeColorSurfaceFeedbackWarning
        else -> fenixColorTheme.shapeColorSurfacePrimary
    }
    Column(
        modifier = Modifier
            .background(
                color = bgColor,
                shape = RectangleShape
            )
            .testTag("GroceriesProductSwimlane"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider is the first child of the column, so it always sits above the title,
        // whatever background was chosen.
        DividerComponent(
            DIVIDER_HEIGHT.dp,
            divider
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(buttonPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            FenixText(
                modifier = Modifier.testTag("GroceriesProductSwimlaneTitle"),
                text = title,
                style = titleStyle,
                color = titleColor,
            )
            // The tooltip is drawn only when a model is given, and its four fields are passed by
            // position, so their order must follow CrossSellingTooltip's parameters.
            if (tooltip != null) {
                CrossSellingTooltip(
                    tooltip.text,
                    tooltip.icon,
                    tooltip.isHealthy,
                    tooltip.isDismissible
                )
            }
        }
        // Cards get the horizontal margin as content padding, so the first and last cards keep it
        // while the row scrolls, and listPadding spaces the cards between them.
        LazyRow(
            modifier = Modifier.padding(bottom = cardVMargin),
            contentPadding = PaddingValues(horizontal = cardHMargin),
            horizontalArrangement = Arrangement.spacedBy(listPadding)
        ) {
            // Cards are keyed by product id, so ids must be unique within products, because
            // Compose lazy lists reject a key that is used twice.
            items(
                items = products,
                key = { it.id }
            ) {
                // Link of the first NAVIGATE action, falling back to the product name
                val actionItem = it.actions?.firstOrNull { action ->
                    action.type == ItemActionTypes.NAVIGATE
                }?.value ?: it.name
                // isShelfImage is true even for a non-empty shapeColor that fell back to the
                // primary background. Every card has the same fixed 136 by 192 dp size.
                GroceriesProductCardVertical(
                    model = it,
                    isShelfImage = !shapeColor.isNullOrEmpty(),
                    validateAfterClickOcta = validateAfterClickOcta,
                    modifier = Modifier
                        .size(width = 136.dp, height = 192.dp)
                        .testTag("GroceriesProductSwimlaneCard"),
                    onItemInteraction = { call ->
                        when (call) {
                            // A plain click reports the link worked out above (NAVIGATE link or
                            // product name) together with productId, while an item callback
                            // reports the whole product model and the swimlane's crossSellingType.
                            CallBackType.Click -> {
                                // For example, a product named Milk with no NAVIGATE action
                                // reports ActionInfo("Milk", its id).
                                onSwimlaneInteraction(
                                    CrossSellingSwimlaneInteraction.ActionClick(
                                        ActionInfo(
                                            actionItem,
                                            it.id
                                        )
                                    )
                                )
                            }

                            is CallBackType.Item -> {
                                onSwimlaneInteraction(
                                    CrossSellingSwimlaneInteraction.ProductClick(
                                        call.item,
                                        it,
                                        crossSellingType
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
        // The button exists only when action is non-null. Inside let, it is that action, and the
        // click sends it whole as SwimlaneActionClick.
        action?.let {
            // The horizontal and bottom padding both use paddingStart, so the button lines up with
            // the title row's inset.
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = paddingStart)
                    .padding(bottom = paddingStart)
                    .align(Alignment.CenterHorizontally),
                contentAlignment = Alignment.TopStart
            ) {
                // fillParent sizing makes the button span the box's width inside its padding.
                FenixButton(
                    style = ButtonStyle.buttonPrimaryLargeDefault(),
                    text = action.text,
                    modifier = Modifier.testTag("GroceriesProductSwimlaneButton"),
                    size = fenixSizingTheme.fillParent,
                    enabled = action.enabled,
                    onClick = {
                        onSwimlaneInteraction(CrossSellingSwimlaneInteraction.SwimlaneActionClick(it))
                    }
                )
            }
        }
    }
}
