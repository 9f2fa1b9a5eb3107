/*
 * Holds one vendor item's display data as immutable value objects, with images, labels and status
 * grouped in nested data classes that compare and copy by value.
 */
package com.renretix.fenix.businesscomponents

data class FenixVendorItemUIModel(
    val id: String,
    val vendorName: String,
    val shipping: Shipping,
    val rating: Float?,
    val isPlus: Boolean,
    val isNew: Boolean,
    val isMarkedAsFavorite: Boolean,
    val images: Images,
    val labels: Labels,
    val status: Status,
) {
    /**
     * Only the logo is required; the header may be null.
     */
    data class Images(
        val logo: String,
        val header: String?,
    )

    data class Labels(
        val mainCategoriesLabels: List<String>,
        val conditionsLabels: List<String>,
        val priceClassificationLabel: String?,
        val discountLabel: String?,
        val exclusivityLabel: String?,
        val sponsoringLabel: String?,
    )

    /**
     * Text and tag are each nullable on their own, so a status can carry either, both or neither.
     */
    data class Status(
        val text: String?,
        val tag: String?,
    )
}
