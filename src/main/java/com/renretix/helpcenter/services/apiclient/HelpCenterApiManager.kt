/*
 * Declares the suspending call that turns a HelpCenterUrlRequest into a HelpCenterResult;
 * HelpCenterDataSourceImpl wraps it in a Response.
 */
package com.renretix.helpcenter.services.apiclient

import com.renretix.models.models.helpcenter.HelpCenterResult
import com.renretix.models.models.helpcenter.HelpCenterUrlRequest

interface HelpCenterApiManager {
    suspend fun getHelpCenterUrl(request: HelpCenterUrlRequest): HelpCenterResult
}
