/*
 * Contract for saving a latitude/longitude string pair and reading either value back.
 */
package com.renretix.joker.businesslogic.managers

interface JokerLocationHolder {
    val latitude: String?
    val longitude: String?

    fun save(latitude: String, longitude: String)
}
