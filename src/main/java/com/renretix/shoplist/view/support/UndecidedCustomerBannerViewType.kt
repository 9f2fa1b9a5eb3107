/*
 * The origin value defaults to "shop_list" when none is given.
 */
package com.renretix.shoplist.view.support

data class UndecidedCustomerBannerViewType(val origin: String = "shop_list")
