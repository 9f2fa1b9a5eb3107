/*
 * Pairs a title with a list of items of any type.
 */
package com.renretix.shoplist.search.suggestedSearch

data class SuggestedUiModel(
    val title: String,
    val list: List<Any>
)
