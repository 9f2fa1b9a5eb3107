package com.renretix.commons.location.maps.model

/**
 * Must return a Tile for every x, y and zoom, because the return type is not nullable.
 */
interface TileProvider {
    /**
     * Provides the image data for a tile as a [Tile].
     *
     * @param x X coordinate of the tile
     * @param y Y coordinate of the tile
     * @param zoom zoom level of the tile
     */
    fun getTile(x: Int, y: Int, zoom: Int): Tile
}
