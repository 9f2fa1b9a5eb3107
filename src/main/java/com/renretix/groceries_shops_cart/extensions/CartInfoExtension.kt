/*
 * Builds the cart total display text as the currency symbol followed by the amount formatted with
 * "#.##".
 */
package com.renretix.groceries_shops_cart.extensions

import com.renretix.commons.util.extensions.toFormatted
import com.renretix.models.cart.data.CartDataInformation

internal fun CartDataInformation.getAmountFormatted(): String {
    return currencySymbol + totalAmount.toFormatted(format = "#.##")
}
