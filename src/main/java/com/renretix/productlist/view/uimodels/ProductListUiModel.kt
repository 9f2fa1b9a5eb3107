/*
 * Describes which product list to open. Only id and origin take part in equality; the other fields
 * are mutable extras.
 */
package com.renretix.productlist.view.uimodels

import com.renretix.models.extensions.empty

data class ProductListUiModel(
    val id: Long,
    val origin: String = String.empty()
) {
    var channel: String? = null
    var fromDeepLink: Boolean = false
    var tags: String? = null
    var businessType: String = String.empty()
    var deepLink: String = String.empty()
}
