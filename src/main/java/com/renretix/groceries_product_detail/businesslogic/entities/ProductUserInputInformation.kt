/*
 * Wraps a single required Notes value as user input information.
 */
package com.renretix.groceries_product_detail.businesslogic.entities

data class ProductUserInputInformation(
    val notes: Notes
)
