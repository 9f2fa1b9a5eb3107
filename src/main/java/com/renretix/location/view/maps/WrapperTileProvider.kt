/*
 * Adapts a commons TileProvider to the Google Maps TileProvider interface by forwarding each
 * request and unwrapping the returned tile.
 */
package com.renretix.location.view.maps

import com.google.android.gms.maps.model.Tile
import com.renretix.commons.location.maps.model.TileProvider
import com.renretix.location.utils.Wrapper

class WrapperTileProvider(override val original: TileProvider) : Wrapper<TileProvider>(original), com.google.android.gms.maps.model.TileProvider {
    override fun getTile(x: Int, y: Int, zoom: Int): Tile {
        // The result must be this module's Tile wrapper, or the cast throws.
        val tile = original.getTile(x, y, zoom) as com.renretix.location.view.maps.model.Tile
        return tile.original
    }

}
