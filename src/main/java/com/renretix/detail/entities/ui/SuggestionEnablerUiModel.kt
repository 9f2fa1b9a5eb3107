/*
 * Pairs a shop id and name with an enable flag.
 */
package com.renretix.detail.entities.ui

data class SuggestionEnablerUiModel(
    val shopId: Long,
    val shopName: String,
    val enable: Boolean
)
