package com.renretix.groceries_basket.view.activities

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renretix.fenix.atoms.FenixIllustration
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.FenixIllustrationThemeExtension
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.groceries_basket.R
import models.BasketData
import models.ItemLabel
import models.RemovedItem
import models.RemovedItemsData

object ComposableSingletonsComposeEmptyCartKt {
    // Empty cart layout: illustration, title and "no vendor" text, centered.
    @JvmField
    var lambda_1: @Composable () -> Unit = {
        val textColorPrimary = fenixColorTheme.textColorPrimary
        val textTitleMedium = fenixTypographyTheme.textTitleMedium
        val spacingLayoutLarge = fenixSizingTheme.spacingLayoutLarge
        val textBaseLarge = fenixTypographyTheme.textBaseLarge
        val spacingLayoutXsmall = fenixSizingTheme.spacingLayoutXsmall
        val illustration = FenixIllustrationThemeExtension.illustration_mart_enabled_2_empty_medium.illustration
        val spacingLayout4xlarge = fenixSizingTheme.spacingLayout4xlarge
        Column(
            modifier = Modifier.padding(horizontal = spacingLayout4xlarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Two stacked full-width spacers (3xlarge then 4xlarge) push the illustration down
            // from the top; their heights add up, so changing either one shifts the whole block.
            Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayout3xlarge))
            Spacer(Modifier.fillMaxWidth().height(fenixSizingTheme.spacingLayout4xlarge))
            // The illustration is read from the theme extension once, before the Column, and drawn
            // centered by the Column's horizontal alignment.
            FenixIllustration(illustration)
            // Title and body each carry their own top padding (large, then xsmall) for spacing, so
            // no extra Spacer is needed between them.
            FenixText(
                Modifier.padding(top = spacingLayoutLarge),
                stringResource(R.string.empty_cart_title),
                textTitleMedium,
                textColorPrimary,
                textAlign = TextAlign.Center
            )
            // Text is center-aligned so that lines which wrap stay centered inside the 4xlarge
            // horizontal padding.
            FenixText(
                Modifier.padding(top = spacingLayoutXsmall),
                stringResource(R.string.emptycart_no_vendor),
                textBaseLarge,
                textColorPrimary,
                textAlign = TextAlign.Center
            )
        }
    }

    // Sample basket with removed items, shown through EmptyCartContent.
    @JvmField
    var lambda_2: @Composable () -> Unit = {
        val items = listOf(
            RemovedItem("Refresco Coca-Cola Zero 354ml", "", "1", label = ItemLabel("Gs. 300.220", "Gs. 100.250", true)),
            RemovedItem("Algunos productos se agotaron y los eliminamos del carrito.", "", "2", label = ItemLabel("Gs. 300.220", "Gs. 100.250", false)),
            RemovedItem("Algunos productos se agotaron y los eliminamos del carrito.", "", "3", label = ItemLabel("Gs. 300.220", "Gs. 100.250", false)),
            RemovedItem("Algunos productos se agotaron y los eliminamos del carrito.", "", "4", label = ItemLabel("Gs. 300.220", "Gs. 100.250", false))
        )
        val basketData = BasketData(
            removedItemsData = RemovedItemsData("Algunos productos se agotaron y los eliminamos del carrito.", items)
        )
        EmptyCartContent(GroceriesEmptyCartActivity.CartState.LoadData(basketData), {})
    }
}
