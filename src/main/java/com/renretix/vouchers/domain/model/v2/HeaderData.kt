/*
 * Groups a title and benefit text with an optional CharSequence vertical title.
 */
package com.renretix.vouchers.domain.model.v2

data class HeaderData(
    val title: String,
    val benefit: String,
    val verticalTitle: CharSequence?
)
