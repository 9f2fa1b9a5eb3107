/*
 * Gson-mapped form of IImageDetailsContent read from the sub_title, title and image_container
 * keys; it declares title as non-null Text, narrowing the interface's nullable type.
 */
package com.renretix.orderstatus.bdui.component.imagedetailscomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Text

internal data class ImageDetailsContent(
    @SerializedName("sub_title") override val subTitle: Text?,
    @SerializedName("title") override val title: Text,
    @SerializedName("image_container") override val imageContainer: ImageContainer?
) : IImageDetailsContent
