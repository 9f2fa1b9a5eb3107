/*
 * Holds one business category read from JSON by Gson, with the LayoutConverter type converter
 * letting Room handle its Layout value. Equality and hashing use only id, so name, index, layout
 * and the other fields never affect them.
 */
package com.renretix.home.network

import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.renretix.home.enums.Layout
import com.renretix.home.typeconverter.LayoutConverter
import java.io.Serializable

@TypeConverters(LayoutConverter::class)
class BusinessCategory : Serializable {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("index")
    var index: Int = 0

    @SerializedName("isDefault")
    var isDefault = false

    @SerializedName("name")
    var name = ""

    @SerializedName("layout")
    var layout: Layout = Layout.CAROUSEL

    @SerializedName("businessType")
    var businessType = ""

    /**
     * Two categories with the same id are equal even if every other field differs, and instances
     * never given an id all share 0 and match each other.
     */
    override fun equals(other: Any?): Boolean {
        val businessCategory: BusinessCategory? = other as? BusinessCategory
        return businessCategory != null && id == businessCategory.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
