/*
 * Reports whether the online help entry point should show. It reads one flag from the flag
 * repository, passing false as the default.
 */
package com.renretix.orderstatus.businesslogic.usecases

import com.renretix.orderstatus.services.fwf.FlagRepository
import com.renretix.orderstatus.services.fwf.FlagRepositoryImpl

class IsOnlineHelpFlagEnabledUseCase(flagRepository: FlagRepositoryImpl) {

    private val flagRepository: FlagRepository = flagRepository

    companion object {
        private const val onlineHelpFlag = "home-help-center-access"
        private const val variation1 = "Variation1"
    }

    suspend operator fun invoke(): Boolean {
        val flag = flagRepository.getFlag(onlineHelpFlag, false)
        // True needs both checks: an enabled flag on any variation other than Variation1 still
        // gives false.
        return flag.isEnabled() && flag.variation() == variation1
    }

}
