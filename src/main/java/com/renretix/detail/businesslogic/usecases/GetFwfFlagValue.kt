/*
 * Reads one boolean feature flag through the manager. refresh defaults to false and is passed on
 * unchanged.
 */
package com.renretix.detail.businesslogic.usecases

import com.renretix.detail.businesslogic.manager.interfaces.GenericFwfManager

class GetFwfFlagValue(private val fwfManager: GenericFwfManager) {
    suspend operator fun invoke(flag: String, refresh: Boolean = false): Boolean = fwfManager.getFlagValue(flag, refresh)
}
