package com.renretix.models.models.filter.shops

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The older form of a vertical (a business line such as restaurants, groceries or pharmacies), as
 * the legacy shop list and its screens pass it; home's network Vertical is the newer form (see
 * home's Mapping extensions for the conversions).
 */
class Vertical(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("position") var position: String = "0",
    @SerializedName("icon") var icon: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("gender") var gender: VerticalGender = VerticalGender.MALE,
    @SerializedName("image") var image: String = "",
    @SerializedName("businessType") var businessType: String = "RESTAURANT",
    @SerializedName("plural") var plural: String = "locales",
    @SerializedName("singular") var singular: String = "local",
) : Serializable {

    /** The grammatical gender of the vertical's name, for the texts that name it. */
    enum class VerticalGender {
        FEMALE,
        MALE,
    }
}
