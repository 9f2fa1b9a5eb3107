/*
 * Maps an inactive stamp response into the StampInactive entity, copying the count and expiration
 * date unchanged.
 */
package com.renretix.stamps.extensions

import com.renretix.stamps.businesslogic.entities.StampInactive
import com.renretix.stamps.services.dtos.StampInactiveResponse

internal fun StampInactiveResponse.toStampInactive() = StampInactive(
    count = this.count,
    expirationDate = this.expirationDate,
)
