/*
 * Wraps one suggested keyword as an inline type over its String.
 */
package com.renretix.search.suggestions.domain.model

@JvmInline
value class Suggestion(val keyword: String)
