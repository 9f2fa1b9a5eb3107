/*
 * Carries the same location, payment and tracking fields as the search request, but pages the list
 * and the swimlanes separately, each with its own offset and size.
 */
package com.renretix.home.model

data class ShopListRequestDataModel(
    var point: String? = null,
    var country: Long? = null,
    var area: Long? = null,
    var includePaymentMethods: String? = null,
    var offsetList: Int = 0,
    var pageSizeList: Int = 0,
    var offsetSwimlanes: Int = 0,
    var pageSizeSwimlanes: Int = 0,
    var gaTrackingId: String? = null,
    var gaClientId: String? = null,
    var vertical: String? = null
)
