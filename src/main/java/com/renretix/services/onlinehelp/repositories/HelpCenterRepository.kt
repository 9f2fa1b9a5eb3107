/*
 * Declares the help-center URL lookup, whose outcome comes back wrapped in a Response rather than
 * bare.
 */
package com.renretix.services.onlinehelp.repositories

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest
import com.renretix.models.response.Response

interface HelpCenterRepository {
    suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): Response<HelpCenterResult>
}
