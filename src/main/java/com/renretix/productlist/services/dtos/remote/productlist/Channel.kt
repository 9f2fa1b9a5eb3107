/*
 * Gson model of one product-list channel, holding its name, description, icon and separate desktop
 * and mobile background and text colour strings, each empty when missing from the JSON.
 */
package com.renretix.productlist.services.dtos.remote.productlist

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

data class Channel(
    @SerializedName("backgroundDesktop") val backgroundDesktop: String = String.empty(),
    @SerializedName("backgroundMobile") val backgroundMobile: String = String.empty(),
    @SerializedName("desktopTextColor") val desktopTextColor: String = String.empty(),
    @SerializedName("icon") val icon: String = String.empty(),
    @SerializedName("name") val name: String = String.empty(),
    @SerializedName("description") val description:String = String.empty(),
    @SerializedName("mobileTextColor") val mobileTextColor: String = String.empty(),
    @SerializedName("desktopSecondaryTextColor") val desktopSecondaryTextColor:String = String.empty(),
    @SerializedName("mobileSecondaryTextColor") val mobileSecondaryTextColor:String = String.empty(),
){
    /**
     * Declared in the body, so id and total stay outside equals, hashCode, toString and copy,
     * though Gson still fills them by field name.
     */
    var id:Long? = null
    var total: Int = 0
}
