/*
 * Lists the three kinds that tag a PaymentMethodInfoUiModel.
 */
package com.renretix.shoplist.cells.shopcategory.grocerieslist.model

enum class PaymentMethodInfoType {
    CASH,
    DELIVERY,
    ICONS
}
