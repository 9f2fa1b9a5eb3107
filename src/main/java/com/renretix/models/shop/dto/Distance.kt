/*
 * Pairs distance text with an integer value, defaulting to empty text and zero.
 */
package com.renretix.models.shop.dto

import com.renretix.models.extensions.empty

data class Distance(
    val text: String = String.empty(),
    val value: Int = 0
)
