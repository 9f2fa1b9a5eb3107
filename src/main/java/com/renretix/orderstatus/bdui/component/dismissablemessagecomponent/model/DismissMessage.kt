/*
 * Holds a dismissable message's content as Gson maps it from JSON keys, exposed through the shared
 * content interface.
 */
package com.renretix.orderstatus.bdui.component.dismissablemessagecomponent.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

internal data class DismissMessage(
    @SerializedName("dismiss_image")
    override val image: Image?,
    @SerializedName("title")
    override val title: Text?,
    @SerializedName("subtitle")
    override val subtitle: Text?,
    @SerializedName("background_color")
    override val backgroundColor: String?,
    @SerializedName("border_color")
    override val borderColor: String?,
) : DismissableMessageContent
