/*
 * Renders the empty-cart screen in Jetpack Compose: a top bar with a back arrow, a scrollable
 * middle showing any removed items above an empty-cart illustration and message, and a bottom area
 * holding a snackbar host and a wide button. EmptyCartContent takes the activity's cart state, and
 * only a LoadData state feeds removed items and an optional info message into the page. That
 * message reaches the bottom snackbar host through one remembered FenixSnackbarHostState shared
 * inside EmptyCartContent. The back arrow and the bottom button both call the same onBackScreen
 * callback. Header, IllustrationAndMessage and Illustration hold no state of their own and take
 * their spacing, colour and type from the theme.
 */
package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixIconButton
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.molecules.FenixSnackbarHost
import com.renretix.fenix.molecules.FenixSnackbarHostState
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.styles.IconButtonStyle
import com.renretix.fenix_foundation.foundations.theme.FenixTheme
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixIconTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.services.dtos.BasketItemInfo
import com.renretix.groceries_basket.services.dtos.PricingItemInfo
import com.renretix.groceries_basket.services.dtos.RemovedItemsInfo
import com.renretix.groceries_basket.models.BasketData
import com.renretix.groceries_basket.view.activities.compose.RemovedItemsComponent
import com.renretix.groceries_basket.view.helpers.showSnackBar
import com.renretix.groceries_basket.view.uimodels.removedItems
import com.renretix.groceries_basket.view.uimodels.snackBarType
import com.renretix.groceries_basket.R
import androidx.compose.ui.res.stringResource

@Composable
internal fun EmptyCartContent(
    viewState: GroceriesEmptyCartActivity.CartState?,
    onBackScreen: () -> Unit
) {
    FenixTheme {
        val backgroundColor = fenixColorTheme.shapeColorSurfacePrimary
        val paddingSmall = fenixSizingTheme.spacingLayoutSmall
        // Remembered so the same host state survives recomposition; the LaunchedEffect below posts
        // into it and the FenixSnackbarHost at the bottom displays from it, so both must use this
        // one instance.
        val snackbarHostState = remember { FenixSnackbarHostState() }
        Column(modifier = Modifier.background(backgroundColor)) {
            Header(onBackScreen)
            // weight(1f) gives this column all the height left after the header and the bottom
            // box, so the button stays at the bottom while a long removed-items list scrolls here
            // instead of pushing the button off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Any other state, null included, still renders the removed-items component, but
                // with null as its input.
                if (viewState is GroceriesEmptyCartActivity.CartState.LoadData) {
                    RemovedItemsComponent(viewState.data.removedItems)
                    // The effect is keyed on the info message, so the snackbar shows once per
                    // distinct message: recomposing with an equal value does not repeat it, while
                    // a new value cancels the running effect and starts one for the new message.
                    viewState.data.infoMessage?.let { vendorInfo ->
                        LaunchedEffect(vendorInfo) {
                            // A null message text is passed on as an empty string; the snackbar
                            // type comes from the same info object.
                            showSnackBar(vendorInfo.message ?: "", vendorInfo.snackBarType(), snackbarHostState)
                        }
                    }
                } else RemovedItemsComponent(null)
                IllustrationAndMessage()
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Sits above the button in the same column, so snackbars appear just over the
                    // button rather than over the scrolling content.
                    FenixSnackbarHost(snackbarHostState = snackbarHostState, Modifier.padding(bottom = paddingSmall))
                    // The fillParent size makes the button span the available width; like the
                    // header's back arrow, it calls onBackScreen.
                    FenixButton(
                        modifier = Modifier
                            .padding(paddingSmall),
                        size = fenixSizingTheme.fillParent,
                        text = stringResource(R.string.search_products_no_vendor),
                        onClick = onBackScreen,
                        style = ButtonStyle.buttonPrimaryLargeDefault()
                    )
                }
            }
        }
    }
}

/**
 * Top bar with zero elevation on the same surface colour as the page, so it has no shadow line
 * between it and the content, showing the back arrow followed by the cart title.
 */
@Composable
fun Header(
    onClickButton: () -> Unit,
) {
    val textStyle = fenixTypographyTheme.textTitleSmall
    val textColor = fenixColorTheme.textColorPrimary
    val paddingIcon = fenixSizingTheme.spacing04
    // Colour and spacing are read before and inside TopAppBar from the theme, so Header must be
    // called inside a FenixTheme, as EmptyCartContent does.
    TopAppBar(
        elevation = fenixSizingTheme.size0,
        backgroundColor = fenixColorTheme.shapeColorSurfacePrimary
    ) {
        val paddingSmall = fenixSizingTheme.spacingComponentMedium
        val paddingXLarge = fenixSizingTheme.spacingLayout2xlarge
        Row(
            modifier = Modifier.padding(
                start = paddingSmall,
                top = paddingSmall,
                end = paddingSmall,
                bottom = paddingSmall
            ), verticalAlignment = Alignment.Top
        ) {
            FenixIconButton(
                icon = fenixIconTheme.icon_arrowleft_outline,
                onClick = { onClickButton() },
                style = IconButtonStyle.iconButtonSecondaryMedium()
            )
            Spacer(Modifier.width(paddingIcon))
            // Fills the row's height and centres itself vertically; the title's own
            // CenterHorizontally alignment overrides the column's Start, and the end padding keeps
            // the title clear of the right edge.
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
    // Illustration reads theme values, so this wrapper gives it a theme of its own and lets it be
    // used outside EmptyCartContent as well.
    FenixTheme {
        Illustration()
    }
}

/**
 * The empty cart's illustration with its title and the "no shop" text, centred under two spacers.
 */
@Composable
fun Illustration() {
    val textColorPrimary = fenixColorTheme.textColorPrimary
    val textTitleMedium = fenixTypographyTheme.textTitleMedium
    val spacingLayoutLarge = fenixSizingTheme.spacingLayoutLarge
    val textBaseLarge = fenixTypographyTheme.textBaseLarge
    val spacingLayoutXsmall = fenixSizingTheme.spacingLayoutXsmall
    val illustration = FenixIllustrationThemeExtension.illustration_mart_enabled_2_empty_medium.illustration
    val spacingLayout4xlarge = fenixSizingTheme.spacingLayout4xlarge
    // The horizontal padding narrows the column so the centred title and text wrap well inside the
    // screen edges.
    Column(
        modifier = Modifier.padding(horizontal = spacingLayout4xlarge),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Together the two stacked spacers give a top gap of spacingLayout3xlarge plus
        // spacingLayout4xlarge before the illustration.
        Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayout3xlarge))
        Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayout4xlarge))
        FenixIllustration(illustration.drawableRes)
        FenixText(
            modifier = Modifier.padding(top = spacingLayoutLarge),
            text = stringResource(R.string.empty_cart_title),
            style = textTitleMedium,
            color = textColorPrimary,
            textAlign = TextAlign.Center
        )
        // Its top padding is spacingLayoutXsmall, smaller than the title's spacingLayoutLarge, so
        // the text sits close under the title while the title stays apart from the illustration.
        FenixText(
            modifier = Modifier.padding(top = spacingLayoutXsmall),
            text = stringResource(R.string.emptycart_no_vendor),
            style = textBaseLarge,
            color = textColorPrimary,
            textAlign = TextAlign.Center
        )
    }
}

/** The empty cart page with a sample of dropped products. */
@Preview
@Composable
private fun EmptyCartContentPreview() {
    // Four removed items with distinct ids; only the first sets the pricing flag to true, so the
    // preview covers both values of that flag.
    val items = listOf(
        BasketItemInfo(title = "Refresco Coca-Cola Zero 354ml", image = "", id = "1", pricing = PricingItemInfo("Gs. 300.220", "Gs. 100.250", true), actions = emptyList()),
        BasketItemInfo(title = "Algunos productos se agotaron y los eliminamos del carrito.", image = "", id = "2", pricing = PricingItemInfo("Gs. 300.220", "Gs. 100.250", false), actions = emptyList()),
        BasketItemInfo(title = "Algunos productos se agotaron y los eliminamos del carrito.", image = "", id = "3", pricing = PricingItemInfo("Gs. 300.220", "Gs. 100.250", false), actions = emptyList()),
        BasketItemInfo(title = "Algunos productos se agotaron y los eliminamos del carrito.", image = "", id = "4", pricing = PricingItemInfo("Gs. 300.220", "Gs. 100.250", false), actions = emptyList())
    )
    val basketData = BasketData(
        removedItemsInfo = RemovedItemsInfo("Algunos productos se agotaron y los eliminamos del carrito.", items)
    )
    // Uses the LoadData branch so the removed-items component receives data; the back callback is
    // a no-op in the preview.
    EmptyCartContent(GroceriesEmptyCartActivity.CartState.LoadData(basketData), {})
}
