/*
 * Helpers on nullable strings that check for the restaurant or coffee business type and remove
 * regex matches.
 */
@file:JvmName("StringExt")

package com.renretix.extensions

import com.renretix.models.extensions.empty
import com.renretix.models.models.utils.BusinessType

val String?.isFoodBusinessType: Boolean
    get() = this == BusinessType.RESTAURANT.value || this == BusinessType.COFFEE.value

/**
 * Null or blank input returns empty() without matching, and the pattern is parsed as a regex.
 */
fun String?.removeExtension(patternExtension: String) =
    if (this.isNullOrBlank()) String.Companion.empty() else replace(patternExtension.toRegex(), "")
