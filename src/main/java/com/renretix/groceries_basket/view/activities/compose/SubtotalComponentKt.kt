/*
 * Renders the basket's subtotal footer: a divider, an optional title and a full-width button whose
 * style and enabled state come from SubtotalData. Tapping the button wraps data.action in a
 * Navigate interaction and passes it to viewInteraction, so the component keeps no state and
 * redraws only from the data it is given. Test tags on the container, title and button let UI
 * tests find each part.
 */
package com.renretix.groceries_basket.view.activities.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import com.renretix.groceries_basket.businesslogic.entities.Hierarchy
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity.GroceriesBasketInteraction
import com.renretix.groceries_basket.view.uimodels.SubtotalData

/**
 * Every value shown is read from data on each recomposition; apart from drawing, the only effect
 * is the callback fired on click.
 */
@Composable
fun SubtotalComponent(
    data: SubtotalData,
    viewInteraction: (GroceriesBasketInteraction) -> Unit
) {
    // Root container sets the background and stacks its content vertically
    Column(
        modifier = Modifier
            .background(FenixColorTheme.shapeColorSurfacePrimary)
            .testTag("GroceriesBasketSubTotal"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // DIVIDER
        ItemDivider()

        // The inner column adds small horizontal layout padding to the title and button, while the
        // divider sits outside it in the unpadded outer column.
        Column(
            modifier = Modifier.padding(
                horizontal = FenixSizingTheme.spacingLayoutSmall
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // STYLE - decides button appearance based on Hierarchy
            val style = when (data.hierarchy) {
                // Only TERTIARY gets the tertiary look; every other Hierarchy value falls back to
                // the primary large button.
                Hierarchy.TERTIARY -> ButtonStyle.buttonTertiaryLargeDefault()
                else -> ButtonStyle.buttonPrimaryLargeDefault()
            }

            // topSpacing/bottomSpacing = spacingComponentXlarge
            val topSpacing = FenixSizingTheme.spacingComponentXlarge
            // With equal top and bottom spacing, the button has the same gap above it (below the
            // title or divider) as below it.
            val bottomSpacing = FenixSizingTheme.spacingComponentXlarge

            // TITLE (only render if non-empty)
            if (data.title.isNotEmpty()) {
                // An empty title skips the text entirely, so the button's top spacing then sits
                // directly under the divider; a title of only spaces is still drawn.
                FenixText(
                    text = data.title,
                    style = FenixTypographyTheme.textTitleSmall,
                    color = FenixColorTheme.textColorPrimary,
                    modifier = Modifier
                        .padding(top = FenixSizingTheme.spacingComponentLarge)
                        .testTag("GroceriesBasketSubTotalTitle")
                )
            }

            // BUTTON
            FenixButton(
                style = style,
                text = data.buttonText,
                modifier = Modifier
                    .padding(top = topSpacing, bottom = bottomSpacing)
                    .testTag("GroceriesBasketSubTotalButton"),
                size = FenixSizingTheme.fillParent,
                enabled = data.enabled,
                onClick = {
                    viewInteraction(GroceriesBasketInteraction.Navigate(data.action))
                }
            )
        }
    }
}
