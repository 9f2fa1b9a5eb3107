/*
 * Serializable entry pairing a display title and image URL with a deeplink.
 */
package com.renretix.vouchers.domain.model.v2

import java.io.Serializable

data class SelectorItem(
    val title: String,
    val deeplink: String,
    val imageUrl: String
) : Serializable
