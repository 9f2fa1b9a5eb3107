/*
 * Declares the suspending call that turns a help-center URL request into its result.
 */
package com.renretix.services.onlinehelp.managers

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest

interface HelpCenterApiManager {
    suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): HelpCenterResult
}
