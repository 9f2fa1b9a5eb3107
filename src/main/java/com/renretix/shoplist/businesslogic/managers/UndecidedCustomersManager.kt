/*
 * Contract for loading the info cards for undecided customers asynchronously.
 */
package com.renretix.shoplist.businesslogic.managers

import com.renretix.shoplist.businesslogic.entities.shoplist.InfoCard

interface UndecidedCustomersManager {
    suspend fun getInfoCards(): List<InfoCard>
}
