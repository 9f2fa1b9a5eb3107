/*
 * Declares the read-only fields of image details content: an optional subtitle, title and image
 * container.
 */
package com.renretix.orderstatus.bdui.component.imagedetailscomponent.model

import com.renretix.alchemist.core.component.data.Content
import com.renretix.orderstatus.bdui.component.dto.Text

internal interface IImageDetailsContent : Content {

    val subTitle: Text?
    val title: Text?
    val imageContainer: ImageContainer?
}
