/*
 * Gson data holder for a horizontal button's payload: each field is read from the JSON key in its
 * annotation, and image and title may be null when missing.
 */
package com.renretix.orderstatus.bdui.component.horizontalimagetitlebuttoncomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

data class HorizontalImageTitleButton(
    @SerializedName("enabled") override val enabled: Boolean,
    @SerializedName("image") override val image: Image?,
    @SerializedName("title") override val title: Text?
) : HorizontalImageTitleButtonContent
