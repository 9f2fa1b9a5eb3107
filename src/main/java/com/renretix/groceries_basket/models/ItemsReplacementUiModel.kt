package com.renretix.groceries_basket.models

/**
 * What to do with the products the shop is missing: the section's title, the chosen option's text and the option
 * sheet (its label, the callback the choice is posted to and the options).
 */
data class ItemsReplacementUiModel(
    val title: String = "",
    val selectedText: String? = null,
    val option: ItemsReplacementOption? = null,
)

data class ItemsReplacementOption(
    val label: String? = null,
    val callbackUrl: String? = null,
    val options: List<ItemsReplacementChoice> = emptyList(),
)

data class ItemsReplacementChoice(
    val id: String,
    val text: String? = null,
    val description: String? = null,
    val selected: Boolean = false,
)
