package com.renretix.alchemist.ui.view

import com.renretix.baseui.views.PeyaMessageBox

import resource.ResourceData
import resource.setResource

fun PeyaMessageBox.loadGenericAvatar(image: String) {
    // Local resources without a drawable leave the box unchanged, and any other resource kind is
    // ignored.
    this.setResource(image) { data ->
        when (data) {
            is ResourceData.Local -> {
                data.drawable?.let { drawable -> setCustomDrawable(drawable) }
            }
            is ResourceData.Remote -> {
                setCustomImageUrl(data.url)
            }
            else -> {}
        }
    }
}
