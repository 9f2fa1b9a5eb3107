package com.renretix.location_flows.core.domain.entities

/**
 * Where an address search suggestion came from: the autocomplete service, the user's saved
 * addresses or recent searches, or one of the search list's fixed rows.
 */
enum class PredictionOrigin {
    FROM_AUTOCOMPLETE_SERVICES,
    FROM_MY_ADDRESSES,
    FROM_RECENTLY_SEARCHED_ADDRESS,
    FROM_OPEN_GPS_SETTINGS,
    FROM_OPEN_GPS_SETTINGS_ON_BOARDING,
    FROM_CHANGE_COUNTRY,
}
