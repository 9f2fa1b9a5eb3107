/*
 * Loads an avatar into a PeyaMessageBox from an image string, routing local drawables and remote
 * URLs to different setters.
 */
package com.renretix.shoplist.alchemist.ui.view

import com.renretix.baseui.views.PeyaMessageBox
import com.renretix.shoplist.alchemist.core.utils.ResourceResult
import com.renretix.shoplist.alchemist.core.utils.setResource

internal fun PeyaMessageBox.loadGenericAvatar(image: String) {
    setResource(image) { value ->
        when (value) {
            is ResourceResult.Local -> value.drawable?.let { drawable ->
                this.setCustomDrawable(drawable)
            }
            is ResourceResult.Remote -> this.setCustomImageUrl(value.url)
        }

    }
}
