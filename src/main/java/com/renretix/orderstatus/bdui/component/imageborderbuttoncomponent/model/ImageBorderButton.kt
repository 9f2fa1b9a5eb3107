package com.renretix.orderstatus.bdui.component.imageborderbuttoncomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text
import com.renretix.orderstatus.bdui.component.model.commons.Styles

/**
 * Represents an Image Border Button component, extending the content provided by the [ImageBorderButtonContent]
 *
 * This class serves as a DTO (Data Transfer Object) for the image border button and contains data objects.
 *
 * @param enabled Indicates if the button is enabled or not
 * @param image The image associated with the button
 * @param title The title of the button
 * @param borderColor The border color of the button
 * @param styles The styles of the button
 */
internal data class ImageBorderButton(
    @SerializedName("enabled")
    override val enabled: Boolean,
    @SerializedName("image")
    override val image: Image?,
    @SerializedName("title")
    override val title: Text?,
    @SerializedName("border_color")
    override val borderColor: String?,
    @SerializedName("styles")
    override val styles: Styles?,
) : ImageBorderButtonContent
