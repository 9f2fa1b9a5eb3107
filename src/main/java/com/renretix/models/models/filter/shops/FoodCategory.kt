package com.renretix.models.models.filter.shops

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A food category (pizza, sushi...) with the pictures filters show for it; an image's name is
 * the file to load.
 */
data class FoodCategory(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("images") val foodCategoryImages: List<Image> = emptyList(),
    /** The file of the category's header picture, used when it has no images. */
    @SerializedName("image") val image: String? = null
) : Serializable {

    /** A picture of the category. */
    data class Image(
        @SerializedName("name") val name: String? = null
    ) : Serializable
}
