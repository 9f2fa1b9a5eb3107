/*
 * Parameters for loading one product list by ID; total, headerId and swimLaneTitle can change
 * after construction, and the other text fields default to empty or null.
 */
package com.renretix.productlist.businesslogic.entities

import com.renretix.models.extensions.empty

data class ProductListRequest(
    val productListId: Long,
    var total: Int = 0,
    val origin: String = String.empty(),
    val deepLink: String = String.empty(),
    val fromDeepLink: Boolean = false,
    val tags: String? = null,
    val channel: String? = null,
    var headerId: Long? = null,
    var swimLaneTitle: String = String.empty()
)
