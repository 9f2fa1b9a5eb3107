/*
 * Looks up the cart item's deleted-state accessibility string, which takes no format arguments.
 */
package com.renretix.food_cart.view.activities.compose

import androidx.compose.runtime.Composable
import qs2.StringResources
import u11.R

@Composable
private fun accessibilityDeletedLabel(): String = StringResources.getString(R.string.product_item_cart_deleted_accessibility)
