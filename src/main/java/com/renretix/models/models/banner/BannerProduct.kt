package com.renretix.models.models.banner

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The banner a shop's menu shows, as the menu service sends it: the product the banner opens.
 */
class BannerProduct(
    @SerializedName("productId") val productId: Long = 0L
) : Serializable
