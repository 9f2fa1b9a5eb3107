package com.renretix.alchemist.ui.component.view

import ol.b_2

internal data class ViewData(
    @field:b_2("title") override val title: String?,
    @field:b_2("message") override val message: String?,
    @field:b_2("image") override val image: String?,
) : ViewContent
