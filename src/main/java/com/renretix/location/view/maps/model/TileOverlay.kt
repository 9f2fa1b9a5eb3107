/*
 * Adapts a Google Maps tile overlay to the shared CommonTileOverlay interface by forwarding each
 * call to the wrapped overlay, keeping no state of its own. Fade-in is offered as a getter and
 * setter method pair over the one Google fadeIn property.
 */
package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.TileOverlay as GoogleTileOverlay
import com.renretix.commons.location.maps.model.TileOverlay as CommonTileOverlay

class TileOverlay(override val original: GoogleTileOverlay) : Wrapper<GoogleTileOverlay>(original), CommonTileOverlay {

    /**
     * Drops the tiles already fetched, so the overlay asks its tile provider for them again.
     */
    override fun clearTileCache() {
        original.clearTileCache()
    }

    override fun getFadeIn(): Boolean {
        return original.fadeIn
    }

    override val id: String
        get() = original.id

    override var zIndex: Float
        get() = original.zIndex
        set(zIndex) {
            original.zIndex = zIndex
        }

    override var isVisible: Boolean
        get() = original.isVisible
        set(visible) {
            original.isVisible = visible
        }

    override fun remove() {
        original.remove()
    }

    override fun setFadeIn(fadeIn: Boolean) {
        original.fadeIn = fadeIn
    }
}
