/*
 * Gson-deserialized template model that carries one optional image, read from the JSON "image"
 * key.
 */
package com.renretix.orderstatus.bdui.component.imagetemplate.model

import templates.TemplateModel
import com.google.gson.annotations.SerializedName
import images.ImageModel

internal data class ImageTemplate(
    @SerializedName("image")
    private val image: ImageModel?
) : TemplateModel {

    /**
     * Returns null when the JSON leaves out "image" or sets it to null.
     */
    override fun getImage(): ImageModel? = image
}
