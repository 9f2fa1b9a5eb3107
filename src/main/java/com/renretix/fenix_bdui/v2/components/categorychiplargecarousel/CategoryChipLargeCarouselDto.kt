/*
 * Holds the JSON state of a carousel of large category chips.
 */
package com.renretix.fenix_bdui.v2.components.categorychiplargecarousel

import com.google.gson.annotations.SerializedName
/**
 * Only selectedChip comes from CategoryChipLargeCarousel; category and accessibilityId are extra
 * fields, and all three default to null.
 */
internal data class CategoryChipLargeCarouselDto(
    @SerializedName("category")
    val category: String? = null,
    @SerializedName("accessibilityId")
    val accessibilityId: String? = null,
    @SerializedName("selectedChip")
    override val selectedChip: String? = null
) : CategoryChipLargeCarousel
