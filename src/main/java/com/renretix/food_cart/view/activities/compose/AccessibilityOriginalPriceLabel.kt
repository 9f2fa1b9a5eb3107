/*
 * Builds the accessibility text for a cart item's original price by inserting the already
 * formatted price into the string resource.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable
import qs2.StringResources
import u11.R

@Composable
private fun accessibilityOriginalPriceLabel(formattedOriginalPrice: String) =
    StringResources
        .getString(
            R.string.product_item_cart_original_price_accessibility,
            formattedOriginalPrice,
        )
