/*
 * Holds title, message and image strings that Gson maps from the matching JSON keys. Any of them
 * may be null.
 */
package com.renretix.alchemist.ui.component.view

import com.google.gson.annotations.SerializedName


internal data class ViewData(
    @field:SerializedName("title") override val title: String?,
    @field:SerializedName("message") override val message: String?,
    @field:SerializedName("image") override val image: String?,
) : ViewContent
