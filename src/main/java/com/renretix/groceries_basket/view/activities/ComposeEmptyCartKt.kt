package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackBar
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.theme.SizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.view.activities.compose.RemovedItems
import com.renretix.groceries_basket.view.activities.compose.RemovedItemsPlaceholder
import com.renretix.groceries_basket.view.helpers.showSnackBar
import com.renretix.groceries_basket.R
import androidx.compose.ui.res.stringResource
import spacing.HeaderSpacing

@Composable
fun EmptyCartContent(
    interactionState: GroceriesEmptyCartActivity.CartState,
    onClickButton: () -> Unit
) {
    FenixTheme {
        val backgroundColor = fenixColorTheme.shapeColorSurfacePrimary
        val paddingSmall = fenixSizingTheme.spacingLayoutSmall
        // Remembered so the same host survives recomposition; a new host each time would drop a
        // snackbar already queued.
        val snackbarHostState = remember { FenixSnackbarHostState() }
        Column(modifier = Modifier.background(backgroundColor)) {
            Header(onClickButton)
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any state other than LoadData shows the placeholder list, so the screen is never
                // blank before data arrives.
                if (interactionState is GroceriesEmptyCartActivity.CartState.LoadData) {
                    RemovedItems(interactionState.data.removedItems)
                    interactionState.data.vendorInfo?.let { vendorInfo ->
                        showSnackBar(vendorInfo.message.text ?: "", vendorInfo.message.type, snackbarHostState)
                    }
                } else RemovedItemsPlaceholder()
                // The illustration sits inside the scrolling column and below the list, so it
                // scrolls away with the removed items.
                IllustrationAndMessage()
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The snackbar is placed above the button in the fixed bottom area, so
                    // messages never cover the action button.
                    FenixSnackBar(hostState = snackbarHostState, Modifier.padding(bottom = paddingSmall))
                    FenixButton(
                        modifier = Modifier
                            .padding(paddingSmall),
                        width = fenixSizingTheme.fillParent,
                        text = stringResource(R.string.search_products_no_vendor),
                        onClick = onClickButton,
                        style = ButtonStyle.primary
                    )
                }
            }
        }
    }
}

@Composable
fun Header(
    onClickButton: () -> Unit,
) {
    val textStyle = fenixTypographyTheme.textTitleSmall
    val textColor = fenixColorTheme.textColorPrimary
    val paddingIcon = fenixSizingTheme.spacing04
    TopAppBar(
        elevation = fenixSizingTheme.size0,
        backgroundColor = fenixColorTheme.shapeColorSurfacePrimary
    ) {
        val headerSpacing = HeaderSpacing.standard
        val paddingSmall = fenixSizingTheme.spacingComponentMedium
        val paddingXLarge = fenixSizingTheme.spacingLayout2xlarge
        Row(
            modifier = Modifier.padding(
                start = paddingSmall,
                top = headerSpacing.top,
                end = paddingSmall,
                bottom = headerSpacing.bottom
            ), verticalAlignment = Alignment.Top
        ) {
            FenixIconButton(
                fenixIconTheme.icon_arrowleft_outline,
                onClick = { onClickButton() },
                style = IconButtonStyle.primary
            )
            Spacer(Modifier.width(paddingIcon))
            // fillMaxHeight with CenterVertically centres the title in the bar's full height, even
            // though the row aligns the icon to the top.
            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight(1f)
                    .padding(end = paddingXLarge),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                FenixText(
                    text = stringResource(id = R.string.cart),
                    color = textColor,
                    style = textStyle,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
            }
        }
    }
}

@Composable
fun IllustrationAndMessage() {
    // Wrapped in its own theme so the illustration gets theme values even when it is used outside
    // EmptyCartContent.
    FenixTheme {
        Illustration()
    }
}
