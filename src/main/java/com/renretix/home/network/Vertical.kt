/*
 * Models a business vertical parsed by Gson, with a default for every constructor field and
 * Serializable so it can be passed between components. Equality and hashing use businessType
 * alone, so sets or map keys hold one Vertical per business type regardless of id, name or
 * position.
 */
package com.renretix.home.network

import androidx.room.Ignore
import com.google.gson.annotations.SerializedName
import com.renretix.home.enums.VerticalGender
import com.renretix.home.enums.VerticalType
import com.renretix.models.extensions.empty
import java.io.Serializable
import kotlin.jvm.JvmStatic

class Vertical(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("position")
    var position: String = "0",
    @SerializedName("icon")
    var icon: String = String.empty(),
    @SerializedName("name")
    var name: String = String.empty(),
    @SerializedName("gender")
    var gender: VerticalGender = VerticalGender.MALE,
    @SerializedName("image")
    var image: String = String.empty(),
    @SerializedName("businessType")
    var businessType: String = DEFAULT_BUSINESS_TYPE,
    @SerializedName("plural")
    var plural: String = "locales",
    @SerializedName("singular")
    var singular: String = "local"
) : Serializable {

    @Ignore
    var isAnimate = false

    @Ignore
    var isSelected = false

    companion object {
        const val DEFAULT_BUSINESS_TYPE = "RESTAURANT"
        const val LAUNCHER_BUSINESS_TYPE = "LAUNCHER"

        /**
         * Builds a new instance on each read with id 1 and the RESTAURANT default, so it equals
         * any other RESTAURANT vertical.
         */
        @JvmStatic
        val fakeVertical: Vertical
            get() = Vertical(id = 1)
    }

    override fun equals(other: Any?): Boolean {
        return businessType == (other as? Vertical)?.businessType
    }

    override fun hashCode(): Int {
        return businessType.hashCode()
    }

    fun isBusinessType(type: String): Boolean {
        return businessType == type
    }

    /**
     * Matches when the enum's id string equals businessType.
     */
    fun isThis(type: VerticalType): Boolean {
        return businessType == type.id
    }
}
