package com.renretix.shoplist.alchemist.ui.component.tag

import com.google.gson.annotations.SerializedName
import com.renretix.models.extensions.empty

/**
 * This class defines the content of a tag.
 *
 * @property text text of the tag
 *
 */
data class NetworkTag(
    @SerializedName("text") override val text: String = String.empty()
) : TagContent
