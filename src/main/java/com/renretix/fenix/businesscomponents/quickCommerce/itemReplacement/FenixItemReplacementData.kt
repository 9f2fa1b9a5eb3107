package com.renretix.fenix.businesscomponents.quickCommerce.itemReplacement

/**
 * Data model for the Fenix Item Replacement component.
 *
 * @property title: Main title text displayed in the component. Required.
 * @property label: Optional secondary text displayed below the title.
 * @property buttonText: Text shown on the button on the right side of the component.
 */
data class FenixItemReplacementData(
    val title: String,
    val label: String? = null,
    val buttonText: String
)
