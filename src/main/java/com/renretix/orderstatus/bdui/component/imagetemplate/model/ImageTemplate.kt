package com.renretix.orderstatus.bdui.component.imagetemplate.model

import templates.TemplateModel
import kl.b_2
import images.ImageModel

/**
 * Template model that holds one optional image, read under the "image" key.
 */
internal data class ImageTemplate(
    @b_2("image")
    private val image: ImageModel?
) : TemplateModel {

    /**
     * Returns null when no image was provided.
     */
    override fun getImage(): ImageModel? = image
}
