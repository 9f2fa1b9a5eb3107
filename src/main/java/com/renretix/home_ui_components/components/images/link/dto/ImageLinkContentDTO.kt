/*
 * Holds an image link component's image URL, read from the "image_url" key.
 */
package com.renretix.home_ui_components.components.images.link.dto

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
class ImageLinkContentDTO(
    @SerializedName("image_url") val imageUrl: String? = null,
) : ComponentContent
