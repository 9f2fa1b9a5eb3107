/*
 * Holds the text to share plus a description of that share.
 */
package com.renretix.vouchers.domain.model.v2

data class SharingData(
    val textToShare: String,
    val shareDescription: String
)
