/*
 * Returns the cart price accessibility string, with formattedTax substituted as its single format
 * argument.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable
import qs2.StringResources
import u11.R

@Composable
private fun accessibilityPriceLabel(formattedTax: String): String {
    return StringResources.getString(R.string.product_item_cart_price_accessibility, formattedTax)
}
