/*
 * Internal tracking string values: the cart screen's type and name, click targets around a bottom
 * sheet, and the cross-selling and up-selling widget menu sections.
 */
package com.renretix.groceries_basket.businesslogic.tracking

internal enum class TrackConstants(val value: String) {
    CART_SCREEN_TYPE("cart"),
    CART_SCREEN_NAME("Cart"),
    ADD_MORE_PRODUCTS("add_more_products"),
    PAY_FEE_AND_CONTINUE("pay_fee_and_continue"),
    CLOSE_BOTTOM_SHETT("close_bottom_sheet"),
    ONE_CLICK("one_click"),
    MENU_SECTION_CROSS_SELLING("widget_xselling_products"),
    MENU_SECTION_UP_SELLING("widget_upselling_products")
}
