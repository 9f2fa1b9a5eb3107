/*
 * Maps a wrapped stamp response into its entity, converting each inactive entry; a null inactives
 * list stays null instead of becoming empty.
 */
package com.renretix.stamps.extensions

import com.renretix.stamps.businesslogic.entities.WrappedStamp
import com.renretix.stamps.services.dtos.WrappedStampResponse

internal fun WrappedStampResponse.toWrappedStamp() = WrappedStamp(
    expirationDate = this.expirationDate,
    has = this.has,
    needed = this.needed,
    inactives = this.inactives?.map { it.toStampInactive() },
)
