/*
 * Declares a tiled overlay whose tile cache can be cleared and fade-in toggled.
 */
package com.renretix.commons.location.maps.model

interface TileOverlay : MapOverlay, ZOrderable {
    fun clearTileCache()
    fun getFadeIn(): Boolean
    fun setFadeIn(fadeIn: Boolean)
}
