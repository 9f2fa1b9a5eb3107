package com.renretix.fenix.businesscomponents

import com.renretix.fenix_foundation.foundations.theme.IconTheme

/** The badge of a [FenixSnippet] card: a short text after an icon (e.g. a trophy for a top review). */
data class FenixSnippetBadge(
    val text: String,
    val icon: IconTheme.Icon,
)
