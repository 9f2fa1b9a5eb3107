/*
 * Pairs a text label with an icon as one immutable value.
 */
package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.theme.IconTheme

data class Highlight(
    val text: String,
    val icon: IconTheme.Icon
)
