package com.renretix.alchemist.ui.component.view

import com.google.gson.annotations.SerializedName


internal data class ViewData(
    @field:b_2("title") override val title: String?,
    @field:b_2("message") override val message: String?,
    @field:b_2("image") override val image: String?,
) : ViewContent
