/*
 * Invoking it calls clear on the flag repository and returns the result of that call.
 */
package com.renretix.home_bdui.services.actions

import com.renretix.home_bdui.services.flags.FlagRepository

class ChangeLocation(
    private val flagRepository: FlagRepository
) {
    operator fun invoke() = flagRepository.clear()
}
