/*
 * Shows an image string as a message box avatar, using a local drawable or a remote URL as
 * setResource resolves it.
 */
package com.renretix.alchemist.ui.view

import com.renretix.baseui.views.PeyaMessageBox

import com.renretix.alchemist.core.utils.ResourceResult
import com.renretix.alchemist.core.utils.setResource

fun PeyaMessageBox.loadGenericAvatar(image: String) {
    this.setResource(image) { _, data ->
        when (data) {
            is ResourceResult.Local -> {
                // A local result with no drawable leaves the avatar unchanged.
                data.drawable?.let { drawable -> setCustomDrawable(drawable) }
            }
            is ResourceResult.Remote -> {
                setCustomImageUrl(data.url)
            }
            else -> {}
        }
    }
}
