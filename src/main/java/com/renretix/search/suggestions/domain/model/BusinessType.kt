/*
 * Wraps the raw business type string that scopes recent searches and suggestions.
 */
package com.renretix.search.suggestions.domain.model

data class BusinessType(val type: String)
