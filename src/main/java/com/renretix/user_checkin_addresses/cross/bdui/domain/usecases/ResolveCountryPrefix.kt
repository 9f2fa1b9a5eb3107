package com.renretix.user_checkin_addresses.cross.bdui.domain.usecases

import com.renretix.servicecore.repositories.LocationRepository

class ResolveCountryPrefix(
    private val locationRepository: LocationRepository,
) {

    /**
     * Returns the phone country prefix for the current place in `+<number>` form,
     * or an empty string when the place has no prefix.
     */
    suspend operator fun invoke(): String {
        // A missing place, country or prefix all collapse to "", so "44" becomes "+44" and "+44"
        // stays as is.
        val raw = locationRepository.getCurrentPlace()?.country?.prefix.orEmpty()
        return when {
            raw.isEmpty() -> ""
            raw.startsWith("+") -> raw
            else -> "+$raw"
        }
    }
}
