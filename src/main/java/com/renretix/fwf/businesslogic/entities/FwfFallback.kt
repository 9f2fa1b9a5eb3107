package com.renretix.fwf.businesslogic.entities

import com.renretix.fwf.businesslogic.config.FwfProjectToken

/**
 * The value a flag takes when no answer comes, for a flag of the given project (null: the app's
 * own project), and where the flag SDK may look for a stored answer first.
 */
class FwfFallback(
    val accessToken: FwfProjectToken?,
    val defaultValue: Boolean,
    val fallbackType: FallbackTypes
) {
    enum class FallbackTypes {
        FROM_DB,
        FROM_VALUE,
        FROM_DB_FALLBACK_OVERRIDE
    }
}
