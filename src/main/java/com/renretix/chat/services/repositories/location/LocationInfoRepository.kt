package com.renretix.chat.services.repositories.location

/** Where the chat reads the country of the user's location from. */
interface LocationInfoRepository {

    /** The code of the location's country; null when the location or its country is unknown. */
    suspend fun getCountryCode(): String?
}
