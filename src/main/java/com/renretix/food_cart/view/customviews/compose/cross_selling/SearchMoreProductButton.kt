/*
 * Renders a full-width button, inset by extra-large spacing on the sides and top and medium
 * spacing at the bottom. It reports a click through the caller's callback. Only the style depends
 * on whether cross-selling items exist, and the composable keeps no state of its own.
 */
package com.renretix.food_cart.view.customviews.compose.cross_selling

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

import resources.Strings

import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingAction

@Composable
fun SearchMoreProductButton(
    hasCrossSellingItems: Boolean,
    onAction: (CrossSellingAction) -> Unit
) {
    // The sizing theme is read once and reused for every padding and for the button size.
    val sizingTheme = fenixSizingTheme
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sizingTheme.spacingComponentXlarge)
            .padding(
                top = sizingTheme.spacingComponentXlarge,
                bottom = sizingTheme.spacingComponentMedium
            )
    ) {
        val style = if (hasCrossSellingItems) {
            ButtonStyle.primary()
        } else {
            ButtonStyle.secondary()
        }
        // Each click sends the same SeeMoreRestaurantsClick action whether or not items exist.
        // Only the style switches, to primary with items and secondary without.
        FenixButton(
            style = style,
            text = stringResource(Strings.food_cart_search_more_products),
            size = sizingTheme.fillParent,
            onClick = {
                onAction(CrossSellingAction.SeeMoreRestaurantsClick)
            }
        )
    }
}
