package com.renretix.location.view.maps.model

import com.renretix.location.utils.Wrapper
import com.google.android.gms.maps.model.TileProvider as GoogleTileProvider
import com.renretix.commons.location.maps.model.Tile as CommonTile
import com.renretix.commons.location.maps.model.TileProvider as CommonTileProvider

/**
 * Adapts a Google tile provider to the common interface, exposing its tiles through the common
 * Tile type.
 */
class TileProvider(override val original: GoogleTileProvider) : Wrapper<GoogleTileProvider>(original), CommonTileProvider {


    /**
     * Each call asks the wrapped provider for the tile and wraps the result in a new Tile; a
     * provider with no tile there gives Google's NO_TILE.
     */
    override fun getTile(x: Int, y: Int, zoom: Int): CommonTile {
        return Tile(original.getTile(x, y, zoom) ?: GoogleTileProvider.NO_TILE)
    }
}
