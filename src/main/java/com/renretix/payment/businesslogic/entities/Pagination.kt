/*
 * Carries a page number and a page size as one value.
 */
package com.renretix.payment.businesslogic.entities

data class Pagination(
    val page: Int,
    val size: Int
)
