/*
 * Renders a bottom sheet where the user picks one replacement option for an item.
 * ItemReplacementBottomSheetComponent draws a Header, then one divider and one ActionableItem row
 * per entry in the edit's items list. No selection is stored here: each row reports its optionId
 * upward, and the sheet forwards it together with the edit's id through onResult. Which radio
 * shows as checked comes only from each item's isSelected, so the caller has to supply updated
 * items before a new choice appears checked.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.rememberCheckedState
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.view.uimodels.ItemsReplacementEdit
import com.renretix.groceries_basket.view.uimodels.ReplacementItem

@Composable
fun ActionableItem(item: ReplacementItem, onClick: (String) -> Unit) {
    // The radio state is re-synced with the item on every recomposition
    val checkedAction = rememberCheckedState()
    checkedAction.value = item.isSelected
    // Both the clickable row and its radio button report the same optionId, so a tap on either one
    // produces a single onClick call with that id.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = fenixSizingTheme.spacingComponentXlarge,
                vertical = fenixSizingTheme.spacingComponent2xlarge
            )
            .clickable { onClick.invoke(item.optionId) }
            .testTag("GroceriesBasketItemReplacementBottomSheetOption")
    ) {
        // onCheckedChange ignores the value it is handed and only reports the option id. The
        // checked look is still driven by item.isSelected through checkedAction.
        FenixRadioButton(
            checkedState = checkedAction,
            modifier = Modifier.testTag("GroceriesBasketItemReplacementBottomSheetRadioButton"),
            onCheckedChange = { onClick.invoke(item.optionId) }
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FenixText(
                text = item.title,
                style = fenixTypographyTheme.textHighlightLarge,
                color = fenixColorTheme.textColorPrimary,
                modifier = Modifier.padding(start = fenixSizingTheme.spacingComponentLarge)
                    .testTag("GroceriesBasketItemReplacementBottomSheetOptionTitle")
            )

            // An empty description drops the second text line entirely, so that option shows only
            // its title.
            if (item.description.isNotEmpty()) {
                FenixText(
                    text = item.description,
                    style = fenixTypographyTheme.textBaseMedium,
                    color = fenixColorTheme.textColorSecondary,
                    modifier = Modifier.padding(
                        start = fenixSizingTheme.spacingComponentLarge
                    ).testTag("GroceriesBasketItemReplacementBottomSheetOptionDescription")
                )
            }
        }
    }
}

/**
 * onCloseClick defaults to null and is passed unchanged to the close button.
 */
@Composable
fun Header(title: String, onCloseClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(
                horizontal = fenixSizingTheme.spacingComponentMedium,
                vertical = fenixSizingTheme.spacingComponent2xlarge
            )
            .testTag("GroceriesBasketItemReplacementBottomSheetHeader"),
        contentAlignment = Alignment.TopStart
    ) {
        // The title is centred in the full-width box and wraps to at most three lines. Its end
        // padding uses the 3xlarge layout token and its start padding the xlarge one, which keeps
        // the text clear of the close button pinned at TopEnd.
        FenixText(
            text = title,
            style = fenixTypographyTheme.textTitleSmall,
            color = fenixColorTheme.textColorPrimary,
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight(Alignment.Bottom)
                .padding(
                    start = fenixSizingTheme.spacingLayoutXlarge,
                    end = fenixSizingTheme.spacingLayout3xlarge
                ),
            textAlign = TextAlign.Center,
            maxLines = 3
        )
        // The close button is enabled and drawn without a border.
        FenixIconButton(
            icon = fenixIconTheme.icon_close_outline,
            modifier = Modifier.align(Alignment.TopEnd)
                .testTag("GroceriesBasketItemReplacementBottomSheetCloseButton"),
            style = IconButtonStyle.iconButtonSecondaryMedium(),
            enabled = true,
            hasBorder = false,
            onClick = onCloseClick
        )
    }
}

/**
 * Entry point for the sheet. onResult receives the chosen optionId first and the edit's id second.
 */
@Composable
fun ItemReplacementBottomSheetComponent(
    title: String,
    itemsReplacementEdit: ItemsReplacementEdit,
    onCloseClick: (() -> Unit)? = null,
    onResult: (String, String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth().testTag("GroceriesBasketItemReplacementBottomSheet")
    ) {

        Header(title = title, onCloseClick = onCloseClick)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A divider is drawn before every option, including the first, so one always separates
            // the header from the list and none follows the last option. With an empty items list,
            // only the header is shown.
            itemsReplacementEdit.items.forEach { action ->
                DividerComponent(color = fenixColorTheme.shapeColorStrokePrimary, fenixSizingTheme.borderWidth01)
                // The lambda adds itemsReplacementEdit.id to the option id. For example, tapping
                // option "b" in an edit with id "42" calls onResult("b", "42").
                ActionableItem(
                    item = action,
                    onClick = { optionId ->
                        onResult(optionId, itemsReplacementEdit.id)
                    }
                )
            }
        }
    }
}
