package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.TileOverlay as GoogleTileOverlay
import com.renretix.commons.location.maps.model.TileOverlay as CommonTileOverlay

/**
 * Adapts a Google Maps tile overlay to the common TileOverlay interface, passing every call
 * through to the wrapped overlay.
 */
class TileOverlay(override val original: GoogleTileOverlay) : Wrapper<GoogleTileOverlay>(original), CommonTileOverlay {

    override fun getOriginal(): GoogleTileOverlay = original

    /**
     * Drops the cached tiles so the overlay asks its provider for them again.
     */
    override fun clearTileCache() {
        original.clearTileCache()
    }

    override fun getFadeIn(): Boolean {
        return original.fadeIn
    }

    override fun getId(): String {
        return original.id
    }

    override fun getZIndex(): Float {
        return original.zIndex
    }

    override fun isVisible(): Boolean {
        return original.isVisible
    }

    override fun remove() {
        original.remove()
    }

    override fun setFadeIn(fadeIn: Boolean) {
        original.fadeIn = fadeIn
    }

    override fun setVisible(visible: Boolean) {
        original.isVisible = visible
    }

    override fun setZIndex(zIndex: Float) {
        original.zIndex = zIndex
    }
}
