/*
 * Maps a tracker type to the domain enum by constant name; valueOf throws IllegalArgumentException
 * if AdTrackerBaseType lacks it.
 */
package com.taltedex.adtechsdk.data.model

import com.taltedex.adtechsdk.domain.model.AdTrackerBaseType

internal fun AdTrackerTypeResponse.toDomain(): AdTrackerBaseType =
    AdTrackerBaseType.valueOf(this.name)
