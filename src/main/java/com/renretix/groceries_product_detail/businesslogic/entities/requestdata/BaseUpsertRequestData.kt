/*
 * Wraps only a callbackUrl, so two instances with equal URLs compare as equal.
 */
package com.renretix.groceries_product_detail.businesslogic.entities.requestdata

data class BaseUpsertRequestData(
    val callbackUrl: String
)
