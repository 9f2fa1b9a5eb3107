package com.renretix.joker.businesslogic.managers

/**
 * Keeps the last coordinates RemoteJokerOffersService asked offers for, in memory (JokerModule holds one for the app), so
 * PreInitializeJoker2 can tell whether the user moved since; nothing is saved before the first request.
 */
class InMemoryJokerLocationHolder : JokerLocationHolder {

    override var latitude: String? = null
        private set

    override var longitude: String? = null
        private set

    override fun save(latitude: String, longitude: String) {
        this.latitude = latitude
        this.longitude = longitude
    }
}
