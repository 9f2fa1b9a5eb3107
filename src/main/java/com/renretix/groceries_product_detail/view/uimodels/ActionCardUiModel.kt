/*
 * Sealed card models with a title, an optional description and an action label; the
 * nutritional-info variant also carries a url.
 */
package com.renretix.groceries_product_detail.view.uimodels

sealed class ActionCardUiModel(
    open val title: String,
    open val description: String? = null,
    open val actionText: String,
) {

    data class NutritionalInfo(
        override val title: String,
        override val description: String? = null,
        override val actionText: String,
        val url: String,
    ) : ActionCardUiModel(title, description, actionText)
}
