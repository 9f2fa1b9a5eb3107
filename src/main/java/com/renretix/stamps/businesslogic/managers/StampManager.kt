/*
 * Contract for fetching stamps; the callback may receive a null list.
 */
package com.renretix.stamps.businesslogic.managers

import com.renretix.stamps.businesslogic.entities.Stamp

interface StampManager {
    fun getStamps(stampList: (List<Stamp>?) -> Unit)
}
