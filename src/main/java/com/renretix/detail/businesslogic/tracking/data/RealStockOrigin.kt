/*
 * Origins for real stock tracking, where originName holds each tracked string.
 */
package com.renretix.detail.businesslogic.tracking.data

enum class RealStockOrigin(val originName: String) {
    PRODUCT_CARD("product_card"),
    SAVE_CART("save_cart"),
    PRODUCT_CONFIGURATION("product_configuration"),
}
