/*
 * Groups the labels, optional tag, logo URL and switch state for an add-on order view; only title
 * and subtitle are required.
 */
package com.renretix.fenix.businesscomponents.growth.plusaddonorderview

data class FenixPlusAddOnOrderViewContent(
    val title: Label,
    val subtitle: Label,
    val tag: FenixTagContent? = null,
    val secondaryText: Label? = null,
    val footerText: Label? = null,
    val footerActionText: Label? = null,
    val logoUrl: String? = null,
    val switchState: Boolean = false
)
