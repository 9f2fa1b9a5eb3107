/*
 * Gson-mapped data for an image button with a badge: an enabled flag, an optional image, and a
 * counter read from the JSON key remaining_counter.
 */
package com.renretix.orderstatus.bdui.component.imagebadgebutton.model

import com.google.gson.annotations.SerializedName
import com.renretix.orderstatus.bdui.component.dto.Image
import com.renretix.orderstatus.bdui.component.dto.Text

internal data class ImageBadgeButton(
    override val enabled: Boolean,
    override val image: Image?,
    @SerializedName("remaining_counter")
    override val remainingCounter: Text?,
) : ImageBadgeButtonContent
