/*
 * Formats a cart's total amount as its currency symbol followed by the number rendered with
 * pattern #.##.
 */
package com.renretix.detail.businesslogic.extensions

import com.renretix.commons.util.extensions.toFormatted
import com.renretix.models.cart.data.CartDataInformation

internal fun CartDataInformation.getAmountFormatted(): String{
    return "$currencySymbol${this.totalAmount.toFormatted("#.##")}"
}
