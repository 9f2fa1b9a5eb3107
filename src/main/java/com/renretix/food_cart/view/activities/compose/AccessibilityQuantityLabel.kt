/*
 * Produces the cart quantity accessibility string, inserting adjustedQuantity, already a String,
 * as its only format argument.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable
import qs2.StringResources
import u11.R

@Composable
private fun accessibilityQuantityLabel(adjustedQuantity: String) =
    StringResources
        .getString(
            R.string.product_item_cart_quantity_accessibility,
            adjustedQuantity,
        )
