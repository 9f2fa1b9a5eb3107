package com.renretix.models.models.shopping.food

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A menu product as the newer menu service sends it; legacyId is the id the older services use.
 */
data class MenuProductV2(
    @SerializedName("id") val id: String = "",
    @SerializedName("legacyId") val legacyId: Long = 0,
    @SerializedName("name") val name: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("price") val price: Price = Price(),
    @SerializedName("tags") val tags: Tags = Tags(),
    @SerializedName("images") val images: Images = Images(),
    @SerializedName("maxQuantity") val maxQuantity: Int? = null,
    @SerializedName("rating") val rating: Double? = null
) : Serializable {

    /** Flags of the product. */
    data class Tags(
        @SerializedName("isFavourite") val isFavourite: Boolean = false,
        @SerializedName("requiresAgeCheck") val requiresAgeCheck: Boolean = false,
        @SerializedName("hasOptions") val hasOptions: Boolean = false
    ) : Serializable

    /** The pictures of the product; isCustomized when the shop uploaded its own. */
    data class Images(
        @SerializedName("urls") val imageUrls: List<String> = emptyList(),
        @SerializedName("isCustomized") val isCustomized: Boolean = false
    ) : Serializable
}
