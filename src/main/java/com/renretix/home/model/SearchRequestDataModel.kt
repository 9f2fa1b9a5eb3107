/*
 * Holds the parameters for one search request, paged by offset and page size; every field has a
 * default, so it can start empty and be filled in.
 */
package com.renretix.home.model

data class SearchRequestDataModel(
        var point: String? = null,
        var country: Long? = null,
        var area: Long? = null,
        var includePaymentMethods: String? = null,
        var offset: Int = 0,
        var pageSize: Int = 0,
        var gaTrackingId: String? = null,
        var gaClientId: String? = null,
        var vertical: String? = null
)
