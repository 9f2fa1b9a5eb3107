/*
 * Holds one upselling response: an optional logo, title, branded ids and product list, plus a
 * schedule that is required and can be reassigned.
 */
package com.renretix.services.advertising

import com.renretix.models.models.shopping.Schedule
import com.renretix.models.models.shopping.product.MenuProduct

class GetUpsellingResult(
    val logo: String? = null,
    val title: String? = null,
    val branded: List<Long>? = null,
    val products: List<MenuProduct>? = null,
    var schedule: Schedule,
)
