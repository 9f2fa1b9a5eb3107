/*
 * Holds changeable paging figures for a shop list: shops shown against the total, shops per page,
 * page number, channel and current swimlane. It is Serializable.
 */
package com.renretix.home.model.tracking

import java.io.Serializable

internal data class ShopListPageData(var shopQuantityShown: Int,
                                     var shopQuantityTotal: Int,
                                     var channel: String?,
                                     var pageShopQuantity: Int,
                                     var page: Int,
                                     var currentSwimlane: String?) : Serializable
