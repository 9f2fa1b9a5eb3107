/*
 * Wraps the text of one recent search as an inline type over its String.
 */
package com.renretix.search.suggestions.domain.model

@JvmInline
value class RecentSearch(val value: String)
